package app.player;

/**
 * Captures the arguments of PlayerControlsKt.continueBanner for a later call with a composer. The
 * second argument is only checked to be an Integer.
 */
public final class SliderContent implements u3.e_2 {
    public final String $label;
    public final long $textColor;
    public final long $backgroundColor;
    public final long $iconColor;
    public final long $borderColor;
    public final long $focusColor;

    public final long $disabledColor;

    public final Y.o_2 $style;
    public final int $sliderFlag;
    public final u3.a_2 $action;

    public SliderContent(String $label, long $textColor, long $backgroundColor, long $iconColor, long $borderColor, long $focusColor, long $disabledColor, u3.a_2 action, Y.o_2 style, int $sliderFlag) {
        this.$label = $label;
        this.$textColor = $textColor;
        this.$backgroundColor = $backgroundColor;
        this.$iconColor = $iconColor;
        this.$borderColor = $borderColor;
        this.$focusColor = $focusColor;
        this.$disabledColor = $disabledColor;
        this.$action = action;
        this.$style = style;
        this.$sliderFlag = $sliderFlag;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        M.p_2 $composer = (M.p_2) p0;
        ((Integer) p1).getClass();
        // Bit 1 is forced on in $sliderFlag before X is applied.
        int sliderFlag_x = M.d_2.X($sliderFlag | 1);
        String label = $label;
        long textColor = $textColor;
        long backgroundColor = $backgroundColor;
        long iconColor = $iconColor;
        long borderColor = $borderColor;
        long focusColor = $focusColor;
        long disabledColor = $disabledColor;
        u3.a_2 action = $action;
        Y.o_2 style = $style;
        // Six long colours sit next to each other here and in the constructor. They are matched by
        // position only, so their order must stay identical.
        PlayerControlsKt.continueBanner(label, textColor, backgroundColor, iconColor, borderColor, focusColor, disabledColor, action, style, $composer, sliderFlag_x);
        return i3.n_2.a;
    }
}
