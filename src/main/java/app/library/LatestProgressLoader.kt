package app.library

import com.pelvolix.reader.data.db.TrackProgressEntity

class LatestProgressLoader(private val viewModel: LibraryViewModel) {

    /**
     * Any thrown failure yields null, as if nothing was saved.
     */
    suspend operator fun invoke(): TrackProgressEntity? = try {
        viewModel.database.progressDao().latest()
    } catch (_: Throwable) {
        null
    }
}
