/*
 * Action with no arguments that reads the current float from $state and passes it to $onValue.
 * Mode 0 and every other mode do exactly this.
 */
package app.player;

import kotlin.Unit;

import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAction implements Function0 {
    public final int mode;
    public final Function1 $onValue;
    public final MutableFloatState $state;

    public ResetAction(Function1 onValue, MutableFloatState state, int mode) {
        this.mode = mode;
        $onValue = onValue;
        $state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Reads the state when the action is called, not when it was built, so it forwards
                // the latest value.
                $onValue.invoke($state.getFloatValue());
                return Unit.INSTANCE;
            default:
                $onValue.invoke($state.getFloatValue());
                return Unit.INSTANCE;
        }
    }
}
