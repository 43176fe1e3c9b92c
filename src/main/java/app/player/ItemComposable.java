/*
 * Restores either a back pill or a skip button when its recompose scope runs again. The
 * constructor captures the icon, label, tint, background, click handler and changed bits. invoke
 * passes them, with the Composer received as its first argument, to the composable that kind
 * selects; the second argument is unused.
 */
package app.player;

import app.audio.ui.AlbumDetailContent;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemComposable implements Function2 {
    /**
     * Taken from the last constructor parameter; only the value 0 gets its own branch in invoke.
     */
    public final int kind;
    public final String $label;
    public final long $tint;
    public final Function0 $onClick;
    public final long $background;
    public final ImageVector $icon;
    /**
     * Changed-flag bits from the first call, reused unchanged on every restart.
     */
    public final int $$changed;

    /**
     * The parameter order differs from the field order, with kind last, so callers must pass it
     * after changed.
     */
    public ItemComposable(ImageVector icon, String label, long tint, long background, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.$icon = icon;
        this.$label = label;
        this.$tint = tint;
        this.$background = background;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Adding the force bit 0x1 makes the chosen composable run its body again on this restart.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // 0 recomposes BackPill and any other value recomposes skipButton, both with the
        // same arguments.
        switch (this.kind) {
            case 0:
                AlbumDetailContent.BackPill(this.$icon, this.$label, this.$tint, this.$background, this.$onClick, composer, changed);
                break;
            default:
                PlayerControlsKt.skipButton(this.$icon, this.$label, this.$tint, this.$background, this.$onClick, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
