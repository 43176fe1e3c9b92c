/*
 * Mounts the book page's two bodies directly in a ComponentActivity, each with a LibraryViewModel
 * from a private ViewModelStore and a back callback that counts into backs. open() writes the
 * book, registers MediaStoreStandIn, starts the service and connects with connectPlayback. It then
 * creates the view model, seeds any saved progress, sets the current folder, sets the content, and
 * waits for the controller and the track list. Tests act through node texts and content
 * descriptions and wait with until(), which advances the main Looper by 10 ms and sleeps 10 ms on
 * each check. tearDown releases only what open() created.
 */
package app.player

import android.app.Application
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.media3.session.MediaController
import androidx.test.core.app.ApplicationProvider
import app.audio.ui.AlbumDetailScreen
import app.dev.Host
import app.folder.AudioFolderScreen
import app.ui.components.LandscapeCanvas
import app.dev.MediaStoreStandIn
import app.dev.RealTimeAudioTrack
import app.dev.Reset
import app.library.LibraryViewModel
import app.playback.PlaybackController
import app.playback.PlaybackService
import app.playback.connectPlayback
import app.playback.releasePlayback
import com.google.common.util.concurrent.ListenableFuture
import com.pelvolix.reader.data.db.TrackProgressEntity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import media.model.FolderItem
import media.scan.writeWav
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/** The book page (route "folder", portrait and landscape bodies) on the real view model, PlaybackController and session service, playing WAVs. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeAudioTrack::class], qualifiers = "w360dp-h720dp")
class BookPageTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    @get:Rule val tmp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var service: ServiceController<PlaybackService>
    private lateinit var playback: ListenableFuture<MediaController>
    private lateinit var vm: LibraryViewModel
    /**
     * Incremented by the back callback passed to each screen.
     */
    private var backs = 0
    /**
     * Kept apart from the activity's store, so tearDown can clear the view model on its own.
     */
    private val owner = ViewModelStore()
    private val c get() = PlaybackController.mediaController!!

    private val book by lazy { File(tmp.root, "Book") }

    /** Opens the page on a book of a.wav, b.wav, ... of the given lengths, indexed by the media store. */
    private fun open(vararg ms: Int, saved: List<TrackProgressEntity> = emptyList(), landscape: Boolean = false) {
        // Example: open(4000, 4000) writes a.wav and b.wav of 4000 ms each, since 'a' + i steps
        // through the letters.
        ms.forEachIndexed { i, d -> writeWav(File(book, "${'a' + i}.wav"), d) }
        MediaStoreStandIn.root = tmp.root
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        service = Host.startPlaybackService(app)
        playback = connectPlayback(app)
        // The view model comes from the factory for AndroidViewModel, built on the application.
        vm = ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[LibraryViewModel::class.java]
        runBlocking { saved.forEach { vm.database.progressDao().upsert(it) } }
        // The track count and total length come from the lengths passed in.
        vm.setCurrentFolder(FolderItem(book.path, "Book", ms.size, ms.sum().toLong(), 0, 0, 0f))
        // The route's two bodies, as BookPage picks them by the screen's shape.
        rule.setContent { if (landscape) LandscapeCanvas { AudioFolderScreen(vm) { backs++ } } else AlbumDetailScreen(vm) { backs++ } }
        // Waits for "b.wav", so open() needs at least two tracks.
        until { PlaybackController.mediaController != null && exists("b.wav") }
    }
    private fun exists(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    /** Lets the clock run in 10 ms steps (the audio plays in real time) until [done]. */
    private fun until(ms: Long = 10_000, done: () -> Boolean) =
        rule.waitUntil(ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10); done() }
    private fun playing() = PlaybackController.isPlayingState.value
    /**
     * Waits until this exact file is the one playing, not just any track.
     */
    private fun play(name: String) { rule.onNodeWithText(name).performClick(); until { playing() && PlaybackController.mediaInfoState.value?.fileName == name } }

    @Before fun fresh() = Reset.all(app)

    // The view model's jobs end before the database and settings are reset.
    @After fun tearDown() {
        owner.clear()
        // These guards let a test that fails before open() still tear down.
        if (::playback.isInitialized) releasePlayback(playback)
        if (::service.isInitialized) service.destroy()
        Reset.all(app)
    }

    @Test fun playsATrackFromTheList() {
        open(4000, 4000)
        play("b.wav")
        assertEquals(1, c.currentMediaItemIndex)
        rule.onNodeWithContentDescription("暂停").assertExists()
        // With another book opened, the player bar's cover keeps the letter of the playing track's book.
        vm.setCurrentFolder(FolderItem(File(tmp.root, "Other").path, "Other", 0, 0, 0, 0, 0f))
        // The Other folder has no files, so the list empties.
        until { !exists("a.wav") }
        rule.onNodeWithText("B").assertExists()
    }

    @Test fun playPauseTogglesThePlayer() {
        open(6000, 6000)
        play("a.wav")
        rule.onNodeWithContentDescription("暂停").performClick()
        until { !playing() }
        rule.onNodeWithContentDescription("播放").performClick()
        until { playing() }
    }

    /**
     * The 20000 ms first track makes the seek positions easy to read.
     */
    @Test fun seeksWhereTheBarIsTappedOrDragged() {
        open(20000, 4000)
        play("a.wav")
        rule.onNodeWithContentDescription("暂停").performClick()
        until { !playing() }
        val button = rule.onNodeWithContentDescription("播放").fetchSemanticsNode().boundsInRoot
        // Points 20 dp above the play button, at the button's horizontal centre.
        val y = button.top - with(rule.density) { 20.dp.toPx() }
        rule.onRoot().performTouchInput { click(Offset(button.center.x, y)) }
        // A tap there must land near 10000 ms, which is half of 20000.
        until { c.currentPosition in 9500..10500 }
        // Dragging to x = 2 px brings the position near the start.
        rule.onRoot().performTouchInput { swipe(Offset(button.center.x, y), Offset(2f, y), 300) }
        until { c.currentPosition < 300 }
    }

    @Test fun skipsBackAndForwardByTheStep() {
        open(60000, 4000)
        play("a.wav")
        rule.onNodeWithText("+30s").performClick()
        // The +30s step from near zero must reach 30000 ms, with 3 s of slack for playback.
        until { c.currentPosition in 30000..33000 }
        rule.onNodeWithText("\u221230s").performClick()
        until { c.currentPosition in 0..3000 }
    }

    @Test fun choosesTheSpeedLiveAndKeepsItForTheBook() {
        open(6000, 6000)
        play("a.wav")
        rule.onNodeWithContentDescription("选择倍速").performClick()
        rule.onNodeWithText("1.5×").performClick()
        until { c.playbackParameters.speed == 1.5f }
        rule.onNodeWithText("1.5×").assertExists()
        play("b.wav")
        // The 1.5× speed chosen for the book carries over to the next track.
        assertEquals(1.5f, c.playbackParameters.speed)
        // With "remember speed per folder" off a track starts at the default speed.
        ClickAction(vm, 15).invoke()
        until { !vm.playerSettings.value.rememberSpeedPerFolder }
        play("a.wav")
        assertEquals(1.0f, c.playbackParameters.speed)
    }

    @Test fun sleepTimerPresetAndCancel() {
        open(90000, 4000)
        play("a.wav")
        rule.onNodeWithText("\u5b9a\u65f6").performClick()
        rule.onNodeWithText("10 \u5206\u949f").performClick()
        // 600000 ms is 10 minutes. The range allows up to 10 s to elapse before the check.
        until { PlaybackController.sleepTimerState.value in 590000L..600000L }
        rule.onNodeWithText("10\u5206").performClick()
        rule.onNodeWithText("\u53d6\u6d88\u5b9a\u65f6 10\u5206").performClick()
        until { PlaybackController.sleepTimerState.value == 0L }
        rule.onNodeWithText("\u5b9a\u65f6").assertExists()
    }

    /**
     * The tracks of 90000 ms outlast the timers set here.
     */
    @Test fun customMinutesNeedANumberAndPauseWhenTheyRunOut() {
        open(90000, 4000)
        play("a.wav")
        rule.onNodeWithText("\u5b9a\u65f6").performClick()
        rule.onNodeWithText("\u81ea\u5b9a\u4e49\u2026").performClick()
        val confirm = rule.onNodeWithText("\u786e\u5b9a")
        // The confirm button stays disabled while the field is empty and after "x" is typed.
        confirm.assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextInput("x")
        confirm.assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextInput("1")
        confirm.assertIsEnabled().performClick()
        // A 1-minute timer, so 60000 ms minus what has passed since.
        until { PlaybackController.sleepTimerState.value in 59000L..60000L }
        assertTrue(playing())
        // 61 s of shadow time at once, more than the 60000 ms the timer holds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        until { !playing() && PlaybackController.sleepTimerState.value == 0L }
    }

    @Config(qualifiers = "w720dp-h360dp")
    @Test fun landscapePlaysFromTheListAndSetsTheSpeedByChip() {
        open(6000, 6000, landscape = true)
        play("b.wav")
        // The summary carries the track count 2 and a total of 0:12, from 6000 + 6000 ms.
        rule.onNodeWithText("2 讲 · 0:12").assertExists()
        rule.onNodeWithText("1.25×").performClick()
        until { c.playbackParameters.speed == 1.25f }
    }

    @Test fun continuesFromTheBanner() {
        val b = File(book, "b.wav").path
        val other = File(tmp.root, "Other/x.wav").path
        val now = System.currentTimeMillis()
        // b.wav is where this book stopped; another book was heard last (the player may restore
        // that one, saved first, but never b.wav).
        open(6000, 10000, saved = listOf(TrackProgressEntity(other, File(other).parent, "x.wav", 5000, 20000, 1f, now),
            TrackProgressEntity(b, book.path, "b.wav", 4000, 10000, 1f, now - 1000)))
        // The banner shows b.wav with its saved 4000 ms written as 0:04.
        until { exists("b.wav · 上次播到 0:04") }
        rule.onNodeWithText("继续播放").performClick()
        until { playing() && PlaybackController.mediaInfoState.value?.fileName == "b.wav" }
        // Playback resumes from the saved 4000 ms, with 1.5 s of slack.
        assertTrue(c.currentPosition in 4000..5500)
        // The banner goes once its track is the one loaded.
        assertTrue(!exists("继续播放"))
    }

    @Test fun backControlGoesBack() {
        open(4000, 4000)
        // Tapping the title runs the back callback exactly once.
        rule.onNodeWithText("Book").performClick()
        assertEquals(1, backs)
    }
}
