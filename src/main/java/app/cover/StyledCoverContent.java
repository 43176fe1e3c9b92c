package app.cover;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.core.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes AppHelpers.ProgressBar with the captured progress, colors and modifier. The
 * second argument is only unboxed, and bit 0 is set on $$changed before it is passed on.
 */
public final class StyledCoverContent implements Function2 {
    public final Modifier $modifier;
    public final long $color;
    public final long $trackColor;
    public final float $progress;
    public final int $$changed;

    public StyledCoverContent(float progress, long color, long trackColor, Modifier modifier, int changed) {
        this.$progress = progress;
        this.$color = color;
        this.$trackColor = trackColor;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AppHelpers.ProgressBar(this.$progress, this.$color, this.$trackColor, this.$modifier, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
