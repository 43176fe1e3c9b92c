package app.storage;

import media.scan.DirNode;

import M.p_2;

/**
 * Stores the arguments for b_2.k so it can be called again with a composer. The incoming int is
 * ignored, and c_changed is passed on with its lowest bit set.
 */
public final class FileRowWrapper implements u3.e_2 {
    public final boolean enabled;
    public final boolean selected;
    public final int c_changed;
    public final u3.a_2 onClick;
    public final u3.a_2 onLongClick;
    public final DirNode location;
    public final String title;

    public FileRowWrapper(DirNode dirNode, boolean enabled, boolean selected, String title, u3.a_2 onClick, u3.a_2 onLongClick, int changed) {
        this.location = dirNode;
        this.enabled = enabled;
        this.selected = selected;
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.c_changed = changed;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        p_2 composer = (p_2) composerObject;
        ((Integer) changedObject).intValue();
        // The argument order must match b_2.k: title follows the two flags, and onClick precedes
        // onLongClick.
        android.support.v4.media.session.b_2.k(this.location, this.enabled, this.selected, this.title, this.onClick, this.onLongClick, composer, M.d_2.X(this.c_changed | 1));
        return i3.n_2.a;
    }
}
