package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui2.MusicLibraryComponents;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import media.scan.AudioTrack;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards every captured argument to TrackRow unchanged, except changedFlags.
 */
public final class ForwardedTimerView implements Function2 {
    public final int selectedIndex;

    public final AudioTrack state;

    public final boolean enabled;

    public final long tint;

    public final Function0 onAction;

    public final int changedFlags;

    public ForwardedTimerView(int selectedIndexArg, AudioTrack stateArg, boolean enabledArg, long tintArg, Function0 onActionArg, int changedFlagsArg) {
        this.selectedIndex = selectedIndexArg;
        this.state = stateArg;
        this.enabled = enabledArg;
        this.tint = tintArg;
        this.onAction = onActionArg;
        this.changedFlags = changedFlagsArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // Bit 0 is set before updateChangedFlags. The second argument is unboxed and ignored, so a null there
        // throws.
        int changedFlagsUpdated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        MusicLibraryComponents.AudioListItem(this.selectedIndex, this.state, this.enabled, this.tint, this.onAction, composer, changedFlagsUpdated);

        return Unit.INSTANCE;
    }
}
