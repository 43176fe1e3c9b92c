package app.library

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Updates the book's shelf entry off the main thread.
internal suspend fun LibraryViewModel.touchBookLauncher(path: String) =
    withContext(Dispatchers.IO) { touchShelf(path) }
