package app.player;

import J.O0_2;

import app.core.AppHelpers;

public final class ConfirmButtonContent implements u3.f_2 {
    public final Integer $value;
    public final long $color;

    public final long $defaultColor;

    public ConfirmButtonContent(Integer value, long color, long defaultColor) {
        $value = value;
        $color = color;
        $defaultColor = defaultColor;
    }

    @Override
    public final Object h(Object p0, Object p1, Object p2) {
        u.P_2 $this$TextButton = (u.P_2) p0;
        M.p_2 $composer = (M.p_2) p1;
        int $changed = ((Number) p2).intValue();

        v3.j_2.f($this$TextButton, "$this$TextButton");
        // Drawn unless the masked change bits equal 16 and $composer.B() holds, in which case P
        // runs instead.
        if ((17 & $changed) != 16 || !$composer.B()) {
            // The colour shows whether a value is chosen: $color when $value is non-null,
            // $defaultColor when it is null.
            long color = $value != null ? $color : $defaultColor;
            O0_2.b("\u786e\u5b9a" /*确定*/, null, color, AppHelpers.packIntToSize(13), null, K0.k_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131026);
        } else {
            $composer.P();
        }
        return i3.n_2.a;
    }
}
