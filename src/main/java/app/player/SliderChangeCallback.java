/*
 * Drag handler for the progress slider. While active, it marks the user as scrubbing and stores
 * the dragged value. The player itself is not touched here.
 */
package app.player;

import kotlin.Unit;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class SliderChangeCallback implements Function1 {
    public final boolean $isActive;
    public final MutableState $userScrubbing$delegate;
    public final MutableFloatState $sliderPosition$delegate;

    public SliderChangeCallback(boolean isActive, MutableState userScrubbing, MutableFloatState sliderPosition) {
        this.$isActive = isActive;
        this.$userScrubbing$delegate = userScrubbing;
        this.$sliderPosition$delegate = sliderPosition;
    }

    @Override
    public final Object invoke(Object value) {
        float v = ((Number) value).floatValue();
        // When inactive, a drag changes neither state.
        if (this.$isActive) {
            this.$userScrubbing$delegate.setValue(true);
            // The value is stored as given, with no clamping to a range.
            this.$sliderPosition$delegate.setFloatValue(v);
        }
        return Unit.INSTANCE;
    }
}
