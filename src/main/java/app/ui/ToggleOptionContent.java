package app.ui;

import M.p_2;

import app.theme.AppColors;
import app.ui.components.ComposeUtils;

import i3.n_2;

/**
 * Forwards label, checked, colors and onToggle to SettingOption. The second argument to j must be
 * an Integer. this.changed is always passed with bit 0 set.
 */
public final class ToggleOptionContent implements u3.e_2 {
    public final String label;
    public final boolean checked;
    public final AppColors colors;
    public final u3.a_2 onToggle;
    public final int changed;

    public ToggleOptionContent(
            String label, boolean checked, AppColors colors,
            u3.a_2 onToggle, int changed) {
        this.label = label;
        this.checked = checked;
        this.colors = colors;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object j(Object currentComposer, Object currentChanged) {
        p_2 composer = (p_2) currentComposer;
        ((Integer) currentChanged).intValue();
        int changedValue = M.d_2.X(this.changed | 1);

        ComposeUtils.SettingOption(label, checked, colors, onToggle, composer, changedValue);
        return n_2.a;
    }
}
