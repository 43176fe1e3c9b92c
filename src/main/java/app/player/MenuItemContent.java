/*
 * Draws one row of the playback speed menu: the speed formatted as text, a weighted spacer, and a
 * check icon on the selected row only. The text colour and font weight follow $selected, and the
 * icon always uses $selectedColor. Variant 0 and every other variant run identical bodies, so the
 * variant only decides which branch runs.
 */
package app.player;

import app.ui.components.AppIcons;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.components.UiBridge;
import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemContent implements Function3 {
    /**
     * MenuItemsContent passes its own variant, 0 or 1, so each menu's rows take the matching
     * branch.
     */
    public final int variant;
    public final long $selectedColor;
    public final long $unselectedColor;
    public final boolean $selected;
    /**
     * The speed shown in this row. formatSpeed turns it into text.
     */
    public final float $value;

    public MenuItemContent(float value, boolean selected, long selectColor, long unselectColor, int variant) {
        this.variant = variant;
        this.$value = value;
        this.$selected = selected;
        this.$selectedColor = selectColor;
        this.$unselectedColor = unselectColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                RowScope $this$AnchoredMenuItem = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$AnchoredMenuItem, "$this$AnchoredMenuItem");
                // When the bits under mask 6 are unset, the scope is compared through
                // composer.changed and bit 4 (changed) or bit 2 (same) is recorded for the skip
                // test to read.
                if ((changed & 6) == 0) {
                    changed |= $composer.changed($this$AnchoredMenuItem) ? 4 : 2;
                }
                // The row is skipped via skipToGroupEnd() only when the masked flags equal 18 and
                // $composer.getSkipping() is true.
                if ((changed & 19) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Text is worked out only when the row is not skipped, so skipped rows do no
                    // formatting.
                    String text = PlayerControlsKt.formatSpeed($value);
                    boolean selected = this.$selected;
                    // Selection drives both the text colour and the weight (bold when selected, normal
                    // otherwise), so the two always change together.
                    long color = selected ? $selectedColor : $unselectedColor;
                    FontWeight weight = selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
                    // Text size is fixed at 12 through getSp and does not depend on
                    // selection.
                    UiBridge.text(text, null, color, TextUnitKt.getSp(12), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131026);
                    // A weight of 1 with fill true makes the spacer take all leftover width, which
                    // pushes the check icon to the right end of the row.
                    SpacerKt.Spacer($this$AnchoredMenuItem.weight(Modifier.Companion, 1.0f, true), $composer, 0);
                    if (selected) {
                        // The icon is 13 in size and uses $selectedColor, the same colour as the
                        // selected text. 432 is the flag word for this call.
                        UiBridge.icon(AppIcons.check(), null, UiBridge.size(Modifier.Companion, 13), $selectedColor, $composer, 432, 0);
                    }
                }
                return Unit.INSTANCE;
            // Same row as variant 0, with the same skip test, colours, 12sp text, spacer and check
            // icon.
            default:
                RowScope $this$AnchoredMenuItem_ = (RowScope) obj;
                Composer $composer_ = (Composer) obj2;
                int changed_ = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$AnchoredMenuItem_, "$this$AnchoredMenuItem");
                // Fills in the scope's change bits the same way as in variant 0.
                if ((changed_ & 6) == 0) {
                    changed_ |= $composer_.changed($this$AnchoredMenuItem_) ? 4 : 2;
                }
                // Skipped only when the masked flags equal 18 and the composer is skipping.
                if ((changed_ & 19) == 18 && $composer_.getSkipping()) {
                    $composer_.skipToGroupEnd();
                } else {
                    String text_ = PlayerControlsKt.formatSpeed($value);
                    boolean selected_ = this.$selected;
                    long color_ = selected_ ? $selectedColor : $unselectedColor;
                    FontWeight weight_ = selected_ ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
                    UiBridge.text(text_, null, color_, TextUnitKt.getSp(12), null, weight_, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer_, 3072, 0, 131026);
                    SpacerKt.Spacer($this$AnchoredMenuItem_.weight(Modifier.Companion, 1.0f, true), $composer_, 0);
                    // The check icon appears only on the selected row, as in variant 0.
                    if (selected_) {
                        UiBridge.icon(AppIcons.check(), null, UiBridge.size(Modifier.Companion, 13), $selectedColor, $composer_, 432, 0);
                    }
                }
                // Returns Unit as the Function3 contract requires.
                return Unit.INSTANCE;
        }
    }
}
