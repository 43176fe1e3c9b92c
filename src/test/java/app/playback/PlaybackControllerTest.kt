/*
 * Tests PlaybackController against PlaybackService and a MainActivity that connects to it, playing
 * generated WAVs under the RealTimeAudioTrack shadow. The service starts in a property
 * initializer, so each test instance gets its own service, created before fresh() runs. connect()
 * builds the activity and then overrides the player settings with the ones the test gives. Timing
 * goes through run(), which advances the shadow clock in steps while sleeping in real time. Tests
 * then check the player's flows and the controller's position, within tolerances for the audio
 * that plays meanwhile.
 */
package app.playback

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import app.dev.Host
import app.dev.RealTimeAudioTrack
import app.dev.Reset
import app.main.MainActivity
import app.settings.Settings
import app.theme.ThemeMode
import app.theme.ViewMode
import java.io.File
import java.time.Duration
import media.scan.AudioTrack
import media.scan.writeWav
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** PlaybackController with its listener, joined to PlaybackService by MainActivity, playing WAVs in real time. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeAudioTrack::class])
class PlaybackControllerTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val service = Host.startPlaybackService(app)
    private var activity: ActivityController<MainActivity>? = null
    private val c get() = PlaybackController.mediaController!!

    /**
     * Example: tracks(3000, 5000) writes My Book/0.wav and My Book/1.wav and describes each with
     * its duration and file size.
     */
    private fun tracks(vararg ms: Int) = ms.mapIndexed { i, d ->
        val f = writeWav(File(tmp.root, "My Book/$i.wav"), d)
        AudioTrack(-1, f.path, f.name, d.toLong(), f.length(), 0)
    }
    /**
     * Example: settings(head = 2) turns the head-skip flag on with 2 s. A zero value leaves that
     * flag off.
     */
    private fun settings(skip: Int = 30, head: Int = 0, tail: Int = 0, autoNext: Boolean = true) =
        Settings(ThemeMode.SYSTEM, ViewMode.GRID, skip, 1f, true, autoNext, 0, head > 0, head, tail > 0, tail)
    private fun connect(s: Settings = settings()) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        // After the view model's copy of the stored settings.
        PlaybackController.applyPlayerSettings(s)
    }
    /** Lets up to [ms] pass on the clock in [step]s (10 ms steps keep pace with the audio) until [done]. */
    private fun run(ms: Long, step: Long = 10, done: () -> Boolean = { false }): Boolean {
        val end = SystemClock.uptimeMillis() + ms
        while (!done() && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step)); Thread.sleep(10)
        }
        return done()
    }
    private fun playing() = PlaybackController.isPlayingState.value

    @Before fun fresh() = Reset.all(app)

    @After fun tearDown() {
        // One test destroys the activity itself, so an already destroyed activity is skipped.
        activity?.takeUnless { it.get().isDestroyed }?.pause()?.stop()?.destroy()
        service.destroy()
        Reset.all(app)
    }

    @Test fun setTracksParkedUntilConnectedPlaysIndexFromPositionAtSpeed() {
        val t = tracks(3000, 5000)
        // Set before any controller exists, so the setup is parked rather than queued.
        PlaybackController.setTracks(1.5f, 1, 1200, t)
        assertTrue(PlaybackController.pendingSetup != null && !PlaybackController.hasQueue())
        connect()
        assertTrue(PlaybackController.isConnectedState.value)
        assertSame(app, PlaybackController.appContext)
        // Connecting applies the parked setup and clears it.
        assertNull(PlaybackController.pendingSetup)
        assertTrue(run(10000) { playing() })
        assertEquals(1, c.currentMediaItemIndex)
        // At least the requested 1200 ms, with room for the audio that plays before the check.
        assertTrue(c.currentPosition in 1200..2500)
        assertEquals(1.5f, c.playbackParameters.speed)
        assertEquals(1.5f, PlaybackController.speedState.value)
        activity!!.pause().stop().destroy()
        // Destroying the activity drops the controller and the connected flag.
        assertNull(PlaybackController.mediaController)
        assertFalse(PlaybackController.isConnectedState.value)
    }

    @Test fun playPauseFollowsIsPlayingState() {
        connect()
        PlaybackController.setTracks(1f, 0, 0, tracks(5000))
        assertTrue(PlaybackController.hasQueue() && run(10000) { playing() })
        c.pause()
        assertTrue(run(1000) { !playing() })
        c.play()
        assertTrue(run(1000) { playing() })
    }

    /**
     * With skip = 2, each seek moves 2000 ms.
     */
    @Test fun seekForwardAndBackwardMoveBySkipSecondsClampedAtZero() {
        connect(settings(skip = 2))
        PlaybackController.setTracks(1f, 0, 5000, tracks(10000))
        assertTrue(run(10000) { playing() })
        c.pause()
        assertTrue(run(1000) { !playing() })
        // A paused controller may read back a position a step (10 ms) old.
        c.seekTo(5000)
        run(100)
        PlaybackController.seekForward()
        run(100)
        // 5000 + 2000 ms, allowing the 50 ms read-back slack.
        assertTrue(c.currentPosition in 7000..7050)
        PlaybackController.seekBackward()
        run(100)
        assertTrue(c.currentPosition in 5000..5050)
        repeat(3) { PlaybackController.seekBackward(); run(100) }
        // From 5000 ms, three steps back give 3000, then 1000, then 0, clamped rather than
        // negative.
        assertTrue(c.currentPosition in 0..50)
    }

    @Test fun sleepTimerCountsDownThenPausesAndCancels() {
        connect()
        PlaybackController.setTracks(1f, 0, 0, tracks(90000))
        assertTrue(run(10000) { playing() })
        PlaybackController.startSleepTimer(1)
        // 1 minute gives 60000 ms.
        assertEquals(60000L, PlaybackController.sleepTimerState.value)
        run(30000, step = 500)
        // After 30000 ms of shadow time, about 30000 ms remain, within ±1000.
        assertTrue(PlaybackController.sleepTimerState.value in 29000L..31000L)
        assertTrue(playing())
        // The rest of the countdown must reach zero, and playback must then stop.
        assertTrue(run(32000, step = 500) { PlaybackController.sleepTimerState.value == 0L })
        assertTrue(run(1000) { !playing() })
        assertFalse(c.playWhenReady)
        // 0 minutes cancels a running timer.
        c.play()
        assertTrue(run(1000) { playing() })
        PlaybackController.startSleepTimer(1)
        run(10000, step = 500)
        PlaybackController.startSleepTimer(0)
        assertEquals(0L, PlaybackController.sleepTimerState.value)
        run(60000, step = 500)
        // After cancelling, a full minute passes and playback continues.
        assertTrue(c.playWhenReady && playing())
    }

    @Test fun headSkipSeeksPastTheIntroOnEachNewItem() {
        connect(settings(head = 2))
        val t = tracks(6000, 6000)
        PlaybackController.setTracks(1f, 0, 0, t)
        // The seek made on the transition, else its retry by the poller once playing.
        assertTrue(run(10000) { playing() && c.currentPosition >= 2000 })
        assertTrue(c.currentPosition < 3500)
        c.seekToNextMediaItem()
        assertTrue(run(10000) { c.currentMediaItemIndex == 1 && playing() && c.currentPosition >= 2000 })
        assertTrue(c.currentPosition < 3500)
        // A start position past the intro wins.
        PlaybackController.setTracks(1f, 0, 4000, t)
        assertTrue(run(10000) { c.currentMediaItemIndex == 0 && playing() && c.currentPosition >= 4000 })
        assertTrue(c.currentPosition < 5000)
    }

    @Test fun tailSkipGoesToNextItemWithAutoAdvanceElseStopsAtTheEnd() {
        connect(settings(tail = 7))
        val t = tracks(10000, 10000)
        PlaybackController.setTracks(1f, 0, 0, t)
        // The last 7 s of the first track are skipped: the next item starts well before 10 s.
        assertTrue(run(20000) { c.currentMediaItemIndex == 1 })
        PlaybackController.applyPlayerSettings(settings(tail = 7, autoNext = false))
        PlaybackController.setTracks(1f, 0, 0, t)
        // Without auto-advance, the player reaches at least 9900 ms, stops, and stays on item 0.
        assertTrue(run(20000) { !c.playWhenReady && c.currentPosition >= 9900L })
        assertEquals(0, c.currentMediaItemIndex)
    }

    @Test fun listenerPublishesCurrentTrackPositionAndDuration() {
        connect()
        val t = tracks(3000, 4000)
        PlaybackController.setTracks(1f, 0, 1000, t)
        assertTrue(run(10000) { playing() })
        assertEquals(t[0], PlaybackController.mediaInfoState.value)
        // The published position is the start position given to setTracks.
        assertEquals(1000L, PlaybackController.positionState.value)
        assertEquals(3000L, PlaybackController.durationState.value)
        c.seekToNextMediaItem()
        assertTrue(run(10000) { PlaybackController.mediaInfoState.value == t[1] && PlaybackController.durationState.value == 4000L })
        // A new item publishes position 0 along with its own 4000 ms duration.
        assertEquals(0L, PlaybackController.positionState.value)
        // An item not in the queue is described from the media item itself.
        PlaybackController.currentTracks = emptyList<AudioTrack>()
        c.seekTo(0, 0)
        // Described from the item: the path is the file URI of t[0], with the name 0.wav and zeros
        // for the numbers.
        val fromItem = AudioTrack(-1, Uri.fromFile(File(t[0].path)).toString(), "0.wav", 0, 0, 0)
        assertTrue(run(2000) { PlaybackController.mediaInfoState.value == fromItem })
    }
}
