/*
 * Re-invoke wrapper for TimerScreenKt.TimerPanel. It holds every argument of one call along with
 * that call's change flags and default flags, and when Compose runs it with a composer it calls
 * TimerPanel again with the same values.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class SliderLayout implements Function2 {
    public final long $accentColor;
    public final long $textColor;
    public final long $iconColor;
    public final long $backgroundColor;
    public final long $menuColor;
    public final boolean $enabled;
    public final boolean $compact;
    public final Modifier $modifier;

    /**
     * The caller's flag word from the original call, stored as it was.
     */
    public final int $changed;
    /**
     * Marks which parameters took their default in the original call. Passing it on keeps the same
     * defaults for the repeated call.
     */
    public final int $defaults;

    public SliderLayout(long accentColor, long textColor, long iconColor, long backgroundColor, long menuColor, boolean enabled, boolean compact, Modifier modifier, int changed, int defaults) {
        this.$accentColor = accentColor;
        this.$textColor = textColor;
        this.$iconColor = iconColor;
        this.$backgroundColor = backgroundColor;
        this.$menuColor = menuColor;
        this.$enabled = enabled;
        this.$compact = compact;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Only $changed gets bit 1 forced before updateChangedFlags. $defaults is passed exactly as stored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // The five long colours are matched by position only, so their order here, in the
        // constructor and in TimerPanel must be the same.
        TimerScreenKt.TimerPanel($accentColor, $textColor, $iconColor, $backgroundColor, $menuColor, $enabled, $compact, $modifier, $composer, updatedChanged, $defaults);
        // Returns Unit as the Function2 contract requires.
        return Unit.INSTANCE;
    }
}
