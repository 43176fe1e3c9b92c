package app.settings;

import i3.n_2;

import x0.s;

/**
 * Adapts a one-argument transform to a two-argument call. Mode 0 applies the transform to the
 * preferences; any other mode delegates to s.i.
 */
public final class SuspendConversionRef extends v3.h_2 implements u3.e_2 {
    public final int mode; // 0=preferences transform, other=x0.s.i

    public SuspendConversionRef(int arity, Object lambda, Class<?> interfaceClass, String name, String descriptor, int flags, int mode) {
        super(arity, flags, interfaceClass, lambda, name, descriptor);
        this.mode = mode;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        switch (mode) {
            case 0:
                n1.b_2 p1b = (n1.b_2) p1;
                m3.d_2 p2j = (m3.d_2) p2;
                ((u3.c_2) l).c(p1b);
                return n_2.a;
            default:
                d0.b_2 p1b2 = (d0.b_2) p1;
                e0.d_2 p2sh = (e0.d_2) p2;
                return s.i((s) this.l, p1b2, p2sh);
        }
    }
}
