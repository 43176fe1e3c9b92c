package app.player;

import app.core.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MinutesMenuItem implements Function3 {
    public final int minutes;

    public final long color;

    public final boolean selected;

    public final int currentMinutes;

    public final long tint;

    /**
     * unselectedTint is stored in color and selectedTint in tint. The argument order differs from
     * the field order.
     */
    public MinutesMenuItem(int minutesValue, int currentMinutesValue, long unselectedTint, long selectedTint, boolean selectedFlag) {
        this.minutes = minutesValue;
        this.color = unselectedTint;
        this.selected = selectedFlag;
        this.currentMinutes = currentMinutesValue;
        this.tint = selectedTint;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        u.P_2 row = (u.P_2) arg1;
        M.p_2 composer = (M.p_2) arg2;
        int changedFlags = ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter(row, "$this$AnchoredMenuItem");

        // When bits 1–2 are clear, the row's state is filled in: 4 if f(row) reports a change,
        // otherwise 2.
        if ((changedFlags & 6) == 0)
        {
            changedFlags |= composer.f(row) ? 4 : 2;
        }
        // Mask 19 covers bits 0, 1 and 4. Drawing runs unless they equal 18 and B() is true, in
        // which case only P() runs.
        if ((changedFlags & 19) != 18 || !composer.B())
        {
            int minutes = this.minutes;
            long fontSize = AppHelpers.packIntToSize(12);

            J.O0_2.b(
                    minutes + " \u5206\u949f",
                    null,
                    this.color,
                    fontSize,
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
                    composer,
                    3072,
                    0,
                    131058
            );
            u.c_2.b(composer, n.a_2.D(row, 1.0F));
            // The mark appears only when selected is set and currentMinutes equals this item's
            // minutes. For example, an item for 30 with currentMinutes 30 shows it.
            if (selected && currentMinutes == minutes) {
                long selectedIconTint = this.tint;
                TimerScreenKt.SelectedMark(selectedIconTint, composer, 0);
            }
        }
        else
        {
            composer.P();
        }

        return Unit.INSTANCE;
    }
}
