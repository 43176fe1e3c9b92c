package app.ui;

import M.p_2;

import app.ui.components.ComposeUtils;

import i3.n_2;

/**
 * Forwards label, description and icon to SettingItem. The second argument to j must be a non-null
 * Integer, since the cast or getClass() throws otherwise.
 */
public final class LabeledOptionContent implements u3.e_2 {
    public final String label;
    public final String description;
    public final U.a_2 icon;
    public final int changed;

    public LabeledOptionContent(String label, String description, U.a_2 icon, int changed) {
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composer, Object changedValue) {
        p_2 composerValue = (p_2) composer;
        ((Integer) changedValue).getClass();
        int compositionChanged = M.d_2.X(this.changed | 1);

        ComposeUtils.SettingItem(label, description, icon, composerValue, compositionChanged);
        return n_2.a;
    }
}
