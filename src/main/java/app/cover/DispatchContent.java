/*
 * Wraps one of two composables so the composition can run it again, chosen by the kind fixed at
 * construction. The Composer comes from the first argument, and the flags are derived from the
 * stored $$changed.
 */
package app.cover;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.components.ComposeUtils;

import app.ui2.MusicLibraryComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.ContentState;

/**
 * Kind 0 renders MusicLibraryComponents.ContentSurface and needs $content to be a ContentState.
 * Every other kind renders ComposeUtils.SectionHeader and needs a String. A mismatched type
 * throws ClassCastException.
 */
public final class DispatchContent implements Function2 {
    public final Object $content;
    public final int $$changed;
    /**
     * Only 0 is special; any other value, including a negative one, selects the header branch.
     */
    public final int kind;

    public DispatchContent(Object content, int changed, int kind) {
        this.kind = kind;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MusicLibraryComponents.ContentSurface((ContentState) this.$content, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int headerFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ComposeUtils.SectionHeader((String) this.$content, composer, headerFlags);
                return Unit.INSTANCE;
        }
    }
}
