/*
 * Holds the arguments of one BookCover call so the composition can run it again. invoke takes the
 * Composer from its first argument, derives fresh changed flags and passes every captured value
 * back to CoversKt.BookCover.
 */
package app.cover;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes CoversKt.BookCover with the captured arguments in constructor
 * order. Bit 0 is set on $$changed, while $$default is passed through unchanged. The second
 * argument is only unboxed.
 */
public final class CoverItemContent implements Function2 {
    public final String $label;
    public final float $cornerRadius;
    public final String $folderPath;
    public final Modifier $modifier;
    public final boolean $pattern;
    public final int $letterSize;
    public final boolean $border;
    public final int $$changed;
    public final int $$default;

    /**
     * Parameter order here matches the BookCover call in invoke, not the field order, so a new
     * argument must be placed the same way in both.
     */
    public CoverItemContent(String folderPath, String label, Modifier modifier, int letterSize, boolean border, float cornerRadius, boolean pattern, int changed, int defaults) {
        this.$folderPath = folderPath;
        this.$label = label;
        this.$modifier = modifier;
        this.$letterSize = letterSize;
        this.$border = border;
        this.$cornerRadius = cornerRadius;
        this.$pattern = pattern;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Each call builds a fresh flag value from the stored one, so repeated invocations pass
     * identical inputs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CoversKt.BookCover(this.$folderPath, this.$label, this.$modifier, this.$letterSize, this.$border, this.$cornerRadius, this.$pattern, (Composer) obj, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
