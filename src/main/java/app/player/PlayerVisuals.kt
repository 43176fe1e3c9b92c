package app.player

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The player bar's small record between the title and the speed chip: a disc in [track] with
 * grooves (SpinnerCanvasDraw) in [secondaryText] when [grooves], and a label dot in [accent] on a
 * [background] ring. [small] draws it at 22 instead of 30 dp.
 */
@Composable
fun visualizer(
    accent: Long, primaryText: Long, secondaryText: Long, track: Long, background: Long,
    small: Boolean = false, grooves: Boolean, modifier: Modifier? = Modifier,
) {
    val grooveDraw = SpinnerCanvasDraw(secondaryText)
    Box((modifier ?: Modifier).size(if (small) 22.dp else 30.dp).clip(CircleShape).background(Color(track.toULong()))) {
        if (grooves) Canvas(Modifier.fillMaxSize()) { grooveDraw.invoke(this) }
        Box(Modifier.align(Alignment.Center).size(10.dp).clip(CircleShape).background(Color(background.toULong())))
        Box(Modifier.align(Alignment.Center).size(6.dp).clip(CircleShape).background(Color(accent.toULong())))
    }
}
