package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.components.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards label, description and content to SettingItem. The second argument to invoke must be a non-null
 * Integer, since the cast or getClass() throws otherwise.
 */
public final class LabeledOptionContent implements Function2 {
    public final String label;
    public final String description;
    public final Function2 content;
    public final int changed;

    public LabeledOptionContent(String label, String description, Function2 content, int changed) {
        this.label = label;
        this.description = description;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        Composer composerValue = (Composer) composer;
        ((Integer) changedValue).getClass();
        int compositionChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        ComposeUtils.SettingItem(label, description, content, composerValue, compositionChanged);
        return Unit.INSTANCE;
    }
}
