/*
 * Runs a sleep timer on the monotonic elapsed-realtime clock, so changes to the wall clock do not
 * shift the deadline.
 */
package app.playback

import android.os.SystemClock
import kotlinx.coroutines.delay

class CountdownTicker(private val durationMs: Long) {

    // Publishes the remaining time until the deadline, then pauses the player.
    suspend operator fun invoke() {
        var remaining = durationMs
        val startTime = SystemClock.elapsedRealtime()
        val deadline = startTime + remaining
        while (true) {
            val now = SystemClock.elapsedRealtime()
            remaining = deadline - now
            if (remaining <= 0) break
            PlaybackController.sleepTimerState.value = remaining
            // The timer ticks each second while more than three seconds remain, then every 200 ms
            // so the end lands near the deadline.
            val sleepInterval = when {
                remaining > 3000L -> 1_000L
                else -> 200L
            }
            delay(sleepInterval)
        }
        // Zero is published before pausing. A failed pause, or a missing controller, is swallowed.
        PlaybackController.sleepTimerState.value = 0L
        runCatching { PlaybackController.mediaController?.pause() }
    }
}
