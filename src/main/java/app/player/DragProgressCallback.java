/*
 * Drag handler for a seek bar. It consumes each pointer change, turns its x position into a
 * fraction of the stored width clamped to 0 through 1, writes that fraction into $progress and
 * then passes it to $onProgress.
 */
package app.player;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import app.ui.components.UiBridge;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class DragProgressCallback implements Function2 {
    public final MutableFloatState $progress;

    public final Function1 $onProgress;
    public final MutableFloatState $width;

    public DragProgressCallback(MutableFloatState progress, Function1 onProgress, MutableFloatState width) {
        $progress = progress;
        $onProgress = onProgress;
        $width = width;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        PointerInputChange change = (PointerInputChange) p0;
        ((Float) p1).getClass();
        // Consuming the change stops other gesture handlers from also reacting to the same pointer
        // event.
        change.consume();
        float position = UiBridge.positionX(change);
        // x 150 on width 300 gives 0.5, while -20 clamps to 0 and 400 clamps to 1. The width must
        // be above 0 for the fraction to be a number.
        float fraction = RangesKt.coerceIn(position / $width.getFloatValue(), 0.0f, 1.0f);
        $progress.setFloatValue(fraction);
        // The state is updated first, and the same clamped value then goes to the callback.
        $onProgress.invoke(fraction);
        return Unit.INSTANCE;
    }
}
