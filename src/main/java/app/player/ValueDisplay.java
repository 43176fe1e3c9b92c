/*
 * Re-invoke wrapper for TimerScreenKt.TimerContent. It keeps four colours, a confirm callback
 * taking one argument, a dismiss callback taking none and the change flags from one call, and
 * repeats that call with the composer it is given.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValueDisplay implements Function2 {
    public final long $accentColor;
    public final long $textColor;
    public final long $subtextColor;
    public final long $containerColor;
    public final Function1 $onConfirm;
    public final Function0 $onDismiss;
    /**
     * The flag word of the original call, stored raw. The forced bit is added when invoke runs,
     * not here.
     */
    public final int $changed;

    public ValueDisplay(long accentColor, long textColor, long subtextColor, long containerColor, Function1 onConfirm, Function0 onDismiss, int changed) {
        this.$accentColor = accentColor;
        this.$textColor = textColor;
        this.$subtextColor = subtextColor;
        this.$containerColor = containerColor;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 1 is forced on before updateChangedFlags, as in the other re-invoke wrappers.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // The four long colours are matched by position, so their order must equal TimerContent's,
        // as must the order of the two callbacks.
        TimerScreenKt.TimerContent($accentColor, $textColor, $subtextColor, $containerColor, $onConfirm, $onDismiss, $composer, updatedChanged);
        // Returns Unit as the Function2 contract requires.
        return Unit.INSTANCE;
    }
}
