package app.player;

import app.ui.ThemeAndDelayAction;

import java.util.Iterator;

/**
 * Menu body: an optional cancel entry, one entry per TimerScreenKt.minuteOptions value, then a
 * custom-minutes entry. TimerPanel sizes the menu to match, e.g. 4 presets + 1 custom + 1 cancel =
 * 6 rows.
 */
public final class AnchoredMenuContent implements u3.f_2 {
    public final boolean expanded;
    public final M.b0_2 selectedMinutes;
    public final int minutes;
    public final long accentColor;
    public final long backgroundColor;
    public final M.b0_2 dialogVisible;

    public AnchoredMenuContent(boolean expanded, M.b0_2 selectedMinutes, int minutes, long accentColor, long backgroundColor, M.b0_2 dialogVisible) {
        this.expanded = expanded;
        this.selectedMinutes = selectedMinutes;
        this.minutes = minutes;
        this.accentColor = accentColor;
        this.backgroundColor = backgroundColor;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        u.w_2 anchoredMenu = (u.w_2) o;
        M.p_2 composer = (M.p_2) o1;
        int changed = ((Number) o2).intValue();
        v3.j_2.f(anchoredMenu, "$this$AnchoredMenu");
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(anchoredMenu) ? 4 : 2;
        }
        // 19 is 0x13. The body is skipped only when the receiver slot holds the unchanged flag 2,
        // bit 0 is clear and composer.B() also returns true.
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            // Each U(key) here is matched by a later p(false); keep the pairs balanced and the
            // keys distinct when editing.
            composer.U(990501102);
            M.V_2 empty = M.l_2.a;
            M.b0_2 selected = this.selectedMinutes;
            // TimerPanel passes whether the sleep timer is running, so the cancel entry appears
            // only while a timer is active.
            if (this.expanded) {
                composer.U(990502466);
                Object saved = composer.K();
                if (saved == empty) {
                    saved = new BooleanSetAction(7, selected);
                    composer.e0(saved);
                }
                u3.a_2 onClick1 = (u3.a_2) saved;
                composer.p(false);
                int minutes = this.minutes;
                o0.c_2.b(anchoredMenu, onClick1, null, U.f_2.b(1249712231, new CancelTimerMenuItem(minutes), composer), composer, dirty & 0xe | 0xc30);
            }
            composer.p(false);
            composer.U(990515455);
            Iterator iterator = TimerScreenKt.minuteOptions.iterator();
            while (iterator.hasNext()) {
                int minuteValue = ((Number) iterator.next()).intValue();
                composer.U(622237119);
                // Unlike the other two actions, each option's action is rebuilt when its minute
                // check reports a change. This way every entry keeps its own minute value.
                boolean changedMinute = composer.d(minuteValue);
                Object saved = composer.K();
                if (changedMinute || saved == empty) {
                    saved = new ThemeAndDelayAction(minuteValue, selected);
                    composer.e0(saved);
                }
                u3.a_2 onClick2 = (u3.a_2) saved;
                composer.p(false);
                long accent = this.accentColor;
                boolean expandedState = this.expanded;
                int minutes = this.minutes;
                long background = this.backgroundColor;
                o0.c_2.b(anchoredMenu, onClick2, null, U.f_2.b(1509263754, new MinutesMenuItem(minuteValue, minutes, accent, background, expandedState), composer), composer, dirty & 0xe | 0xc00);
            }
            composer.p(false);
            composer.U(990527488);
            Object saved = composer.K();
            if (saved == empty) {
                M.b0_2 dialog = this.dialogVisible;
                saved = new ResetStateAction(selected, dialog, 1);
                composer.e0(saved);
            }
            u3.a_2 onClick3 = (u3.a_2) saved;
            composer.p(false);
            long background = this.backgroundColor;
            int minutes = this.minutes;
            long accent = this.accentColor;
            boolean expandedState = this.expanded;
            o0.c_2.b(anchoredMenu, onClick3, null, U.f_2.b(1726564898, new CustomMinutesMenuItem(accent, expandedState, background, minutes), composer), composer, dirty & 0xe | 0xc30);
        }
        return i3.n_2.a;
    }
}
