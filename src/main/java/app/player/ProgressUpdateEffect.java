package app.player;

import M.U0_2;

import java.util.List;

import app.core.AppHelpers;

public final class ProgressUpdateEffect extends o3.i_2 implements u3.e_2 {
    public final long $value;
    public final M.e0_2 $progress;
    public final long $width;
    public final M.b0_2 $dragging;

    public ProgressUpdateEffect(long width, long value, M.b0_2 dragging, M.e0_2 progress, m3.d_2 continuation) {
        super(2, continuation);
        this.$width = width;
        this.$value = value;
        this.$dragging = dragging;
        this.$progress = progress;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ProgressUpdateEffect) l((F3.x_2) obj, (m3.d_2) obj2)).o(i3.n_2.a);
    }

    @Override
    public final m3.d_2 l(Object obj, m3.d_2 continuation) {
        return new ProgressUpdateEffect(this.$width, this.$value, this.$dragging, this.$progress, continuation);
    }

    @Override
    public final Object o(Object obj) {
        a3.c_2.C(obj);

        U0_2 dragging = $dragging;
        List speeds = PlayerControlsKt.speeds;
        // Skipped while dragging, so the drag position wins over the incoming value.
        if (!((Boolean) dragging.getValue()).booleanValue()) {
            long width = $width;
            // The guard stops a zero or negative width from producing an Infinity or NaN fraction.
            // Progress keeps its old value until width is known.
            if (width > 0L) {
                long value = $value;
                // The fraction is value over width, held to 0..1. A value of 30000 on a width of
                // 120000 gives 0.25.
                float fraction = AppHelpers.coerceInFloat((float) value / width, 0.0f, 1.0f);
                M.e0_2 progress = $progress;
                progress.k(fraction);
            }

        }
        return i3.n_2.a;
    }
}
