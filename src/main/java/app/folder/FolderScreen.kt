/*
 * Lays out the landscape book page from the same BookPageState as the portrait page. It reuses
 * BookTopBar, ResumeBanner and BookPlayer, passing the compact timer and landscape flags. The
 * record's angle is written each composition into a remembered float state. The remembered header
 * content reads that state, so it turns without being rebuilt. The speed chips respond only while
 * a track is loaded.
 */
package app.folder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.audio.ui.BookPlayer
import app.audio.ui.BookTopBar
import app.audio.ui.ResumeBanner
import app.theme.appColors
import app.audio.ui.bookPage
import app.audio.ui.bookSummary
import app.audio.ui.speedSelector
import app.library.LibraryViewModel
import app.library.TrackCallbacks
import app.player.BoxedLabelContent
import app.player.TimerListContent
import media.scan.AudioTrack

/**
 * The book page in landscape: on the left the turning record with the book's name and the speed
 * chips, on the right the timer chip, resume banner, track list and player bar.
 */
@Composable
fun AudioFolderScreen(vm: LibraryViewModel, onBack: () -> Unit) {
    val colors = appColors()
    val page = bookPage(vm)
    val title = page.folder?.name ?: ""
    // One turn every 30 s of the loaded track.
    val angle = remember { mutableFloatStateOf(0f) }
    // 12 degrees per second of position, wrapped to one turn: at 45_000 ms, 540 % 360 gives 180
    // degrees.
    angle.floatValue = page.position / 1000f * 12f % 360f
    // The header is rebuilt only when the title changes; it holds the angle state object rather
    // than its value.
    val header = remember(title) { BoxedLabelContent(title, bookSummary(page.folder), angle) }
    val onSelectSpeed = remember(vm) { TrackCallbacks(vm, 2) }
    Row(Modifier.fillMaxSize().background(Color(colors.background.toULong())).padding(12.dp)) {
        Column(Modifier.weight(0.42f).fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
            BookTopBar(page, colors, onBack, compactTimer = true)
            BoxWithConstraints(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                header.invoke(this, currentComposer, 0)
            }
            // Speed changes go through the same TrackCallbacks kind, 2, that BookPlayer uses in
            // landscape.
            speedSelector(page.speed, colors.accent, colors.text, colors.subtext, colors.line, colors.card,
                page.current.value != null) { onSelectSpeed.invoke(it) }
        }
        Spacer(Modifier.padding(6.dp))
        Column(Modifier.weight(0.58f).fillMaxHeight()) {
            ResumeBanner(vm, page, colors)
            val playing = (page.current.value as AudioTrack?)?.path ?: ""
            // The list is rebuilt whenever the playing path changes; the path is empty while
            // nothing is loaded.
            val list = remember(vm, colors, playing) { TimerListContent(page.tracks, playing, vm, colors, page.progress) }
            @Suppress("UNCHECKED_CAST")
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), content = list as LazyListScope.() -> Unit)
            BookPlayer(vm, page, colors, landscape = true)
            Spacer(Modifier.height(2.dp))
        }
    }
}
