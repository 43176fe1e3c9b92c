@file:JvmMultifileClass
@file:JvmName("AlbumDetailContent")

package app.audio.ui

import androidx.compose.runtime.MutableState

/** Adds path to the selected folder paths, or takes it out when it is already there. */
fun selectFolder(state: MutableState<Set<String>>, path: String) {
    state.value = if (path in state.value) state.value - path else state.value + path
}
