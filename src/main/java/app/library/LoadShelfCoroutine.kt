package app.library

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.scan.AudioFolderLoader

// Reloads the audio folders, then reapplies the current search query.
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
    recentFolders.value = scanned
    // The query is reapplied to the new list, so results match the reloaded folders.
    browseFolder(searchQuery.value)
    // Not reached if browseFolder throws.
    _isScanning.value = false
}
