/*
 * Fills the speed menu. For each value in PlayerControlsKt.speeds it decides whether that speed is
 * the current one, keeps a remembered SelectItemAction as the row's click handler, and emits a
 * ClickableRow whose content is a MenuItemContent. Each handler is cached inside a replace group,
 * so it outlives recomposition unless the selection, the callback or the speed changes. Both
 * variants do the same work with different group and lambda keys, and pass their variant on to the
 * handler and the row content.
 */
package app.player;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.components.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class MenuItemsContent implements Function3 {
    public final int variant;
    public final Function1 $onSelect;
    /**
     * Compared with each speed using a 0.01 tolerance rather than exact float equality.
     */
    public final float $selectedValue;
    /**
     * Handed to each SelectItemAction, which sets it to false when its row is clicked.
     */
    public final MutableState $expanded;
    public final long $selectedColor;
    public final long $unselectedColor;

    public MenuItemsContent(float selectedValue, Function1 onSelect, MutableState expanded, long selectColor, long unselectColor, int variant) {
        this.variant = variant;
        $selectedValue = selectedValue;
        $onSelect = onSelect;
        $expanded = expanded;
        $selectedColor = selectColor;
        $unselectedColor = unselectColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                ColumnScope $this$AnchoredMenu = (ColumnScope) obj;
                Composer $composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$AnchoredMenu, "$this$AnchoredMenu");
                if ((changed & 6) == 0) {
                    changed |= $composer.changed($this$AnchoredMenu) ? 4 : 2;
                }
                if ((changed & 19) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Iterator it = PlayerControlsKt.speeds.iterator();
                    while (it.hasNext()) {
                        float speed = ((Number) it.next()).floatValue();
                        // Selected 1.25 against speed 1.25 differs by 0, so that row is selected.
                        // Selected 1.0 against speed 1.25 differs by 0.25, so it is not. Two rows
                        // can match only if the list holds speeds within 0.01 of each other.
                        boolean selected = Math.abs(speed - $selectedValue) < 0.01f;
                        // Each startReplaceGroup call is paired with the endReplaceGroup() below, after the remembered
                        // value is settled. The key differs between the two variants.
                        $composer.startReplaceGroup(-1168041153);
                        // The non-short-circuit | makes all three changed calls run on every pass,
                        // so each input's slot is compared and stored even when an earlier input
                        // already differs.
                        boolean changedInputs = $composer.changed(selected)
                            | $composer.changed($onSelect)
                            | $composer.changed(speed);
                        Object rememberedValue = $composer.rememberedValue();
                        // A new SelectItemAction is built only when an input changed or rememberedValue()
                        // returned Composer.Companion.getEmpty(). Otherwise the stored one is reused, so the handler
                        // object stays the same.
                        if (changedInputs || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new SelectItemAction(selected, $onSelect, speed, $expanded, 0);
                            $composer.updateRememberedValue(rememberedValue);
                        }
                        $composer.endReplaceGroup();
                        // The row content lambda is remembered under key 1959363717 so it stays
                        // stable across recompositions. The bits (changed & 14) carry the scope's
                        // change bits into ClickableRow, with 3072 added.
                        ComposeUtils.ClickableRow($this$AnchoredMenu, (Function0) rememberedValue, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1959363717, true, new MenuItemContent(speed, selected, $selectedColor, $unselectedColor, 0), $composer, 54), $composer, (changed & 14) | 3072);
                    }
                }
                return Unit.INSTANCE;
            // Same loop as variant 0, with its own group key and lambda key, and with variant 1
            // passed to the handler and the row.
            default:
                ColumnScope $this$AnchoredMenu_ = (ColumnScope) obj;
                Composer $composer_ = (Composer) obj2;
                int changed_ = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$AnchoredMenu_, "$this$AnchoredMenu");
                if ((changed_ & 6) == 0) {
                    changed_ |= $composer_.changed($this$AnchoredMenu_) ? 4 : 2;
                }
                if ((changed_ & 19) == 18 && $composer_.getSkipping()) {
                    $composer_.skipToGroupEnd();
                } else {
                    Iterator it_ = PlayerControlsKt.speeds.iterator();
                    while (it_.hasNext()) {
                        float speed_ = ((Number) it_.next()).floatValue();
                        // Uses the same 0.01 tolerance as variant 0.
                        boolean selected_ = Math.abs(speed_ - $selectedValue) < 0.01f;
                        $composer_.startReplaceGroup(-1970379055);
                        boolean changedInputs_ = $composer_.changed(selected_)
                            | $composer_.changed($onSelect)
                            | $composer_.changed(speed_);
                        Object rememberedValue_ = $composer_.rememberedValue();
                        // Rebuilt under the same conditions as variant 0: an input changed or the
                        // slot is empty.
                        if (changedInputs_ || rememberedValue_ == Composer.Companion.getEmpty()) {
                            rememberedValue_ = new SelectItemAction(selected_, $onSelect, speed_, $expanded, 1);
                            $composer_.updateRememberedValue(rememberedValue_);
                        }
                        $composer_.endReplaceGroup();
                        // Lambda key 347115058 keeps this variant's row content separate from
                        // variant 0's.
                        ComposeUtils.ClickableRow($this$AnchoredMenu_, (Function0) rememberedValue_, null, (Function3) ComposableLambdaKt.rememberComposableLambda(347115058, true, new MenuItemContent(speed_, selected_, $selectedColor, $unselectedColor, 1), $composer_, 54), $composer_, (changed_ & 14) | 3072);
                    }
                }
                // Returns Unit after every speed has emitted its row, or straight after a skip.
                return Unit.INSTANCE;
        }
    }
}
