package app.player;

import kotlin.Unit;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.ui.components.UiBridge;

import androidx.compose.ui.geometry.OffsetKt;
import kotlin.jvm.functions.Function1;

public final class SpinnerCanvasDraw implements Function1 {
    public final long $color;

    public SpinnerCanvasDraw(long color) {
        this.$color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        long center = OffsetKt.Offset(UiBridge.drawWidth(drawScope) / 2.0f, UiBridge.drawHeight(drawScope) / 2.0f);
        int i = 1;
        float halfMin = UiBridge.drawMinDimension(drawScope) / 2.0f;
        // concentric rings, evenly spaced outward until they reach the edge
        while (true) {
            // radius = (0.56 + 0.028·i)·halfMin. With halfMin 100, ring 1 is 58.8 and ring 15 is 98, and
            // 100.8 then stops the loop; a zero halfMin draws nothing.
            float radius = (i * 0.028f + 0.56f) * halfMin;
            if (radius >= halfMin - 1.0f) {
                return Unit.INSTANCE;
            }
            UiBridge.drawCircle(drawScope, UiBridge.copyAlpha(this.$color, 0.35f), radius, center, UiBridge.stroke(1.0f));
            i++;
        }
    }
}
