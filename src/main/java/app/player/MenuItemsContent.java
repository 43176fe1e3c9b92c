package app.player;

import java.util.Iterator;

import app.ui.components.ComposeUtils;

/**
 * Builds one clickable row per entry of PlayerControlsKt.speeds. Variants 0 and 1 differ only in
 * the group keys and the variant number passed down.
 */
public final class MenuItemsContent implements u3.f_2 {
    public final int variant;
    public final u3.c_2 $onSelect;
    public final float $selectedValue;
    public final M.b0_2 $expanded;
    public final long $selectedColor;
    public final long $unselectedColor;

    public MenuItemsContent(float selectedValue, u3.c_2 onSelect, M.b0_2 expanded, long selectColor, long unselectColor, int variant) {
        this.variant = variant;
        $selectedValue = selectedValue;
        $onSelect = onSelect;
        $expanded = expanded;
        $selectedColor = selectColor;
        $unselectedColor = unselectColor;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                u.w_2 $this$AnchoredMenu = (u.w_2) obj;
                M.p_2 $composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                v3.j_2.f($this$AnchoredMenu, "$this$AnchoredMenu");
                if ((changed & 6) == 0) {
                    changed |= $composer.f($this$AnchoredMenu) ? 4 : 2;
                }
                if ((changed & 19) == 18 && $composer.B()) {
                    $composer.P();
                } else {
                    Iterator it = PlayerControlsKt.speeds.iterator();
                    while (it.hasNext()) {
                        float speed = ((Number) it.next()).floatValue();
                        // Selection uses a 0.01 tolerance. A selected value of 1.249 marks the
                        // 1.25 row, but 1.28 does not. Two speeds closer than 0.01 would both show
                        // as selected.
                        boolean selected = Math.abs(speed - $selectedValue) < 0.01f;
                        // Each U call is paired with the p(false) below, after the remembered
                        // value is settled. The key differs between the two variants.
                        $composer.U(-1168041153);
                        // The bitwise | makes all three calls run on every pass, unlike ||.
                        boolean changedInputs = $composer.g(selected)
                            | $composer.f($onSelect)
                            | $composer.c(speed);
                        Object rememberedValue = $composer.K();
                        // A new SelectItemAction is built only when an input changed or K()
                        // returned M.l_2.a. Otherwise the stored one is reused, so the handler
                        // object stays the same.
                        if (changedInputs || rememberedValue == M.l_2.a) {
                            rememberedValue = new SelectItemAction(selected, $onSelect, speed, $expanded, 0);
                            $composer.e0(rememberedValue);
                        }
                        $composer.p(false);
                        // Only the low bits (changed & 14) of the outer flags are passed on,
                        // together with 3072.
                        ComposeUtils.ClickableRow($this$AnchoredMenu, (u3.a_2) rememberedValue, null, U.f_2.b(1959363717, new MenuItemContent(speed, selected, $selectedColor, $unselectedColor, 0), $composer), $composer, (changed & 14) | 3072);
                    }
                }
                return i3.n_2.a;
            default:
                u.w_2 $this$AnchoredMenu_ = (u.w_2) obj;
                M.p_2 $composer_ = (M.p_2) obj2;
                int changed_ = ((Number) obj3).intValue();
                v3.j_2.f($this$AnchoredMenu_, "$this$AnchoredMenu");
                if ((changed_ & 6) == 0) {
                    changed_ |= $composer_.f($this$AnchoredMenu_) ? 4 : 2;
                }
                if ((changed_ & 19) == 18 && $composer_.B()) {
                    $composer_.P();
                } else {
                    Iterator it_ = PlayerControlsKt.speeds.iterator();
                    while (it_.hasNext()) {
                        float speed_ = ((Number) it_.next()).floatValue();
                        boolean selected_ = Math.abs(speed_ - $selectedValue) < 0.01f;
                        $composer_.U(-1970379055);
                        boolean changedInputs_ = $composer_.g(selected_)
                            | $composer_.f($onSelect)
                            | $composer_.c(speed_);
                        Object rememberedValue_ = $composer_.K();
                        if (changedInputs_ || rememberedValue_ == M.l_2.a) {
                            // Variant 1 passes 1 to both SelectItemAction and MenuItemContent, so
                            // the whole row stays on its variant-1 path.
                            rememberedValue_ = new SelectItemAction(selected_, $onSelect, speed_, $expanded, 1);
                            $composer_.e0(rememberedValue_);
                        }
                        $composer_.p(false);
                        ComposeUtils.ClickableRow($this$AnchoredMenu_, (u3.a_2) rememberedValue_, null, U.f_2.b(347115058, new MenuItemContent(speed_, selected_, $selectedColor, $unselectedColor, 1), $composer_), $composer_, (changed_ & 14) | 3072);
                    }
                }
                return i3.n_2.a;
        }
    }
}
