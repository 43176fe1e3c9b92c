package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpinnerCanvasDraw implements Function1 {
    public final long $rotation;

    public SpinnerCanvasDraw(long j) {
        this.$rotation = j;
    }

    @Override
    public final Object invoke(Object obj) {
        h0.d_2 drawScope = (h0.d_2) obj;
        long jOffset = b0.f_2.a(e0.f_2.d(drawScope.f()) / 2.0f, e0.f_2.b(drawScope.f()) / 2.0f);
        int i = 1;
        float fMin = e0.f_2.c(drawScope.f()) / 2.0f;
        // concentric rings, evenly spaced outward until they reach the edge
        while (true) {
            // radius = (0.56 + 0.028·i)·fMin. With fMin 100, ring 1 is 58.8 and ring 15 is 98, and
            // 100.8 then stops the loop; a zero fMin draws nothing.
            float radius = (i * 0.028f + 0.56f) * fMin;
            if (radius >= fMin - 1.0f) {
                return Unit.INSTANCE;
            }
            A1.h_2.o(drawScope, f0.t_2.b(this.$rotation, 0.35f), radius, jOffset, new h0.h_2(1.0f, 0.0f, 0, 0, 30), 104);
            i++;
        }
    }
}
