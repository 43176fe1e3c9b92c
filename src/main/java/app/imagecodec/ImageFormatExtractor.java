package app.imagecodec;

import B1.B_2;
import B1.d_2;
import B1.u_2;
import B1.x_2;

import R1.F_2;
import R1.p_2;
import R1.q_2;
import R1.r_2;
import R1.t_2;

import c3.G;
import c3.I_2;
import c3.e0_2;

import java.io.EOFException;
import java.util.List;

/**
 * Wraps a single F_2 and forwards the p_2 calls to it. formatType only decides which F_2 is built,
 * and every branch below ends the same way.
 */
public final class ImageFormatExtractor implements p_2 {
    public final F_2 format;
    public final int formatType;

    public ImageFormatExtractor(int formatType) {
        this.formatType = formatType;
        // Only 1 selects PNG. 0 and any other value fall through to BMP.
        switch (formatType) {
            case 1:
                format = new F_2(35152 /* PNG */, 2, "image/png");
                // The early return keeps the final field assigned exactly once.
                return;
            default:
                format = new F_2(16973 /* BMP */, 2, "image/bmp");
        }
    }

    private final void clearState() {
    }

    private final void resetState() {
    }

    @Override
    public final void a() {
        switch (formatType) {
            case 0:
            case 1:
            default:
        }
    }

    @Override
    public final p_2 c() {
        // Always returns this extractor itself, whatever formatType is.
        switch (formatType) {
            case 0:
            case 1:
            default:
                return this;
        }
    }

    @Override
    public final void d(r_2 output) {
        switch (formatType) {
            case 0:
                format.d(output);
                return;
            case 1:
            default:
                format.d(output);
        }
    }

    @Override
    public final boolean e(q_2 input) {
        switch (formatType) {
            case 1:
                return format.e(input);
            case 0:
            default:
                return format.e(input);
        }
    }

    @Override
    public final int g(q_2 input, t_2 seekPosition) throws B_2, B1.F_2, B1.a_2, d_2, u_2, x_2, EOFException {
        switch (formatType) {
            case 1:
                return format.g(input, seekPosition);
            case 0:
            default:
                return format.g(input, seekPosition);
        }
    }

    @Override
    public final void j(long positionUs, long timeUs) {
        switch (formatType) {
            case 0:
            case 1:
            default:
                format.j(positionUs, timeUs);
        }
    }

    @Override
    public final List m() {
        switch (formatType) {
            case 0:
            case 1:
            default:
                // Reads I_2.l before returning e0_2.o. The result is the same for every
                // formatType.
                G ignored = I_2.l;
                return e0_2.o;
        }
    }
}
