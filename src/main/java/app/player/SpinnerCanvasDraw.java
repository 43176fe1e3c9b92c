package app.player;

import kotlin.Unit;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.ui.components.UiBridge;

import androidx.compose.ui.geometry.OffsetKt;
import kotlin.jvm.functions.Function1;

public final class SpinnerCanvasDraw implements Function1 {
    public final long $rotation;

    public SpinnerCanvasDraw(long j) {
        this.$rotation = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        long jOffset = OffsetKt.Offset(UiBridge.drawWidth(drawScope) / 2.0f, UiBridge.drawHeight(drawScope) / 2.0f);
        int i = 1;
        float fMin = UiBridge.drawMinDimension(drawScope) / 2.0f;
        // concentric rings, evenly spaced outward until they reach the edge
        while (true) {
            // radius = (0.56 + 0.028·i)·fMin. With fMin 100, ring 1 is 58.8 and ring 15 is 98, and
            // 100.8 then stops the loop; a zero fMin draws nothing.
            float radius = (i * 0.028f + 0.56f) * fMin;
            if (radius >= fMin - 1.0f) {
                return Unit.INSTANCE;
            }
            UiBridge.drawCircle(drawScope, UiBridge.copyAlpha(this.$rotation, 0.35f), radius, jOffset, UiBridge.stroke(1.0f));
            i++;
        }
    }
}
