/*
 * Forwards each player-settings value the view model emits to PlaybackController until cancelled.
 */
package app.library

import app.playback.PlaybackController

class IdleSuspender(private val viewModel: LibraryViewModel) {

    suspend operator fun invoke() {
        viewModel.playerSettings.collect { settings ->
            PlaybackController.applyPlayerSettings(settings)
        }
    }
}
