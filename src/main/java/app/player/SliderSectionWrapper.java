/*
 * Re-invoke wrapper for PlayerControlsKt.seekBar. It stores the progress, the two colours, the
 * modifier and the three seek callbacks from one call, and repeats that call with the composer it
 * is given.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderSectionWrapper implements Function2 {
    /**
     * The progress value from the original call. The repeated call draws this value, not a newer
     * one.
     */
    public final float $progress;
    public final long $activeColor;
    public final long $inactiveColor;
    public final Modifier $modifier;
    /**
     * Takes no argument, while $onSeek and $onSeekEnd each take one. All three are passed through
     * untouched.
     */
    public final Function0 $onSeekStart;
    public final Function1 $onSeek;
    public final Function1 $onSeekEnd;
    public final int $changed;

    public SliderSectionWrapper(float progress, long activeColor, long inactiveColor, Modifier modifier, Function0 onSeekStart, Function1 onSeek, Function1 onSeekEnd, int changed) {
        this.$progress = progress;
        this.$activeColor = activeColor;
        this.$inactiveColor = inactiveColor;
        this.$modifier = modifier;
        this.$onSeekStart = onSeekStart;
        this.$onSeek = onSeek;
        this.$onSeekEnd = onSeekEnd;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 1 is forced on before updateChangedFlags is applied to the stored flags, so the call carries it even
        // if the caller's flags lacked it.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // The argument order must match seekBar. The two long colours and the two Function1
        // callbacks are same-typed neighbours, so a swap would still compile.
        PlayerControlsKt.seekBar($progress, $activeColor, $inactiveColor, $modifier, $onSeekStart, $onSeek, $onSeekEnd, $composer, updatedChanged);
        // Returns Unit once the repeated call has run.
        return Unit.INSTANCE;
    }
}
