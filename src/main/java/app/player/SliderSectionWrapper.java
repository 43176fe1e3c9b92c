package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes PlayerControlsKt.seekBar with the captured arguments. The second argument is only
 * checked to be an Integer.
 */
public final class SliderSectionWrapper implements Function2 {
    public final float $width;
    public final long $startColor;
    public final long $endColor;
    public final Modifier $shape;
    public final Function0 $content;
    public final Function1 $onValueChange;
    public final Function1 $onDismiss;
    public final int $modifierFlags;

    public SliderSectionWrapper(float width, long $startColor, long $endColor, Modifier shape, Function0 content, Function1 onValueChange, Function1 onDismiss, int $modifierFlags) {
        this.$width = width;
        this.$startColor = $startColor;
        this.$endColor = $endColor;
        this.$shape = shape;
        this.$content = content;
        this.$onValueChange = onValueChange;
        this.$onDismiss = onDismiss;
        this.$modifierFlags = $modifierFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 1 is forced on before updateChangedFlags is applied to the stored flags, so the call carries it even
        // if the caller's flags lacked it.
        int flags = $modifierFlags | 1;
        int flags_x = RecomposeScopeImplKt.updateChangedFlags(flags);
        Function1 $onValueChange = this.$onValueChange;
        Function1 $onDismiss = this.$onDismiss;
        PlayerControlsKt.seekBar($width, $startColor, $endColor, $shape, $content, $onValueChange, $onDismiss, $composer, flags_x);
        return Unit.INSTANCE;
    }
}
