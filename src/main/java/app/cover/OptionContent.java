package app.cover;

import app.ui.components.ComposeUtils;

/**
 * Re-invokes ComposeUtils.FolderCover with the captured arguments in constructor order. The float
 * $isDefault goes in its fifth position, bit 0 is set on $$changed, and $$default is passed
 * through unchanged.
 */
public final class OptionContent implements u3.e_2 {
    public final boolean $enabled;
    public final float $isDefault;
    public final String $label;
    public final Y.o_2 $modifier;
    public final boolean $selected;
    public final int $value;
    public final int $$changed;
    public final int $$default;

    public OptionContent(String label, Y.o_2 modifier, int value, boolean enabled, float isDefault, boolean selected, int changed, int defaults) {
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
    public final Object j(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int changedFlags = M.d_2.X(this.$$changed | 1);
        boolean selected = this.$selected;
        ComposeUtils.FolderCover(this.$label, this.$modifier, this.$value, this.$enabled, this.$isDefault, selected, (M.p_2) obj, changedFlags, this.$$default);
        return i3.n_2.a;
    }
}
