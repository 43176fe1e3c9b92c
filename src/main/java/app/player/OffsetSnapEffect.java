/*
 * Coroutine body for an effect. When it runs while $dragging is false, it copies $offset into
 * $progress. While a drag is under way it leaves $progress alone, so the value the drag set is not
 * overwritten.
 */
package app.player;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * create builds a fresh copy bound to the given continuation, and invoke runs that copy's
 * invokeSuspend with Unit.INSTANCE.
 */
public final class OffsetSnapEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured when the instance is built, and copied into each new instance made by create.
     */
    public final float $offset;
    public final MutableFloatState $progress;
    public final MutableState $dragging;

    /**
     * super(2, ...) gives the suspend lambda an arity of two, matching invoke's scope and
     * continuation arguments.
     */
    public OffsetSnapEffect(float $offset, MutableState dragging, MutableFloatState progress, Continuation continuation) {
        super(2, continuation);
        this.$offset = $offset;
        this.$dragging = dragging;
        this.$progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OffsetSnapEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OffsetSnapEffect(this.$offset, this.$dragging, this.$progress, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        // The check runs once per launch. It does not suspend or wait for the drag to end.
        if (!((Boolean) $dragging.getValue()).booleanValue()) {
            $progress.setFloatValue(this.$offset);
        }
        // Finishes without suspending.
        return Unit.INSTANCE;
    }
}
