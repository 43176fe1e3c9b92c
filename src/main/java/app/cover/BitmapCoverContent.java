package app.cover;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes CoversKt.BitmapCover with the captured bitmap, modifier, corner
 * radius and border flag. Bit 0 is set on $$changed, and the second argument is only unboxed.
 */
public final class BitmapCoverContent implements Function2 {
    public final Bitmap $bitmap;
    public final float $cornerRadius;
    public final Modifier $modifier;
    public final boolean $border;
    public final int $$changed;

    public BitmapCoverContent(Bitmap bitmap, Modifier modifier, float cornerRadius, boolean border, int changed) {
        this.$bitmap = bitmap;
        this.$modifier = modifier;
        this.$cornerRadius = cornerRadius;
        this.$border = border;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CoversKt.BitmapCover(this.$bitmap, this.$modifier, this.$cornerRadius, this.$border, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
