package app.player;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueChangeCallback implements Function1 {
    public final int mode;
    public final Function0 $action;

    public ValueChangeCallback(Function0 action, int mode) {
        this.mode = mode;
        $action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        // Either mode runs $action once. The mode only sets the expected argument type: Boolean
        // for mode 1, Offset for mode 0.
        switch (mode) {
            case 0:
                Offset offset = (Offset) obj;
                $action.invoke();
                return Unit.INSTANCE;
            default:
                boolean checked = ((Boolean) obj).booleanValue();
                $action.invoke();
                return Unit.INSTANCE;
        }
    }
}
