package app.player;

/**
 * Re-invokes PlayerControlsKt.seekBar with the captured arguments. The second argument is only
 * checked to be an Integer.
 */
public final class SliderSectionWrapper implements u3.e_2 {
    public final float $width;
    public final long $startColor;
    public final long $endColor;
    public final Y.o_2 $shape;
    public final u3.a_2 $content;
    public final u3.c_2 $onValueChange;
    public final u3.c_2 $onDismiss;
    public final int $modifierFlags;

    public SliderSectionWrapper(float width, long $startColor, long $endColor, Y.o_2 shape, u3.a_2 content, u3.c_2 onValueChange, u3.c_2 onDismiss, int $modifierFlags) {
        this.$width = width;
        this.$startColor = $startColor;
        this.$endColor = $endColor;
        this.$shape = shape;
        this.$content = content;
        this.$onValueChange = onValueChange;
        this.$onDismiss = onDismiss;
        this.$modifierFlags = $modifierFlags;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        M.p_2 $composer = (M.p_2) p0;
        ((Integer) p1).getClass();
        // Bit 1 is forced on before X is applied to the stored flags, so the call carries it even
        // if the caller's flags lacked it.
        int flags = $modifierFlags | 1;
        int flags_x = M.d_2.X(flags);
        u3.c_2 $onValueChange = this.$onValueChange;
        u3.c_2 $onDismiss = this.$onDismiss;
        PlayerControlsKt.seekBar($width, $startColor, $endColor, $shape, $content, $onValueChange, $onDismiss, $composer, flags_x);
        return i3.n_2.a;
    }
}
