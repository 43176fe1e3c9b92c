package app.player

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.dev.Reset
import app.library.LibraryViewModel
import app.storage.ParentDirectoryAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of the shared lambda classes the screens hand to their widgets. */
@RunWith(RobolectricTestRunner::class)
class SharedActionsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before fun fresh() = Reset.all(app)
    @After fun clean() = Reset.all(app)

    @Test fun secondsFieldKeepsDigitsAndForwardsTheClampedValue() {
        val text = mutableStateOf<Any?>("")
        val sent = mutableListOf<Any?>()
        val handler = NumericInputHandler(text) { v: Any? -> sent += v }
        handler.invoke("4a5")
        handler.invoke("9000")
        assertEquals("900", text.value)
        handler.invoke("x")
        // The field shows the digits (at most three); the value sent is clamped to 0..600.
        assertEquals("", text.value)
        assertEquals(listOf<Any?>(45, 600), sent)
    }

    @Test fun upStepsToTheParentThenToTheRootsThenLeaves() {
        val vm = LibraryViewModel(app)
        var left = 0
        val up = ParentDirectoryAction(vm, { left++ }, 0)
        vm.browseFolder("/storage/emulated/0/Books/")
        up.invoke()
        assertEquals("/storage/emulated/0", vm.browsePath.value)
        // The primary storage's parent cannot be listed, so the roots come next.
        up.invoke()
        assertNull(vm.browsePath.value)
        assertEquals(0, left)
        up.invoke()
        assertEquals(1, left)
    }
}
