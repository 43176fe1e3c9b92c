package app.storage;

import M.p_2;

/**
 * Stores the arguments for b_2.t, including the row index, so it can be called again with a
 * composer. The incoming int is ignored, and c_changed goes on with its lowest bit set.
 */
public final class PathCountRowWrapper implements u3.e_2 {
    public final boolean enabled;
    public final int c_changed;
    public final int index;
    public final u3.a_2 onClick;
    public final String path;

    public PathCountRowWrapper(String path, int index, boolean enabled, u3.a_2 onClick, int changed) {
        this.path = path;
        this.index = index;
        this.enabled = enabled;
        this.onClick = onClick;
        this.c_changed = changed;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        p_2 composer = (p_2) composerObject;
        ((Integer) changedObject).intValue();
        android.support.v4.media.session.b_2.t(this.path, this.index, this.enabled, this.onClick, composer, M.d_2.X(this.c_changed | 1));
        return i3.n_2.a;
    }
}
