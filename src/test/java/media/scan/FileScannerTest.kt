/*
 * The tests expect FileScanner to list the audio files of one folder tree from disk and to join
 * each to a media-provider id by path. Files the provider has not indexed get id -1 and a zero
 * duration. Robolectric registers MediaStoreStandIn over a temporary root, and the expected ids
 * are read back from that same provider rather than written out. The last test checks the path
 * rule that keeps Android/data and Android/obb out.
 */
package media.scan

import android.app.Application
import android.provider.MediaStore
import app.dev.MediaStoreStandIn
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileScannerTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test fun scansBookFolderWithMediaStoreIdsAndDurations() {
        val book = File(tmp.root, "Book")
        val a = writeWav(File(book, "a.wav"), 1500)
        val upper = writeWav(File(book, "Zed.WAV"), 250)
        val nested = writeWav(File(book, "cd2/a.wav"), 500)
        val mp3 = writeText(File(book, "b.mp3"))
        // This file is written as a 700 ms WAV, yet it is expected with duration 0. The .nomedia
        // beside it keeps it unindexed, and durations come only from the provider.
        val unindexed = writeWav(File(book, "extra/c.m4b"), 700)
        writeText(File(book, "extra/.nomedia"), "")
        // It sits inside a dot-folder, so neither the scanner nor the index sees it.
        writeWav(File(book, ".trash/hidden.wav"), 100)
        writeText(File(book, "notes.txt"))
        writeText(File(book, "cover.jpg"))
        writeWav(File(tmp.root, "Other/outside.wav"), 100)
        MediaStoreStandIn.root = tmp.root
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        // Maps each indexed path to its _ID.
        val ids = app.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA), null, null, null)!!
            .use { c -> buildMap { while (c.moveToNext()) put(c.getString(1), c.getLong(0)) } }

        val tracks = FileScanner(app, book.path).scan()

        // Titles case-sensitively ("Zed" before "a"), equal titles by path; dot-folders, .txt, .jpg left out.
        assertEquals(listOf(upper, a, nested, mp3, unindexed).map { it.path }, tracks.map { it.path })
        // In a case-sensitive compare 'Z' sorts before 'a'. The two "a.wav" tie and fall back to
        // path, where "Book/a.wav" precedes "Book/cd2/a.wav".
        assertEquals(listOf("Zed.WAV", "a.wav", "a.wav", "b.mp3", "c.m4b"), tracks.map { it.title })
        assertEquals(listOf(ids[upper.path], ids[a.path], ids[nested.path], ids[mp3.path], -1L), tracks.map { it.id })
        assertEquals(listOf(250L, 1500L, 500L, 0L, 0L), tracks.map { it.durationMs })
        val first = tracks[1]
        assertEquals(a.length(), first.sizeBytes)
        // dateModified is in seconds, taken from the file's millisecond timestamp.
        assertEquals(a.lastModified() / 1000, first.dateModified)
    }

    @Test fun fileOrMissingFolderGivesNothingAndNoMediaStoreGivesNoIds() {
        val a = writeWav(File(tmp.root, "Book/a.wav"), 300)
        assertEquals(emptyList<AudioTrack>(), FileScanner(app, a.path).scan())
        assertEquals(emptyList<AudioTrack>(), FileScanner(app, File(tmp.root, "gone").path).scan())
        // Without a media provider the query fails quietly and every file is unindexed.
        val tracks = FileScanner(app, File(tmp.root, "Book").path).scan()
        assertEquals(listOf(AudioTrack(-1L, a.path, "a.wav", 0L, a.length(), a.lastModified() / 1000)), tracks)
    }

    @Test fun androidDataAndObbAreExcluded() {
        val base = "/storage/emulated/0/Android"
        assertTrue(MediaFilters.isExcludedPath("$base/data"))
        assertTrue(MediaFilters.isExcludedPath("$base/data/com.example/files"))
        assertTrue(MediaFilters.isExcludedPath("$base/obb/com.example"))
        // "database" starts with "data" yet is kept, so only a whole "data" segment counts.
        assertFalse(MediaFilters.isExcludedPath("$base/database"))
        assertFalse(MediaFilters.isExcludedPath("$base/media"))
        assertFalse(MediaFilters.isExcludedPath("/storage/1234-5678/Android/data"))
    }
}
