/*
 * A composable lambda that draws one of two fixed labels in the captured color, chosen by variant.
 * TimerSettingsScreen uses variant 1 as the label of its minutes text field.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.components.UiBridge;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TimerLabel implements Function2 {

    public final int variant;

    public final long color;

    /**
     * The color comes first in the constructor and the variant second, the reverse of the field
     * order.
     */
    public TimerLabel(long color, int variant) {
        this.variant = variant;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 draws one fixed text at size 15 with weight FontWeight.Companion.getSemiBold(). Any other variant draws
        // a different text at size 13 with the default weight.
        switch (variant) {
            case 0: {
                // Each branch casts the first argument itself. The cast throws ClassCastException
                // if that argument is not a Composer.
                Composer composer = (Composer) obj;
                // Drawing is skipped only when bits 0–1 equal 2 and getSkipping() is true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiBridge.text("\u81ea\u5b9a\u4e49\u5b9a\u65f6\u5173\u95ed", null, this.color, TextUnitKt.getSp(15), null, FontWeight.Companion.getSemiBold(), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                }
                // Returns Unit whether the text was drawn or skipped.
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // This is the same skip test as in variant 0: bits 0–1 of the change argument
                // equal 2 and the composer is skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiBridge.text("\u5206\u949f\u6570", null, this.color, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 3078, 0, 131058);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
