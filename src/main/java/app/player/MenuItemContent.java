package app.player;

import J.O0_2;

import app.core.AppHelpers;

/**
 * Draws one menu row: the formatted value, then the spacer, then a check icon on the selected row
 * only. Variants 0 and 1 draw the same thing.
 */
public final class MenuItemContent implements u3.f_2 {
    public final int variant;
    public final long $selectedColor;
    public final long $unselectedColor;
    public final boolean $selected;
    public final float $value;

    public MenuItemContent(float value, boolean selected, long selectColor, long unselectColor, int variant) {
        this.variant = variant;
        this.$value = value;
        this.$selected = selected;
        this.$selectedColor = selectColor;
        this.$unselectedColor = unselectColor;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                u.P_2 $this$AnchoredMenuItem = (u.P_2) obj;
                M.p_2 $composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                v3.j_2.f($this$AnchoredMenuItem, "$this$AnchoredMenuItem");
                // When the bits in 6 are still clear, the row scope is checked and 4 or 2 is or-ed
                // in before the skip test.
                if ((changed & 6) == 0) {
                    changed |= $composer.f($this$AnchoredMenuItem) ? 4 : 2;
                }
                // The row is skipped via P only when the masked flags equal 18 and $composer.B()
                // is true.
                if ((changed & 19) == 18 && $composer.B()) {
                    $composer.P();
                } else {
                    String text = PlayerControlsKt.formatSpeed($value);
                    boolean selected = this.$selected;
                    // Selection drives both the text colour and the weight (p when selected, m
                    // otherwise), so the two always change together.
                    long color = selected ? $selectedColor : $unselectedColor;
                    K0.k_2 weight = selected ? K0.k_2.p : K0.k_2.m;
                    // Text size is fixed at 12 through packIntToSize and does not depend on
                    // selection.
                    O0_2.b(text, null, color, AppHelpers.packIntToSize(12), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131026);
                    Y.l_2 Modifier = Y.l_2.a;
                    u.c_2.b($composer, n.a_2.D($this$AnchoredMenuItem, 1.0f));
                    if (selected) {
                        // The icon is always tinted with $selectedColor and appears only on the
                        // selected row, so $unselectedColor never reaches it.
                        J.Y_2.a(AppHelpers.getCheckIcon(), null, androidx.compose.foundation.layout.c_2.i(Modifier, 13), $selectedColor, $composer, 432, 0);
                    }
                }
                return i3.n_2.a;
            default:
                u.P_2 $this$AnchoredMenuItem_ = (u.P_2) obj;
                M.p_2 $composer_ = (M.p_2) obj2;
                int changed_ = ((Number) obj3).intValue();
                v3.j_2.f($this$AnchoredMenuItem_, "$this$AnchoredMenuItem");
                if ((changed_ & 6) == 0) {
                    changed_ |= $composer_.f($this$AnchoredMenuItem_) ? 4 : 2;
                }
                if ((changed_ & 19) == 18 && $composer_.B()) {
                    $composer_.P();
                } else {
                    // Mirrors variant 0 line for line. A change here must be repeated there to
                    // keep both menus looking alike.
                    String text_ = PlayerControlsKt.formatSpeed($value);
                    boolean selected_ = this.$selected;
                    long color_ = selected_ ? $selectedColor : $unselectedColor;
                    K0.k_2 weight_ = selected_ ? K0.k_2.p : K0.k_2.m;
                    O0_2.b(text_, null, color_, AppHelpers.packIntToSize(12), null, weight_, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer_, 3072, 0, 131026);
                    Y.l_2 Modifier_ = Y.l_2.a;
                    u.c_2.b($composer_, n.a_2.D($this$AnchoredMenuItem_, 1.0f));
                    if (selected_) {
                        J.Y_2.a(AppHelpers.getCheckIcon(), null, androidx.compose.foundation.layout.c_2.i(Modifier_, 13), $selectedColor, $composer_, 432, 0);
                    }
                }
                return i3.n_2.a;
        }
    }
}
