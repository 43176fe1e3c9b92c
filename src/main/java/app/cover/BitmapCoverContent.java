package app.cover;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes CoversKt.BitmapCover with the captured bitmap, modifier, border
 * alpha and flag. Bit 0 is set on $$changed, and the second argument is only unboxed.
 */
public final class BitmapCoverContent implements Function2 {
    public final Bitmap $bitmap;
    public final float $borderAlpha;
    public final Modifier $modifier;
    public final boolean $widthFraction;
    public final int $$changed;

    public BitmapCoverContent(Bitmap bitmap, Modifier modifier, float borderAlpha, boolean widthFraction, int changed) {
        this.$bitmap = bitmap;
        this.$modifier = modifier;
        this.$borderAlpha = borderAlpha;
        this.$widthFraction = widthFraction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        float borderAlpha = this.$borderAlpha;
        Modifier modifier = this.$modifier;
        CoversKt.BitmapCover(this.$bitmap, modifier, borderAlpha, this.$widthFraction, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
