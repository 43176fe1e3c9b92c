package app.library

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.model.FolderItem
import media.scan.FileScanner

// Replaces the track list with the folder's tracks and offers to resume the most recent
// unfinished track among them.
internal suspend fun LibraryViewModel.refreshTrackCoroutine(rootDir: FolderItem) {
    // Scan errors are not caught here, so a failure leaves the track list unchanged.
    val scanned = withContext(Dispatchers.IO) {
        FileScanner(getApplication(), rootDir.path).scan()
    }
    _tracks.value = scanned
    // The folder's full path, trailing '/' trimmed, is the progress lookup key.
    val name = rootDir.path.trimEnd('/')
    val latest = withContext(Dispatchers.IO) { latestProgressCoroutine(name) }
    // A hint needs a resumable position and a track still present in this scan.
    val saved = if (latest != null && LibraryViewModel.isResumable(latest.positionMs, latest.durationMs))
        scanned.indexOfFirst { it.path == latest.path }.takeIf { it >= 0 } else null
    _resumeHint.value = if (latest != null && saved != null)
        ResumeHint(latest.path, saved, latest.fileName, latest.positionMs, latest.durationMs) else null
}
