/*
 * MenuItemsContent builds and remembers one of these for each speed row. When run, it sets
 * $expanded to false and, unless its row was already selected, reports $value through $onSelect.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for one speed row. Both variants do the same work.
 */
public final class SelectItemAction implements Function0 {
    public final int variant;
    public final Function1 $onSelect;
    public final float $value;
    public final MutableState $expanded;

    /**
     * Fixed when the action is built. MenuItemsContent rebuilds the action when the selection
     * changes, so the flag matches the row.
     */
    public final boolean $selected;

    public SelectItemAction(boolean $selected, Function1 onSelect, float $value, MutableState expanded, int variant) {
        this.variant = variant;
        this.$selected = $selected;
        this.$onSelect = onSelect;
        this.$value = $value;
        this.$expanded = expanded;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // $expanded is cleared before the callback, so it is reset even when the tapped
                // row is the current speed.
                $expanded.setValue(Boolean.FALSE);
                if (!$selected) {
                    // Skipped for the selected row, so picking the active speed does not report it
                    // again.
                    $onSelect.invoke(Float.valueOf($value));
                }
                break;
            default:
                $expanded.setValue(Boolean.FALSE);
                if (!$selected) {
                    $onSelect.invoke(Float.valueOf($value));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
