/*
 * Builds the portrait book page and the pieces it shares with the landscape page. bookPage
 * collects the view model's and PlaybackController's flows into one BookPageState. BookTopBar,
 * ResumeBanner and BookPlayer each draw one band from that state, and AlbumDetailScreen stacks
 * them around the track list. The tracks, current and progress states come from synced, so they
 * stay the same objects across recompositions. Content remembered with them therefore reads new
 * values without being rebuilt. headerRow, speedSelector, BackPill and bookSummary only use their
 * parameters and the theme.
 */
@file:JvmMultifileClass
@file:JvmName("AlbumDetailContent")

package app.audio.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cover.coverLabel
import app.format.formatDuration
import app.library.LibraryViewModel
import app.library.ResumeHint
import app.library.TrackCallbacks
import app.playback.PlaybackController
import app.player.ClickAction
import app.player.PlaybackStopAction
import app.player.PlayerControlsKt
import app.player.SeekCallback
import app.player.SettingsInitializer
import app.player.SpinnerCanvasDraw
import app.player.TimerListContent
import app.player.TimerScreenKt
import app.theme.AppColors
import app.theme.appColors
import app.ui.components.back
import app.library.ProgressInfo
import media.model.FolderItem
import media.scan.AudioTrack

/** The book page in portrait: back pill and timer chip, resume banner, track list, player bar. */
@Composable
fun AlbumDetailScreen(vm: LibraryViewModel, onBack: () -> Unit) {
    // From top to bottom: bar, banner, list, player. The list has weight 1f, so it fills the
    // height left between the banner and the player bar. When no track is loaded, BookPlayer draws
    // nothing and the list runs to the bottom.
    val colors = appColors()
    val page = bookPage(vm)
    Column(Modifier.fillMaxSize().background(Color(colors.background.toULong())).padding(12.dp)) {
        BookTopBar(page, colors, onBack, compactTimer = false)
        Spacer(Modifier.height(8.dp))
        ResumeBanner(vm, page, colors)
        // The list is remembered only by vm and colors. It still follows the page because it holds
        // the synced state objects for tracks, current track and progress, which keep their
        // identity and get new values.
        val list = remember(vm, colors) { TimerListContent(page.tracks, vm, colors, page.current, page.progress) }
        @Suppress("UNCHECKED_CAST")
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), content = list as LazyListScope.() -> Unit)
        BookPlayer(vm, page, colors, landscape = false)
    }
}

/**
 * The landscape header: a record of [coverSize] dp turned by [degrees] degrees, with grooves and
 * the title's first letter on its label, then [title] and [subtitle].
 */
@Composable
fun headerRow(coverSize: Float, degrees: Float, title: String, subtitle: String) {
    val colors = appColors()
    // The groove drawer is built with the background colour, so it is rebuilt only when the colour
    // scheme changes.
    val grooves = remember(colors) { SpinnerCanvasDraw(colors.background) }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The rotation applies to the disc and everything drawn inside it, so the grooves and the
        // label letter turn together.
        Box(
            Modifier.size(coverSize.dp).rotate(degrees).clip(CircleShape).background(Color(colors.text.toULong())),
            contentAlignment = Alignment.Center,
        ) {
            Canvas(Modifier.fillMaxSize()) { grooves.invoke(this as DrawScope) }
            // The label is half the cover's size and its letter 0.16 of it: a 200 dp cover gives a
            // 100 dp label and a 32 sp letter. An empty title leaves the label blank.
            Box(Modifier.size((coverSize * 0.5f).dp).clip(CircleShape).background(Color(colors.accent.toULong())), contentAlignment = Alignment.Center) {
                Text(title.take(1), color = Color(colors.card.toULong()), fontSize = (coverSize * 0.16f).sp, fontWeight = FontWeight.Bold)
            }
        }
        Spacer(Modifier.height(10.dp))
        Text(title, color = Color(colors.text.toULong()), fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 2,
            overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
        Text(subtitle, color = Color(colors.subtext.toULong()), fontSize = 11.sp)
    }
}

