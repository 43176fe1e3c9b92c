package app.library

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.model.FolderItem
import media.scan.FileScanner

// Replaces the track list with the folder's tracks and offers to resume the most recent
// unfinished track among them.
internal suspend fun LibraryViewModel.refreshTrackCoroutine(folder: FolderItem) {
    // Scan errors are not caught here, so a failure leaves the track list unchanged.
    val scanned = withContext(Dispatchers.IO) {
        FileScanner(getApplication(), folder.path).scan()
    }
    _tracks.value = scanned
    // The folder's full path, trailing '/' trimmed, is the progress lookup key.
    val folderPath = folder.path.trimEnd('/')
    val latest = withContext(Dispatchers.IO) { latestProgressCoroutine(folderPath) }
    // A hint needs a resumable position and a track still present in this scan.
    val trackIndex = if (latest != null && LibraryViewModel.isResumable(latest.positionMs, latest.durationMs))
        scanned.indexOfFirst { it.path == latest.path }.takeIf { it >= 0 } else null
    _resumeHint.value = if (latest != null && trackIndex != null)
        ResumeHint(latest.path, trackIndex, latest.fileName, latest.positionMs, latest.durationMs) else null
}
