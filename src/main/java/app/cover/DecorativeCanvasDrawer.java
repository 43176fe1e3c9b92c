package app.cover;

import java.util.List;

/**
 * Draws one of five decorative patterns in the $accent color, scaled to the current canvas size.
 */
public final class DecorativeCanvasDrawer implements u3.c_2 {
    public final long $accent;
    public final int $index;

    public DecorativeCanvasDrawer(long accent, int index) {
        this.$index = index;
        this.$accent = accent;
    }

    @Override
    public final Object c(Object obj) {
        h0.d_2 drawScope = (h0.d_2) obj;
        v3.j_2.f(drawScope, "$this$Canvas");
        float width = e0.f_2.d(drawScope.f());
        float height = e0.f_2.b(drawScope.f());
        // One of five patterns, picked by index
        int pattern = this.$index % 5;
        if (pattern == 0) {
            float centerX = width / 2.0f;
            float centerY = height / 2.0f;
            for (Object value : j3.n_2.S(new Float[]{0.26f, 0.38f, 0.52f})) {
                float fraction = ((Number) value).floatValue();
                A1.h_2.o(drawScope, this.$accent, Math.min(width, height) * fraction, b0.f_2.a(centerX, centerY), null, 120);
            }
        } else if (pattern == 1) {
            // Starting at -height lets the 45-degree strokes also cover the left edge. Lines are
            // spaced a ninth of the width apart.
            float step = width / 9.0f;
            for (float x = -height; x < width + height; x += step) {
                A1.h_2.r(drawScope, this.$accent, b0.f_2.a(x, height), b0.f_2.a(x + height, 0.0f), 1.4f, 0, 496);
            }
        } else if (pattern == 2) {
            // Three vertical lines at the quarters of the width, then four horizontal lines at the
            // fifths of the height.
            for (int column = 1; column < 4; column++) {
                float x = ((float) column) * width;
                A1.h_2.r(drawScope, this.$accent, b0.f_2.a(x / ((float) 4), 0.0f), b0.f_2.a(x / ((float) 4), height), 1.2f, 0, 496);
            }
            for (int row = 1; row < 5; row++) {
                float y = height * ((float) row);
                A1.h_2.r(drawScope, this.$accent, b0.f_2.a(0.0f, y / ((float) 5)), b0.f_2.a(width, y / ((float) 5)), 1.2f, 0, 496);
            }
        } else if (pattern != 3) {
            // Centers are fractions of width and height, and radii are fractions of the shorter
            // side.
            for (i3.g_2 pair : (List<i3.g_2>) j3.n_2.S(new i3.g_2[]{
                    new i3.g_2(new e0.c_2(b0.f_2.a(0.18f, 0.22f)), 0.05f),
                    new i3.g_2(new e0.c_2(b0.f_2.a(0.78f, 0.16f)), 0.07f),
                    new i3.g_2(new e0.c_2(b0.f_2.a(0.3f, 0.76f)), 0.09f),
                    new i3.g_2(new e0.c_2(b0.f_2.a(0.82f, 0.72f)), 0.04f)})) {
                long packedValue = ((e0.c_2) pair.k).a;
                float radiusFraction = ((Number) pair.l).floatValue();
                A1.h_2.o(drawScope, this.$accent, radiusFraction * Math.min(width, height), b0.f_2.a(e0.c_2.d(packedValue) * width, e0.c_2.e(packedValue) * height), null, 120);
            }
        } else {
            // The rings are centered below the canvas at 1.35 x height, so only their upper arcs
            // show. Radii are 0.45, 0.61 and 0.77 of the shorter side.
            for (int ring = 0; ring < 3; ring++) {
                A1.h_2.o(drawScope, this.$accent, (ring * 0.16f + 0.45f) * Math.min(width, height), b0.f_2.a(width / 2.0f, height * 1.35f), new h0.h_2(1.4f, 0.0f, 0, 0, 30), 104);
            }
        }
        return i3.n_2.a;
    }
}
