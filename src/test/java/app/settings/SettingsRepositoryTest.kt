/*
 * Tests SettingsRepository through its preference setters and settingsFlow. Each test clears the
 * shared store first, writes with one or more setter objects, then reads a full Settings through a
 * separate repository instance. Defaults, a round trip of every setting, clamping of the integer
 * settings, and the at-least-one rule of a measured width are checked.
 */
package app.settings

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.unit.IntSize
import androidx.datastore.preferences.core.MutablePreferences
import androidx.test.core.app.ApplicationProvider
import app.theme.ThemeMode
import app.theme.ViewMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val repo = SettingsRepository(app)

    // The store is process-wide, so each test starts from an empty one.
    @Before fun clearStore() {
        // The cast to MutablePreferences lets the test clear every key at once.
        runBlocking { repo.updatePreferences { (it as MutablePreferences).clear() } }
    }

    /**
     * Reads through a new repository, so the values come from the store itself and not from the
     * instance that wrote them.
     */
    private fun read(): Settings = runBlocking { SettingsRepository(app).settingsFlow.first() }

    /**
     * Applies each setter in turn as its own update inside one blocking call, so later setters see
     * earlier writes.
     */
    private fun write(vararg setters: Function1<Any, Any>) {
        runBlocking { setters.forEach { repo.updatePreferences(it) } }
    }

    @Test fun emptyStoreGivesTheDefaults() {
        assertEquals(Settings(ThemeMode.SYSTEM, ViewMode.GRID, 30, 1.0f, true, true, 0, false, 30, false, 30), read())
    }

    @Test fun everySettingWrittenThroughItsSetterComesBack() {
        write(
            EnumPrefSetter(1, ThemeMode.DARK), EnumPrefSetter(0, ViewMode.LIST), IntPrefSetter(15, 3),
            FloatPrefSetter(1.5f), BooleanPrefSetter(3, false), BooleanPrefSetter(2, false), IntPrefSetter(4, 0),
            BooleanPrefSetter(0, true), IntPrefSetter(45, 2), BooleanPrefSetter(1, true), IntPrefSetter(20, 1),
        )
        // The constructor arguments follow the setters' targets: for example IntPrefSetter(4, 0)
        // sets the seventh argument and BooleanPrefSetter(0, true) the eighth.
        assertEquals(Settings(ThemeMode.DARK, ViewMode.LIST, 15, 1.5f, false, false, 4, true, 45, true, 20), read())
        // Flipping one of each same-default pair shows every flag has its own key.
        write(BooleanPrefSetter(0, false), BooleanPrefSetter(2, true))
        assertEquals(Settings(ThemeMode.DARK, ViewMode.LIST, 15, 1.5f, false, true, 4, false, 45, true, 20), read())
    }

    @Test fun intSettingsAreClampedToTheirRanges() {
        // The lower bounds are 0 for the accent index and both trim lengths and 5 for the skip
        // step, so 4 becomes 5.
        write(IntPrefSetter(-1, 0), IntPrefSetter(-5, 2), IntPrefSetter(-5, 1), IntPrefSetter(4, 3))
        read().let { assertEquals(listOf(0, 0, 0, 5), listOf(it.accentIndex, it.headSkipSeconds, it.tailSkipSeconds, it.skipSeconds)) }
        // The upper bounds are 5, 600, 600 and 300, so 9 becomes 5, 601 and 700 become 600, and
        // 301 becomes 300.
        write(IntPrefSetter(9, 0), IntPrefSetter(601, 2), IntPrefSetter(700, 1), IntPrefSetter(301, 3))
        read().let { assertEquals(listOf(5, 600, 600, 300), listOf(it.accentIndex, it.headSkipSeconds, it.tailSkipSeconds, it.skipSeconds)) }
    }

    @Test fun measuredWidthIsKeptAtLeastOne() {
        val width = mutableFloatStateOf(0f)
        // A zero width is stored as 1f; the height is not used.
        EnumPrefSetter(2, width).invoke(IntSize(0, 8))
        assertEquals(1f, width.floatValue)
        EnumPrefSetter(2, width).invoke(IntSize(240, 8))
        assertEquals(240f, width.floatValue)
        // The state writes notify Compose's snapshot manager on the main thread (once a screen has
        // started it); run that now, or the dropped message stalls Compose in later tests.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
