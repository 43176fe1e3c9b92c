package app.cover;

import app.ui.components.ComposeUtils;

import app.ui2.MusicLibraryComponents;

import state.ContentState;

/**
 * Variant 0 renders MusicLibraryComponents.ContentSurface and needs $content to be a ContentState.
 * Every other variant renders ComposeUtils.SectionHeader and needs a String. A mismatched type
 * throws ClassCastException.
 */
public final class DispatchContent implements u3.e_2 {
    public final Object $content;
    public final int $$changed;
    public final int $switch$0;

    public DispatchContent(Object content, int changed, int variant) {
        this.$switch$0 = variant;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int variant = this.$switch$0;
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                int changedFlags = M.d_2.X(this.$$changed | 1);
                MusicLibraryComponents.ContentSurface((ContentState) this.$content, composer, changedFlags);
                return i3.n_2.a;
            default:
                int headerFlags = M.d_2.X(this.$$changed | 1);
                ComposeUtils.SectionHeader((String) this.$content, composer, headerFlags);
                return i3.n_2.a;
        }
    }
}
