/*
 * On invoke, hands the captured int to onValueChange and then writes its decimal text into state,
 * so the callback always runs before the text changes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntValueUpdater implements Function0 {
    public final Function1 onValueChange;
    public final int value;
    public final MutableState state;

    public IntValueUpdater(int value, MutableState state, Function1 onValueChange) {
        this.onValueChange = onValueChange;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int value = this.value;
        this.onValueChange.invoke(value);
        // For a captured value of 45, state becomes "45".
        this.state.setValue(String.valueOf(value));
        return Unit.INSTANCE;
    }
}
