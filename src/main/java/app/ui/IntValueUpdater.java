package app.ui;

import M.b0_2;

import i3.n_2;

/**
 * Passes the fixed value to onValueChange first, then stores its decimal text in state. Both run
 * on every call, even when the value is unchanged.
 */
public final class IntValueUpdater implements u3.a_2 {
    public final u3.c_2 onValueChange;
    public final int value;
    public final b0_2 state;

    public IntValueUpdater(int value, b0_2 state, u3.c_2 onValueChange) {
        this.onValueChange = onValueChange;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object b() {
        int valueState = this.value;
        Integer value = valueState;
        this.onValueChange.c(value);
        String valueString = String.valueOf(valueState);
        this.state.setValue(valueString);
        return n_2.a;
    }
}
