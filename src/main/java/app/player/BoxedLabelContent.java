/*
 * Composable body run inside a BoxWithConstraints. It reads the box's maximum width and height,
 * sizes the album header from the smaller of the two, and draws the header with the captured
 * label, the subtitle and the current float from $degreesState.
 */
package app.player;

import app.audio.ui.AlbumDetailContent;
import app.ui.components.UiBridge;
import kotlin.Unit;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


public final class BoxedLabelContent implements Function3 {
    public final String $label;
    public final String $subtitle;
    /**
     * Read on each run of the body. In Compose, a change to this state therefore makes the body
     * run again with the new value.
     */
    public final MutableFloatState $degreesState;

    public BoxedLabelContent(String label, String subtitle, MutableFloatState degreesState) {
        $label = label;
        $subtitle = subtitle;
        $degreesState = degreesState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer $composer = (Composer) obj2;
        // Compose change bits for the scope argument. When the bits under mask 6 are zero,
        // composer.changed fills them in with 4 (changed) or 2 (same) before the skip test.
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // The body is skipped only when the masked change flags equal 18 and $composer.getSkipping() holds.
        // Otherwise the header is drawn.
        if ((((changed & 6) == 0 ? changed | ($composer.changed($this$BoxWithConstraints) ? 4 : 2) : changed) & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // When the width is larger the height is used, otherwise the width, so equal bounds
            // take the width, which has the same value.
            float maxWidth = UiBridge.maxWidthDp($this$BoxWithConstraints);
            float maxHeight = UiBridge.maxHeightDp($this$BoxWithConstraints);
            // The size is 0.56 of the smaller bound. If that bound is 200, the header gets 112.
            AlbumDetailContent.headerRow((Float.compare(maxWidth, maxHeight) > 0 ? maxHeight : maxWidth) * 0.56f, $degreesState.getFloatValue(), $label, $subtitle, $composer, 0);
        }
        // Returns Unit because the Function3 contract needs a result, even though the body only
        // emits UI.
        return Unit.INSTANCE;
    }
}
