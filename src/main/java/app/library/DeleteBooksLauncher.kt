package app.library

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the book deletion off the main thread.
internal suspend fun LibraryViewModel.deleteBooksLauncher(paths: List<String>, bookPaths: ArrayList<String>) =
    withContext(Dispatchers.IO) { deleteBooksCoroutine(paths, bookPaths) }
