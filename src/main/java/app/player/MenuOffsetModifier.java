package app.player;

import app.ui2.MusicLibraryComponents;

public final class MenuOffsetModifier implements u3.c_2 {
    public final float $fraction;
    public final M.e0_2 $widthState;
    public final float $margin;

    public MenuOffsetModifier(float $fraction, float $margin, M.e0_2 widthState) {
        this.$fraction = $fraction;
        this.$margin = $margin;
        this.$widthState = widthState;
    }

    @Override
    public final Object c(Object obj) {
        R0.b_2 Density = (R0.b_2) obj;
        v3.j_2.f(Density, "$this$offset");
        // The x offset is width × fraction − margin/2, rounded. Width 400, fraction 0.5 and margin
        // 20 give 190. y is always 0.
        int x = MusicLibraryComponents.roundToInt((this.$widthState.j() * this.$fraction) - $margin / 2f);
        long pack = MusicLibraryComponents.packIntPair(x, 0);
        return new R0.h_2(pack);
    }
}
