package app.player;

/**
 * l builds a fresh copy bound to the given continuation, and j runs that copy's o with i3.n_2.a.
 */
public final class OffsetSnapEffect extends o3.i_2 implements u3.e_2 {
    public final float $offset;
    public final M.e0_2 $progress;
    public final M.b0_2 $dragging;

    public OffsetSnapEffect(float $offset, M.b0_2 dragging, M.e0_2 progress, m3.d_2 continuation) {
        super(2, continuation);
        this.$offset = $offset;
        this.$dragging = dragging;
        this.$progress = progress;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((OffsetSnapEffect) l((F3.x_2) obj, (m3.d_2) obj2)).o(i3.n_2.a);
    }

    @Override
    public final m3.d_2 l(Object obj, m3.d_2 continuation) {
        return new OffsetSnapEffect(this.$offset, this.$dragging, this.$progress, continuation);
    }

    @Override
    public final Object o(Object obj) {
        a3.c_2.C(obj);
        // While $dragging is true the progress is left alone, so $offset never overwrites a drag
        // in progress.
        if (!((Boolean) $dragging.getValue()).booleanValue()) {
            M.e0_2 progress = $progress;
            float f = this.$offset;
            progress.k(f);
        }
        return i3.n_2.a;
    }
}
