package app.player;

import app.library.BoundCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Button content whose click passes the captured minutes to onClick. The third argument of
 * J.A0_2.c is false whenever minutes is null.
 */
public final class ReminderDialogContent implements Function2 {

    public final Integer minutes;

    public final Function1 onClick;

    public final long offsetMillis;

    public final long lengthMillis;

    public ReminderDialogContent(Integer minutes, Function1 onClick, long offsetMillis, long lengthMillis) {
        this.minutes = minutes;
        this.onClick = onClick;
        this.offsetMillis = offsetMillis;
        this.lengthMillis = lengthMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composerWithTag = (M.p_2) obj;

        // When bits 0–1 of the second argument equal 2 and B() returns true, only P() runs and no
        // button is emitted on this pass.
        if ((((Number) obj2).intValue() & 3) == 2 && composerWithTag.B()) {
            composerWithTag.P();
        } else {
            composerWithTag.U(2047414028);

            Integer rememberedMinutes = minutes;
            boolean minutesChanged = composerWithTag.f(rememberedMinutes);
            Function1 rememberedOnClick = onClick;
            // The non-short-circuit | makes f() run for both minutes and onClick on every pass,
            // even when the first already reports a change.
            boolean changed = minutesChanged | composerWithTag.f(rememberedOnClick);
            Object cachedLambda = composerWithTag.K();

            // Rebuild the click callback only when its inputs changed.
            if (changed || cachedLambda == M.l_2.a) {
                cachedLambda = new BoundCallback(rememberedMinutes, 1, rememberedOnClick);
                composerWithTag.e0(cachedLambda);
            }
            Function0 onClickAction = (Function0) cachedLambda;
            composerWithTag.p(false);

            Integer buttonMinutes = minutes;

            // The third argument is minutes != null. The label content still receives a possibly
            // null minutes.
            J.A0_2.c(
                    onClickAction,
                    null,
                    buttonMinutes != null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    U.f_2.b(
                            -178046900,
                            new ConfirmButtonContent(buttonMinutes, offsetMillis, lengthMillis),
                            composerWithTag
                    ),
                    composerWithTag,
                    805306368,
                    506
            );
        }

        return Unit.INSTANCE;
    }
}
