package app.cover;

/**
 * Re-invokes android.support.v4.media.session.b_2.e with the captured arguments in constructor
 * order. Bit 0 is set on $$changed, while $$default is passed through unchanged. The second
 * argument is only unboxed.
 */
public final class CoverItemContent implements u3.e_2 {
    public final String $badge;
    public final float $badgeAlpha;
    public final String $bitmapId;
    public final Y.o_2 $modifier;
    public final boolean $selected;
    public final int $value;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;

    public CoverItemContent(String bitmapId, String badge, Y.o_2 modifier, int value, boolean enabled, float badgeAlpha, boolean selected, int changed, int defaults) {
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
    public final Object j(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int changedFlags = M.d_2.X(this.$$changed | 1);
        boolean selected = this.$selected;
        android.support.v4.media.session.b_2.e(this.$bitmapId, this.$badge, this.$modifier, this.$value, this.$enabled, this.$badgeAlpha, selected, (M.p_2) obj, changedFlags, this.$$default);
        return i3.n_2.a;
    }
}
