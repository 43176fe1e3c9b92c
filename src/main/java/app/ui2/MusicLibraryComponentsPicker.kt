@file:JvmMultifileClass
@file:JvmName("MusicLibraryComponents")

package app.ui2

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.library.LibraryViewModel
import app.player.LayoutBranchContent

/**
 * Route "picker": lists the storage roots on opening, then LayoutBranchContent 3 picks the
 * landscape (LandscapeCanvas + PickerLandscape) or portrait body.
 */
@Composable
fun PickerScreen(vm: LibraryViewModel, onBack: () -> Unit) {
    LaunchedEffect(vm) { vm.browseFolder(null) }
    BoxWithConstraints(Modifier.fillMaxSize()) { LayoutBranchContent(vm, onBack, 3).invoke(this, currentComposer, 0) }
}
