package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes TimerScreenKt.TimerContent. The second argument is cast to Integer and unboxed.
 */
public final class ValueDisplay implements Function2 {
    public final long $displayWidth;
    public final long $knobSize;
    public final long $displayHeight;
    public final long $knobBorder;
    public final Function1 $onClick;
    public final Function0 $content;
    public final int $flags;

    public ValueDisplay(long $displayWidth, long $knobSize, long $displayHeight, long $knobBorder, Function1 onClick, Function0 content, int flags) {
        this.$displayWidth = $displayWidth;
        this.$knobSize = $knobSize;
        this.$displayHeight = $displayHeight;
        this.$knobBorder = $knobBorder;
        this.$onClick = onClick;
        this.$content = content;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 1 is forced on before updateChangedFlags, as in the other re-invoke wrappers.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($flags | 1);
        // The four long values are matched by position, in constructor order.
        TimerScreenKt.TimerContent($displayWidth, $knobSize, $displayHeight, $knobBorder, $onClick, $content, $composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
