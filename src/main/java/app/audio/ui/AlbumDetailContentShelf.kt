/*
 * Draws the shelf's books in two layouts. The grid cells come from FolderItemContent. The list
 * layout is a two-pane row: books from FolderListContent beside the current book's tracks with
 * their saved percentages. Both cover buttons share one boxed icon button. The cover picker and
 * restorer return remembered lambdas that hand the work to CoverStore on the composition's
 * coroutine scope. The picker stores the target folder in state before opening the system picker,
 * and the result callback reads it back.
 */
@file:JvmMultifileClass
@file:JvmName("AlbumDetailContent")

package app.audio.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ProgressBar
import app.cover.BookCover
import app.format.formatDuration
import app.library.LibraryViewModel
import app.selection.FolderItemContent
import app.selection.FolderListContent
import app.theme.appColors
import app.theme.color
import app.ui.components.pause
import app.ui.components.playArrow
import com.pelvolix.reader.data.db.TrackProgressEntity
import kotlinx.coroutines.launch
import media.model.FolderItem
import media.scan.AudioTrack
import store.CoverStore

// The shelf's members of AlbumDetailContent: the book grid and list, the now-playing and resume
// cards, the empty shelf, the cover buttons of the selection bar and the selection state helpers.

/** GRID layout: the books as cells (FolderItemContent kind 0). */
@Composable
fun folderGridPanel(
    items: List<FolderItem>, selecting: Boolean, selected: Set<String>,
    onItemClick: (FolderItem) -> Unit, onItemLongPress: (FolderItem) -> Unit,
) {
    // The cell content is created on each composition. GridCells.Adaptive fits as many columns of
    // at least 112 dp as the width allows, counting the 8 dp gaps. A 360 dp screen leaves 328 dp
    // after padding: (328 + 8) / 120 gives 2 columns.
    val cell = FolderItemContent(items, onItemClick, selecting, onItemLongPress, null, null, appColors(), selected, 0)
    LazyVerticalGrid(
        GridCells.Adaptive(112.dp), Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 120.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp), horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Cells are keyed by folder path, so a cell keeps its state when the order changes. The
        // lazy grid does not allow two items with the same path.
        items(items.size, key = { items[it].path }) { index -> cell.invoke(this, index, currentComposer, 0) }
    }
}

/**
 * LIST layout: the books as rows (FolderListContent) beside the current book's tracks, the playing
 * one marked. A row opens its book (or toggles it while selecting); a track plays from there.
 */
@Composable
fun folderListPanel(
    vm: LibraryViewModel, items: List<FolderItem>, currentFolder: FolderItem?, tracks: List<AudioTrack>,
    progress: Map<String, *>, playingPath: String?, selecting: Boolean, selected: Set<String>,
    onOpen: (FolderItem) -> Unit, onToggleSelect: (FolderItem) -> Unit, onStartSelect: (FolderItem) -> Unit,
    onNavigate: () -> Unit,
) {
    val colors = appColors()
    // While selecting, a row tap only toggles the book. Otherwise it opens the book first and then
    // navigates, so the next screen finds it already current.
    val onRowClick: (FolderItem) -> Unit = { if (selecting) onToggleSelect(it) else { onOpen(it); onNavigate() } }
    Row(Modifier.fillMaxSize()) {
        // The book list takes 36% of the width and the track list 64%. Both keep 120 dp of bottom
        // padding clear.
        LazyColumn(
            Modifier.weight(0.36f).fillMaxHeight(), contentPadding = PaddingValues(16.dp, 4.dp, 8.dp, 120.dp),
            content = FolderListContent(items, currentFolder?.path, selecting, selected, onRowClick, onStartSelect, onToggleSelect),
        )
        LazyColumn(Modifier.weight(0.64f).fillMaxHeight(), contentPadding = PaddingValues(8.dp, 4.dp, 16.dp, 120.dp)) {
            // The book name heading is shown only when a folder is current; the tracks follow it
            // either way.
            if (currentFolder != null) item {
                Text(currentFolder.name, color = color(colors.text), fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(vertical = 10.dp))
            }
            // Tracks are keyed by path. A row tap plays the whole list from that index, whether or
            // not books are being selected.
            itemsIndexed(tracks, key = { _, track -> track.path }) { index, track ->
                val saved = progress[track.path] as? TrackProgressEntity
                // Progress that is missing, not a TrackProgressEntity, or has a duration of 0
                // shows 0%. Otherwise the percentage is rounded down in whole numbers: 90_000 of
                // 600_000 ms gives 15.
                val percent = if (saved != null && saved.durationMs > 0) (saved.positionMs * 100 / saved.durationMs).toInt() else 0
                // The playing track's number and name turn accent; its duration stays subtext.
                val playing = track.path == playingPath
                Row(
                    Modifier.fillMaxWidth().clickable { vm.playTracks(tracks, index, null) }.padding(vertical = 9.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("${index + 1}", color = color(if (playing) colors.accent else colors.subtext), fontSize = 12.sp,
                        modifier = Modifier.width(32.dp))
                    Text(track.fileName, color = color(if (playing) colors.accent else colors.text), fontSize = 13.sp,
                        maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
                    Text("${formatDuration(track.durationMs)} · $percent%", color = color(colors.subtext), fontSize = 11.sp)
                }
            }
        }
    }
}

/** The now-playing card: cover and play/pause, title, position and progress; a tap opens the book. */
@Composable
fun trackCard(
    title: String, folderPath: String, label: String, playing: Boolean, positionMs: Long, durationMs: Long,
    progress: Float, onClick: () -> Unit, onPlayPause: () -> Unit, modifier: Modifier,
) {
    val colors = appColors()
    // The card's click opens the book. The play/pause IconButton inside handles its own taps, so
    // pressing it does not open the book.
    Column(
        modifier.clip(RoundedCornerShape(16.dp)).background(color(colors.card))
            .border(1.dp, color(colors.line), RoundedCornerShape(16.dp)).clickable(onClick = onClick).padding(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // An empty label falls back to a fixed character on the generated cover; a saved image
            // for folderPath takes its place.
            BookCover(folderPath, label.ifEmpty { "听" }, Modifier.size(40.dp), 16, cornerRadius = 8f, pattern = false)
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onPlayPause, modifier = Modifier.size(36.dp)) {
                Icon(if (playing) pause() else playArrow(), if (playing) "暂停" else "播放", tint = color(colors.accent))
            }
        }
        Text(title, color = color(colors.text), fontSize = 12.sp, fontWeight = FontWeight.SemiBold, maxLines = 1,
            overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 6.dp))
        Text("${formatDuration(positionMs)} / ${formatDuration(durationMs)}", color = color(colors.subtext), fontSize = 10.sp, maxLines = 1)
        // progress is passed as given; ProgressBar clamps it to 0..1.
        ProgressBar(progress, color(colors.accent), color(colors.line), Modifier.padding(top = 6.dp).fillMaxWidth().height(3.dp))
    }
}

