package app.player;

public final class ValueChangeCallback implements u3.c_2 {
    public final int mode;
    public final u3.a_2 $action;

    public ValueChangeCallback(u3.a_2 action, int mode) {
        this.mode = mode;
        $action = action;
    }

    @Override
    public final Object c(Object obj) {
        // Either mode runs $action once. The mode only sets the expected argument type: Boolean
        // for mode 1, e0.c_2 for mode 0.
        switch (mode) {
            case 0:
                e0.c_2 offset = (e0.c_2) obj;
                $action.b();
                return i3.n_2.a;
            default:
                boolean checked = ((Boolean) obj).booleanValue();
                $action.b();
                return i3.n_2.a;
        }
    }
}
