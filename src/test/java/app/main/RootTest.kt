/*
 * Drives MainActivity through a Compose test rule at a fixed phone size, with the real player and
 * WAV files in a temporary folder. The RuleChain makes tmp the outermost rule, Host.device the
 * next one, and the activity rule the innermost. tmp therefore exists before the other two start
 * and is removed after they finish. Tests find nodes by their text and content descriptions.
 * waitFor adds Compose idling to the Looper stepping, and pixel() reads colours by drawing the
 * decor view into a bitmap.
 */
package app.main

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color as AndroidColor
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.dev.Host
import app.dev.RealTimeAudioTrack
import app.library.LibraryViewModel
import app.playback.PlaybackController
import java.io.File
import java.time.Duration
import media.scan.writeWav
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

/** The start as MainActivity shows it: the theme, the routes and the ways between them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [RealTimeAudioTrack::class])
class RootTest {
    /**
     * Not a rule on its own: the chain below sets its order.
     */
    private val tmp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val host = Host.device(app, tmp)
    private val rule = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(tmp).around(host).around(rule)

    private val vm: LibraryViewModel get() = rule.activity.viewModel

    /**
     * Each round advances the main Looper by 10 ms, sleeps 5 ms, and then waits for Compose to be
     * idle. It throws IllegalStateException after 10 s.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000
        while (!done()) {
            check(System.nanoTime() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5)
            rule.waitForIdle()
        }
    }
    /**
     * The back press is dispatched on the UI thread, and the test then waits for Compose to
     * settle.
     */
    private fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }.also { rule.waitForIdle() }
    /**
     * assertExists throws when no node carries the text.
     */
    private fun shows(text: String) = rule.onNodeWithText(text).assertExists()

    @Test fun everyRouteIsReachedByItsButtonAndLeftByBackAndTheCardOpensItsBook() {
        writeWav(File(tmp.root, "Alpha/1.wav"), 20000)
        waitFor("the player") { PlaybackController.isConnectedState.value }
        // Selecting and importing the folder puts one book on the shelf before any navigation.
        vm.togglePathSelection(File(tmp.root, "Alpha").path)
        LibraryViewModel.importSelected(vm)
        waitFor("the book") { (vm.libraryState.value as List<*>).size == 1 }
        rule.onNodeWithContentDescription("设置").performClick()
        shows("外观")
        // Each route is opened by its button and then left with a back press.
        back()
        rule.onNodeWithContentDescription("添加文件夹").performClick()
        shows("选择文件夹")
        back()
        // Tapping the book opens it, and tapping its track starts playback.
        rule.onNodeWithText("Alpha").performClick()
        rule.onNodeWithText("1.wav").performClick()
        waitFor("playing") { PlaybackController.isPlayingState.value }
        back()
        shows("书架")
        // The now-playing card goes to its book.
        rule.onNodeWithText("1.wav").performClick()
        shows("定时")
    }

    /** The colour at [x], [y] px of the window as drawn now. */
    private fun pixel(x: Int, y: Int): Int {
        rule.waitForIdle()
        val root = rule.activity.window.decorView
        // The bitmap is allocated to the window's full size, so x and y are in window pixels.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Views must be drawn on the UI thread.
        rule.runOnUiThread { root.draw(Canvas(bmp)) }
        return bmp.getPixel(x, y)
    }
    /**
     * The sum ranges from 0 for black to 765 for white.
     */
    private fun brightness(c: Int) = AndroidColor.red(c) + AndroidColor.green(c) + AndroidColor.blue(c)

    /**
     * NATIVE graphics mode makes Robolectric draw real pixels, so the colour comparisons mean
     * something.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun themeAndAccentSetOnTheSettingsPageChangeTheRunningAppAndStay() {
        // The same point, sampled before and after the theme change, shows the background change.
        val light = pixel(5, 400)
        rule.onNodeWithContentDescription("设置").performClick()
        rule.onNodeWithText("夜晚").performClick()
        waitFor("the dark theme") { pixel(5, 400) != light }
        // The chosen option is drawn in the accent colour.
        fun chosen() = rule.onNodeWithText("夜晚").fetchSemanticsNode().boundsInRoot.let { pixel(it.left.toInt() + 3, it.center.y.toInt()) }
        val accent = chosen()
        rule.onNodeWithContentDescription("强调色3").performClick()
        waitFor("the third accent") { chosen() != accent }
        back()
        val dark = pixel(5, 400)
        // The new background must be darker than the starting one.
        assertTrue(brightness(dark) < brightness(light))
        // Started again, the program shows the stored theme.
        rule.activityRule.scenario.recreate()
        // runCatching absorbs the failures of shows while the recreated activity is not yet drawn.
        waitFor("the shelf") { runCatching { shows("书架") }.isSuccess }
        assertTrue(pixel(5, 400) == dark)
    }
}
