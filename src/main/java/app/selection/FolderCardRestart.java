package app.selection;

/**
 * Keeps every argument of one N2.a_2.s call so the same call can be repeated with identical
 * values.
 */
public final class FolderCardRestart implements u3.e_2 {
    public final int $$changed;
    public final String name;
    public final boolean enabled;
    public final Y.o_2 modifier;
    public final u3.a_2 onClick;
    public final u3.a_2 onLongClick;
    public final float elevation;
    public final String path;
    public final long containerColor;
    public final long contentColor;
    public final String summary;

    public FolderCardRestart(String name, String path, String summary, boolean enabled, long containerColor, long contentColor, float elevation, u3.a_2 onClick, u3.a_2 onLongClick, Y.o_2 modifier, int changed) {
        this.name = name;
        this.path = path;
        this.summary = summary;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Number) obj2).intValue();
        // Bit 1 is always forced on before X: stored flags of 0 pass 1, and 6 pass 7.
        int changed = M.d_2.X(this.$$changed | 1);
        N2.a_2.s(this.name, this.path, this.summary, this.enabled, this.containerColor, this.contentColor, this.elevation, this.onClick, this.onLongClick, this.modifier, composer, changed);
        return i3.n_2.a;
    }
}
