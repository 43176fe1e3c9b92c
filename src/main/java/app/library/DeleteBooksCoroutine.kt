package app.library

// Remove books from the shelf and the saved progress of every track under the given folders.
internal suspend fun LibraryViewModel.deleteBooksCoroutine(paths: List<String>, bookPaths: ArrayList<String>) {
    // The first failure skips the remaining deletions and is swallowed.
    runCatching {
        database.shelfDao().deleteAll(paths)
        bookPaths.forEach { path ->
            database.progressDao().deleteUnder("$path/", "${path}0")
        }
    }
}
