/*
 * Content of a text button. It draws one fixed semibold 13sp label, coloured with $color when
 * $value is not null and with $defaultColor when it is null.
 */
package app.player;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.components.UiBridge;
import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


public final class ConfirmButtonContent implements Function3 {
    /**
     * Only tested for null. Its number is never shown or used.
     */
    public final Integer $value;
    public final long $color;

    public final long $defaultColor;

    public ConfirmButtonContent(Integer value, long color, long defaultColor) {
        $value = value;
        $color = color;
        $defaultColor = defaultColor;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        RowScope $this$TextButton = (RowScope) p0;
        Composer $composer = (Composer) p1;
        // Compose change flags from the caller. Only the bits under mask 17 take part in the skip
        // test below.
        int $changed = ((Number) p2).intValue();

        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Drawn unless the masked change bits equal 16 and $composer.getSkipping() holds, in which
        // case skipToGroupEnd() runs instead.
        if ((17 & $changed) != 16 || !$composer.getSkipping()) {
            long color = $value != null ? $color : $defaultColor;
            // The trailing ints 199686, 0 and 131026 are flag words tied to this exact argument
            // list, so adding or moving an argument means updating them as well.
            UiBridge.text("\u786e\u5b9a" /*确定*/, null, color, TextUnitKt.getSp(13), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131026);
        } else {
            $composer.skipToGroupEnd();
        }
        // Returns Unit whichever branch ran.
        return Unit.INSTANCE;
    }
}
