/*
 * Keeps the arguments of one ComposeUtils.FolderCover call so the composition can run it again
 * with the Composer it supplies. The Integer second argument does not affect the result.
 */
package app.cover;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.components.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ComposeUtils.FolderCover with the captured arguments in constructor order. The float
 * $cornerRadius goes in its fifth position, bit 0 is set on $$changed, and $$default is passed
 * through unchanged.
 */
public final class OptionContent implements Function2 {
    public final boolean $border;
    public final float $cornerRadius;
    public final String $label;
    public final Modifier $modifier;
    public final boolean $pattern;
    public final int $letterSize;
    public final int $$changed;
    public final int $$default;

    /**
     * The eight parameters map one to one onto fields; changed and defaults are stored raw and are
     * only adjusted or forwarded in invoke.
     */
    public OptionContent(String label, Modifier modifier, int letterSize, boolean border, float cornerRadius, boolean pattern, int changed, int defaults) {
        this.$label = label;
        this.$modifier = modifier;
        this.$letterSize = letterSize;
        this.$border = border;
        this.$cornerRadius = cornerRadius;
        this.$pattern = pattern;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Flags are recomputed on each call from the stored value, so the instance can be invoked
        // any number of times with the same arguments.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposeUtils.FolderCover(this.$label, this.$modifier, this.$letterSize, this.$border, this.$cornerRadius, this.$pattern, (Composer) obj, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
