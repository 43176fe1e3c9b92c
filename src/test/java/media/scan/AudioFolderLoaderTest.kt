/*
 * Checks that AudioFolderLoader turns the media provider's audio rows into folders.
 * MediaStoreStandIn is pointed at a temporary root and registered under MediaStore.AUTHORITY. The
 * loader's result is then compared by path, name, track order, count and durations.
 */
package media.scan

import android.app.Application
import android.provider.MediaStore
import app.dev.MediaStoreStandIn
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioFolderLoaderTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test fun groupsIndexedAudioByFolderSorted() {
        val root = tmp.root
        writeWav(File(root, "rock/b.wav"), 1000)
        writeWav(File(root, "rock/A.wav"), 2000)
        writeText(File(root, "rock/c.m4b"))          // indexed, but not in the loader's 12 extensions
        writeText(File(root, "rock/readme.txt"))
        // The file is not a real MP3, but it is indexed by extension alone, so its duration comes
        // back as 0.
        writeText(File(root, "Jazz/x.mp3"))
        writeWav(File(root, "other/Rock/z.wav"), 500)
        // The .nomedia file keeps this folder out of the index, so no "quiet" folder is expected.
        writeWav(File(root, "quiet/q.wav"), 500).also { writeText(File(it.parentFile, ".nomedia"), "") }
        MediaStoreStandIn.root = root
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)

        val folders = AudioFolderLoader(app).load()

        // By lowercased name, then path; tracks by lowercased title.
        assertEquals(listOf("$root/Jazz", "$root/other/Rock", "$root/rock"), folders.map { it.path })
        assertEquals(listOf("Jazz", "Rock", "rock"), folders.map { it.name })
        val rock = folders[2]
        assertEquals(listOf("A.wav", "b.wav"), rock.tracks.map { it.title })
        assertEquals(2, rock.trackCount)
        assertEquals(3000L, rock.totalDurationMs)
        assertEquals(listOf(2000L, 1000L), rock.tracks.map { it.durationMs })
        assertTrue(rock.tracks.all { it.id > 0 })
        assertEquals(listOf(0L), folders[0].tracks.map { it.durationMs })
    }

    /**
     * No provider is registered for the media authority here, so the loader finds no rows at all.
     */
    @Test fun noMediaProviderGivesNoFolders() {
        writeWav(File(tmp.root, "rock/b.wav"), 1000)
        assertEquals(0, AudioFolderLoader(app).load().size)
    }
}
