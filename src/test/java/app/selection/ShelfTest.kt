/*
 * Drives the shelf screen on the real MainActivity's view model and media controller. Each test
 * writes WAV books into a temporary folder and imports them the way the folder picker does. It
 * then replaces the activity's content with BookshelfScaffold and acts on it through Compose
 * semantics. The scaffold's four exits append to calls, so a test can assert which exits a tap
 * took and in what order. Saved progress is written straight into the Room progress table, and
 * waitFor advances both the Robolectric main looper and real time while import, playback and Room
 * work finish.
 */
package app.selection

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.media3.session.MediaController
import androidx.test.core.app.ApplicationProvider
import app.core.BookshelfScaffold
import app.dev.Host
import app.dev.RealTimeAudioTrack
import app.library.LibraryViewModel
import app.main.MainActivity
import app.playback.PlaybackController
import app.theme.ViewMode
import com.pelvolix.reader.data.db.AppDatabase
import com.pelvolix.reader.data.db.TrackProgressEntity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import media.model.FolderItem
import media.scan.AudioTrack
import media.scan.writeWav
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import store.CoverStore
import store.writeJpeg

/** The shelf's jobs, from a tap to the result, on the view model and player MainActivity gets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [RealTimeAudioTrack::class])
class ShelfTest {
    /**
     * Holds the book folders and the picked cover image; the chain below creates it first and
     * deletes it last.
     */
    private val tmp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built on the temporary folder, so it can only run inside that folder's rule, as the chain
     * arranges.
     */
    private val host = Host.device(app, tmp)
    private val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The order is tmp around host around the compose rule, so the folder and host are ready
     * before MainActivity starts and are torn down after it ends.
     */
    @get:Rule val chain: RuleChain = RuleChain.outerRule(tmp).around(host).around(rule)

    /**
     * Read through the activity on each access, so it is the same view model the screen uses.
     */
    private val vm: LibraryViewModel get() = rule.activity.viewModel
    /**
     * Fails with a null-pointer exception until the controller has connected; books() waits for
     * that connection before any test touches the player.
     */
    private val player: MediaController get() = PlaybackController.mediaController!!
    /**
     * Reached lazily through the static Companion field, so the database is only opened once a
     * test reads or writes progress.
     */
    private val db by lazy { (AppDatabase::class.java.getField("Companion").get(null) as AppDatabase.Companion).get(app) }
    @Suppress("UNCHECKED_CAST") private val shelf get() = vm.libraryState.value as List<FolderItem>
    @Suppress("UNCHECKED_CAST") private val tracks get() = vm.tracks.value as List<AudioTrack>
    /**
     * Exit labels in the order the scaffold's lambdas fired; the tests compare the whole list, so
     * an extra or missing exit fails them.
     */
    private val calls = mutableListOf<String>()

    /**
     * Polls until done, with the deadline measured in real nanoseconds; check throws
     * IllegalStateException with the given name once it passes.
     */
    private fun waitFor(what: String, ms: Long = 10_000, done: () -> Boolean) {
        val end = System.nanoTime() + ms * 1_000_000
        while (!done()) {
            check(System.nanoTime() < end) { "timed out waiting for $what" }
            // Each round moves the Robolectric main looper clock on by 10 ms and sleeps 5 ms of
            // real time, so both looper tasks and background threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5)
            rule.waitForIdle()
        }
    }

    /** Books of WAV tracks 1.wav, 2.wav, ... of the given lengths, added to the shelf as the picker adds them. */
    private fun books(vararg books: Pair<String, IntArray>): List<List<File>> {
        // For example "Alpha" to [20000, 20000] gives Alpha/1.wav and Alpha/2.wav of 20 s each;
        // the inner lists keep the tracks in order, so files[b][i] is track i + 1 of book b.
        val files = books.map { (name, ms) -> ms.mapIndexed { i, m -> writeWav(File(tmp.root, "$name/${i + 1}.wav"), m) } }
        waitFor("the player") { PlaybackController.isConnectedState.value }
        // A book is selected by the folder of its first file, so each pair must list at least one
        // track.
        files.forEach { vm.togglePathSelection(it[0].parent) }
        LibraryViewModel.importSelected(vm)
        // Returns only after the shelf holds one entry per book; a duplicate name would make this
        // wait time out.
        waitFor("the books") { shelf.size == books.size }
        return files
    }
    /**
     * Stores a progress row as the player would: position pos of a track lasting dur ms, at speed
     * 1 and at the given track index within the book.
     */
    private fun saved(f: File, pos: Long, dur: Long, index: Int) = runBlocking {
        db.progressDao().upsert(TrackProgressEntity(f.path, f.parent, f.name, pos, dur, 1f, System.currentTimeMillis(), index, 0))
    }
    /** The shelf in place of what MainActivity shows, with its four ways out counted. */
    private fun show() {
        // The scaffold goes into the existing ComposeView rather than a new one, so it runs inside
        // MainActivity with its view model and player connection.
        rule.runOnUiThread {
            (rule.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).setContent {
                BookshelfScaffold(vm, { calls += "folder" }, { calls += "picker" }, { calls += "settings" }, { calls += "now playing" })
            }
        }
        rule.waitForIdle()
    }
    /**
     * Uses a long press gesture because a plain click opens the book rather than starting
     * selection.
     */
    private fun longPress(text: String) = rule.onNodeWithText(text).performTouchInput { longClick() }
    /**
     * Needs both the playing flag and the controller's index, so a paused player or another track
     * keeps it waiting.
     */
    private fun playing(index: Int) = waitFor("track $index playing") { PlaybackController.isPlayingState.value && player.currentMediaItemIndex == index }

    /**
     * Covers the empty shelf's add button, the toolbar add and settings buttons, and the progress
     * labels in both layouts.
     */
    @Test fun booksWithTheirProgressInGridOrListAndTheButtons() {
        show()
        rule.onNodeWithText("书架上还没有书").assertExists()
        rule.onNodeWithText("添加文件夹").performClick()
        rule.onNodeWithContentDescription("添加文件夹").performClick()
        rule.onNodeWithContentDescription("设置").performClick()
        assertEquals(listOf("picker", "picker", "settings"), calls)
        val (alpha, _) = books("Alpha" to intArrayOf(20000, 20000), "Beta" to intArrayOf(10000))
        // Alpha lasts 40 s; 10 s into track 2 after the whole 20 s track 1 is 30 s of 40, the 75%
        // below, while Beta has no row and shows 0%.
        saved(alpha[1], 10000, 20000, 1)
        waitFor("the progress") { shelf.any { it.progress > 0 } }
        rule.onNodeWithText("Alpha").assertExists()
        rule.onNodeWithText("2 讲 · 75%").assertExists()
        rule.onNodeWithText("1 讲 · 0%").assertExists()
        // The list layout shows each book's total duration in place of the percentage, 0:40 for
        // Alpha and 0:10 for Beta, with the percentage on a line of its own.
        vm.setViewMode(ViewMode.LIST)
        waitFor("the list") { vm.playerSettings.value.layout == ViewMode.LIST }
        rule.onNodeWithText("2 讲 · 0:40").assertExists()
        rule.onNodeWithText("75%").assertExists()
        rule.onNodeWithText("1 讲 · 0:10").assertExists()
    }

    /**
     * A tap opens a book the same way in either layout: it sets the current folder and fires the
     * folder exit once.
     */
    @Test fun openABookFromGridOrListAndPlayFromTheList() {
        val (alpha, beta) = books("Alpha" to intArrayOf(20000, 20000), "Beta" to intArrayOf(10000))
        show()
        rule.onNodeWithText("Alpha").performClick()
        assertEquals(alpha[0].parent, (vm.currentFolder.value as FolderItem).path)
        assertEquals(listOf("folder"), calls)
        vm.setViewMode(ViewMode.LIST)
        waitFor("the list") { vm.playerSettings.value.layout == ViewMode.LIST }
        rule.onNodeWithText("Beta").performClick()
        assertEquals(beta[0].parent, (vm.currentFolder.value as FolderItem).path)
        assertEquals(listOf("folder", "folder"), calls)
        // The current book's tracks are listed beside the books; one plays from a tap.
        waitFor("Beta's tracks") { tracks.firstOrNull()?.path == beta[0].path }
        // Tapping the first track starts playback from index 0 of Beta's list.
        rule.onNodeWithText("1.wav").performClick()
        playing(0)
        assertEquals(beta[0].path, (PlaybackController.mediaInfoState.value as AudioTrack).path)
    }

    /**
     * The now-playing card shows the current track's name, and its pause and play buttons drive
     * the shared controller.
     */
    @Test fun nowPlayingCardPausesPlaysAndOpensItsBook() {
        val (alpha) = books("Alpha" to intArrayOf(20000, 20000))
        show()
        vm.setCurrentFolder(shelf[0])
        waitFor("the tracks") { tracks.size == 2 }
        // Starts at index 1, so the card shows 2.wav, the second track.
        vm.playTracks(tracks, 1, null)
        playing(1)
        rule.onNodeWithText("2.wav").assertExists()
        rule.onNodeWithContentDescription("暂停").performClick()
        waitFor("paused") { !PlaybackController.isPlayingState.value }
        rule.onNodeWithContentDescription("播放").performClick()
        playing(1)
        // Tapping the card fires only the now-playing exit and leaves the current track as it was.
        rule.onNodeWithText("2.wav").performClick()
        assertEquals(listOf("now playing"), calls)
        assertEquals(alpha[1].path, (PlaybackController.mediaInfoState.value as AudioTrack).path)
    }

    /**
     * A wide screen lays the shelf out with a side card for the opened book, which holds the
     * resume hint.
     */
    @Test @Config(qualifiers = "w891dp-h411dp")
    fun wideShelfContinuesFromTheResumeHint() {
        val (alpha) = books("Alpha" to intArrayOf(20000, 20000))
        saved(alpha[1], 6000, 20000, 1)
        vm.setViewMode(ViewMode.LIST)
        show()
        vm.setCurrentFolder(shelf[0])
        waitFor("the resume hint") { vm.resumeHint.value != null && vm.playerSettings.value.layout == ViewMode.LIST }
        // The hint counts tracks from 1 and writes the saved 6000 ms as 0:06, so index 1 reads as
        // the second track.
        rule.onNodeWithText("第 2 讲 · 2.wav · 上次播到 0:06").assertExists()
        rule.onNodeWithText("继续播放").performClick()
        playing(1)
        // Playback resumes at or after the saved 6 s rather than from the start of the track.
        assertTrue(player.currentPosition >= 6000)
        // The folder was set directly, so this single folder exit comes from the continue button.
        assertEquals(listOf("folder"), calls)
        // The side card follows the book's progress as the player saves it.
        val opened = vm.currentFolder.value as FolderItem
        // Compares against the progress captured when the book was opened, so it waits for a save
        // made during this playback.
        waitFor("the progress saved while playing") { shelf[0].progress > opened.progress }
        // The card's percentage is the shelf progress times 100 cut down to a whole number, for
        // example 0.789 gives 78%.
        rule.onNodeWithText("2 讲 · ${(shelf[0].progress * 100).toInt()}%").assertExists()
    }

    /**
     * A long press starts selection with that book ticked; the counter reads selected over total.
     */
    @Test fun longPressSelectsThenAllNoneAndDone() {
        books("Alpha" to intArrayOf(1000), "Beta" to intArrayOf(1000))
        show()
        longPress("Alpha")
        rule.onNodeWithText("1/2").assertExists()
        rule.onNodeWithContentDescription("已选").assertExists()
        rule.onNodeWithText("全选").performClick()
        rule.onNodeWithText("2/2").assertExists()
        rule.onNodeWithText("取消全选").performClick()
        rule.onNodeWithText("0/2").assertExists()
        // While selecting, a tap toggles the book and opens nothing.
        rule.onNodeWithText("Beta").performClick()
        // Beta's tap toggles it into the emptied selection, so the count is 1/2 and no exit fires.
        rule.onNodeWithText("1/2").assertExists()
        rule.onNodeWithText("完成").performClick()
        rule.onNodeWithText("完成").assertDoesNotExist()
        rule.onNodeWithContentDescription("已选").assertDoesNotExist()
        assertEquals(emptyList<String>(), calls)
    }

    /**
     * Deleting the playing book also stops playback and drops its saved progress, while other
     * books keep theirs.
     */
    @Test fun deleteTheSelectedBooksAfterConfirming() {
        val (alpha, beta) = books("Alpha" to intArrayOf(20000), "Beta" to intArrayOf(20000))
        saved(beta[0], 5000, 20000, 0)
        show()
        vm.setCurrentFolder(shelf.first { it.name == "Alpha" })
        waitFor("the tracks") { tracks.size == 1 }
        vm.playTracks(tracks, 0, null)
        playing(0)
        longPress("Alpha")
        rule.onNodeWithText("删除").performClick()
        // The selection toolbar has its own delete label, so the match is limited to the copy
        // inside the confirmation dialog.
        rule.onNode(hasText("删除") and hasAnyAncestor(isDialog())).performClick()
        waitFor("Alpha removed") { shelf.map { it.path } == listOf(beta[0].parent) && runBlocking { db.progressDao().get(alpha[0].path) } == null }
        // The controller's queue is empty and nothing is reported as current after the playing
        // book is deleted.
        assertEquals(0, player.mediaItemCount)
        assertNull(PlaybackController.mediaInfoState.value)
        rule.onNodeWithText("Alpha").assertDoesNotExist()
        rule.onNodeWithText("完成").assertDoesNotExist()
        assertTrue(runBlocking { db.progressDao().get(beta[0].path) } != null)
    }

    /**
     * Uses Robolectric's native graphics, so the picked JPEG goes through real bitmap code.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun setABooksCoverFromAPickedImageAndRestoreIt() {
        val (alpha) = books("Alpha" to intArrayOf(1000), "Beta" to intArrayOf(1000))
        show()
        // The generated covers show their book's first letter.
        rule.onNodeWithText("A").assertExists()
        longPress("Alpha")
        rule.onNodeWithContentDescription("设置封面").performClick()
        // Setting a cover starts an activity for a result, which is taken from the shadow so the
        // test can answer it.
        val request = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val image = writeJpeg(tmp.newFile("cover.jpg"), 800, 600)
        // Answers the request with a file Uri of an 800×600 JPEG, as a picker would.
        shadowOf(rule.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        waitFor("the cover") { CoverStore.coverFile(app, alpha[0].parent).exists() }
        // Once Alpha has a cover its letter is gone, while Beta keeps its generated B.
        waitFor("the cover shown") { rule.onAllNodes(hasText("A")).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("B").assertExists()
        rule.onNodeWithContentDescription("恢复默认封面").performClick()
        // Restoring the default deletes the stored cover file, and the letter comes back.
        waitFor("the cover removed") { !CoverStore.coverFile(app, alpha[0].parent).exists() }
        waitFor("the letter back") { rule.onAllNodes(hasText("A")).fetchSemanticsNodes().isNotEmpty() }
    }
}
