package app.selection;

import B.W_2;

import java.util.List;
import java.util.Set;

/**
 * Fills the folder LazyColumn with one entry per folder, passing the selection state and all three
 * callbacks through to each item.
 */
public final class FolderListContent implements u3.c_2 {
    public final List $folders;
    public final String $title;
    public final u3.c_2 $onDelete;
    public final u3.c_2 $onItemClick;
    public final u3.c_2 $onItemLongClick;
    public final boolean $selectionMode;
    public final Set $selectedNames;

    public FolderListContent(List folders, String title, boolean selectionMode, Set selectedNames, u3.c_2 onItemClick, u3.c_2 onItemLongClick, u3.c_2 onDelete) {
        this.$folders = folders;
        this.$title = title;
        this.$selectionMode = selectionMode;
        this.$selectedNames = selectedNames;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$onDelete = onDelete;
    }

    @Override
    public final Object c(Object obj) {
        v.h_2 listScope = (v.h_2) obj;
        v3.j_2.f(listScope, "$this$LazyColumn");
        F3.r_2 keySelector = new F3.r_2(9);
        List list = this.$folders;
        // The count is taken once at this call. Keys, content types and item content all read the
        // same list, so positions only line up if the list is not changed in between.
        int size = list.size();
        W_2 keys = new W_2(keySelector, 24, list);
        V2.l_2 contentTypes = new V2.l_2(6, list);
        FolderListItem itemContent = new FolderListItem(list, this.$title, this.$selectionMode, this.$selectedNames, this.$onItemClick, this.$onItemLongClick, this.$onDelete);
        // Unlike the static wrappers, this one is built with true as its last argument.
        listScope.H(size, keys, contentTypes, new U.a_2(-632812321, itemContent, true));
        return i3.n_2.a;
    }
}
