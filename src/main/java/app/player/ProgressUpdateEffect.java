package app.player;

import kotlin.ranges.RangesKt;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class ProgressUpdateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $position;
    public final MutableFloatState $progress;
    public final long $duration;
    public final MutableState $dragging;

    public ProgressUpdateEffect(long duration, long position, MutableState dragging, MutableFloatState progress, Continuation continuation) {
        super(2, continuation);
        this.$duration = duration;
        this.$position = position;
        this.$dragging = dragging;
        this.$progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressUpdateEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressUpdateEffect(this.$duration, this.$position, this.$dragging, this.$progress, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // Skipped while dragging, so the drag position wins over the incoming position.
        if (!((Boolean) $dragging.getValue()).booleanValue()) {
            long duration = $duration;
            // The guard stops a zero or negative duration from producing an Infinity or NaN
            // fraction. Progress keeps its old value until the duration is known.
            if (duration > 0L) {
                // The fraction is position over duration, held to 0..1. A position of 30000 in a
                // duration of 120000 gives 0.25.
                float fraction = RangesKt.coerceIn((float) $position / duration, 0.0f, 1.0f);
                $progress.setFloatValue(fraction);
            }

        }
        return Unit.INSTANCE;
    }
}
