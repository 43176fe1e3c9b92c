package app.cover;

import android.graphics.Bitmap;

/**
 * Re-invokes android.support.v4.media.session.b_2.j with the captured bitmap, modifier, border
 * alpha and flag. Bit 0 is set on $$changed, and the second argument is only unboxed.
 */
public final class BitmapCoverContent implements u3.e_2 {
    public final Bitmap $bitmap;
    public final float $borderAlpha;
    public final Y.o_2 $modifier;
    public final boolean $widthFraction;
    public final int $$changed;

    public BitmapCoverContent(Bitmap bitmap, Y.o_2 modifier, float borderAlpha, boolean widthFraction, int changed) {
        this.$bitmap = bitmap;
        this.$modifier = modifier;
        this.$borderAlpha = borderAlpha;
        this.$widthFraction = widthFraction;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int changedFlags = M.d_2.X(this.$$changed | 1);
        float borderAlpha = this.$borderAlpha;
        Y.o_2 modifier = this.$modifier;
        android.support.v4.media.session.b_2.j(this.$bitmap, modifier, borderAlpha, this.$widthFraction, (M.p_2) obj, changedFlags);
        return i3.n_2.a;
    }
}
