/*
 * Handler for the main play button that picks one of three actions in priority order. It toggles
 * play/pause when already playing, resumes when a resume hint exists, and otherwise starts the
 * track list at index 0.
 */
package app.player;

import java.util.List;
import androidx.compose.runtime.MutableState;
import app.library.LibraryViewModel;
import app.library.ResumeHint;
import media.scan.AudioTrack;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    public final LibraryViewModel viewModel;
    /**
     * A snapshot taken when the handler was built, while resumeHint and tracks are read at click
     * time.
     */
    public final boolean playing;
    public final MutableState<ResumeHint> resumeHint;
    public final MutableState<List<AudioTrack>> tracks;

    public RefreshAction(boolean playing, LibraryViewModel viewModel, MutableState<ResumeHint> resumeHint, MutableState<List<AudioTrack>> tracks) {
        this.playing = playing;
        this.viewModel = viewModel;
        this.resumeHint = resumeHint;
        this.tracks = tracks;
    }

    @Override
    public final Object invoke() {
        LibraryViewModel vm = this.viewModel;
        if (this.playing) {
            vm.togglePlayPause();
        } else if (this.resumeHint.getValue() != null) {
            vm.resumePlayback();
        } else if (!this.tracks.getValue().isEmpty()) {
            vm.playTracks(this.tracks.getValue(), 0, null);
        }
        return Unit.INSTANCE;
    }
}
