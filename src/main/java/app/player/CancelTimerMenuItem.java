package app.player;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.components.UiBridge;
import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Menu item text: a fixed prefix, then minutes, then a fixed suffix. It uses size 12, weight
 * FontWeight.Companion.getMedium() and a fixed color value.
 */
public final class CancelTimerMenuItem implements Function3 {

    public final int minutes;

    public CancelTimerMenuItem(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope row = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(row, "$this$AnchoredMenuItem");
        // Mask 0x11 tests bits 0 and 4. The text is drawn unless they equal 16 and getSkipping() is true.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiBridge.text(
                    "\u53d6\u6d88\u5b9a\u65f6 " + minutes + "\u5206",
                    null,
                    ColorKt.Color(4292432719L),
                    TextUnitKt.getSp(12),
                    null,
                    FontWeight.Companion.getMedium(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    200064,
                    3072,
                    122834
            );
        }
        return Unit.INSTANCE;
    }
}
