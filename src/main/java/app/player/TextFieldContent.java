package app.player;

/**
 * Holds every argument of PlayerControlsKt.playerBar so the same call can be made again with a
 * composer. The second argument is only checked to be an Integer.
 */
public final class TextFieldContent implements u3.e_2 {
    public final String $label;
    public final long $textColor;
    public final long $cursorColor;
    public final float $cornerRadius;
    public final int $maxLines;
    public final long $backgroundColor;
    public final boolean $singleLine;
    public final long $borderColor;
    public final long $focusedBorderColor;

    public final long $errorColor;
    public final long $labelColor;
    public final u3.c_2 $onValueChange;
    public final u3.c_2 $onFocus;
    public final Y.o_2 $style;
    public final String $value;
    public final u3.a_2 $leadingIcon;
    public final u3.a_2 $trailingIcon;
    public final u3.a_2 $supportingText;
    public final boolean $enabled;
    public final String $hint;
    public final int $maskFlag;
    public final int $actionFlag;

    /**
     * Constructor order differs from field order: leadingIcon, trailingIcon and supportingText
     * come after the colours and before the callbacks.
     */
    public TextFieldContent(String $label, String value, boolean enabled, long textColor, long cursorColor, float cornerRadius, int maxLines, long backgroundColor, boolean singleLine, long borderColor, long focusedBorderColor, long errorColor, long labelColor, u3.a_2 leadingIcon, u3.a_2 trailingIcon, u3.a_2 supportingText, u3.c_2 onValueChange, u3.c_2 onFocus, Y.o_2 style, String hint, int maskFlag, int actionFlag) {
        this.$label = $label;
        this.$value = value;
        this.$enabled = enabled;
        this.$textColor = textColor;
        this.$cursorColor = cursorColor;
        this.$cornerRadius = cornerRadius;
        this.$maxLines = maxLines;
        this.$backgroundColor = backgroundColor;
        this.$singleLine = singleLine;
        this.$borderColor = borderColor;
        this.$focusedBorderColor = focusedBorderColor;
        this.$errorColor = errorColor;
        this.$labelColor = labelColor;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$supportingText = supportingText;
        this.$onValueChange = onValueChange;
        this.$onFocus = onFocus;
        this.$style = style;
        this.$hint = hint;
        this.$maskFlag = maskFlag;
        this.$actionFlag = actionFlag;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        M.p_2 $composer = (M.p_2) p0;
        ((Integer) p1).getClass();
        // Only $maskFlag gets bit 1 forced on. $actionFlag goes through X unchanged, so the two
        // flag words are not interchangeable.
        int maskFlag_x = M.d_2.X($maskFlag | 1);
        int actionFlag_x = M.d_2.X($actionFlag);
        String label = $label;
        String value = $value;
        boolean enabled = $enabled;
        long textColor = $textColor;
        long cursorColor = $cursorColor;
        float cornerRadius = $cornerRadius;
        int maxLines = $maxLines;
        long backgroundColor = $backgroundColor;
        boolean singleLine = $singleLine;
        long borderColor = $borderColor;
        long focusedBorderColor = $focusedBorderColor;
        long errorColor = $errorColor;
        long labelColor = $labelColor;
        u3.a_2 leadingIcon = $leadingIcon;
        u3.a_2 trailingIcon = $trailingIcon;
        u3.a_2 supportingText = $supportingText;
        u3.c_2 onValueChange = $onValueChange;
        u3.c_2 onFocus = $onFocus;
        Y.o_2 style = $style;
        String hint = $hint;
        // Argument order must match playerBar exactly. Many neighbours share a type (the long
        // colours, the three u3.a_2 slots, the two u3.c_2 callbacks), so a swap would still
        // compile but pass the wrong value.
        PlayerControlsKt.playerBar(label, value, enabled, textColor, cursorColor, cornerRadius, maxLines, backgroundColor, singleLine, borderColor, focusedBorderColor, errorColor, labelColor, leadingIcon, trailingIcon, supportingText, onValueChange, onFocus, style, hint, $composer, maskFlag_x, actionFlag_x);
        return i3.n_2.a;
    }
}