/**
 * A row of speed chips (PlayerControlsKt.speeds), the one at [speed] marked in [accent]; tapping
 * another calls [onSelect] while [enabled].
 */
@Composable
fun speedSelector(speed: Float, accent: Long, text: Long, subtext: Long, track: Long, background: Long, enabled: Boolean, onSelect: (Float) -> Unit) {
    // The row scrolls sideways when the chips are wider than the space they get.
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (value in PlayerControlsKt.speeds) {
            // Each speed is read as a Number, so any numeric element type works. A chip counts as
            // selected within 0.01 of speed: 1.25 matches a current 1.2501 but not 1.2.
            val s = (value as Number).toFloat()
            val selected = Math.abs(s - speed) < 0.01f
            // The selected chip is bold, in the background colour on accent. The others use text
            // on track when enabled and subtext when not. Tapping the selected chip, or any chip
            // while disabled, does nothing.
            Text(
                PlayerControlsKt.formatSpeed(s),
                Modifier.clip(CircleShape).background(Color((if (selected) accent else track).toULong()))
                    .clickable(enabled = enabled) { if (!selected) onSelect(s) }.padding(horizontal = 10.dp, vertical = 6.dp),
                color = Color((if (selected) background else if (enabled) text else subtext).toULong()), fontSize = 11.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}

/** A pill with [icon] and [label] in [tint] on [background], like the skip buttons: the page's back control. */
@Composable
fun BackPill(icon: ImageVector, label: String, tint: Long, background: Long, onClick: () -> Unit) {
    // clickable comes before padding, so the whole pill, padding included, is the tap target.
    Row(
        Modifier.clip(CircleShape).background(Color(background.toULong())).clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, label, Modifier.size(20.dp), Color(tint.toULong()))
        Spacer(Modifier.width(6.dp))
        // The label is one line, ellipsized, so a long book name never makes the pill taller.
        Text(label, color = Color(tint.toULong()), fontSize = 12.sp, fontWeight = FontWeight.SemiBold, maxLines = 1,
            overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(end = 2.dp))
    }
}


/** What the book page shows, read from the view model and the player; the states are the ones its Java pieces take. */
internal class BookPageState(
    val folder: FolderItem?, val tracks: MutableState<Any?>, val current: MutableState<Any?>,
    val progress: MutableState<Any?>, val hint: ResumeHint?, val playing: Boolean, val position: Long,
    val duration: Long, val speed: Float, val skipSeconds: Int,
)

/**
 * Keeps one MutableState per call site across recompositions and writes the latest value into it
 * on each composition. Anything that captured the state object once, such as a remembered list,
 * still reads the current value.
 */
@Composable
private fun synced(value: Any?): MutableState<Any?> = remember { mutableStateOf(value) }.also { it.value = value }

/**
 * Collects five view-model flows and five PlaybackController flows, and builds a new BookPageState
 * on each composition. Saved progress is cut down to each key's positionMs, recomputed only when
 * the collected map changes. The duration falls back to the loaded media's durationMs while the
 * player reports 0 or less. A duration of 0 with media of 1_800_000 gives 1_800_000; with nothing
 * loaded it is 0.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun bookPage(vm: LibraryViewModel): BookPageState {
    val folder by vm.currentFolder.collectAsState()
    val tracks by vm.tracks.collectAsState()
    val hint by vm.resumeHint.collectAsState()
    val saved by vm.trackProgress.collectAsState()
    val settings by vm.playerSettings.collectAsState()
    val current by PlaybackController.mediaInfoState.collectAsState()
    val playing by PlaybackController.isPlayingState.collectAsState()
    val position by PlaybackController.positionState.collectAsState()
    val duration by PlaybackController.durationState.collectAsState()
    val speed by PlaybackController.speedState.collectAsState()
    val progress = remember(saved) { (saved as Map<String, ProgressInfo>).mapValues { it.value.positionMs } }
    return BookPageState(
        folder as FolderItem?, synced(tracks), synced(current), synced(progress), hint as ResumeHint?, playing,
        position, duration.takeIf { it > 0 } ?: (current?.durationMs ?: 0L), speed, settings.skipSeconds,
    )
}

/** Back pill with the book's name, and the sleep-timer chip. */
@Composable
internal fun BookTopBar(page: BookPageState, colors: AppColors, onBack: () -> Unit, compactTimer: Boolean) {
    // The pill's Box takes weight 1f, so the timer chip keeps its own width and a long name is
    // ellipsized inside the pill. With no folder the label is empty.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) { BackPill(back(), page.folder?.name ?: "", colors.text, colors.card, onBack) }
        Spacer(Modifier.width(8.dp))
        TimerScreenKt.TimerPanel(colors.accent, colors.text, colors.subtext, colors.line, colors.card, true, compactTimer,
            Modifier, currentComposer, 0, 0)
    }
}

