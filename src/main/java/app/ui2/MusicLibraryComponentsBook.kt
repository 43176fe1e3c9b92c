/*
 * Renders one row of a track list: the track number, the title, and a line of times. The whole row
 * is clickable. isCurrent switches the title to the accent colour and semibold weight. Theme
 * colours reach Color through toULong, since Color takes the packed unsigned form.
 */
@file:JvmMultifileClass
@file:JvmName("MusicLibraryComponents")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.appColors
import app.format.formatDuration
import media.scan.AudioTrack

/**
 * One track of the book page's list: number, title, and the saved position against the length
 * (or the length alone); the current track in the accent colour. Tapping calls [onClick].
 */
@Composable
fun AudioListItem(index: Int, track: AudioTrack, isCurrent: Boolean, progressMs: Long, onClick: () -> Unit) {
    val colors = appColors()
    val tint = Color((if (isCurrent) colors.accent else colors.text).toULong())
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The index is zero-based and padded to two digits, so 0 shows "01" and 11 shows "12". An
        // index of 99 or more shows all its digits.
        Text("%02d".format(index + 1), color = Color(colors.subtext.toULong()), fontSize = 11.sp)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives this column all the width left after the number and spacer, so a long
        // title ellipsizes on one line instead of pushing the row wider.
        Column(Modifier.weight(1f)) {
            Text(
                track.title, color = tint, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
                fontWeight = if (isCurrent) FontWeight.SemiBold else FontWeight.Normal,
            )
            // A progress of zero or below shows the length alone. A progress of 65000 on a 300000
            // ms track shows both times joined by " / ".
            Text(
                if (progressMs > 0) formatDuration(progressMs) + " / " + formatDuration(track.durationMs)
                else formatDuration(track.durationMs),
                color = Color(colors.subtext.toULong()), fontSize = 10.sp,
            )
        }
    }
}
