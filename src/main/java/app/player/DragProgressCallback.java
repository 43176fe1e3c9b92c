package app.player;

import java.util.List;

import app.core.AppHelpers;

public final class DragProgressCallback implements u3.e_2 {
    public final M.e0_2 $progress;

    public final u3.c_2 $onProgress;
    public final M.e0_2 $width;

    public DragProgressCallback(M.e0_2 progress, u3.c_2 onProgress, M.e0_2 width) {
        $progress = progress;
        $onProgress = onProgress;
        $width = width;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        q0.s change = (q0.s) p0;
        ((Float) p1).getClass();
        change.a();
        float position = e0.c_2.d(change.c);
        List speeds = PlayerControlsKt.speeds;
        // Position over width, held to 0..1. A position of 150 on a width of 300 gives 0.5.
        float fraction = AppHelpers.coerceInFloat(position / $width.j(), 0.0f, 1.0f);
        // Local progress is updated before $onProgress, so the callback sees the fraction already
        // shown.
        $progress.k(fraction);
        Float boxedFraction = fraction;
        $onProgress.c(boxedFraction);
        return i3.n_2.a;
    }
}
