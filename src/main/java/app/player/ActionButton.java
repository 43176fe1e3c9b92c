package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Text button that calls onClick and shows ExitButtonLabel in the captured color.
 */
public final class ActionButton implements Function2 {

    public final Function0 onClick;

    public final long color;

    public ActionButton(Function0 onClick, long color) {
        this.onClick = onClick;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 $composer;

        $composer = (M.p_2) obj;

        if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
            $composer.P();
        } else {
            U.a_2 content = U.f_2.b(
                    -718476406,
                    new ExitButtonLabel(this.color),
                    $composer
            );

            // Unlike ReminderDialogContent, the third argument here is the constant false and the
            // last mask is 510 instead of 506.
            J.A0_2.c(
                    this.onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    content,
                    $composer,
                    805306368,
                    510
            );
        }

        return Unit.INSTANCE;
    }
}
