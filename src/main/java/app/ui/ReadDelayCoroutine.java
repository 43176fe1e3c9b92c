package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each start through invoke builds a fresh copy via create with the same seconds and state, then runs
 * invokeSuspend once with Unit.
 */
public final class ReadDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int seconds;
    public final MutableState state;

    public ReadDelayCoroutine(int seconds, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.seconds = seconds;
        this.state = state;
    }

    @Override
    public final Object invoke(Object outerScope, Object continuation) {
        ReadDelayCoroutine coroutine = (ReadDelayCoroutine) create((CoroutineScope) outerScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReadDelayCoroutine(this.seconds, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // Rewrite the text only when it does not already parse to the value.
        MutableState state = this.state;
        Integer parsed = StringsKt.toIntOrNull((String) state.getValue());
        int seconds = this.seconds;
        // Example: state "30" with seconds 30 is left as is. With seconds 60, or with text for which
        // toIntOrNull returns null, the state becomes the text of seconds, here "60".
        if (parsed == null || parsed.intValue() != seconds) {
            state.setValue(String.valueOf(seconds));
        }
        return Unit.INSTANCE;
    }
}
