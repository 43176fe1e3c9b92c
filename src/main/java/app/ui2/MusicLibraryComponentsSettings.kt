@file:JvmMultifileClass
@file:JvmName("MusicLibraryComponents")
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.cover.DispatchContent
import state.ContentState

/** An accent swatch: a dot of the colour (a packed Color long). */
@Composable
fun ColorIndicator(color: Long) {
    Box(Modifier.size(26.dp).clip(CircleShape).background(Color(color.toULong())))
}

/** Restarted by DispatchContent kind 0; nothing in the code tells what it shows, so it shows nothing. */
@Composable
@NonRestartableComposable
fun ContentSurface(state: ContentState) {
    currentComposer.startRestartGroup(0x5e7706)
    currentComposer.endRestartGroup()?.updateScope(DispatchContent(state, 0, 0) as (Composer, Int) -> Unit)
}
