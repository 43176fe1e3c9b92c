package app.player;

import app.core.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimerLabel implements Function2 {

    public final int variant;

    public final long color;

    /**
     * The constructor takes color first and variant second, the reverse of the field order.
     */
    public TimerLabel(long j, int i) {
        this.variant = i;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 draws one fixed text at size 15 with weight K0.k_2.o. Any other variant draws
        // a different text at size 13 with the default weight.
        switch (variant) {
            case 0: {
                M.p_2 composer = (M.p_2) obj;
                // Drawing is skipped only when bits 0–1 equal 2 and B() is true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    long fontSize = AppHelpers.packIntToSize(15);
                    K0.k_2 fontWeight = K0.k_2.o;
                    J.O0_2.b("\u81ea\u5b9a\u4e49\u5b9a\u65f6\u5173\u95ed", null, this.color, fontSize, null, fontWeight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                }
                return Unit.INSTANCE;
            }
            default: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    long fontSize = AppHelpers.packIntToSize(13);
                    J.O0_2.b("\u5206\u949f\u6570", null, this.color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 3078, 0, 131058);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
