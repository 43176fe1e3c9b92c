package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each invoke() call feeds a Boolean chosen only by kind into setter. setter never receives null.
 */
public final class BooleanSetterAction implements Function0 {
    public final int kind;
    public final Function1 setter;

    public BooleanSetterAction(int kind, Function1 setter) {
        this.kind = kind;
        this.setter = setter;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes true, any other kind passes false.
        switch (kind) {
            case 0: {
                setter.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                setter.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
