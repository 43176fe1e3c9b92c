package app.storage;

import B.W_2;

import F3.q_2;
import F3.r_2;

import M.U0_2;
import M.b0_2;

import app.library.LibraryViewModel;

import app.player.IndexedItemGetter;

import app.selection.SelectionItemContent;

import app.theme.AppColors;

import media.scan.DirNode;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds LazyColumn contents in one of three layouts set by the constructor. Kinds 0 and 1 are
 * folder browsers showing the open folder and its children. Kind 2 is a selection list. Field
 * names do not match their contents in every kind, so check the constructor.
 */
public final class FileListContent implements u3.c_2 {
    public final int kind;
    public final Object current;
    public final Object listState;
    public final AppColors callbacks;
    public final Object selection;
    public final LibraryViewModel viewModel;
    public final Object pathState;

    /**
     * Kind 0: listState holds the child list, pathState is the state handed to rows, and selection
     * is the selected path set.
     */
    public FileListContent(DirNode dirNode, b0_2 mutableState, AppColors appColors, Set set, LibraryViewModel libraryViewModel, b0_2 mutableState2) {
        this.kind = 0;
        this.current = dirNode;
        this.listState = mutableState;
        this.callbacks = appColors;
        this.selection = set;
        this.viewModel = libraryViewModel;
        this.pathState = mutableState2;
    }

    /**
     * Kind 1 swaps two fields relative to kind 0. listState is the state handed to rows, and
     * pathState holds the child list.
     */
    public FileListContent(DirNode dirNode, Set set, LibraryViewModel libraryViewModel, b0_2 mutableState, b0_2 mutableState2, AppColors appColors) {
        this.kind = 1;
        this.current = dirNode;
        this.selection = set;
        this.viewModel = libraryViewModel;
        this.listState = mutableState;
        this.pathState = mutableState2;
        this.callbacks = appColors;
    }

    /**
     * Kind 2: current is the item list, listState is a string, pathState is a map and selection is
     * an action. All four go to SelectionItemContent.
     */
    public FileListContent(List list, String str, Map map, LibraryViewModel libraryViewModel, u3.a_2 action, AppColors appColors) {
        this.kind = 2;
        this.current = list;
        this.listState = str;
        this.pathState = map;
        this.viewModel = libraryViewModel;
        this.selection = action;
        this.callbacks = appColors;
    }

    @Override
    public final Object c(Object scope) {
        int kind = this.kind;
        v.h_2 lazyListScope = (v.h_2) scope;
        switch (kind) {
            case 0:
                v3.j_2.f(lazyListScope, "$this$LazyColumn");
                U0_2 childrenState = (b0_2) this.listState;
                // With no children, a null folder gets "__empty__" and an open folder gets
                // "__nochild__". The two conditions exclude each other, so at most one placeholder
                // appears, and it comes before the current folder row.
                if (((List) childrenState.getValue()).isEmpty() && ((DirNode) this.current) == null) {
                    StaticListItem changedInstance = new StaticListItem(1, this.callbacks);
                    n.a_2.o(lazyListScope, "__empty__", new U.a_2(-2117033723, changedInstance, true));
                }
                if (((List) childrenState.getValue()).isEmpty() && ((DirNode) this.current) != null) {
                    StaticListItem changedInstance2 = new StaticListItem(2, this.callbacks);
                    n.a_2.o(lazyListScope, "__nochild__", new U.a_2(105673404, changedInstance2, true));
                }
                DirNode dirNode = (DirNode) this.current;
                Set set = (Set) this.selection;
                LibraryViewModel libraryViewModel = this.viewModel;
                b0_2 pathSetState = (b0_2) this.pathState;
                // The current folder row and its divider appear only when a folder is open, and
                // before the children.
                if (dirNode != null) {
                    CurrentFolderItem currentFolderItem = new CurrentFolderItem(dirNode, set, libraryViewModel, pathSetState, 1);
                    n.a_2.o(lazyListScope, "__current__", new U.a_2(1323953021, currentFolderItem, true));
                    StaticListItem changedInstance3 = new StaticListItem(3, this.callbacks);
                    n.a_2.o(lazyListScope, "__divider__", new U.a_2(-334381708, changedInstance3, true));
                }
                // The child list is read from state again here. Its size, keys, item getter and
                // rows must all use this same instance.
                List list = (List) childrenState.getValue();
                r_2 keySource = new r_2(7);
                W_2 keyProvider = new W_2(keySource, 22, list);
                IndexedItemGetter indexedItemGetter = new IndexedItemGetter(4, list);
                ChildFolderItem childFolderItem = new ChildFolderItem(list, set, libraryViewModel, pathSetState, 1);
                lazyListScope.H(list.size(), keyProvider, indexedItemGetter, new U.a_2(-632812321, childFolderItem, true));
                return i3.n_2.a;
            case 1:
                v3.j_2.f(lazyListScope, "$this$LazyColumn");
                Set set2 = (Set) this.selection;
                LibraryViewModel libraryViewModel2 = this.viewModel;
                b0_2 pathSetState2 = (b0_2) this.listState;
                DirNode dirNode2 = (DirNode) this.current;
                // Unlike kind 0, the current row comes first and no divider follows. An empty
                // child list shows "__nochild__" whether or not a folder is open.
                if (dirNode2 != null) {
                    CurrentFolderItem currentFolderItem2 = new CurrentFolderItem(dirNode2, set2, libraryViewModel2, pathSetState2, 0);
                    n.a_2.o(lazyListScope, "__current__", new U.a_2(-1897478341, currentFolderItem2, true));
                }
                U0_2 childrenState2 = (b0_2) this.pathState;
                if (((List) childrenState2.getValue()).isEmpty()) {
                    StaticListItem changedInstance4 = new StaticListItem(0, this.callbacks);
                    n.a_2.o(lazyListScope, "__nochild__", new U.a_2(135509220, changedInstance4, true));
                }
                List list2 = (List) childrenState2.getValue();
                r_2 keySource2 = new r_2(8);
                W_2 keyProvider2 = new W_2(keySource2, 20, list2);
                IndexedItemGetter indexedItemGetter2 = new IndexedItemGetter(2, list2);
                ChildFolderItem childFolderItem2 = new ChildFolderItem(list2, set2, libraryViewModel2, pathSetState2, 0);
                lazyListScope.H(list2.size(), keyProvider2, indexedItemGetter2, new U.a_2(-632812321, childFolderItem2, true));
                return i3.n_2.a;
            default:
                v3.j_2.f(lazyListScope, "$this$LazyColumn");
                q_2 keySource3 = new q_2(10);
                List list3 = (List) this.current;
                W_2 keyProvider3 = new W_2(keySource3, 25, list3);
                IndexedItemGetter indexedItemGetter3 = new IndexedItemGetter(7, list3);
                LibraryViewModel libraryViewModel3 = this.viewModel;
                AppColors appColors = this.callbacks;
                String str = (String) this.listState;
                Map map = (Map) this.pathState;
                u3.a_2 action = (u3.a_2) this.selection;
                SelectionItemContent itemContent = new SelectionItemContent(list3, str, map, libraryViewModel3, list3, action, appColors);
                lazyListScope.H(list3.size(), keyProvider3, indexedItemGetter3, new U.a_2(-1091073711, itemContent, true));
                return i3.n_2.a;
        }
    }
}
