/*
 * Lays out the shelf in two shapes that share one books area: ShelfPortrait puts a title bar over
 * the books, and ShelfLandscape puts a 200 dp side column with the title, the buttons and the
 * opened book's card beside them. Both end in ShelfBooks, which gathers the library, the player's
 * track, position and duration, and the selection state into SelectionContent. It also shows the
 * delete confirmation while its flag is set. FolderCard draws one book as a clickable card.
 */
package app.selection

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cover.BookCover
import app.cover.coverLabel
import app.library.LibraryViewModel
import app.playback.PlaybackController
import app.theme.AppColors
import app.theme.appColors
import media.model.FolderItem
import media.scan.AudioTrack

// The shelf's two bodies (AdaptiveScreenContent picks one) and the book card of the wide one.

/** The tall shelf: a title bar with the picker and settings buttons above the books. */
@Composable
fun ShelfPortrait(
    vm: LibraryViewModel, onOpenFolder: () -> Unit, onOpenPicker: () -> Unit,
    onOpenSettings: () -> Unit, onNowPlaying: () -> Unit,
) {
    val colors = appColors()
    // Theme colours are Longs; Color(toULong()) reads each one as a Color's packed value.
    Column(Modifier.fillMaxSize().background(Color(colors.background.toULong()))) {
        Row(Modifier.fillMaxWidth().padding(start = 20.dp, end = 8.dp, top = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            ShelfTitle(colors, Modifier.weight(1f))
            ShelfButtons(onOpenPicker, onOpenSettings)
        }
        // Kind 0 gives the delete dialog the tall variant of its confirm button.
        ShelfBooks(vm, onOpenFolder, onOpenPicker, onNowPlaying, 0)
    }
}

/** The wide shelf: a side column with the title, the buttons and the current book, beside the books. */
@Composable
fun ShelfLandscape(
    vm: LibraryViewModel, onOpenFolder: () -> Unit, onOpenPicker: () -> Unit,
    onOpenSettings: () -> Unit, onNowPlaying: () -> Unit,
) {
    val colors = appColors()
    // Null when no book has been opened; the side column then shows only the title and the
    // buttons.
    val opened = vm.currentFolder.collectAsState().value as FolderItem?
    @Suppress("UNCHECKED_CAST")
    val shelf = vm.libraryState.collectAsState().value as List<FolderItem>
    // The opened book as the shelf has it now (its progress), as the grid shows it.
    val current = opened?.let { o -> shelf.firstOrNull { it.path == o.path } ?: o }
    Row(Modifier.fillMaxSize().background(Color(colors.background.toULong()))) {
        Column(Modifier.width(200.dp).fillMaxHeight().padding(start = 20.dp, top = 10.dp, end = 8.dp)) {
            ShelfTitle(colors, Modifier)
            // ShelfButtons emits straight into its caller, so this Row keeps the two buttons side
            // by side inside the Column.
            Row { ShelfButtons(onOpenPicker, onOpenSettings) }
            if (current != null) {
                // The summary is the track count and a truncated whole percent: 12 tracks at
                // progress 0.456 give "12 讲 · 45%". A long press does nothing here.
                FolderCard(
                    current.name, current.path, "${current.trackCount} 讲 · ${(current.progress * 100).toInt()}%", true,
                    colors.card, colors.text, 2f, onOpenFolder, {}, Modifier.fillMaxWidth().padding(top = 12.dp),
                )
            }
        }
        ShelfBooks(vm, onOpenFolder, onOpenPicker, onNowPlaying, 1)
    }
}

/** A book as a card: cover, name and summary; a tap and a long press run the actions given. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FolderCard(
    name: String, path: String, summary: String, enabled: Boolean, containerColor: Long, contentColor: Long,
    elevation: Float, onClick: () -> Unit, onLongClick: () -> Unit, modifier: Modifier,
) {
    val shape = RoundedCornerShape(12.dp)
    val content = Color(contentColor.toULong())
    // Order matters: shadow comes before clip so it is drawn outside the rounded shape, and
    // padding comes after combinedClickable so taps on the card's margin still count.
    Column(
        modifier.shadow(elevation.dp, shape).clip(shape).background(Color(containerColor.toULong()))
            .combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick).padding(12.dp),
    ) {
        // A 600 by 900 ratio makes the cover two thirds as wide as it is tall, so its height
        // follows the card's width.
        BookCover(path, name, Modifier.fillMaxWidth().aspectRatio(600f / 900f), 20, cornerRadius = 8f)
        Text(name, color = content, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 2,
            overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 8.dp))
        // The summary uses the content colour at 70% alpha, a step below the name.
        Text(summary, color = content.copy(alpha = 0.7f), fontSize = 11.sp)
    }
}

/**
 * The shelf heading, 22 sp semibold in the theme's text colour.
 */
@Composable
private fun ShelfTitle(colors: AppColors, modifier: Modifier) =
    Text("书架", modifier, Color(colors.text.toULong()), 22.sp, fontWeight = FontWeight.SemiBold)

/**
 * Has no layout of its own: both IconButtons go into the caller's Row, after the weighted title in
 * the tall shelf.
 */
@Composable
private fun ShelfButtons(onOpenPicker: () -> Unit, onOpenSettings: () -> Unit) {
    // The icons in the theme's text colour, readable on the light and the dark background.
    CompositionLocalProvider(LocalContentColor provides Color(appColors().text.toULong())) {
        // The add-folder icon comes from FolderListLambdas; this button runs onOpenPicker.
        IconButton(onClick = onOpenPicker) { FolderListLambdas.addFolderIcon.invoke(currentComposer, 0) }
        IconButton(onClick = onOpenSettings) { Icon(Icons.Filled.Settings, "设置") }
    }
}

/**
 * The books (SelectionContent over the view model's and the player's state) and the delete
 * confirmation; [kind] picks the confirm button's variant (0 tall, 1 wide).
 */
@Composable
private fun ShelfBooks(vm: LibraryViewModel, onOpenFolder: () -> Unit, onOpenPicker: () -> Unit, onNowPlaying: () -> Unit, kind: Int) {
    val colors = appColors()
    val items = vm.libraryState.collectAsState()
    val track = PlaybackController.mediaInfoFlow.collectAsState()
    val position = PlaybackController.positionFlow.collectAsState()
    val duration = PlaybackController.durationFlow.collectAsState()
    // derivedStateOf reads position and duration, so readers of progress update only when the
    // quotient changes. A duration of 0 or less gives 0, and 90000 of 360000 ms gives 0.25.
    val progress = remember {
        derivedStateOf {
            val total = (duration.value as Number).toLong()
            if (total > 0) (position.value as Number).toFloat() / total else 0f
        }
    }
    // Selection mode, the selected paths and the dialog flag live here, so SelectionContent and
    // the dialog's confirm button share the same states.
    val selectionMode = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf(emptySet<String>()) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // The playing book's name, for its cover on the now-playing card.
    val playingFolder = (track.value as AudioTrack?)?.path?.substringBeforeLast('/', "")
    @Suppress("UNCHECKED_CAST")
    val label = playingFolder?.let { coverLabel(items.value as List<FolderItem>, it) } ?: ""
    // The states go in as State objects, not as values, so SelectionContent reads them where it
    // draws.
    val content = SelectionContent(
        onOpenPicker, vm, onOpenFolder, label, onNowPlaying, colors, items, vm.playerSettings.collectAsState(),
        selectionMode, selected, vm.currentFolder.collectAsState(), vm.tracks.collectAsState(),
        vm.trackProgress.collectAsState(), track, PlaybackController.isPlayingFlow.collectAsState(),
        position, duration, progress, vm.resumeHint.collectAsState(), showDeleteDialog,
    )
    BoxWithConstraints(Modifier.fillMaxSize()) { content.invoke(this, currentComposer, 0) }
    // Dismissing and Cancel only clear the flag and leave the selection as it was; the text gives
    // the number of selected paths.
    if (showDeleteDialog.value) {
        val confirm = ActionButton(vm, selected, selectionMode, showDeleteDialog, kind)
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            confirmButton = { confirm.invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { showDeleteDialog.value = false }) { Text("取消") } },
            title = { Text("删除所选的书") },
            text = { Text("从书架移除这 ${selected.value.size} 本书，并清除它们的播放进度。") },
        )
    }
}
