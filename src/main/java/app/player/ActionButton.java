/*
 * Composable content that draws a text button whose click runs the captured onClick and whose
 * label is an ExitButtonLabel in the captured color. When bits 0–1 of the change argument equal 2
 * and the composer is skipping, no button is emitted on that pass.
 */
package app.player;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButton implements Function2 {

    public final Function0 onClick;

    public final long color;

    public ActionButton(Function0 onClick, long color) {
        this.onClick = onClick;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;

        if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The label is handed over as a lambda remembered in the composer through
            // rememberComposableLambda. It carries this instance's color.
            ButtonKt.TextButton(
                    this.onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-718476406, true, new ExitButtonLabel(this.color), $composer, 54),
                    $composer,
                    805306368,
                    510
            );
        }

        return Unit.INSTANCE;
    }
}
