package app.player;

import kotlin.Unit;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class SliderChangeCallback implements Function1 {
    public final boolean $isActive;
    public final MutableState $userScrubbing$delegate;
    public final MutableFloatState $sliderPosition$delegate;

    public SliderChangeCallback(boolean z, MutableState mutableState, MutableFloatState mutableFloatState) {
        this.$isActive = z;
        this.$userScrubbing$delegate = mutableState;
        this.$sliderPosition$delegate = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Marks scrubbing and stores v as given, without clamping. While $isActive is false, both
        // states stay unchanged.
        float v = ((Number) obj).floatValue();
        if (this.$isActive) {
            this.$userScrubbing$delegate.setValue(true);
            this.$sliderPosition$delegate.setFloatValue(v);
        }
        return Unit.INSTANCE;
    }
}
