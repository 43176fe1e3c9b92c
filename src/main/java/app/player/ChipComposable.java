/*
 * Keeps a speed selector's arguments so the Compose runtime can call speedSelector again when that
 * scope has to redraw. invoke takes the Composer as its first argument and ignores the second.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.audio.ui.AlbumDetailContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes speedSelector with the captured arguments in constructor order. $$changed is
 * combined with 1 before updateChangedFlags.
 */
public final class ChipComposable implements Function2 {
    public final float $speed;
    public final long $accent;
    public final long $text;
    public final long $subtext;
    public final long $track;
    public final long $background;
    public final boolean $enabled;
    public final Function1 $onSelect;
    /**
     * Changed-flag bits from the first call. Every restart reuses them instead of receiving new
     * ones from a parent.
     */
    public final int $$changed;

    public ChipComposable(float speed, long accent, long text, long subtext, long track, long background, boolean enabled, Function1 onSelect, int changed) {
        this.$speed = speed;
        this.$accent = accent;
        this.$text = text;
        this.$subtext = subtext;
        this.$track = track;
        this.$background = background;
        this.$enabled = enabled;
        this.$onSelect = onSelect;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // In the Compose changed-flag convention, bit 0x1 is the force bit, so this restart does
        // not skip the body of speedSelector.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AlbumDetailContent.speedSelector(this.$speed, this.$accent, this.$text, this.$subtext, this.$track, this.$background, this.$enabled, this.$onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