/** The "continue" banner while the book has a resume point that is not the track loaded now. */
@Composable
internal fun ResumeBanner(vm: LibraryViewModel, page: BookPageState, colors: AppColors) {
    // Returns before drawing anything, spacer included, when there is no hint. It also returns
    // when the loaded track's path equals the hint's trackPath.
    val hint = page.hint ?: return
    if ((page.current.value as AudioTrack?)?.path == hint.trackPath) return
    val onClick = remember(vm) { ClickAction(vm, 1) }
    PlayerControlsKt.continueBanner(hint.fileName, hint.positionMs, colors.accent, colors.card, colors.card, colors.text,
        colors.subtext, onClick, Modifier, currentComposer, 0)
    Spacer(Modifier.height(8.dp))
}

/** The player bar for the loaded track; the landscape copy uses the other seek and speed callbacks. */
@Composable
internal fun BookPlayer(vm: LibraryViewModel, page: BookPageState, colors: AppColors, landscape: Boolean) {
    // Draws nothing while no track is loaded. scrubbing is one remembered state. onSeek is rebuilt
    // around it whenever the duration changes, so it always holds the current length. The rewind,
    // forward and speed callbacks are chosen by landscape and rebuilt when it flips.
    val track = page.current.value as AudioTrack? ?: return
    val scrubbing = remember { mutableStateOf(false) }
    val onToggle = remember(vm) { ClickAction(vm, 0) }
    val onRewind = remember(landscape) { if (landscape) SettingsInitializer(0) else PlaybackStopAction(0, true) }
    val onForward = remember(landscape) { if (landscape) SettingsInitializer(1) else PlaybackStopAction(1, true) }
    val onSeek = remember(page.duration) { SeekCallback(true, page.duration, scrubbing) }
    val onSelectSpeed = remember(vm, landscape) { TrackCallbacks(vm, if (landscape) 2 else 1) }
    // The page's folder is used only when the track lies under it with a slash separator;
    // otherwise the track's parent directory is used. Folder /books/a with track /books/ab/1.mp3
    // gives /books/ab, because /books/a/ is not a prefix.
    val folderPath = page.folder?.path?.takeIf { track.path.startsWith("$it/") } ?: track.path.substringBeforeLast('/')
    // The cover's letter from the same book as the cover: the track's own book, by its shelf name.
    @Suppress("UNCHECKED_CAST")
    val label = coverLabel(vm.libraryState.collectAsState().value as List<FolderItem>, folderPath)
    Spacer(Modifier.height(8.dp))
    // The same folderPath feeds both the cover label lookup above and the bar itself.
    PlayerControlsKt.playerBar(track.title, label, page.playing, page.position, page.duration, page.speed,
        page.skipSeconds, colors.accent, colors.isDark, colors.card, colors.line, colors.text, colors.subtext, onToggle,
        onRewind, onForward, onSeek, onSelectSpeed, Modifier, folderPath, currentComposer, 0, 0)
}

/** "<n> 讲 · <length>" of a book. */
internal fun bookSummary(folder: FolderItem?): String =
    if (folder == null) "" else folder.trackCount.toString() + " 讲 · " + formatDuration(folder.totalDurationMs)
