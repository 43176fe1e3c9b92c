/*
 * Wraps one SettingOption call as a Function2 of composer and changed flags, so a recompose scope
 * can redraw the option with the values captured at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.theme.AppColors;
import app.ui.components.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards label, checked, colors and onToggle to SettingOption. The second argument to invoke must be
 * an Integer. this.changed is always passed with bit 0 set.
 */
public final class ToggleOptionContent implements Function2 {
    public final String label;
    public final boolean checked;
    public final AppColors colors;
    /**
     * Forwarded as given. This class never calls it itself.
     */
    public final Function0 onToggle;
    public final int changed;

    public ToggleOptionContent(
            String label, boolean checked, AppColors colors,
            Function0 onToggle, int changed) {
        this.label = label;
        this.checked = checked;
        this.colors = colors;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object currentComposer, Object currentChanged) {
        Composer composer = (Composer) currentComposer;
        ((Integer) currentChanged).intValue();
        // The incoming changed argument only needs to unbox, and its value plays no part. Example:
        // a stored changed of 4 goes in as 5.
        int changedValue = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        ComposeUtils.SettingOption(label, checked, colors, onToggle, composer, changedValue);
        return Unit.INSTANCE;
    }
}
