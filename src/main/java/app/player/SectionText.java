/*
 * A composable lambda that draws one small widget in the captured color: either ColorIndicator or
 * SelectedMark. invoke takes the Composer and a boxed int. It unboxes that int and ignores it, and
 * builds the change bits from the captured flags instead.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui2.MusicLibraryComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionText implements Function2 {

    public final int variant;

    /**
     * The color forwarded to whichever widget the variant selects.
     */
    public final long color;

    public final int flags;

    /**
     * The constructor takes flags first, unlike the field order.
     */
    public SectionText(int flags, int variant, long color) {
        this.variant = variant;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 draws ColorIndicator and any other value draws SelectedMark. Both receive
        // flags | 1 passed through updateChangedFlags.
        switch (variant) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MusicLibraryComponents.ColorIndicator(this.color, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TimerScreenKt.SelectedMark(this.color, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
