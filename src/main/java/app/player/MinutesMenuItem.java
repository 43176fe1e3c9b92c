package app.player;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.components.UiBridge;
import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MinutesMenuItem implements Function3 {
    public final int minutes;

    public final long color;

    public final boolean timerActive;

    public final int currentMinutes;

    public final long tint;

    /**
     * color is the text colour and tint the check mark's. The argument order differs from the
     * field order.
     */
    public MinutesMenuItem(int minutes, int currentMinutes, long color, long tint, boolean timerActive) {
        this.minutes = minutes;
        this.color = color;
        this.timerActive = timerActive;
        this.currentMinutes = currentMinutes;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        RowScope row = (RowScope) arg1;
        Composer composer = (Composer) arg2;
        int changedFlags = ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter(row, "$this$AnchoredMenuItem");

        // When bits 1–2 are clear, the row's state is filled in: 4 if changed(row) reports a change,
        // otherwise 2.
        if ((changedFlags & 6) == 0)
        {
            changedFlags |= composer.changed(row) ? 4 : 2;
        }
        // Mask 19 covers bits 0, 1 and 4. Drawing runs unless they equal 18 and getSkipping() is true, in
        // which case only skipToGroupEnd() runs.
        if ((changedFlags & 19) != 18 || !composer.getSkipping())
        {
            int minutes = this.minutes;

            UiBridge.text(
                    minutes + " \u5206\u949f",
                    null,
                    this.color,
                    TextUnitKt.getSp(12),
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
            SpacerKt.Spacer(row.weight(Modifier.Companion, 1.0F, true), composer, 0);
            // The mark appears only while a timer is active and currentMinutes equals this item's
            // minutes. For example, an item for 30 with currentMinutes 30 shows it.
            if (timerActive && currentMinutes == minutes) {
                TimerScreenKt.SelectedMark(this.tint, composer, 0);
            }
        }
        else
        {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
