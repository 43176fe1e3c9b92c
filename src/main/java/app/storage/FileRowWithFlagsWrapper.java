package app.storage;

import media.scan.DirNode;

import M.p_2;

/**
 * Same pattern as FileRowWrapper, but for b_2.c, which takes one more trailing int. i_changed is
 * passed unchanged, while c_changed gets its lowest bit set.
 */
public final class FileRowWithFlagsWrapper implements u3.e_2 {
    public final boolean enabled;
    public final boolean selected;
    public final int c_changed;
    public final u3.a_2 onClick;
    public final u3.a_2 onLongClick;
    public final DirNode location;
    public final String title;
    public final int i_changed;

    public FileRowWithFlagsWrapper(DirNode dirNode, boolean enabled, boolean selected, String title, u3.a_2 onClick, u3.a_2 onLongClick, int changed, int defaultFlags) {
        this.location = dirNode;
        this.enabled = enabled;
        this.selected = selected;
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.c_changed = changed;
        this.i_changed = defaultFlags;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        p_2 composer = (p_2) composerObject;
        ((Integer) changedObject).getClass();
        android.support.v4.media.session.b_2.c(this.location, this.enabled, this.selected, this.title, this.onClick, this.onLongClick, composer, M.d_2.X(this.c_changed | 1), this.i_changed);
        return i3.n_2.a;
    }
}
