package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of PlayerControlsKt.continueBanner for a later call with a composer. The
 * second argument is only checked to be an Integer.
 */
public final class SliderContent implements Function2 {
    public final String $label;
    public final long $textColor;
    public final long $backgroundColor;
    public final long $iconColor;
    public final long $borderColor;
    public final long $focusColor;

    public final long $disabledColor;

    public final Modifier $style;
    public final int $sliderFlag;
    public final Function0 $action;

    public SliderContent(String $label, long $textColor, long $backgroundColor, long $iconColor, long $borderColor, long $focusColor, long $disabledColor, Function0 action, Modifier style, int $sliderFlag) {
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
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 1 is forced on in $sliderFlag before updateChangedFlags is applied.
        int sliderFlag_x = RecomposeScopeImplKt.updateChangedFlags($sliderFlag | 1);
        String label = $label;
        long textColor = $textColor;
        long backgroundColor = $backgroundColor;
        long iconColor = $iconColor;
        long borderColor = $borderColor;
        long focusColor = $focusColor;
        long disabledColor = $disabledColor;
        Function0 action = $action;
        Modifier style = $style;
        // Six long colours sit next to each other here and in the constructor. They are matched by
        // position only, so their order must stay identical.
        PlayerControlsKt.continueBanner(label, textColor, backgroundColor, iconColor, borderColor, focusColor, disabledColor, action, style, $composer, sliderFlag_x);
        return Unit.INSTANCE;
    }
}
