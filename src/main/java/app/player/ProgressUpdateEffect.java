package app.player;

import kotlin.ranges.RangesKt;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;


public final class ProgressUpdateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $value;
    public final MutableFloatState $progress;
    public final long $width;
    public final MutableState $dragging;

    public ProgressUpdateEffect(long width, long value, MutableState dragging, MutableFloatState progress, Continuation continuation) {
        super(2, continuation);
        this.$width = width;
        this.$value = value;
        this.$dragging = dragging;
        this.$progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressUpdateEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressUpdateEffect(this.$width, this.$value, this.$dragging, this.$progress, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        State dragging = $dragging;
        List speeds = PlayerControlsKt.speeds;
        // Skipped while dragging, so the drag position wins over the incoming value.
        if (!((Boolean) dragging.getValue()).booleanValue()) {
            long width = $width;
            // The guard stops a zero or negative width from producing an Infinity or NaN fraction.
            // Progress keeps its old value until width is known.
            if (width > 0L) {
                long value = $value;
                // The fraction is value over width, held to 0..1. A value of 30000 on a width of
                // 120000 gives 0.25.
                float fraction = RangesKt.coerceIn((float) value / width, 0.0f, 1.0f);
                MutableFloatState progress = $progress;
                progress.setFloatValue(fraction);
            }

        }
        return Unit.INSTANCE;
    }
}
