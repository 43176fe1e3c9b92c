/*
 * Draws the label text of a text button. It is a composable lambda that receives a RowScope, a
 * Composer and change flags. ActionButton passes it to TextButton through
 * rememberComposableLambda, and the color is fixed per instance.
 */
package app.player;

import androidx.compose.ui.unit.TextUnitKt;
import app.ui.components.UiBridge;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Label for a text button: a fixed string in the captured color at 13 sp.
 */
public final class ExitButtonLabel implements Function3 {

    /**
     * The text color, forwarded unchanged to UiBridge.text.
     */
    public final long color;

    public ExitButtonLabel(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope $this$TextButton = (RowScope) obj;
        Composer $composer = (Composer) obj2;
        // These change bits are read only by the skip test below.
        int $changed = ((Number) obj3).intValue();

        // This throws if the RowScope receiver is null, before anything is drawn or skipped.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");

        // Mask 0x11 tests bits 0 and 4. The text is drawn unless they equal 16 and getSkipping() is true.
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Only the fixed string, the color and the 13 sp size vary here. The other arguments
            // are literals.
            UiBridge.text(
                    "\u9000\u51fa",
                    null,
                    this.color,
                    TextUnitKt.getSp(13),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    3078,
                    0,
                    131058
            );
        }

        return Unit.INSTANCE;
    }
}
