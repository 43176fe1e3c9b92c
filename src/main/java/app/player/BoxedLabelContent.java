package app.player;

import app.audio.ui.AlbumDetailContent;

public final class BoxedLabelContent implements u3.f_2 {
    public final String $label;
    public final String $subtitle;
    public final M.e0_2 $valueState;

    public BoxedLabelContent(String label, String subtitle, M.e0_2 valueState) {
        $label = label;
        $subtitle = subtitle;
        $valueState = valueState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        u.s $this$BoxWithConstraints = (u.s) obj;
        M.p_2 $composer = (M.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        v3.j_2.f($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // The body is skipped only when the masked change flags equal 18 and $composer.B() holds.
        // Otherwise the header is drawn.
        if ((((changed & 6) == 0 ? changed | ($composer.f($this$BoxWithConstraints) ? 4 : 2) : changed) & 19) == 18 && $composer.B()) {
            $composer.P();
        } else {
            R0.e_2 maxHeight = new R0.e_2($this$BoxWithConstraints.b());
            R0.e_2 maxWidth = new R0.e_2($this$BoxWithConstraints.a());
            // The size is 0.56 of the smaller bound's k. If that k is 200, the header gets 112.
            AlbumDetailContent.headerRow((maxHeight.compareTo(maxWidth) > 0 ? maxWidth : maxHeight).k * 0.56f, $valueState.j(), $label, $subtitle, $composer, 0);
        }
        return i3.n_2.a;
    }
}