/** LIST layout: where the current book was left off; a tap plays on from there. */
@Composable
fun resumeHintCard(fileName: String, trackIndex: Int, positionMs: Long, onClick: () -> Unit, modifier: Modifier) {
    val colors = appColors()
    Row(
        modifier.clip(RoundedCornerShape(16.dp)).background(color(colors.card))
            .border(1.dp, color(colors.line), RoundedCornerShape(16.dp)).clickable(onClick = onClick).padding(14.dp, 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(playArrow(), "继续播放", tint = color(colors.accent))
        Column(Modifier.padding(start = 10.dp)) {
            Text("继续播放", color = color(colors.text), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            // trackIndex counts from 0, so index 4 is shown as 5.
            Text("第 ${trackIndex + 1} 讲 · $fileName · 上次播到 ${formatDuration(positionMs)}",
                color = color(colors.subtext), fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** The empty shelf, with the way to the storage picker. */
@Composable
fun EmptyLibraryContent(onAction: () -> Unit) {
    val colors = appColors()
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text("书架上还没有书", color = color(colors.subtext), fontSize = 14.sp)
        Spacer(Modifier.height(8.dp))
        TextButton(onClick = onAction) { Text("添加文件夹", color = color(colors.accent), fontSize = 14.sp) }
    }
}

/** Selection bar: gives the selected books their generated cover again. */
@Composable
fun RestoreCoverButton(enabled: Boolean, accent: Long, outline: Long, textSecondary: Long, modifier: Modifier?, onClick: () -> Unit) =
    BarIconButton(Icons.Filled.Refresh, "恢复默认封面", enabled, accent, outline, textSecondary, modifier, onClick)

/** Selection bar: sets the one selected book's cover from a picked image. */
@Composable
fun SetCoverButton(enabled: Boolean, accent: Long, outline: Long, textSecondary: Long, modifier: Modifier?, onClick: () -> Unit) =
    BarIconButton(Icons.Filled.Edit, "设置封面", enabled, accent, outline, textSecondary, modifier, onClick)

/**
 * A null modifier starts from a plain Modifier. When disabled, the box keeps its outline
 * background but ignores taps, and the icon turns textSecondary instead of accent.
 */
@Composable
private fun BarIconButton(
    icon: ImageVector, description: String, enabled: Boolean, accent: Long, outline: Long, textSecondary: Long,
    modifier: Modifier?, onClick: () -> Unit,
) {
    Box(
        (modifier ?: Modifier).size(36.dp).clip(RoundedCornerShape(10.dp)).background(color(outline))
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, description, Modifier.size(18.dp), tint = color(if (enabled) accent else textSecondary))
    }
}

/** Asks the host for an image and saves it as the cover of the folder path given. */
@Composable
fun rememberCoverPicker(): (String) -> Unit {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    // Holds the folder path between the launch and the result. The launcher callback cannot take
    // it as an argument, so it is read from this remembered state.
    var target by remember { mutableStateOf<String?>(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val folderPath = target
        // A cancelled pick gives a null uri and nothing is saved. The save runs in the
        // composition's scope, so it is cancelled if this content leaves composition first.
        if (uri != null && folderPath != null) scope.launch { CoverStore.saveFromUri(ctx, folderPath, uri) }
    }
    // The target is set before launching so that the result callback reads this call's path. The
    // lambda is kept until the launcher changes.
    return remember(launcher) { { folderPath -> target = folderPath; launcher.launch("image/*") } }
}

/** Removes the saved covers of the folder paths given. */
@Composable
fun rememberCoverRestorer(): (List<String>) -> Unit {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    // Deletes all given paths in one CoverStore call on the composition's scope; the lambda is
    // kept until the context or scope changes.
    return remember(ctx, scope) { { folderPaths -> scope.launch { CoverStore.delete(ctx, folderPaths) } } }
}

fun isFlagSet(flag: MutableState<Boolean>): Boolean = flag.value

fun updateFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}
