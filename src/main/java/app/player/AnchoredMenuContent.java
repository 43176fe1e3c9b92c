/*
 * Builds the rows of the sleep-timer dropdown. The rows are an optional cancel row, one row per
 * value in TimerScreenKt.minuteOptions, and a final custom-minutes row, each emitted through
 * ComposeUtils.ClickableRow. It shares the menuExpanded and dialogVisible states that TimerPanel
 * remembers and passes in, so row clicks and the panel act on the same state objects. Each click
 * callback is remembered in its own replace group so the same callback instance is reused across
 * recompositions. Preset callbacks are rebuilt only when their minute value changes.
 */
package app.player;

import app.ui.ThemeAndDelayAction;
import java.util.Iterator;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.components.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are the values captured from TimerPanel for one composition. A new instance is made
 * on each TimerPanel run, but rememberComposableLambda keeps the lambda slot stable under its key.
 */
public final class AnchoredMenuContent implements Function3 {
    public final boolean timerActive;
    public final MutableState menuExpanded;
    public final int minutes;
    public final long textColor;
    public final long accentColor;
    public final MutableState dialogVisible;

    public AnchoredMenuContent(boolean timerActive, MutableState menuExpanded, int minutes, long textColor, long accentColor, MutableState dialogVisible) {
        this.timerActive = timerActive;
        this.menuExpanded = menuExpanded;
        this.minutes = minutes;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope anchoredMenu = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(anchoredMenu, "$this$AnchoredMenu");
        // dirty starts as the caller's flags, and only the receiver slot (mask 6) is filled in
        // here when the caller left it undetermined.
        int dirty = changed;
        if ((changed & 6) == 0) {
            // 4 means the ColumnScope receiver changed and 2 means it did not. This is the slot
            // that the skip test below inspects.
            dirty |= composer.changed(anchoredMenu) ? 4 : 2;
        }
        // 19 is 0x13. The body is skipped only when the receiver slot holds the unchanged flag 2,
        // bit 0 is clear and composer.getSkipping() also returns true.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each startReplaceGroup(key) here is matched by a later endReplaceGroup(); keep the pairs balanced and the
            // keys distinct when editing.
            composer.startReplaceGroup(990501102);
            // Composer.Companion.getEmpty() is the sentinel rememberedValue() returns when the
            // slot has never been written. Each remember block below compares against it before
            // creating its callback.
            Object empty = Composer.Companion.getEmpty();
            MutableState menuExpanded = this.menuExpanded;
            // The cancel entry appears only while a timer is active.
            if (this.timerActive) {
                composer.startReplaceGroup(990502466);
                Object saved = composer.rememberedValue();
                if (saved == empty) {
                    // The callback is created once and never rebuilt. That holds because
                    // menuExpanded is the same remembered state object on every TimerPanel run.
                    saved = new BooleanSetAction(7, menuExpanded);
                    composer.updateRememberedValue(saved);
                }
                Function0 onClick1 = (Function0) saved;
                composer.endReplaceGroup();
                // dirty & 0xe forwards only the receiver's change bits to ClickableRow, and the
                // row content is a CancelTimerMenuItem built from the current minutes.
                ComposeUtils.ClickableRow(anchoredMenu, onClick1, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1249712231, true, new CancelTimerMenuItem(this.minutes), composer, 54), composer, dirty & 0xe | 0xc30);
            }
            // This closes group 990501102 outside the if, so the group exists whether or not the
            // cancel row was emitted. The preset and custom groups that follow therefore keep a
            // fixed position in the slot table.
            composer.endReplaceGroup();
            composer.startReplaceGroup(990515455);
            // The loop walks the fixed list of presets (10, 20, 30, 60) in order, emitting one row
            // per value.
            Iterator iterator = TimerScreenKt.minuteOptions.iterator();
            while (iterator.hasNext()) {
                int minuteValue = ((Number) iterator.next()).intValue();
                // The same key is used on every pass, so each pass's remembered callback is
                // matched by position inside group 990515455. This is stable only because
                // minuteOptions never changes order or length.
                composer.startReplaceGroup(622237119);
                // composer.changed(minuteValue) compares against the value stored at this position
                // last time. If the value at a position differs, the ThemeAndDelayAction is
                // rebuilt with the new minutes.
                boolean changedMinute = composer.changed(minuteValue);
                Object saved = composer.rememberedValue();
                if (changedMinute || saved == empty) {
                    saved = new ThemeAndDelayAction(minuteValue, menuExpanded);
                    composer.updateRememberedValue(saved);
                }
                Function0 onClick2 = (Function0) saved;
                composer.endReplaceGroup();
                // Each preset row gets its own value alongside the current remaining minutes, both
                // colours and timerActive.
                ComposeUtils.ClickableRow(anchoredMenu, onClick2, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1509263754, true, new MinutesMenuItem(minuteValue, this.minutes, this.textColor, this.accentColor, this.timerActive), composer, 54), composer, dirty & 0xe | 0xc00);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(990527488);
            Object saved = composer.rememberedValue();
            if (saved == empty) {
                // The custom row's callback holds both menuExpanded and dialogVisible, with mode
                // 1. It is remembered once like the cancel callback.
                saved = new ResetStateAction(menuExpanded, this.dialogVisible, 1);
                composer.updateRememberedValue(saved);
            }
            Function0 onClick3 = (Function0) saved;
            composer.endReplaceGroup();
            // This is the last row, always emitted after the presets, and its content is built
            // from the current colours, timer flag and minutes.
            ComposeUtils.ClickableRow(anchoredMenu, onClick3, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1726564898, true, new CustomMinutesMenuItem(this.textColor, this.timerActive, this.accentColor, this.minutes), composer, 54), composer, dirty & 0xe | 0xc30);
        }
        return Unit.INSTANCE;
    }
}
