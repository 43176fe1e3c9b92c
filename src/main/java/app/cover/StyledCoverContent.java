package app.cover;

import app.core.AppHelpers;

/**
 * Re-invokes AppHelpers.ProgressBar with the captured stroke, offset, size and modifier. The
 * second argument is only unboxed, and bit 0 is set on $$changed before it is passed on.
 */
public final class StyledCoverContent implements u3.e_2 {
    public final Y.o_2 $modifier;
    public final long $specOffset;
    public final long $specSize;
    public final float $specStroke;
    public final int $$changed;

    public StyledCoverContent(float stroke, long offset, long size, Y.o_2 modifier, int changed) {
        this.$specStroke = stroke;
        this.$specOffset = offset;
        this.$specSize = size;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int changedFlags = M.d_2.X(this.$$changed | 1);
        long size = this.$specSize;
        Y.o_2 modifier = this.$modifier;
        AppHelpers.ProgressBar(this.$specStroke, this.$specOffset, size, modifier, (M.p_2) obj, changedFlags);
        return i3.n_2.a;
    }
}
