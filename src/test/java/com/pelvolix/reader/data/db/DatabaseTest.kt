/*
 * Exercises the Room database under Robolectric. Each test gets the singleton through the
 * companion's get, works the shelf and progress DAOs, and reads results back with
 * observeAll().first(), get or the query methods. The after-test hook closes the instance and
 * clears its static holder, so the next test's lazy db builds a new one. The migration test relies
 * on that laziness: it writes a version 1 file first, and only then touches db, so opening it runs
 * the upgrade to version 2.
 */
package com.pelvolix.reader.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val ctx = ApplicationProvider.getApplicationContext<Context>()
    // Kotlin reads AppDatabase.Companion as the nested class; Java callers reach the static field.
    private val db by lazy { (AppDatabase::class.java.getField("Companion").get(null) as AppDatabase.Companion).get(ctx) }

    /** The singleton outlives a test in Robolectric's sandbox; each test gets its own database file. */
    @After fun close() {
        db.close()
        // Cleared only after close, so the next get cannot hand back the closed instance.
        AppDatabase::class.java.getDeclaredField("inst").apply { isAccessible = true }.set(null, null)
    }

    /**
     * The folder defaults to everything before the last slash and the name to everything after it,
     * so "/m/a/sub/2.wav" gets folder "/m/a/sub" and name "2.wav".
     */
    private fun row(path: String, updatedAt: Long, folder: String = path.substringBeforeLast('/')) =
        TrackProgressEntity(path, folder, path.substringAfterLast('/'), 1000, 5000, 1.25f, updatedAt)

    @Test fun shelfDao() = runBlocking {
        val dao = db.shelfDao()
        dao.upsert(ShelfFolderEntity("/m/a", "a", 3, 900, addedAt = 1))
        dao.upsert(ShelfFolderEntity("/m/b", "b", 2, 800, addedAt = 2))
        dao.upsert(ShelfFolderEntity("/m/c", "c", 1, 700, addedAt = 3))
        dao.upsert(ShelfFolderEntity("/m/a", "A", 4, 901, addedAt = 1))   // replaces the row
        // No folder has been touched yet, so the order runs by addedAt from newest (3) to oldest
        // (1). The replaced "/m/a" keeps addedAt 1 because the new row passes it again.
        assertEquals(listOf("/m/c", "/m/b", "/m/a"), dao.observeAll().first().map { it.path })
        assertEquals(ShelfFolderEntity("/m/a", "A", 4, 901, 1, 0), dao.observeAll().first().last())
        dao.touch("/m/a", 50)
        dao.touch("/m/none", 60)   // no row, nothing created
        // The touched folder now leads, and the untouched ones keep their addedAt order.
        assertEquals(listOf("/m/a", "/m/c", "/m/b"), dao.observeAll().first().map { it.path })
        assertTrue(dao.exists("/m/b"))
        assertFalse(dao.exists("/m/none"))
        dao.deleteAll(listOf("/m/a", "/m/c"))
        assertEquals(listOf("/m/b"), dao.observeAll().first().map { it.path })
        dao.delete("/m/b")
        assertTrue(dao.observeAll().first().isEmpty())
    }

    @Test fun progressDao() = runBlocking {
        val dao = db.progressDao()
        dao.upsert(row("/m/a/1.wav", 10))
        dao.upsert(row("/m/a/sub/2.wav", 30))
        dao.upsert(row("/m/a b/3.wav", 40))   // "/m/a b" sorts below "/m/a/": outside the bracket
        dao.upsert(row("/m/ab/4.wav", 50))    // outside too
        dao.upsert(row("/m/a/1.wav", 20).copy(positionMs = 2500))   // replaces
        assertEquals(2500L, dao.get("/m/a/1.wav")!!.positionMs)
        // The helper passes only seven values, so trackIndex keeps its default of -1.
        assertEquals(-1, dao.get("/m/a/1.wav")!!.trackIndex)
        assertNull(dao.get("/m/none"))
        // This matches folderPath exactly, so "/m/a/sub/2.wav", filed under "/m/a/sub", is not
        // returned.
        assertEquals(listOf("/m/a/1.wav"), dao.getForFolder("/m/a").map { it.path })
        assertEquals("/m/ab/4.wav", dao.latest()!!.path)
        // The bounds take in every path that starts with "/m/a/", because '0' is the character
        // right after '/'. Of the two rows inside, sub/2.wav has updatedAt 30 against 20.
        assertEquals("/m/a/sub/2.wav", dao.latestUnder("/m/a/", "/m/a0")!!.path)
        assertNull(dao.latestUnder("/m/z/", "/m/z0"))
        // There were five upserts, but one replaced an existing path, so four rows remain.
        assertEquals(4, dao.observeAll().first().size)
        dao.deleteUnder("/m/a/", "/m/a0")
        assertEquals(setOf("/m/a b/3.wav", "/m/ab/4.wav"), dao.observeAll().first().map { it.path }.toSet())
        dao.delete("/m/ab/4.wav")
        assertEquals(listOf("/m/a b/3.wav"), dao.observeAll().first().map { it.path })
    }

    @Test fun migratesVersion1() = runBlocking {
        val file = ctx.getDatabasePath("ting.db").also { it.parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL("CREATE TABLE `shelf_folders` (`path` TEXT NOT NULL, `name` TEXT NOT NULL, `trackCount` INTEGER NOT NULL, `totalDurationMs` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, `lastPlayedAt` INTEGER NOT NULL, PRIMARY KEY(`path`))")
            // These version 1 tables lack the two columns that the migrated row reads back as -1
            // and 0.
            v1.execSQL("CREATE TABLE `track_progress` (`path` TEXT NOT NULL, `folderPath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `speed` REAL NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`path`))")
            v1.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            v1.execSQL("INSERT INTO room_master_table VALUES(42, 'v1')")
            v1.execSQL("INSERT INTO shelf_folders VALUES(?,?,?,?,?,?)", arrayOf("/m/a", "a", 1, 500, 1, 2))
            v1.execSQL("INSERT INTO track_progress VALUES(?,?,?,?,?,?,?)", arrayOf("/m/a/1.wav", "/m/a", "1.wav", 300, 500, 1.0, 9))
            // Sets SQLite's user_version, which Room reads as the schema version and upgrades from
            // when it opens the file.
            v1.version = 1
        }
        // This is the first use of the lazy db, so Room opens the file written above and migrates
        // it before the query runs.
        assertEquals(listOf(ShelfFolderEntity("/m/a", "a", 1, 500, 1, 2)), db.shelfDao().observeAll().first())
        assertEquals(TrackProgressEntity("/m/a/1.wav", "/m/a", "1.wav", 300, 500, 1.0f, 9, -1, 0), db.progressDao().get("/m/a/1.wav"))
        assertEquals(2, db.openHelper.readableDatabase.version)
    }
}
