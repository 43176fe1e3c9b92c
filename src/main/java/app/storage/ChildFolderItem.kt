package app.storage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.library.LibraryViewModel
import media.scan.DirNode

/**
 * Row of one subfolder in FileListContent: kind 0 draws FolderRow (portrait), kind 1 FolderRowWide
 * (landscape). Tapping opens the folder (CurrentPathAction 0/1), the check box selects it (2/3).
 * The added and selected sets hold paths in the trimEnd('/') form CurrentFolderItem uses.
 */
class ChildFolderItem(
    private val children: List<*>,
    private val selected: Set<*>,
    private val vm: LibraryViewModel,
    private val added: MutableState<*>,
    private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val node = children[index] as DirNode
        val isAdded = (added.value as Set<*>).contains(node.path.trimEnd('/'))
        val isSelected = selected.contains(node.path.trimEnd('/'))
        val row: @Composable () -> Unit = if (kind == 0) {
            { FolderRow(node, isAdded, isSelected, null, CurrentPathAction(vm, node, 0), CurrentPathAction(vm, node, 2)) }
        } else {
            { FolderRowWide(node, isAdded, isSelected, onToggle = CurrentPathAction(vm, node, 3), onOpen = CurrentPathAction(vm, node, 1)) }
        }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
