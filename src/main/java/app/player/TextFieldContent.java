package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of PlayerControlsKt.playerBar so the same call can be made again with a
 * composer. The second argument is only checked to be an Integer.
 */
public final class TextFieldContent implements Function2 {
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
    public final Function1 $onValueChange;
    public final Function1 $onFocus;
    public final Modifier $style;
    public final String $value;
    public final Function0 $leadingIcon;
    public final Function0 $trailingIcon;
    public final Function0 $supportingText;
    public final boolean $enabled;
    public final String $hint;
    public final int $maskFlag;
    public final int $actionFlag;

    /**
     * Constructor order differs from field order: leadingIcon, trailingIcon and supportingText
     * come after the colours and before the callbacks.
     */
    public TextFieldContent(String $label, String value, boolean enabled, long textColor, long cursorColor, float cornerRadius, int maxLines, long backgroundColor, boolean singleLine, long borderColor, long focusedBorderColor, long errorColor, long labelColor, Function0 leadingIcon, Function0 trailingIcon, Function0 supportingText, Function1 onValueChange, Function1 onFocus, Modifier style, String hint, int maskFlag, int actionFlag) {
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
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Only $maskFlag gets bit 1 forced on. $actionFlag goes through updateChangedFlags unchanged, so the two
        // flag words are not interchangeable.
        int maskFlag_x = RecomposeScopeImplKt.updateChangedFlags($maskFlag | 1);
        int actionFlag_x = RecomposeScopeImplKt.updateChangedFlags($actionFlag);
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
        Function0 leadingIcon = $leadingIcon;
        Function0 trailingIcon = $trailingIcon;
        Function0 supportingText = $supportingText;
        Function1 onValueChange = $onValueChange;
        Function1 onFocus = $onFocus;
        Modifier style = $style;
        String hint = $hint;
        // Argument order must match playerBar exactly. Many neighbours share a type (the long
        // colours, the three Function0 slots, the two Function1 callbacks), so a swap would still
        // compile but pass the wrong value.
        PlayerControlsKt.playerBar(label, value, enabled, textColor, cursorColor, cornerRadius, maxLines, backgroundColor, singleLine, borderColor, focusedBorderColor, errorColor, labelColor, leadingIcon, trailingIcon, supportingText, onValueChange, onFocus, style, hint, $composer, maskFlag_x, actionFlag_x);
        return Unit.INSTANCE;
    }
}
