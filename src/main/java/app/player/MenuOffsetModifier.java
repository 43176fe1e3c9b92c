/*
 * Offset lambda that places an item of width $thumbSize so that it is centred on the point
 * $fraction of the way across a measured width. It returns an IntOffset with y fixed at 0.
 * $widthState is read inside the lambda, so each call uses the latest width.
 */
package app.player;

import app.ui.components.UiBridge;
import kotlin.math.MathKt;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class MenuOffsetModifier implements Function1 {
    /**
     * Not clamped here. With fraction 1.2, width 400 and thumb 20 the x offset is 470, which is
     * past the width.
     */
    public final float $fraction;
    public final MutableFloatState $widthState;
    /**
     * Half of this value is subtracted so that the item's centre, rather than its left edge, sits
     * on the computed point.
     */
    public final float $thumbSize;

    public MenuOffsetModifier(float fraction, float thumbSize, MutableFloatState widthState) {
        this.$fraction = fraction;
        this.$thumbSize = thumbSize;
        this.$widthState = widthState;
    }

    @Override
    public final Object invoke(Object obj) {
        Density density = (Density) obj;
        Intrinsics.checkNotNullParameter(density, "$this$offset");
        // The x offset is width × fraction − thumbSize/2, rounded. Width 400, fraction 0.5 and
        // thumbSize 20 give 190. y is always 0.
        int x = MathKt.roundToInt((this.$widthState.getFloatValue() * this.$fraction) - $thumbSize / 2f);
        // Only the x offset varies.
        return UiBridge.intOffset(x, 0);
    }
}
