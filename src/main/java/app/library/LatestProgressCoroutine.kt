package app.library

import com.pelvolix.reader.data.db.TrackProgressEntity
import kotlinx.coroutines.CancellationException

// Most recently saved progress of any track under the given folder path.
internal suspend fun LibraryViewModel.latestProgressCoroutine(bookPath: String): TrackProgressEntity? {
    // A failed lookup just means there is no resume snapshot; a cancelled one still cancels.
    return try {
        // '0' sorts right after '/', so "/m/b/" and "/m/b0" bracket every path under /m/b.
        database.progressDao().latestUnder("$bookPath/", "${bookPath}0")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}
