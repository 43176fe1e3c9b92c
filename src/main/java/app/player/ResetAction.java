package app.player;

public final class ResetAction implements u3.a_2 {
    public final int mode;
    public final u3.c_2 $onValue;
    public final M.e0_2 $state;

    public ResetAction(u3.c_2 onValue, M.e0_2 state, int mode) {
        this.mode = mode;
        $onValue = onValue;
        $state = state;
    }

    @Override
    public final Object b() {
        // Both modes pass $state's value as read at click time, not at construction.
        switch (mode) {
            case 0:
                Float currentValue = $state.j();
                $onValue.c(currentValue);
                return i3.n_2.a;
            default:
                Float value = $state.j();
                $onValue.c(value);
                return i3.n_2.a;
        }
    }
}
