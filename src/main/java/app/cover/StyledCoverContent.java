package app.cover;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.core.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes AppHelpers.ProgressBar with the captured stroke, offset, size and modifier. The
 * second argument is only unboxed, and bit 0 is set on $$changed before it is passed on.
 */
public final class StyledCoverContent implements Function2 {
    public final Modifier $modifier;
    public final long $specOffset;
    public final long $specSize;
    public final float $specStroke;
    public final int $$changed;

    public StyledCoverContent(float stroke, long offset, long size, Modifier modifier, int changed) {
        this.$specStroke = stroke;
        this.$specOffset = offset;
        this.$specSize = size;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        long size = this.$specSize;
        Modifier modifier = this.$modifier;
        AppHelpers.ProgressBar(this.$specStroke, this.$specOffset, size, modifier, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
