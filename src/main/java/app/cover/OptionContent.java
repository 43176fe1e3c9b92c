package app.cover;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.components.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ComposeUtils.FolderCover with the captured arguments in constructor order. The float
 * $isDefault goes in its fifth position, bit 0 is set on $$changed, and $$default is passed
 * through unchanged.
 */
public final class OptionContent implements Function2 {
    public final boolean $enabled;
    public final float $isDefault;
    public final String $label;
    public final Modifier $modifier;
    public final boolean $selected;
    public final int $value;
    public final int $$changed;
    public final int $$default;

    public OptionContent(String label, Modifier modifier, int value, boolean enabled, float isDefault, boolean selected, int changed, int defaults) {
        this.$label = label;
        this.$modifier = modifier;
        this.$value = value;
        this.$enabled = enabled;
        this.$isDefault = isDefault;
        this.$selected = selected;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean selected = this.$selected;
        ComposeUtils.FolderCover(this.$label, this.$modifier, this.$value, this.$enabled, this.$isDefault, selected, (Composer) obj, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
