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
    public final String $fileName;
    public final long $position;
    public final long $iconBackground;
    public final long $iconTint;
    public final long $backgroundColor;
    public final long $titleColor;

    public final long $subtitleColor;

    public final Modifier $modifier;
    public final int $changed;
    public final Function0 $onClick;

    public SliderContent(String fileName, long position, long iconBackground, long iconTint, long backgroundColor, long titleColor, long subtitleColor, Function0 onClick, Modifier modifier, int changed) {
        this.$fileName = fileName;
        this.$position = position;
        this.$iconBackground = iconBackground;
        this.$iconTint = iconTint;
        this.$backgroundColor = backgroundColor;
        this.$titleColor = titleColor;
        this.$subtitleColor = subtitleColor;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 1 is forced on in $changed before updateChangedFlags is applied.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // Six longs (position, then five colours) sit next to each other here and in the
        // constructor. They are matched by position only, so their order must stay identical.
        PlayerControlsKt.continueBanner($fileName, $position, $iconBackground, $iconTint, $backgroundColor, $titleColor, $subtitleColor, $onClick, $modifier, $composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
