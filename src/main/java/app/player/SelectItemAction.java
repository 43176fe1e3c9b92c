package app.player;

import java.util.List;

/**
 * Click handler for one speed row. Both variants do the same work, and variant 1 also reads
 * PlayerControlsKt.speeds first.
 */
public final class SelectItemAction implements u3.a_2 {
    public final int variant;
    public final u3.c_2 $onSelect;
    public final float $value;
    public final M.b0_2 $expanded;

    public final boolean $selected;

    public SelectItemAction(boolean $selected, u3.c_2 onSelect, float $value, M.b0_2 expanded, int variant) {
        this.variant = variant;
        this.$selected = $selected;
        this.$onSelect = onSelect;
        this.$value = $value;
        this.$expanded = expanded;
    }

    @Override
    public final Object b() {
        i3.n_2 ret = i3.n_2.a;

        switch (variant) {
            case 0:
                boolean $selected = this.$selected;
                u3.c_2 $onSelect = this.$onSelect;
                float $value = this.$value;
                M.b0_2 $expanded = this.$expanded;

                // The menu is collapsed on every click, before the callback, even when the row is
                // already selected.
                $expanded.setValue(Boolean.FALSE);
                // Picking the current value again never calls $onSelect, so a repeat click only
                // closes the menu.
                if (!$selected) {
                    $onSelect.c(Float.valueOf($value));
                }
                break;
            default:
                List speeds = PlayerControlsKt.speeds;
                boolean $selected_ = this.$selected;
                u3.c_2 $onSelect_ = this.$onSelect;
                float $value_ = this.$value;
                M.b0_2 $expanded_ = this.$expanded;

                $expanded_.setValue(Boolean.FALSE);
                if (!$selected_) {
                    $onSelect_.c(Float.valueOf($value_));
                }
                break;
        }
        return ret;
    }
}
