package app.ui;

import i3.n_2;

/**
 * Each b() call feeds a Boolean chosen only by kind into setter. setter never receives null.
 */
public final class BooleanSetterAction implements u3.a_2 {
    public final int kind;
    public final u3.c_2 setter;

    public BooleanSetterAction(int kind, u3.c_2 setter) {
        this.kind = kind;
        this.setter = setter;
    }

    @Override
    public final Object b() {
        // Kind 0 passes true, any other kind passes false.
        switch (kind) {
            case 0: {
                Boolean value = Boolean.TRUE;
                setter.c(value);
                return n_2.a;
            }
            default: {
                Boolean value = Boolean.FALSE;
                setter.c(value);
                return n_2.a;
            }
        }
    }
}
