package app.player;

import java.util.List;
import androidx.compose.runtime.MutableState;
import app.library.LibraryViewModel;
import app.library.ResumeHint;
import media.scan.AudioTrack;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    public final LibraryViewModel f$0;
    public final boolean f$1;
    public final MutableState<ResumeHint> f$2;
    public final MutableState<List<AudioTrack>> f$3;

    public RefreshAction(boolean playingFromUi, LibraryViewModel libraryViewModel, MutableState<ResumeHint> currentState1, MutableState<List<AudioTrack>> items1) {
        this.f$1 = playingFromUi;
        this.f$0 = libraryViewModel;
        this.f$2 = currentState1;
        this.f$3 = items1;
    }

    @Override
    public final Object invoke() {
        LibraryViewModel vm = this.f$0;
        if (this.f$1) {
            vm.togglePlayPause();
        } else if (this.f$2.getValue() != null) {
            vm.resumePlayback();
        } else if (!this.f$3.getValue().isEmpty()) {
            vm.playTracks(this.f$3.getValue(), 0, null);
        }
        return Unit.INSTANCE;
    }
}
