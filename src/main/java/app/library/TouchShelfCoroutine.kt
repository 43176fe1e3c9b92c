package app.library

// Updates the book's last-opened time on the shelf; failures are ignored.
internal suspend fun LibraryViewModel.touchShelf(path: String) {
    // Stamps the current epoch time in milliseconds.
    runCatching { database.shelfDao().touch(path, System.currentTimeMillis()) }
}
