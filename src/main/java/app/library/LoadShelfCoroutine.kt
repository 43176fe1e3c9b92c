package app.library

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.scan.AudioFolderLoader

// Reloads the audio folders, then lists the browsed folder again.
internal suspend fun LibraryViewModel.loadShelfCoroutine() {
    _isScanning.value = true
    // A failed load shows an empty list; a cancelled one stops here.
    val scanned = try {
        withContext(Dispatchers.IO) {
            AudioFolderLoader(getApplication()).load()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        emptyList()
    }
    audioFolders.value = scanned
    // The browsed path is listed again, so the picker matches the reloaded folders.
    browseFolder(browsePath.value)
    // Not reached if browseFolder throws.
    _isScanning.value = false
}
