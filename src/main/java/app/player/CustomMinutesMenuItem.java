package app.player;

import java.util.Collection;
import java.util.List;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.components.UiBridge;
import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Menu item for a value outside the presets. While a timer is active, it shows a mark only if
 * currentMinutes matches no entry of minuteOptions.
 */
public final class CustomMinutesMenuItem implements Function3 {

    public final long color;
    public final boolean timerActive;
    public final long tint;
    public final int currentMinutes;

    public CustomMinutesMenuItem(long color, boolean timerActive, long tint, int currentMinutes) {
        this.color = color;
        this.timerActive = timerActive;
        this.tint = tint;
        this.currentMinutes = currentMinutes;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        RowScope row = (RowScope) arg1;
        Composer composer = (Composer) arg2;
        int changedFlags = ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter(row, "$this$AnchoredMenuItem");

        // When bits 1–2 are clear, the row's state is set to 4 if changed(row) reports a change,
        // otherwise 2.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(row) ? 4 : 2;
        }

        if ((changedFlags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        UiBridge.text("\u81ea\u5b9a\u4e49\u2026", null, this.color, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        SpacerKt.Spacer(row.weight(Modifier.Companion, 1.0F, true), composer, 0);

        // With no timer active, the text and spacer are still drawn but never the mark.
        if (!this.timerActive) {
            return Unit.INSTANCE;
        }
        // Marked only when the current value is not one of the preset options.
        List options = TimerScreenKt.minuteOptions;
        // An empty preset list cannot match anything, so the mark is drawn directly.
        if ((options instanceof Collection) && options.isEmpty()) {
            TimerScreenKt.SelectedMark(this.tint, composer, 0);
            return Unit.INSTANCE;
        }

        // Returns at the first match without a mark. With presets 15, 30 and 60, currentMinutes 30
        // shows no mark, while 45 shows it.
        for (Object minute : options) {
            if (((Number) minute).intValue() == currentMinutes) {
                return Unit.INSTANCE;
            }
        }
        TimerScreenKt.SelectedMark(this.tint, composer, 0);
        return Unit.INSTANCE;
    }
}
