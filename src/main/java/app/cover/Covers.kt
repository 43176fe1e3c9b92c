package app.cover

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.components.FolderCover
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.model.FolderItem
import store.CoverStore

/** The label of the cover of the book at [folderPath]: its name on [shelf], else its folder's name. */
fun coverLabel(shelf: List<FolderItem>, folderPath: String): String =
    shelf.firstOrNull { it.path == folderPath }?.name ?: folderPath.substringAfterLast('/')

/**
 * A book's cover: the image saved for [folderPath] in CoverStore (reloaded whenever a cover is set
 * or restored), else the generated cover with [label].
 */
@Composable
fun BookCover(
    folderPath: String?, label: String, modifier: Modifier, letterSize: Int,
    border: Boolean = false, cornerRadius: Float = 0f, pattern: Boolean = true,
) {
    val ctx = LocalContext.current
    val version by CoverStore.versionFlow.collectAsState()
    val bitmap by produceState<Bitmap?>(null, folderPath, version) {
        value = if (folderPath.isNullOrEmpty()) null else withContext(Dispatchers.IO) { CoverStore.load(ctx, folderPath) }
    }
    val image = bitmap
    if (image != null) BitmapCover(image, modifier, cornerRadius, border)
    else FolderCover(label, modifier, letterSize, border, cornerRadius, pattern)
}

/** A cover image, cropped to fill [modifier]'s bounds. */
@Composable
fun BitmapCover(bitmap: Bitmap, modifier: Modifier, cornerRadius: Float, border: Boolean) {
    val shape = RoundedCornerShape(cornerRadius.dp)
    val line = Color(appColors().line.toULong())
    Image(
        bitmap.asImageBitmap(), null,
        modifier.clip(shape).then(if (border) Modifier.border(1.dp, line, shape) else Modifier),
        contentScale = ContentScale.Crop,
    )
}
