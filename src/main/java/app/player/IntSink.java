package app.player;

import app.ui.components.UiBridge;
import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

/**
 * Writes the measured height (the low 32 bits of the packed IntSize) into target. All three variants behave the same.
 */
public final class IntSink implements Function1 {
    public final int variant;

    public final MutableIntState target;

    public IntSink(MutableIntState state, int variant) {
        this.variant = variant;
        this.target = state;
    }

    @Override
    public final Object invoke(Object size) {
        switch (this.variant) {
            case 0: {
                // Lower 32 bits of the packed value.
                int lower = UiBridge.intSizeHeight(size);

                // Example: a packed size of 0x0000000500000003 stores 3. A low half of 0xFFFFFFFF
                // stores -1.
                target.setIntValue(lower);

                return Unit.INSTANCE;
            }
            case 1: {
                int lower = UiBridge.intSizeHeight(size);

                target.setIntValue(lower);

                return Unit.INSTANCE;
            }
            default: {
                int lower = UiBridge.intSizeHeight(size);

                target.setIntValue(lower);

                return Unit.INSTANCE;
            }
        }
    }
}
