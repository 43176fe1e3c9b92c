/*
 * Paints a decorative backdrop on a Compose canvas in the single $accent color. $index selects
 * concentric discs, diagonal hatching, a grid, rings rising from below or scattered dots. Every
 * size and position is a fraction of the current draw width and height, so one instance fits any
 * canvas.
 */
package app.cover;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import app.ui.components.UiBridge;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DecorativeCanvasDrawer implements Function1<DrawScope, Unit> {
    public final long $accent;
    public final int $index;

    public DecorativeCanvasDrawer(long accent, int index) {
        this.$index = index;
        this.$accent = accent;
    }

    @Override
    public final Unit invoke(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = UiBridge.drawWidth(drawScope);
        float height = UiBridge.drawHeight(drawScope);
        // One of five patterns, picked by index
        int pattern = this.$index % 5;
        if (pattern == 0) {
            float centerX = width / 2.0f;
            float centerY = height / 2.0f;
            // Three filled discs share the center, with radii of 0.26, 0.38 and 0.52 of the
            // shorter side, drawn smallest first.
            for (Object value : CollectionsKt.listOf(new Float[]{0.26f, 0.38f, 0.52f})) {
                float fraction = ((Number) value).floatValue();
                UiBridge.drawCircle(drawScope, this.$accent, Math.min(width, height) * fraction, OffsetKt.Offset(centerX, centerY), Fill.INSTANCE);
            }
        } else if (pattern == 1) {
            // Starting at -height lets the 45-degree strokes also cover the left edge. Lines are
            // spaced a ninth of the width apart; a zero width has no spacing and draws none.
            float step = width / 9.0f;
            // Example: width 90 and height 60 give a step of 10 and x running from -60 up to 140,
            // so 21 strokes.
            for (float x = -height; step > 0.0f && x < width + height; x += step) {
                UiBridge.drawLine(drawScope, this.$accent, OffsetKt.Offset(x, height), OffsetKt.Offset(x + height, 0.0f), 1.4f);
            }
        } else if (pattern == 2) {
            // Three vertical lines sit at quarter widths, for example x 50, 100 and 150 for width
            // 200; four horizontal lines follow at fifths of the height.
            for (int column = 1; column < 4; column++) {
                float x = column * width;
                UiBridge.drawLine(drawScope, this.$accent, OffsetKt.Offset(x / 4f, 0.0f), OffsetKt.Offset(x / 4f, height), 1.2f);
            }
            for (int row = 1; row < 5; row++) {
                float y = height * row;
                UiBridge.drawLine(drawScope, this.$accent, OffsetKt.Offset(0.0f, y / 5f), OffsetKt.Offset(width, y / 5f), 1.2f);
            }
        } else if (pattern != 3) {
            // Dot centers are stored as fractional offsets packed into a long, read back with
            // UiBridge.packedX and packedY, then scaled by width and height.
            for (Pair pair : CollectionsKt.listOf(new Pair[]{
                    new Pair(Long.valueOf(OffsetKt.Offset(0.18f, 0.22f)), 0.05f),
                    new Pair(Long.valueOf(OffsetKt.Offset(0.78f, 0.16f)), 0.07f),
                    new Pair(Long.valueOf(OffsetKt.Offset(0.3f, 0.76f)), 0.09f),
                    new Pair(Long.valueOf(OffsetKt.Offset(0.82f, 0.72f)), 0.04f)})) {
                long packedValue = (Long) pair.getFirst();
                float radiusFraction = ((Number) pair.getSecond()).floatValue();
                UiBridge.drawCircle(drawScope, this.$accent, radiusFraction * Math.min(width, height), OffsetKt.Offset(UiBridge.packedX(packedValue) * width, UiBridge.packedY(packedValue) * height), Fill.INSTANCE);
            }
        } else {
            for (int ring = 0; ring < 3; ring++) {
                // Stroked rings are centered 0.35 of the height below the bottom edge, with radii
                // of 0.45, 0.61 and 0.77 of the shorter side, so only their upper parts can show.
                UiBridge.drawCircle(drawScope, this.$accent, (ring * 0.16f + 0.45f) * Math.min(width, height), OffsetKt.Offset(width / 2.0f, height * 1.35f), UiBridge.stroke(1.4f));
            }
        }
        return Unit.INSTANCE;
    }
}
