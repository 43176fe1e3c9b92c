package store

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.LruCache
import app.cover.DeleteCoverFoldersAction
import app.cover.SaveCoverFromUri
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * A book's own cover: one 600x900 JPEG per folder path under files/covers, a bitmap cache, and a
 * version that goes up whenever a cover is written or removed, so covers on screen reload.
 */
object CoverStore {
    @JvmField val versionFlow = MutableStateFlow(0)
    @JvmField val cache = object : LruCache<String, Bitmap>(24 shl 20) {
        override fun sizeOf(key: String, value: Bitmap) = value.byteCount
    }

    @JvmStatic fun cacheKey(folderPath: String): String = folderPath.trimEnd('/')

    @JvmStatic fun coverFile(ctx: Context, folderPath: String): File {
        val name = MessageDigest.getInstance("SHA-1").digest(cacheKey(folderPath).toByteArray())
            .joinToString("") { "%02x".format(it) }
        return File(File(ctx.filesDir, "covers").apply { mkdirs() }, "$name.jpg")
    }

    /** The saved cover of [folderPath], or null when it has none. Reads the file; call it off the main thread. */
    fun load(ctx: Context, folderPath: String): Bitmap? {
        val key = cacheKey(folderPath)
        synchronized(cache) { cache.get(key) }?.let { return it }
        val file = coverFile(ctx, folderPath)
        val bitmap = if (file.exists()) BitmapFactory.decodeFile(file.path) else null
        if (bitmap != null) synchronized(cache) { cache.put(key, bitmap) }
        return bitmap
    }

    /** Saves the image at [uri] as the cover of [folderPath]; true when it was written. */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveFromUri(ctx: Context, folderPath: String, uri: Uri): Boolean =
        withContext(Dispatchers.IO, SaveCoverFromUri(ctx, folderPath, uri, null) as suspend CoroutineScope.() -> Boolean)

    /** Removes the covers of [folderPaths], giving them their generated cover again; returns how many were removed. */
    @Suppress("UNCHECKED_CAST")
    suspend fun delete(ctx: Context, folderPaths: List<String>): Int =
        withContext(Dispatchers.IO, DeleteCoverFoldersAction(ctx, folderPaths, null) as suspend CoroutineScope.() -> Int)
}
