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
    public final String $badge;
    public final float $badgeAlpha;
    public final String $bitmapId;
    public final Modifier $modifier;
    public final boolean $selected;
    public final int $value;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;

    public CoverItemContent(String bitmapId, String badge, Modifier modifier, int value, boolean enabled, float badgeAlpha, boolean selected, int changed, int defaults) {
        this.$bitmapId = bitmapId;
        this.$badge = badge;
        this.$modifier = modifier;
        this.$value = value;
        this.$enabled = enabled;
        this.$badgeAlpha = badgeAlpha;
        this.$selected = selected;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean selected = this.$selected;
        CoversKt.BookCover(this.$bitmapId, this.$badge, this.$modifier, this.$value, this.$enabled, this.$badgeAlpha, selected, (Composer) obj, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
