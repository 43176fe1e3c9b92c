package app.storage;

import M.p_2;

/**
 * Stores the arguments for b_2.a so it can be called again with a composer. The incoming int is
 * unboxed and ignored, and c_changed is passed on with its lowest bit set.
 */
public final class PathRowWrapper implements u3.e_2 {
    public final boolean enabled;
    public final int c_changed;
    public final String path;
    public final u3.a_2 onClick;

    public PathRowWrapper(String path, boolean enabled, u3.a_2 onClick, int changed) {
        this.path = path;
        this.enabled = enabled;
        this.onClick = onClick;
        this.c_changed = changed;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        p_2 composer = (p_2) composerObject;
        ((Integer) changedObject).intValue();
        android.support.v4.media.session.b_2.a(this.path, this.enabled, this.onClick, composer, M.d_2.X(this.c_changed | 1));
        return i3.n_2.a;
    }
}
