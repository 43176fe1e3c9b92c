/*
 * Loads the most recently saved progress row on the IO dispatcher and, if its position is
 * resumable, puts that track into PlaybackController's state without starting playback. The track
 * is rebuilt from the row alone.
 */
package app.library

import app.playback.PlaybackController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.scan.AudioTrack

class RestoreLastPlayback(private val viewModel: LibraryViewModel) {

    suspend operator fun invoke() {
        // A null from the loader ends the restore, whether nothing was saved or the query failed.
        val lastProgress = withContext(Dispatchers.IO) { LatestProgressLoader(viewModel)() } ?: return
        val position = lastProgress.positionMs
        val duration = lastProgress.durationMs
        if (!LibraryViewModel.isResumable(position, duration)) return
        // Size and modification time are unknown here, so they are zero, and the id is -1.
        val audioTrack = AudioTrack(
            id = -1L,
            path = lastProgress.path,
            fileName = lastProgress.fileName,
            durationMs = lastProgress.durationMs,
            sizeBytes = 0L,
            dateModified = 0L,
        )
        val positionMs = lastProgress.positionMs
        // Only restore when nothing is loaded or queued yet.
        if (PlaybackController.mediaInfoState.value == null && !PlaybackController.hasQueue()) {
            PlaybackController.mediaInfoState.value = audioTrack
            PlaybackController.positionState.value = positionMs
            PlaybackController.durationState.value = audioTrack.durationMs
            PlaybackController.restoredPath = audioTrack.path
            PlaybackController.restoredPositionMs = positionMs
        }
    }
}
