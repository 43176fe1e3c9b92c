package app.player;

/**
 * Re-invokes TimerScreenKt.TimerContent. The second argument is cast to Integer and unboxed.
 */
public final class ValueDisplay implements u3.e_2 {
    public final long $displayWidth;
    public final long $knobSize;
    public final long $displayHeight;
    public final long $knobBorder;
    public final u3.c_2 $onClick;
    public final u3.a_2 $content;
    public final int $flags;

    public ValueDisplay(long $displayWidth, long $knobSize, long $displayHeight, long $knobBorder, u3.c_2 onClick, u3.a_2 content, int flags) {
        this.$displayWidth = $displayWidth;
        this.$knobSize = $knobSize;
        this.$displayHeight = $displayHeight;
        this.$knobBorder = $knobBorder;
        this.$onClick = onClick;
        this.$content = content;
        this.$flags = flags;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        M.p_2 $composer = (M.p_2) p0;
        ((Integer) p1).intValue();
        // Bit 1 is forced on before X, as in the other re-invoke wrappers.
        int updatedFlags = M.d_2.X($flags | 1);
        // The four long values are matched by position, in constructor order.
        TimerScreenKt.TimerContent($displayWidth, $knobSize, $displayHeight, $knobBorder, $onClick, $content, $composer, updatedFlags);
        return i3.n_2.a;
    }
}
