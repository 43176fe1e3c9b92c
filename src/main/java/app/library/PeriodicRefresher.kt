/*
 * Calls the view model's saveProgress(false) every three seconds until the coroutine is cancelled.
 */
package app.library

import kotlinx.coroutines.delay

class PeriodicRefresher(private val viewModel: LibraryViewModel) {

    suspend operator fun invoke() {
        while (true) {
            delay(3_000)
            viewModel.saveProgress(false)
        }
    }
}
