package app.ui;

import M.p_2;

import app.ui.components.ComposeUtils;

import i3.n_2;

/**
 * Forwards its captured arguments to SegmentedSetting. The second argument to j must be an Integer
 * or the cast throws. Its value is otherwise ignored.
 */
public final class ParamsContent implements u3.e_2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final int count;
    public final u3.c_2 onClick;
    public final u3.c_2 onLongClick;
    public final int changed;

    public ParamsContent(String title, String subtitle, boolean enabled, int count,
                         u3.c_2 onClick, u3.c_2 onLongClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.count = count;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composer, Object changedValue) {
        p_2 composerValue = (p_2) composer;
        ((Integer) changedValue).intValue();
        // The stored changed value always has its lowest bit set before M.d_2.X receives it.
        int compositionChanged = M.d_2.X(this.changed | 1);

        ComposeUtils.SegmentedSetting(title, subtitle, enabled, count, onClick, onLongClick,
                composerValue, compositionChanged);
        return n_2.a;
    }
}
