package app.player;

import app.core.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Menu item text: a fixed prefix, then minutes, then a fixed suffix. It uses size 12, weight
 * K0.k_2.n and a fixed color value.
 */
public final class CancelTimerMenuItem implements Function3 {

    public final int minutes;

    public CancelTimerMenuItem(int j) {
        this.minutes = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        u.P_2 row = (u.P_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(row, "$this$AnchoredMenuItem");
        // Mask 0x11 tests bits 0 and 4. The text is drawn unless they equal 16 and B() is true.
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            J.O0_2.b(
                    "\u53d6\u6d88\u5b9a\u65f6 " + minutes + "\u5206",
                    null,
                    f0.L_2.d(4292432719L),
                    AppHelpers.packIntToSize(12),
                    null,
                    K0.k_2.n,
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
