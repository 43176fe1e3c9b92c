package app.dev

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Audio.Media
import java.io.File
import java.io.FileNotFoundException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import media.scan.MediaFilters

/**
 * Stand-in for the device's media provider (MediaStore), which Robolectric does not have. It
 * answers the audio queries of media/scan (AudioFolderLoader, FileScanner) on
 * Media.EXTERNAL_CONTENT_URI with one row per audio file under [root]: ids 1.. in path order,
 * durations from the WAV header (0 for other formats); it opens content://media/external/audio/media/<id>
 * for the player. Hidden folders and folders holding a
 * .nomedia file are not indexed, as on a device. The driver registers it for the "media" authority.
 */
class MediaStoreStandIn : ContentProvider() {
    override fun onCreate() = true

    private fun files() = root.walk().onEnter { !it.name.startsWith(".") && !File(it, ".nomedia").exists() }
        .filter { it.isFile && it.extension.lowercase() in MediaFilters.MEDIA_EXTENSIONS }.sortedBy { it.path }.toList()

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        if (uri != Media.EXTERNAL_CONTENT_URI) return null
        val files = files()
        var rows = files.mapIndexed { i, f ->
            mapOf(Media._ID to i + 1L, Media.DISPLAY_NAME to f.name, Media.DATA to f.path, Media.DURATION to runCatching { wavMs(f) }.getOrDefault(0L),
                Media.SIZE to f.length(), Media.DATE_ADDED to f.lastModified() / 1000)
        }
        if (sortOrder != null && sortOrder.startsWith(Media.DISPLAY_NAME)) rows = rows.sortedBy { (it[Media.DISPLAY_NAME] as String).lowercase() }
        val columns = projection ?: rows.firstOrNull()?.keys?.toTypedArray() ?: arrayOf(Media._ID)
        return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row[it] }) } }
    }

    /** Opens content://media/external/audio/media/<id> for reading, as the player does. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        files().getOrNull(ContentUris.parseId(uri).toInt() - 1)?.let { ParcelFileDescriptor.open(it, ParcelFileDescriptor.MODE_READ_ONLY) }
            ?: throw FileNotFoundException(uri.toString())

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        /** The indexed storage; the device's primary storage unless a test points it elsewhere. */
        @JvmField var root = File("/storage/emulated/0")

        /** Duration of a PCM WAV from its "fmt " byte rate and "data" size; 0 for anything else. */
        fun wavMs(f: File): Long {
            val head = f.inputStream().use { it.readNBytes(4096) }
            if (head.size < 12 || String(head, 0, 4) != "RIFF" || String(head, 8, 4) != "WAVE") return 0
            val b = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN)
            var p = 12
            var byteRate = 0L
            while (p + 8 <= head.size) {
                val size = b.getInt(p + 4).toLong() and 0xffffffffL
                when (String(head, p, 4)) {
                    "fmt " -> byteRate = b.getInt(p + 16).toLong()
                    "data" -> return if (byteRate > 0) size * 1000 / byteRate else 0
                }
                p += 8 + size.toInt() + (size.toInt() and 1)
            }
            return 0
        }
    }
}
