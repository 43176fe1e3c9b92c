package app.player

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.library.LibraryViewModel

/** Route "folder", the book page: landscape (AudioFolderScreen) when wider than tall, else portrait (AlbumDetailScreen). */
@Composable
fun BookPage(vm: LibraryViewModel, onBack: () -> Unit) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val body = remember(vm, onBack) { LayoutBranchContent(vm, onBack, 1) }
        body.invoke(this, currentComposer, 0)
    }
}
