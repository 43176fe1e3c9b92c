/*
 * Keeps two view-model maps in step with the progress table. Each emission from observeAll
 * replaces both the raw rows keyed by path and the per-path ProgressInfo values.
 */
package app.library

class ProgressObserver(private val viewModel: LibraryViewModel) {

    suspend operator fun invoke() {
        viewModel.database.progressDao().observeAll().collect { allProgress ->
            // The rows by path, for the resume position in playTracks and the save guard.
            viewModel.progressByPath = allProgress.associateBy { it.path }
            // Rows whose duration is not positive are dropped, so the ratio never divides by zero;
            // for example, 30 000 of 120 000 ms gives 0.25.
            viewModel._trackProgress.value = allProgress
                .filter { it.durationMs > 0 }
                .associate { entity ->
                    entity.path to ProgressInfo(
                        progress = when (entity.durationMs > 0) {
                            true -> entity.positionMs.toFloat() / entity.durationMs
                            else -> 0f
                        },
                        positionMs = entity.positionMs,
                        durationMs = entity.durationMs,
                    )
                }
        }
    }
}
