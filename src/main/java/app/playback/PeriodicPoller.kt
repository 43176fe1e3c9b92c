/*
 * Calls PlaybackController.handleAutoSkip every 250 ms, ignoring its failures, until the coroutine
 * is cancelled.
 */
package app.playback

import kotlinx.coroutines.delay

class PeriodicPoller {

    suspend operator fun invoke() {
        val pollIntervalMs = 250L
        while (true) {
            delay(pollIntervalMs)
            runCatching {
                PlaybackController.handleAutoSkip()
            }
        }
    }
}
