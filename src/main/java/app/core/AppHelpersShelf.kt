@file:JvmMultifileClass
@file:JvmName("AppHelpers")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.library.LibraryViewModel
import app.selection.AdaptiveScreenContent

/**
 * The shelf, the start route: the books, the now-playing card and the selection tools, laid out
 * for the window's shape (AdaptiveScreenContent picks the wide or the tall body).
 */
@Composable
fun BookshelfScaffold(
    vm: LibraryViewModel, onOpenFolder: () -> Unit, onOpenPicker: () -> Unit,
    onOpenSettings: () -> Unit, onNowPlaying: () -> Unit,
) {
    val content = remember(vm, onOpenFolder, onOpenPicker, onOpenSettings, onNowPlaying) {
        AdaptiveScreenContent(vm, onOpenFolder, onOpenPicker, onOpenSettings, onNowPlaying, 1)
    }
    BoxWithConstraints(Modifier.fillMaxSize()) { content.invoke(this, currentComposer, 0) }
}

/** A thin bar filled to [progress] (0..1) in [color] over [trackColor]. */
@Composable
@JvmName("ProgressBar")
fun ProgressBar(progress: Float, color: Color, trackColor: Color, modifier: Modifier) {
    Box(modifier.clip(RoundedCornerShape(50)).background(trackColor)) {
        Box(Modifier.fillMaxHeight().fillMaxWidth(progress.coerceIn(0f, 1f)).background(color))
    }
}
