/*
 * Exercises LibraryViewModel as MainActivity builds it, with the real database, settings, scanners
 * and PlaybackService, on WAV books written into a temporary folder that MediaStoreStandIn
 * indexes. Each test writes its files first and then calls start(). start() points the content
 * provider at the folder, starts the service and the activity, and blocks until the player is
 * connected. vm and player are read anew on each use, through the live activity and
 * PlaybackController. Reset.all runs before and after every test, and stop() takes the activity
 * down before the service. All waiting is polling: waitFor advances the main Looper in 10 ms steps
 * until its condition holds, and run() launches a job in viewModelScope and waits on it the same
 * way.
 */
package app.library

import android.app.Application
import android.os.Looper
import android.provider.MediaStore
import app.dev.Host
import app.dev.MediaStoreStandIn
import app.dev.RealTimeAudioTrack
import app.dev.Reset
import app.main.MainActivity
import app.playback.PlaybackController
import app.playback.PlaybackService
import app.settings.Settings
import app.theme.ThemeMode
import app.theme.ViewMode
import androidx.media3.session.MediaController
import androidx.test.core.app.ApplicationProvider
import com.pelvolix.reader.data.db.AppDatabase
import com.pelvolix.reader.data.db.ShelfFolderEntity
import com.pelvolix.reader.data.db.TrackProgressEntity
import java.io.File
import java.time.Duration
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import media.model.FolderItem
import media.scan.AudioTrack
import media.scan.DirNode
import media.scan.writeWav
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/** The library's jobs through the view model MainActivity gets, with its database, settings, scanners and player. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeAudioTrack::class])
class LibraryViewModelTest {
    /**
     * The folder's root holds every book a test writes, and it is also the root that the media
     * store is given in start().
     */
    @get:Rule val tmp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Nullable because each test calls start() itself. stop() must therefore also cope with a test
     * that failed before starting anything.
     */
    private var service: ServiceController<PlaybackService>? = null
    private var activity: ActivityController<MainActivity>? = null
    /**
     * Read through the activity on every use, so it throws a NullPointerException if used before
     * start().
     */
    private val vm get() = activity!!.get().viewModel
    /**
     * The controller is only set once the player has connected, which start() waits for, so this
     * getter is only used after start().
     */
    private val player: MediaController get() = PlaybackController.mediaController!!
    /**
     * Reads the static Companion field by reflection and calls its get(app). Being lazy, the
     * lookup only happens on first use, which is after fresh() has reset the app.
     */
    private val db by lazy { (AppDatabase::class.java.getField("Companion").get(null) as AppDatabase.Companion).get(app) }

    /** Starts the program on a media store indexing the test folder, and waits for its player. */
    private fun start() {
        // The root is set before the provider is registered and before the activity is built.
        MediaStoreStandIn.root = tmp.root
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        service = Host.startPlaybackService(app)
        // setup() drives the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("the player") { PlaybackController.isConnectedState.value }
    }

    @Before fun fresh() = Reset.all(app)

    /**
     * The activity is torn down before the service it is connected to, and the app is then reset
     * for the next test.
     */
    @After fun stop() {
        activity?.pause()?.stop()?.destroy()
        service?.destroy()
        Reset.all(app)
    }

    /**
     * Example: with the default 10_000 ms, the deadline is now + 10^10 ns. Each round idles the
     * main Looper by 10 ms and sleeps 5 ms of real time, and check throws IllegalStateException
     * naming what was awaited once the deadline passes.
     */
    private fun waitFor(what: String, ms: Long = 10_000, done: () -> Boolean) {
        val end = System.nanoTime() + ms * 1_000_000
        while (!done()) {
            check(System.nanoTime() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5)
        }
    }

    /** Runs a suspending job the way the program does, in viewModelScope on the main thread, to its end. */
    private fun run(what: String, job: suspend () -> Unit) {
        // done only becomes true after the job has returned, so a job that never finishes makes
        // waitFor fail after 10 s.
        var done = false
        vm.viewModelScope.launch { job(); done = true }
        waitFor(what) { done }
    }

    /** A folder of WAV tracks 1.wav, 2.wav, ... of the given lengths. */
    private fun book(name: String, vararg ms: Int): List<File> = ms.mapIndexed { i, m -> writeWav(File(tmp.root, "$name/${i + 1}.wav"), m) }
    /**
     * All counts and durations are left at zero, so only the path and the name come from the file.
     */
    private fun folder(f: File) = FolderItem(f.path, f.name, 0, 0, 0, 0, 0f)
    /**
     * Writes a progress row straight into the database at speed 1f, with track index -1 unless
     * given and the current time unless at is given.
     */
    private fun saved(f: File, pos: Long, dur: Long, index: Int = -1, at: Long = System.currentTimeMillis()) = runBlocking {
        db.progressDao().upsert(TrackProgressEntity(f.path, f.parent, f.name, pos, dur, 1f, at, index, 0))
    }
    private fun row(f: File) = runBlocking { db.progressDao().get(f.path) }
    @Suppress("UNCHECKED_CAST") private val tracks get() = vm.tracks.value as List<AudioTrack>
    @Suppress("UNCHECKED_CAST") private val shelf get() = vm.libraryState.value as List<FolderItem>
    /**
     * Waits until the folder's tracks are listed, so opening a folder without tracks would time
     * out.
     */
    private fun open(f: File) { vm.setCurrentFolder(folder(f)); waitFor("the tracks of $f") { tracks.isNotEmpty() } }
    /**
     * Holds only when the player is playing and is on the given queue index.
     */
    private fun playing(index: Int) = waitFor("track $index playing") { PlaybackController.isPlayingState.value && player.currentMediaItemIndex == index }

    @Test fun importSelectedFoldersAndCountTheSelection() {
        val a = book("A", 1000, 500)[0].parentFile
        // This folder holds only a text file, so it has no track to import.
        val empty = File(tmp.root, "Empty").apply { mkdirs(); File(this, "notes.txt").writeText("x") }
        start()
        vm.togglePathSelection(a.path); vm.togglePathSelection(empty.path)
        // Folders not imported yet count 0 tracks.
        assertEquals(0, vm.selectedCount.value)
        LibraryViewModel.importSelected(vm)
        // isImporting turning false alone could be read before the import starts, so the shelf
        // must also be non-empty.
        waitFor("the import") { vm.isImporting.value == false && shelf.isNotEmpty() }
        // The empty folder is left out; the selection is cleared.
        assertEquals(listOf(Triple(a.path, "A", 2)), shelf.map { Triple(it.path, it.name, it.trackCount) })
        // 1000 + 500 ms from the two tracks of A.
        assertEquals(1500L, shelf[0].totalDurationMs)
        assertEquals(mapOf(a.path to 2), vm.trackCountByPath)
        assertEquals(emptySet<String>(), vm.selectedPaths.value)
        assertEquals(0, vm.selectedCount.value)
        // Nothing selected: nothing to do.
        LibraryViewModel.importSelected(vm)
        // Checked without waiting: an empty selection leaves isImporting false at once.
        assertEquals(false, vm.isImporting.value)
        // Imported folders count their tracks in a new selection.
        vm.togglePathSelection(a.path); vm.togglePathSelection(empty.path)
        // A now counts its 2 tracks and the empty folder counts 0, which gives 2.
        assertEquals(2, vm.selectedCount.value)
        vm.togglePathSelection(a.path)
        assertEquals(setOf(empty.path), vm.selectedPaths.value)
        assertEquals(0, vm.selectedCount.value)
        // The callback gets the number of folders stored.
        var added = -1
        // The importer is invoked directly. Of the two paths given, only A has tracks, hence 1
        // stored.
        run("the import") { ShelfFolderImporter(vm, listOf(a.path, empty.path)) { added = it }() }
        assertEquals(1, added)
    }

    @Test fun openBookShowsTracksAndResumeHintAndContinues() {
        val t = book("B", 20000, 20000, 20000)
        start()
        // The `at` values order the rows, so t[1], written at 2, is the later one and becomes the
        // hint.
        saved(t[0], 8000, 20000, at = 1)
        saved(t[1], 5000, 20000, at = 2)
        open(t[0].parentFile)
        waitFor("the resume hint") { vm.resumeHint.value != null }
        assertEquals(t.map { it.path }, tracks.map { it.path })
        // The hint names 2.wav at queue index 1, stopped at 5000 of 20000 ms.
        assertEquals(ResumeHint(t[1].path, 1, "2.wav", 5000, 20000), vm.resumeHint.value)
        vm.resumePlayback()
        playing(1)
        // Resuming starts from the saved 5000 ms, not from the start.
        assertTrue(player.currentPosition >= 5000)
        // A finished track gives no hint.
        val done = book("C", 20000)
        // 19000 of 20000 ms is within the last second of the track, and this book yields no hint.
        saved(done[0], 19000, 20000)
        open(done[0].parentFile)
        assertNull(vm.resumeHint.value)
    }

    @Test fun playTrackWithDefaultOrFolderSpeedFromSavedPosition() {
        val t = book("B", 20000, 20000, 20000)
        val b = t[0].parentFile
        start()
        // The shelf row is written directly, so the book exists without an import.
        runBlocking { db.shelfDao().upsert(ShelfFolderEntity(b.path, "B", 3, 60000, 1)) }
        run("the default speed") { vm.emitSpeedCoroutine(1.5f) }
        saved(t[2], 7000, 20000)
        // Both the default speed and the saved position must have reached the view model before
        // playTracks reads them.
        waitFor("the settings and saved positions") { vm.playerSettings.value.defaultSpeed == 1.5f && (vm.progressByPath as Map<*, *>).size == 1 }
        open(b)
        // A null start position on track 0, which has no saved row, starts near zero, hence the
        // check for under 2000 ms below.
        vm.playTracks(tracks, 0, null)
        playing(0)
        assertEquals(1.5f, player.playbackParameters.speed)
        assertTrue(player.currentPosition < 2000)
        waitFor("the book touched") { shelf.singleOrNull()?.lastPlayedAt ?: 0 > 0 }
        // The live speed applies at once and is remembered for the folder.
        vm.setSpeed(2f)
        assertEquals(2f, player.playbackParameters.speed)
        assertEquals(2f, PlaybackController.speedState.value)
        // Track 2 has a saved 7000 ms, and the folder's remembered 2f speed must carry over to it.
        vm.playTracks(tracks, 2, null)
        playing(2)
        assertEquals(2f, player.playbackParameters.speed)
        assertTrue(player.currentPosition >= 7000)
        // Leaving track 1 saved it.
        waitFor("the outgoing track saved") { row(t[0]) != null }
        // Not remembering speeds: the default again.
        run("the setting") { ToggleFlagRunner(vm, false)() }
        waitFor("the setting") { !vm.playerSettings.value.rememberSpeedPerFolder }
        vm.playTracks(tracks, 1, null)
        playing(1)
        // With per-folder speeds off, the 1.5f default applies instead of the 2f stored for the
        // folder.
        assertEquals(1.5f, player.playbackParameters.speed)
    }

    @Test fun playPauseResumesTheTrackRestoredAtStart() {
        val t = book("B", 20000, 20000)
        // Saved before start(), so the player restores this track while starting up.
        saved(t[1], 6000, 20000)
        start()
        waitFor("the restored track") { PlaybackController.mediaInfoState.value != null }
        assertEquals(t[1].path, (PlaybackController.mediaInfoState.value as AudioTrack).path)
        assertEquals(6000L, PlaybackController.positionState.value)
        // The restored track is shown, but no queue is built for it yet.
        assertFalse(PlaybackController.hasQueue())
        // The first toggle builds the queue from the restored track's folder and plays from its
        // saved 6000 ms.
        vm.togglePlayPause()
        playing(1)
        assertEquals(t.map { it.path }, tracks.map { it.path })
        assertTrue(player.currentPosition >= 6000)
        vm.togglePlayPause()
        waitFor("paused") { !PlaybackController.isPlayingState.value }
        vm.togglePlayPause()
        playing(1)
    }

    @Test fun saveProgressForcedAndNearZeroGuard() {
        val t = book("B", 20000, 20000)
        start()
        // The saved 45000 ms lies beyond the 20000 ms file, so it counts as a far position.
        saved(t[0], 45000, 60000)
        waitFor("the saved positions") { (vm.progressByPath as Map<*, *>).isNotEmpty() }
        open(t[0].parentFile)
        // An explicit 0L start ignores the saved 45000 ms.
        vm.playTracks(tracks, 0, 0L)
        playing(0)
        vm.togglePlayPause()
        waitFor("paused") { !PlaybackController.isPlayingState.value }
        // Near zero over a fresh far position: an unforced save is skipped, a forced one is not.
        vm.saveProgress(false)
        // Half a second of real time passes, so an async save would have landed by the check
        // below.
        val end = System.nanoTime() + 500_000_000
        waitFor("a while") { System.nanoTime() > end }
        assertEquals(45000L, row(t[0])!!.positionMs)
        vm.saveProgress(true)
        waitFor("the forced save") { row(t[0])!!.positionMs < 2000 }
        val r = row(t[0])!!
        // The forced save rewrites the whole row: the duration becomes the file's 20000 ms, with
        // index 0 of 2 tracks.
        assertEquals(listOf(t[0].parent, "1.wav", "20000", "0", "2"), listOf(r.folderPath, r.fileName, "${r.durationMs}", "${r.trackIndex}", "${r.trackTotal}"))
    }

    @Test fun removeBooksDropsRowsAndProgressAndStopsWhatPlaysUnderThem() {
        val a = book("A", 20000)[0]
        val ab = book("AB", 20000)[0]
        start()
        // One shelf row per book, each holding one 20000 ms track.
        runBlocking { listOf(a, ab).forEach { db.shelfDao().upsert(ShelfFolderEntity(it.parent, it.parentFile.name, 1, 20000, 1)) } }
        saved(a, 5000, 20000); saved(ab, 5000, 20000)
        // AB is the book that is playing when the removals happen.
        open(ab.parentFile)
        vm.playTracks(tracks, 0, null)
        playing(0)
        // "/x/A" does not hit "/x/AB/1.wav".
        vm.onPathsRemoved(listOf(a.parent))
        // Removing A must drop only A's shelf row and progress row.
        waitFor("A removed") { shelf.map { it.path } == listOf(ab.parent) && row(a) == null }
        assertTrue(row(ab) != null)
        // AB's single item stays queued.
        assertEquals(1, player.mediaItemCount)
        vm.onPathsRemoved(listOf(ab.parent))
        // Removing the playing book empties the queue, the shown track, the track list and the
        // current folder at once, while the database rows go asynchronously.
        assertEquals(0, player.mediaItemCount)
        assertNull(PlaybackController.mediaInfoState.value)
        assertEquals(emptyList<AudioTrack>(), tracks)
        assertNull(vm.currentFolder.value)
        waitFor("AB removed") { shelf.isEmpty() && row(ab) == null }
    }

    @Test fun browseFolderListsChildrenAndBreadcrumbs() {
        val root = tmp.newFolder("Books")
        // Two visible folders, one hidden folder and a WAV file at the top level.
        listOf("b", "A", ".hidden").forEach { File(root, it).mkdir() }
        writeWav(File(root, "x.wav"), 100)
        // The excluded folders are on the primary storage; made here as on a device.
        val android = File("/storage/emulated/0/Android")
        // mkdir only succeeds for folders that did not exist, so only the ones made here are kept
        // in the list and deleted.
        val made = listOf("/storage", "/storage/emulated", "/storage/emulated/0", "$android", "$android/data", "$android/obb", "$android/media")
            .map(::File).filter { it.mkdir() }
        try {
            start()
            vm.browseFolder(root.path)
            assertEquals(root.path, vm.browsePath.value)
            // Only the two visible directories are listed. The hidden one and the WAV file are
            // left out.
            assertEquals(listOf(DirNode(0, 0, "$root/A", "A", root.path, false), DirNode(0, 0, "$root/b", "b", root.path, false)), vm.dirEntries.value)
            vm.browseFolder(android.path)
            // Of data, obb and media, only media remains in the listing.
            assertEquals(listOf("media"), (vm.dirEntries.value as List<*>).map { (it as DirNode).name }.filter { it in setOf("data", "obb", "media") })
            // With a trailing slash, there is still one crumb for each level. Only the first crumb
            // is marked as a root, with a null parent.
            vm.browseFolder("/storage/emulated/0/Books/Sci/")
            assertEquals(listOf(
                DirNode(-1, 0, "/storage/emulated/0", "手机存储", null, true),
                DirNode(-1, 0, "/storage/emulated/0/Books", "Books", "/storage/emulated/0", false),
                DirNode(-1, 0, "/storage/emulated/0/Books/Sci", "Sci", "/storage/emulated/0/Books", false)), vm.breadcrumbs.value)
            // A volume path outside the primary storage gets a label that carries its volume id,
            // followed by one crumb per folder below it.
            vm.browseFolder("/storage/ABCD-1234/Music")
            assertEquals(listOf("存储卡 ABCD-1234", "Music"), (vm.breadcrumbs.value as List<*>).map { (it as DirNode).name })
            // No path: the storage roots, primary storage first.
            vm.browseFolder(null)
            val primary = (vm.dirEntries.value as List<*>).first() as DirNode
            assertEquals(listOf("/storage/emulated/0", "手机存储", "true"), listOf(primary.path, primary.name, "${primary.isRoot}"))
            assertEquals(emptyList<DirNode>(), vm.breadcrumbs.value)
        } finally {
            // Deleted in reverse order, so children go before their parents.
            made.reversed().forEach { it.delete() }
        }
    }

    @Test fun everySettingCallReachesItsKey() {
        start()
        vm.setThemeMode(ThemeMode.DARK)
        vm.setViewMode(ViewMode.LIST)
        TrackCallbacks(vm, 3).invoke(true)
        TrackCallbacks(vm, 4).invoke(45)
        TrackCallbacks(vm, 5).invoke(true)
        TrackCallbacks(vm, 6).invoke(20)
        run("the settings") {
            SubmitIndexRunner(vm, 15)()
            vm.emitSpeedCoroutine(1.5f)
            ToggleFlagRunner(vm, false)()
            vm.emitAutoNextCoroutine(false)
            vm.emitAccentCoroutine(4)
        }
        // The expected Settings value is built from the values passed by the calls above.
        val all = Settings(ThemeMode.DARK, ViewMode.LIST, 15, 1.5f, false, false, 4, true, 45, true, 20)
        waitFor("every setting") { vm.playerSettings.value == all }
        // The stored flow must match too, not only the view model's copy.
        assertEquals(all, runBlocking { vm.settingsRepository.settingsFlow.first() })
        // The player took them.
        assertEquals(listOf(15, 45, 20), listOf(PlaybackController.skipSeconds, PlaybackController.startOffsetSeconds, PlaybackController.tailSkipSeconds))
        assertFalse(PlaybackController.autoAdvance)
    }
}
