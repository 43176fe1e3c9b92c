package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes TimerScreenKt.TimerPanel with a composer. The second argument is only checked to be
 * an Integer.
 */
public final class SliderLayout implements Function2 {
    public final long $startColor;
    public final long $endColor;
    public final long $borderColor;
    public final long $shadowColor;
    public final long $accentColor;
    public final boolean $enabled;
    public final boolean $focused;
    public final Modifier $modifier;

    public final int $changed;
    public final int $changed1;

    public SliderLayout(long $startColor, long $endColor, long $borderColor, long $shadowColor, long $accentColor, boolean $enabled, boolean $focused, Modifier modifier, int changed, int changed1) {
        this.$startColor = $startColor;
        this.$endColor = $endColor;
        this.$borderColor = $borderColor;
        this.$shadowColor = $shadowColor;
        this.$accentColor = $accentColor;
        this.$enabled = $enabled;
        this.$focused = $focused;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Only $changed gets bit 1 forced before updateChangedFlags. $changed1 is passed exactly as stored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        Modifier modifier = $modifier;
        int changed1 = $changed1;
        // The five long colours reach TimerPanel by position, in constructor order, so swapping
        // two would still compile.
        TimerScreenKt.TimerPanel($startColor, $endColor, $borderColor, $shadowColor, $accentColor, $enabled, $focused, modifier, $composer, updatedChanged, changed1);
        return Unit.INSTANCE;
    }
}
