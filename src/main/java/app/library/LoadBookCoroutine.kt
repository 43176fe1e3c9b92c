package app.library

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.scan.AudioTrack
import media.scan.FileScanner

// Scans the book's folder on IO and starts playback at the given track, seeking to seekMs.
internal suspend fun LibraryViewModel.loadBookCoroutine(track: AudioTrack, seekMs: Long?) {
    val trackPath = track.path
    val bookDir = trackPath.substringBeforeLast('/', "")
    // A path without a folder leaves nothing to scan, so the current track list stays as it is.
    if (bookDir.isEmpty()) return

    // A failed scan yields an empty list.
    val files = try {
        withContext(Dispatchers.IO) {
            FileScanner(getApplication(), bookDir).scan()
        }
    } catch (e: Throwable) {
        emptyList()
    }

    // Nothing to play if the track is not among the scanned files.
    val startIndex = files.indexOfFirst { it.path == trackPath }
    if (startIndex < 0) return

    // The list is replaced only after the start track is found, so a miss keeps the old list.
    _tracks.value = files
    playTracks(files, startIndex, seekMs)
}
