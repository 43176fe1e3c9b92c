/*
 * Provides writeJpeg, which makes a two-colour test image, and tests CoverStore's save, load and
 * delete round trip plus one DecorativeCanvasDrawer pattern. CoverStore's versionFlow counter
 * outlives a test, so the test reads it first and checks each change relative to that start.
 * Native graphics mode makes bitmaps hold real pixels, which the size, rotation and colour checks
 * depend on.
 */
package store

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ExifInterface
import android.net.Uri
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.core.app.ApplicationProvider
import app.cover.DecorativeCanvasDrawer
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Writes a JPEG of [w]x[h] whose left half is red and right half blue, with an EXIF orientation when given. */
fun writeJpeg(f: File, w: Int, h: Int, orientation: Int = 0): File {
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    // Pixels left of w / 2 are red and the rest blue; for a width of 1200 the edge falls at x =
    // 600.
    for (x in 0 until w) for (y in 0 until h) bitmap.setPixel(x, y, if (x < w / 2) Color.RED else Color.BLUE)
    f.parentFile.mkdirs()
    f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    // An orientation of 0 writes no tag; any other value is added to the JPEG already on disk.
    if (orientation != 0) ExifInterface(f.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "$orientation"); saveAttributes() }
    return f
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoverStoreTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test fun savedCoversAreCroppedRotatedAndRemoved() {
        val book = tmp.newFolder("Book").path
        val version = CoverStore.versionFlow.value
        // A wide image is cut to its middle 2:3 and scaled to 600x900.
        assertTrue(runBlocking { CoverStore.saveFromUri(app, "$book/", Uri.fromFile(writeJpeg(tmp.newFile("wide.jpg"), 1200, 600))) })
        val saved = BitmapFactory.decodeFile(CoverStore.coverFile(app, book).path)
        assertEquals(listOf(600, 900), listOf(saved.width, saved.height))
        assertEquals(version + 1, CoverStore.versionFlow.value)
        // Rotated by 90 degrees, the red left half is on top.
        runBlocking { CoverStore.saveFromUri(app, book, Uri.fromFile(writeJpeg(tmp.newFile("turned.jpg"), 900, 600, ExifInterface.ORIENTATION_ROTATE_90))) }
        val turned = CoverStore.load(app, book)!!
        assertTrue(Color.red(turned.getPixel(300, 100)) > 200 && Color.blue(turned.getPixel(300, 800)) > 200)
        // Not an image, or no folder: nothing is written.
        assertFalse(runBlocking { CoverStore.saveFromUri(app, "$book/x", Uri.fromFile(tmp.newFile("notes.txt").apply { writeText("x") })) })
        // blank.jpg is an empty file and the folder name is empty. Both saves fail and leave the
        // version unchanged.
        assertFalse(runBlocking { CoverStore.saveFromUri(app, "", Uri.fromFile(tmp.newFile("blank.jpg"))) })
        assertFalse(CoverStore.coverFile(app, "$book/x").exists())
        // Removing counts the covers that existed and goes up one version for the batch.
        assertEquals(1, runBlocking { CoverStore.delete(app, listOf(book, "$book/x", "")) })
        assertEquals(version + 3, CoverStore.versionFlow.value)
        assertNull(CoverStore.load(app, book))
        // Nothing is removed, so the version stays the same.
        assertEquals(0, runBlocking { CoverStore.delete(app, listOf(book)) })
        assertEquals(version + 3, CoverStore.versionFlow.value)
    }

    @Test fun slantedPatternDrawsAndEndsOnAZeroWidthCover() {
        val image = ImageBitmap(90, 135)
        // Pattern 1 (index 1) on its own thread, so a drawing that never ends fails the wait.
        fun draw(width: Float) = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }.submit {
            CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(image), Size(width, 135f)) {
                DecorativeCanvasDrawer(androidx.compose.ui.graphics.Color.Red.value.toLong(), 1).invoke(this)
            }
        }.get(10, TimeUnit.SECONDS)
        draw(90f)
        // Row 67 is the middle of the 135-pixel height.
        assertTrue((0 until 90).any { Color.red(image.asAndroidBitmap().getPixel(it, 67)) > 200 })
        // This call only has to return within the ten-second wait; nothing else is checked for a
        // zero width.
        draw(0f)
    }
}
