/*
 * Runs PickerScreen with a real LibraryViewModel over a folder tree under primary storage and a
 * card root. Each run adds a unique suffix to its folder names, and the folders are built before
 * the shared state is reset. The all-files-access app op is set before the screen is shown. The
 * tests tap folders, the back button and checkboxes, and compare the view model's browse path and
 * selection with what the screen shows. The view model belongs to a test-owned ViewModelStore, so
 * tearDown can clear it before resetting and deleting the folders.
 */
package app.storage

import android.app.Application
import android.app.AppOpsManager
import android.os.Process
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.dev.Host
import app.dev.Reset
import app.library.LibraryViewModel
import app.ui2.PickerScreen
import java.io.File
import media.model.FolderItem
import media.scan.writeWav
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The picker route (PickerScreen) with the real view model on a folder tree made under
 * /storage/emulated/0 (primary storage) and /storage/<card>, as on a device.
 */
@RunWith(RobolectricTestRunner::class)
class PickerTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The nanoTime suffix in base 36 gives each run its own folder names, so leftovers from an
     * earlier run never share a name with these.
     */
    private val tag = "pk" + System.nanoTime().toString(36)
    private val primary = File("/storage/emulated/0/Audio-$tag")
    private val card = File("/storage/SD-$tag")
    private lateinit var vm: LibraryViewModel
    /**
     * Counts calls to the screen's leave callback, which runs only once back is pressed at the
     * roots.
     */
    private var backs = 0
    /**
     * Owns the view model, so tearDown can clear it and end it at a chosen point.
     */
    private val owner = ViewModelStore()

    @Before fun setUp() {
        writeWav(File(primary, "Author/Book1/01.wav"), 300)
        writeWav(File(primary, "Author/Book1/02.wav"), 300)
        File(primary, "Author/Book2/cd1").mkdirs()
        File(card, "Radio").mkdirs()
        Reset.all(app)
        Host.externalStorage()
        // Built through the Android factory on the application, as the app builds it, and kept in
        // owner, not in the activity.
        vm = ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[LibraryViewModel::class.java]
    }

    private fun show(allFilesAccess: Boolean = true) {
        // The app op is set before composition, so the first frame already shows or hides the
        // access prompt.
        grant(allFilesAccess)
        rule.setContent { PickerScreen(vm) { backs++ } }
        rule.waitForIdle()
    }

    /**
     * Sets the all-files-access app op for this uid and package: MODE_ALLOWED when allowed,
     * otherwise MODE_IGNORED.
     */
    private fun grant(allowed: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED,
    )

    // The view model's jobs end before the store is emptied.
    @After fun tearDown() {
        owner.clear()
        Reset.all(app)
        primary.deleteRecursively()
        card.deleteRecursively()
    }

    private fun open(name: String) = rule.onNodeWithText(name).performClick().also { rule.waitForIdle() }
    /**
     * Finds the toggleable node under the row or header whose text is the folder name, so the
     * checkbox is matched rather than the label.
     */
    private fun box(name: String): SemanticsNodeInteraction = rule.onNode(isToggleable() and hasAnyAncestor(hasText(name)))
    private fun back() = rule.onNodeWithContentDescription("返回").performClick().also { rule.waitForIdle() }

    @Test fun opensOnStorageRootsAndBrowsesIntoFolders() {
        show()
        rule.onNodeWithText("手机存储").assertExists()
        rule.onNodeWithText("存储卡 SD-$tag").assertExists()
        open("手机存储")
        open("Audio-$tag")
        open("Author")
        rule.onNodeWithText("Book1").assertExists()
        rule.onNodeWithText("Book2").assertExists()
        // The browse path is the full path of the folder last opened.
        assertEquals("${primary.path}/Author", vm.browsePath.value)
        // Breadcrumbs: primary storage, Audio-…, Author; the first one goes back to the top of it.
        open("Book2")
        rule.onNodeWithText("cd1").assertExists()
        // Inside Book2 the only node with this text is the breadcrumb, so the tap goes back up two
        // levels.
        open("Audio-$tag")
        rule.onNodeWithText("Author").assertExists()
        assertEquals(primary.path, vm.browsePath.value)
    }

    @Test fun upGoesOneLevelThenToTheRootsThenLeaves() {
        show()
        open("手机存储")
        open("Audio-$tag")
        // Back from the opened folder moves one level up, to primary storage itself.
        back()
        assertEquals("/storage/emulated/0", vm.browsePath.value)
        // From primary storage, up lists the roots (not the unreadable /storage/emulated).
        back()
        assertEquals(null, vm.browsePath.value)
        rule.onNodeWithText("存储卡 SD-$tag").assertExists()
        assertEquals(0, backs)
        // At the roots there is no level left, so back calls the leave callback once.
        back()
        assertEquals(1, backs)
        // A card root goes up to the roots as well.
        open("存储卡 SD-$tag")
        rule.onNodeWithText("Radio").assertExists()
        back()
        assertEquals(null, vm.browsePath.value)
    }

    @Test fun selectsUnselectsClearsAndAddsFoldersToTheShelf() {
        show()
        open("手机存储")
        open("Audio-$tag")
        open("Author")
        // The counter follows the selection: ticking Book1 and Book2 gives 2, ticking Book2 again
        // takes it off, and the clear button brings it back to 0.
        rule.onNodeWithText("已选 0 个文件夹").assertExists()
        box("Book1").performClick()
        box("Book2").performClick()
        rule.onNodeWithText("已选 2 个文件夹").assertExists()
        box("Book2").performClick()
        box("Book2").assertIsOff()
        rule.onNodeWithText("已选 1 个文件夹").assertExists()
        rule.onNodeWithText("清空").performClick()
        rule.onNodeWithText("已选 0 个文件夹").assertExists()
        box("Book1").assertIsOff()

        box("Book1").performClick()
        rule.onNodeWithText("添加到书架").performClick()
        // The import runs on the IO dispatcher, Room reports on the main thread: let real time pass.
        val end = System.nanoTime() + 10_000_000_000
        // Polls for up to 10 s without failing; single() below fails if no book or more than one
        // book arrived.
        while ((vm.libraryState.value as List<*>).isEmpty() && System.nanoTime() < end) { Thread.sleep(20); rule.waitForIdle() }
        val book = (vm.libraryState.value as List<*>).single() as FolderItem
        // The book is the selected folder itself, with both WAV files counted as tracks.
        assertEquals("${primary.path}/Author/Book1" to 2, book.path to book.trackCount)
        // After the import the selection is empty, and the picker marks the folder as already on
        // the shelf.
        rule.onNodeWithText("已选 0 个文件夹").assertExists()
        rule.onNodeWithText("已在书架", substring = true).assertExists()
    }

    @Config(qualifiers = "w640dp-h360dp-land")
    @Test fun landscapeSelectsSubfoldersAndTheOpenFolderItself() {
        show()
        open("手机存储")
        open("Audio-$tag")
        open("Author")
        box("Book2").performClick()
        open("Book1")
        rule.onNodeWithText("没有子文件夹").assertExists()
        box("Book1").performClick()
        // Book2, ticked before Book1 was opened, stays selected, so the selection outlasts
        // browsing.
        rule.onNodeWithText("已选 2 个文件夹").assertExists()
        assertEquals(setOf("${primary.path}/Author/Book2", "${primary.path}/Author/Book1"), vm.selectedPaths.value)
    }

    @Test fun promptsForAllFilesAccessAndOpensTheSetting() {
        show(allFilesAccess = false)
        rule.onNodeWithText("去授权").performClick()
        val intent = shadowOf(rule.activity).nextStartedActivity
        // The prompt opens the system page for all-files access, addressed to this package by a
        // package: Uri.
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", intent.action)
        assertEquals("package:" + app.packageName, intent.dataString)
        // Granted there: back in the app (resumed again) the prompt is gone.
        grant(true)
        // Moving down to STARTED pauses the activity, so the move back to RESUMED sends a fresh
        // resume.
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        rule.waitForIdle()
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        rule.waitForIdle()
        rule.onNodeWithText("去授权").assertDoesNotExist()
    }
}
