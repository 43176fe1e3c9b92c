/*
 * Scans each requested folder for tracks on the IO dispatcher. Every folder that yields at least
 * one track is upserted as a shelf entry with its track count and summed duration. isImporting
 * brackets the whole run, the selection is cleared after all paths are processed, and the callback
 * receives the number of folders stored.
 */
package app.library

import android.app.Application
import com.pelvolix.reader.data.db.ShelfFolderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.scan.FileScanner

class ShelfFolderImporter(
    private val viewModel: LibraryViewModel,
    val pathList: List<String>,
    val callback: (Int) -> Unit,
) {

    suspend operator fun invoke() {
        viewModel.isImporting.value = true
        val context = viewModel.getApplication<Application>()
        var addedCount = 0
        for (path in pathList) {
            val scanned = withContext(Dispatchers.IO) {
                FileScanner(context, path).scan()
            }
            // Folders with no tracks are skipped and not counted.
            if (scanned.isEmpty()) continue
            // The name is the text after the last slash, or the whole path if it has none.
            viewModel.database.shelfDao().upsert(
                ShelfFolderEntity(
                    path = path,
                    name = path.substringAfterLast('/', path),
                    trackCount = scanned.size,
                    totalDurationMs = scanned.sumOf { it.durationMs },
                    addedAt = System.currentTimeMillis(),
                ),
            )
            viewModel.trackCountByPath[path] = scanned.size
            addedCount++
        }
        viewModel.selectedPaths.value = emptySet<String>()
        viewModel.selectedCount.value = 0
        viewModel.isImporting.value = false
        callback(addedCount)
    }
}
