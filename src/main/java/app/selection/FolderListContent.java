/*
 * Fills a LazyColumn with one row per folder in $folders, keyed by each folder's path.
 * FolderListItem renders each row and receives the list together with the current path, the
 * selection state and the three callbacks. The list is only read here.
 */
package app.selection;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import media.model.FolderItem;

public final class FolderListContent implements Function1<LazyListScope, Unit> {
    public final List $folders;
    public final String $currentPath;
    public final Function1 $onToggleSelect;
    public final Function1 $onItemClick;
    public final Function1 $onItemLongClick;
    public final boolean $selectionMode;
    public final Set $selected;

    public FolderListContent(List folders, String currentPath, boolean selectionMode, Set selected, Function1 onItemClick, Function1 onItemLongClick, Function1 onToggleSelect) {
        this.$folders = folders;
        this.$currentPath = currentPath;
        this.$selectionMode = selectionMode;
        this.$selected = selected;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$onToggleSelect = onToggleSelect;
    }

    @Override
    public final Unit invoke(LazyListScope listScope) {
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        // Keys come from FolderItem.path, so a row keeps its identity when the list is reordered.
        // LazyColumn requires unique keys, so each path must appear at most once.
        Function1 keySelector = folder -> ((FolderItem) folder).path;
        List list = this.$folders;
        // The size is read once per invoke, and the key lambda indexes the same list object.
        int size = list.size();
        Function1 keys = index -> keySelector.invoke(list.get((Integer) index));
        // Every index gets a null content type, so all rows share one type for reuse.
        Function1 contentTypes = index -> null;
        FolderListItem itemContent = new FolderListItem(list, this.$currentPath, this.$selectionMode, this.$selected, this.$onItemClick, this.$onItemLongClick, this.$onToggleSelect);
        listScope.items(size, keys, contentTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
        return Unit.INSTANCE;
    }
}
