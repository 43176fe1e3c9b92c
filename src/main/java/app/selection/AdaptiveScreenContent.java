package app.selection;

/**
 * classId 0 is the landscape body, and any other value is the outer body that picks between
 * landscape and portrait. Both paths forward the same theme, list, empty, bottom-bar and action
 * content.
 */
public final class AdaptiveScreenContent implements u3.f_2 {
    public final int classId;
    public final u3.a_2 $actions;
    public final u3.a_2 $bottomBar;
    public final u3.a_2 $emptyContent;
    public final u3.a_2 $listContent;
    public final T2.H $theme;

    public AdaptiveScreenContent(T2.H theme, u3.a_2 listContent, u3.a_2 emptyContent, u3.a_2 bottomBar, u3.a_2 actions, int classId) {
        this.classId = classId;
        this.$theme = theme;
        this.$listContent = listContent;
        this.$emptyContent = emptyContent;
        this.$bottomBar = bottomBar;
        this.$actions = actions;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        int changed = ((Number) obj3).intValue();
        switch (this.classId) {
            case 0: {
                u.q_2 scope = (u.q_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                v3.j_2.f(scope, "$this$LandscapeCanvas");
                // This branch has no scope bits to fill in, so only mask 17 against 16 decides the
                // skip, together with composer.B().
                if ((changed & 17) != 16 || !composer.B()) {
                    N2.a_2.t(this.$theme, this.$listContent, this.$emptyContent, this.$bottomBar, this.$actions, composer, 8);
                } else {
                    composer.P();
                }
                return i3.n_2.a;
            }
            default: {
                u.s constraints = (u.s) obj;
                M.p_2 composer = (M.p_2) obj2;
                v3.j_2.f(constraints, "$this$BoxWithConstraints");
                // The constraints scope is folded in like an argument: 4 means changed and 2
                // unchanged. The skip test then needs 18 under mask 19.
                if ((changed & 6) == 0) {
                    changed |= composer.f(constraints) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.B()) {
                    // Wider than tall: landscape layout.
                    if (Float.compare(constraints.b(), constraints.a()) > 0) {
                        composer.U(480120267);
                        // The inner instance uses classId 0 and carries the same five values, so
                        // both layouts receive identical content.
                        x3.a_2.g(U.f_2.b(121960765, new AdaptiveScreenContent(this.$theme, this.$listContent, this.$emptyContent, this.$bottomBar, this.$actions, 0), composer), composer, 6);
                        composer.p(false);
                    } else {
                        composer.U(480482130);
                        a.a_2.l(this.$theme, this.$listContent, this.$emptyContent, this.$bottomBar, this.$actions, composer, 8);
                        composer.p(false);
                    }
                } else {
                    composer.P();
                }
                return i3.n_2.a;
            }
        }
    }
}
