package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.audio.ui.AlbumDetailContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes headerRow with the captured width, height and both strings in constructor order.
 * $$changed is combined with 1 before updateChangedFlags.
 */
public final class LabelComposable implements Function2 {
    public final float $chipW;
    public final float $chipH;
    public final String $speedIndicator;
    public final String $title;
    public final int $$changed;

    public LabelComposable(float f, float f2, String str, String str2, int i) {
        this.$chipW = f;
        this.$chipH = f2;
        this.$speedIndicator = str;
        this.$title = str2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AlbumDetailContent.headerRow(this.$chipW, this.$chipH, this.$speedIndicator, this.$title, composer, changed);
        return Unit.INSTANCE;
    }
}
