/*
 * A composable lambda that re-invokes AudioListItem with the index, track, current flag, progress
 * and click handler captured at construction. Its invoke takes a Composer and a boxed int, and
 * draws one audio row.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui2.MusicLibraryComponents;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import media.scan.AudioTrack;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards every captured argument to AudioListItem unchanged, except changedFlags.
 */
public final class ForwardedTimerView implements Function2 {
    public final int index;

    public final AudioTrack track;

    public final boolean isCurrent;

    public final long progressMs;

    public final Function0 onClick;

    /**
     * These are the change bits recorded when the lambda was built. The bits passed to invoke are
     * not used.
     */
    public final int changedFlags;

    public ForwardedTimerView(int index, AudioTrack track, boolean isCurrent, long progressMs, Function0 onClick, int changedFlags) {
        this.index = index;
        this.track = track;
        this.isCurrent = isCurrent;
        this.progressMs = progressMs;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // Bit 0 is set before updateChangedFlags. The second argument is unboxed and ignored, so a null there
        // throws.
        int changedFlagsUpdated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        // This lambda makes no skip check of its own. Any skipping is left to AudioListItem.
        MusicLibraryComponents.AudioListItem(this.index, this.track, this.isCurrent, this.progressMs, this.onClick, composer, changedFlagsUpdated);

        return Unit.INSTANCE;
    }
}
