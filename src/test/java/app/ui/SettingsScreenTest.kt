/*
 * Drives the settings page on a real LibraryViewModel and checks each tap end to end. A tap is
 * made, the main looper runs until the view model's settings meet a condition, and those settings
 * are compared with a fresh read of the store. The tapped option must then show as selected and
 * its siblings not, with the shared settings store reset after each test. Options whose labels
 * repeat are found by their index in page order.
 */
package app.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.dev.Reset
import app.library.LibraryViewModel
import app.playback.PlaybackController
import app.settings.Settings
import app.settings.SettingsRepository
import app.theme.ThemeMode
import app.theme.ViewMode
import app.ui.components.SettingsScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The settings page on the real view model: each tap reaches the stored setting and shows its option as chosen. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule val rule = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var vm: LibraryViewModel
    private var backs = 0

    /**
     * Owns the view model, so reset can clear it before the shared store is reset.
     */
    private val owner = ViewModelStore()

    @Before fun show() {
        // Made through the Android factory on the application, outside any activity, so it lives
        // until owner is cleared.
        vm = ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[LibraryViewModel::class.java]
        rule.setContent { SettingsScreen(vm) { backs++ } }
    }

    // The view model's jobs end before the store is emptied.
    @After fun reset() {
        owner.clear()
        Reset.all(app)
    }

    /**
     * Reads through a new repository, so the check sees what reached the store rather than the
     * view model's copy.
     */
    private fun stored(): Settings = runBlocking { SettingsRepository(app).settingsFlow.first() }

    /** Lets the main looper run (the store writes from the view model's scope go through it) until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // Gives up after 10 s of real time with an IllegalStateException saying it timed out.
        val end = System.nanoTime() + 10_000_000_000
        while (!done()) {
            check(System.nanoTime() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5)
        }
        // The page is brought up to date once, after the condition holds, so the selection asserts
        // that follow see the new settings.
        rule.waitForIdle()
    }

    /** Taps [node] and waits until the page has the stored settings that satisfy [done]. */
    private fun tap(node: SemanticsNodeInteraction, done: (Settings) -> Boolean) {
        // Scrolls first because the option may be below the visible part of the page, and a click
        // outside it fails.
        node.performScrollTo().performClick()
        waitFor { done(vm.playerSettings.value as Settings) }
        // Fails if the view model shows settings that differ from the store's in any field, not
        // just the tapped one.
        assertEquals(vm.playerSettings.value, stored())
    }

    private fun text(label: String) = rule.onNodeWithText(label)
    private fun nth(label: String, i: Int) = rule.onAllNodesWithText(label)[i]

    @Test fun themeLightDarkSystem() {
        tap(text("夜晚")) { it.themeMode == ThemeMode.DARK }
        text("夜晚").assertIsSelected(); text("明亮").assertIsNotSelected(); text("跟随").assertIsNotSelected()
        tap(text("明亮")) { it.themeMode == ThemeMode.LIGHT }
        text("明亮").assertIsSelected(); text("夜晚").assertIsNotSelected()
        tap(text("跟随")) { it.themeMode == ThemeMode.SYSTEM }
        text("跟随").assertIsSelected(); text("明亮").assertIsNotSelected()
    }

    @Test fun gridOrList() {
        // Grid is the default, so it is selected before any tap.
        text("网格").assertIsSelected()
        tap(text("列表")) { it.layout == ViewMode.LIST }
        text("列表").assertIsSelected(); text("网格").assertIsNotSelected()
        tap(text("网格")) { it.layout == ViewMode.GRID }
        text("网格").assertIsSelected()
    }

    @Test fun skipStep() {
        tap(text("15")) { it.skipSeconds == 15 }
        text("15").assertIsSelected(); text("10").assertIsNotSelected()
        // The skip step also reaches the playback controller's own value, not only the stored
        // settings.
        assertEquals(15, PlaybackController.skipSeconds)
        tap(text("60")) { it.skipSeconds == 60 }
        text("60").assertIsSelected()
        assertEquals(60, PlaybackController.skipSeconds)
    }

    @Test fun defaultSpeedWithTrimmedLabels() {
        // The labels lose their trailing zeros: 0.5×, not 0.50×.
        listOf("0.5×", "1×", "1.25×", "1.5×", "2×").forEach { text(it).assertExists() }
        // Both the stored value and the selected chip change; the default 1× chip is no longer
        // selected.
        tap(text("1.5×")) { it.defaultSpeed == 1.5f }
        text("1.5×").assertIsSelected(); text("1×").assertIsNotSelected()
        tap(text("0.5×")) { it.defaultSpeed == 0.5f }
        text("0.5×").assertIsSelected()
    }

    @Test fun rememberSpeedPerBookOnOff() {
        // "开"/"关" pairs in page order: remember speed, auto next, skip intro, skip outro.
        tap(nth("关", 0)) { !it.rememberSpeedPerFolder }
        nth("关", 0).assertIsSelected(); nth("开", 0).assertIsNotSelected()
        tap(nth("开", 0)) { it.rememberSpeedPerFolder }
        nth("开", 0).assertIsSelected()
    }

    @Test fun autoNextOnOff() {
        tap(nth("关", 1)) { !it.autoNext }
        nth("关", 1).assertIsSelected(); nth("开", 1).assertIsNotSelected()
        tap(nth("开", 1)) { it.autoNext }
        nth("开", 1).assertIsSelected()
    }

    @Test fun accentColour() {
        // The colour chips are numbered from 1 while the stored index starts at 0, so chip 6
        // stores 5.
        rule.onNodeWithContentDescription("强调色1").assertIsSelected()
        tap(rule.onNodeWithContentDescription("强调色6")) { it.accentIndex == 5 }
        rule.onNodeWithContentDescription("强调色6").assertIsSelected()
        rule.onNodeWithContentDescription("强调色1").assertIsNotSelected()
    }

    @Test fun skipIntroOnWithSeconds() {
        tap(nth("开", 2)) { it.headSkipEnabled }
        nth("开", 2).assertIsSelected(); nth("关", 2).assertIsNotSelected()
        // The first 60-second chip belongs to skip intro; the skip-outro chips come second, as the
        // outro test's index 1 shows.
        tap(nth("60秒", 0)) { it.headSkipSeconds == 60 }
        nth("60秒", 0).assertIsSelected()
        // The seconds field follows the chosen chip.
        rule.onNodeWithContentDescription("跳过片头秒数").assertTextContains("60")
        // Changing skip intro leaves the skip-outro flag and length at their defaults.
        assertEquals(false to 30, stored().let { it.tailSkipEnabled to it.tailSkipSeconds })
    }

    @Test fun skipOutroOnWithSeconds() {
        tap(nth("开", 3)) { it.tailSkipEnabled }
        nth("开", 3).assertIsSelected()
        tap(nth("90秒", 1)) { it.tailSkipSeconds == 90 }
        nth("90秒", 1).assertIsSelected()
        tap(nth("关", 3)) { !it.tailSkipEnabled }
        nth("关", 3).assertIsSelected()
        // Skip outro on its own leaves the skip-intro flag and length at their defaults.
        assertEquals(false to 30, stored().let { it.headSkipEnabled to it.headSkipSeconds })
    }

    @Test fun secondsFieldKeepsDigitsAndClamps() {
        val field = rule.onNodeWithContentDescription("跳过片头秒数").performScrollTo()
        // Non-digits are dropped, so "4x5" is stored as 45.
        field.performTextReplacement("4x5")
        waitFor { (vm.playerSettings.value as Settings).headSkipSeconds == 45 }
        field.assertTextContains("45")
        // Over 600 is stored as 600, and the field then shows the stored value.
        field.performTextReplacement("900")
        waitFor { (vm.playerSettings.value as Settings).headSkipSeconds == 600 }
        field.assertTextContains("600")
    }

    @Test fun backControl() {
        rule.onNodeWithContentDescription("返回").performClick()
        // The back arrow calls the leave callback exactly once.
        assertEquals(1, backs)
    }
}
