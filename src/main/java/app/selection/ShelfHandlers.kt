package app.selection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.audio.ui.selectFolder
import app.library.LibraryViewModel
import app.theme.AppColors
import app.theme.AppTheme
import media.model.FolderItem

// The shelf's small click handlers, as SelectionContent and FolderItemContent build them.

/** A tap on a grid cell: toggles the book while selecting, else makes it current and opens it. */
class GridItemClickHandler(
    private val vm: LibraryViewModel, private val onNavigate: () -> Unit,
    private val selectionMode: MutableState<Boolean>, private val selected: MutableState<Set<String>>,
) : (FolderItem) -> Unit {
    override fun invoke(item: FolderItem) {
        if (selectionMode.value) selectFolder(selected, item.path)
        else { vm.setCurrentFolder(item); onNavigate() }
    }
}

/** A long press on a book: enters selection mode with the book selected (kinds 0 grid, 1 list). */
class SelectionStartHandler(
    private val selectionMode: MutableState<Boolean>, private val selected: MutableState<Set<String>>, kind: Int,
) : (FolderItem) -> Unit {
    override fun invoke(item: FolderItem) {
        selectionMode.value = true
        selected.value = selected.value + item.path
    }
}

/** "全选" / "取消全选": selects every book, or none when all are selected. */
class SelectAllToggleAction(
    private val allSelected: Boolean, private val items: State<List<FolderItem>>,
    private val selected: MutableState<Set<String>>, kind: Int,
) : () -> Unit {
    override fun invoke() {
        selected.value = if (allSelected) emptySet() else items.value.mapTo(LinkedHashSet()) { it.path }
    }
}

/** Hands the selection to [action]: kind 0 all selected paths as a list, kind 1 the one selected path. */
class SelectedItemsAction(
    private val kind: Int, private val selected: MutableState<Set<String>>, private val action: (Any) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) action(selected.value.toList()) else selected.value.singleOrNull()?.let(action)
    }
}

/** A tap on a book row or cell (kinds 3 grid, 4 list). */
class ItemClickHandler(private val onItemSelect: (FolderItem) -> Unit, private val item: FolderItem, kind: Int) : () -> Unit {
    override fun invoke() = onItemSelect(item)
}

/** A long press on a book row or cell: selects it (starting the selection), or while selecting runs [onToggleSelect] when given. */
class ItemLongClickHandler(
    private val selectionMode: Boolean, private val onLongPress: (FolderItem) -> Unit, private val item: FolderItem,
    vm: LibraryViewModel?, private val onToggleSelect: (() -> Unit)?, kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (selectionMode && onToggleSelect != null) onToggleSelect() else onLongPress(item)
    }
}

/** The progress bar's value: the book's progress. */
class ItemProgress(private val item: FolderItem) : () -> Float {
    override fun invoke() = item.progress
}

/** One row of FolderListContent: the list row of FolderItemContent (kind 1) for the book at the index. */
class FolderListItem(
    private val folders: List<FolderItem>, currentPath: String?, private val selectionMode: Boolean,
    private val selected: Set<String>, private val onItemClick: (FolderItem) -> Unit,
    private val onItemLongClick: (FolderItem) -> Unit, private val onToggleSelect: (FolderItem) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = folders[index]
        val colors = composer.consume(AppTheme.getLocalAppColors()) as AppColors
        FolderItemContent(folders, onItemClick, selectionMode, onItemLongClick, null, { onToggleSelect(item) }, colors, selected, 1)
            .invoke(scope, index, composer, changed)
    }
}
