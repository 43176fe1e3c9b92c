package app.player;

import app.core.AppHelpers;

public final class NumericInputHandler implements u3.c_2 {
    public final int mode;
    public final u3.c_2 $onValue;
    public final M.b0_2 $state;

    /**
     * Parameter order picks the mode: (state, onValue) builds the digit filter (mode 1), and
     * (onValue, state) builds the value forwarder (mode 0).
     */
    public NumericInputHandler(M.b0_2 state, u3.c_2 onValue) {
        mode = 1;
        $state = state;
        $onValue = onValue;
    }

    public NumericInputHandler(u3.c_2 onValue, M.b0_2 state) {
        mode = 0;
        $onValue = onValue;
        $state = state;
    }

    @Override
    public final Object c(Object obj) {
        switch (mode) {
            case 1:
                String text = (String) obj;
                v3.j_2.f(text, "v");
                // keep only the digit characters of the input
                StringBuilder digits = new StringBuilder();
                int length = text.length();
                int index = 0;
                while (index < length) {
                    if (Character.isDigit(text.charAt(index))) {
                        digits.append(text.charAt(index));
                    }
                    ++index;
                }
                text = digits.toString();
                v3.j_2.e(text, "toString(...)");
                text = D3.f_2.h0(text);
                // The filtered text is stored even when it does not parse, so the field shows
                // whatever digits remain.
                $state.setValue(text);
                Number parsed = D3.m_2.S(text);
                // When S returns null, $onValue is not called and only the text changes.
                if (parsed != null) {
                    int parsedValue = parsed.intValue();
                    // The parsed number is bounded by 0 and 600 through coerceInInt before it is
                    // forwarded.
                    Integer clamped = AppHelpers.coerceInInt(parsedValue, 0, 600);
                    $onValue.c(clamped);
                }
                return i3.n_2.a;
            default:
                Float value = (Float) obj;
                value.getClass();
                // Mode 0 sets the state to false before forwarding the value.
                $state.setValue(false);
                $onValue.c(value);
                return i3.n_2.a;
        }
    }
}
