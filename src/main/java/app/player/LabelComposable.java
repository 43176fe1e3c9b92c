/*
 * Keeps the header row's arguments so Compose can call headerRow again with the same values when
 * its scope is invalidated. The Composer arrives as the first invoke argument, and the second is
 * unused.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.audio.ui.AlbumDetailContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes headerRow with the captured cover size, degrees and both strings in constructor order.
 * $$changed is combined with 1 before updateChangedFlags.
 */
public final class LabelComposable implements Function2 {
    public final float $coverSize;
    public final float $degrees;
    public final String $title;
    public final String $subtitle;
    /**
     * Bits from the original call, reused on each restart rather than recomputed.
     */
    public final int $$changed;

    public LabelComposable(float coverSize, float degrees, String title, String subtitle, int changed) {
        this.$coverSize = coverSize;
        this.$degrees = degrees;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AlbumDetailContent.headerRow(this.$coverSize, this.$degrees, this.$title, this.$subtitle, composer, changed);
        return Unit.INSTANCE;
    }
}
