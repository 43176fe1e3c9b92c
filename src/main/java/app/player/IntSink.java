package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the low 32 bits of reader.a into target. All three variants behave the same.
 */
public final class IntSink implements Function1 {
    public final int variant;

    public final M.f0_2 target;

    public IntSink(M.f0_2 state, int variant) {
        this.variant = variant;
        this.target = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        R0.j_2 reader = (R0.j_2) obj;
        switch (variant) {
            case 0: {
                // Lower 32 bits of the packed value.
                int lower = (int) (reader.a & 0xffffffffL);

                // Example: a = 0x0000000500000003 stores 3. A low half of 0xFFFFFFFF becomes -1
                // after the cast.
                target.k(lower);

                return Unit.INSTANCE;
            }
            case 1: {
                int lower = (int) (reader.a & 0xffffffffL);

                target.k(lower);

                return Unit.INSTANCE;
            }
            default: {
                int lower = (int) (reader.a & 0xffffffffL);

                target.k(lower);

                return Unit.INSTANCE;
            }
        }
    }
}
