package app.library

import com.pelvolix.reader.data.db.TrackProgressEntity
import kotlinx.coroutines.CancellationException

class LatestProgressLoader(private val viewModel: LibraryViewModel) {

    /**
     * Any thrown failure yields null, as if nothing was saved; a cancellation is passed on.
     */
    suspend operator fun invoke(): TrackProgressEntity? = try {
        viewModel.database.progressDao().latest()
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        null
    }
}
