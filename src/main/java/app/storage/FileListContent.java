/*
 * Fills a LazyColumn for either the folder picker or a track list. Three constructors set kind to
 * 0, 1 or 2 and store their arguments in shared Object fields whose meaning depends on kind;
 * invoke casts them back and adds items to the LazyListScope. Kinds 0 and 1 add a header for the
 * open folder built with CurrentFolderItem, an optional placeholder built with StaticListItem, and
 * one ChildFolderItem row per child folder, keyed by its path. Kind 2 adds one
 * SelectionItemContent row per track, keyed by the track path.
 */
package app.storage;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.library.LibraryViewModel;

import app.player.IndexedItemGetter;

import app.selection.SelectionItemContent;

import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import media.scan.AudioTrack;
import media.scan.DirNode;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FileListContent implements Function1 {
    public final int kind;
    /**
     * The open folder in kinds 0 and 1, where it may be null, or the track list in kind 2.
     */
    public final Object current;
    /**
     * Children state in kind 0, added-paths state in kind 1, current path string in kind 2.
     */
    public final Object listState;
    public final AppColors colors;
    /**
     * Selected-path set in kinds 0 and 1, the play callback in kind 2.
     */
    public final Object selection;
    public final LibraryViewModel viewModel;
    /**
     * Added-paths state in kind 0, children state in kind 1, progress map in kind 2.
     */
    public final Object pathState;

    /**
     * The kind 1 constructor takes the same types in another order, so the argument positions pick
     * the layout; within each, the two MutableState parameters can be swapped without a compile
     * error.
     */
    public FileListContent(DirNode location, MutableState children, AppColors colors, Set selectedPaths, LibraryViewModel viewModel, MutableState addedPaths) {
        this.kind = 0;
        this.current = location;
        this.listState = children;
        this.colors = colors;
        this.selection = selectedPaths;
        this.viewModel = viewModel;
        this.pathState = addedPaths;
    }

    public FileListContent(DirNode location, Set selectedPaths, LibraryViewModel viewModel, MutableState addedPaths, MutableState children, AppColors colors) {
        this.kind = 1;
        this.current = location;
        this.selection = selectedPaths;
        this.viewModel = viewModel;
        this.listState = addedPaths;
        this.pathState = children;
        this.colors = colors;
    }

    public FileListContent(List tracks, String currentPath, Map progress, LibraryViewModel viewModel, Function0 onPlay, AppColors colors) {
        this.kind = 2;
        this.current = tracks;
        this.listState = currentPath;
        this.pathState = progress;
        this.viewModel = viewModel;
        this.selection = onPlay;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope) {
        int kind = this.kind;
        LazyListScope lazyListScope = (LazyListScope) scope;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                State childrenState = (MutableState) this.listState;
                // At most one placeholder is added: "__empty__" when there are no children and no
                // open folder, "__nochild__" when there are no children inside an open folder.
                // Example: a null location and an empty list give just "__empty__", then zero
                // child rows.
                if (((List) childrenState.getValue()).isEmpty() && ((DirNode) this.current) == null) {
                    StaticListItem emptyItem = new StaticListItem(1, this.colors);
                    lazyListScope.item("__empty__", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-2117033723, true, emptyItem));
                }
                if (((List) childrenState.getValue()).isEmpty() && ((DirNode) this.current) != null) {
                    StaticListItem noChildItem = new StaticListItem(2, this.colors);
                    lazyListScope.item("__nochild__", null, (Function3) ComposableLambdaKt.composableLambdaInstance(105673404, true, noChildItem));
                }
                DirNode location = (DirNode) this.current;
                Set selectedPaths = (Set) this.selection;
                LibraryViewModel viewModel = this.viewModel;
                MutableState addedPaths = (MutableState) this.pathState;
                // The header and the divider after it appear only with an open folder; kind 1 here
                // makes CurrentFolderItem draw FolderRowWide.
                if (location != null) {
                    CurrentFolderItem currentFolderItem = new CurrentFolderItem(location, selectedPaths, viewModel, addedPaths, 1);
                    lazyListScope.item("__current__", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1323953021, true, currentFolderItem));
                    StaticListItem dividerItem = new StaticListItem(3, this.colors);
                    lazyListScope.item("__divider__", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-334381708, true, dividerItem));
                }
                // The list is read once and captured by the key lambda, so keys and rows come from
                // the same snapshot. Lazy lists reject duplicate keys, so child paths must be
                // distinct and must not equal the fixed item keys used above.
                List children = (List) childrenState.getValue();
                Function1<Object, Object> keySource = node -> ((DirNode) node).path;
                Function1<Integer, Object> keyProvider = index -> keySource.invoke(children.get(index));
                // Passed as the contentType function of items(count, key, contentType,
                // itemContent).
                IndexedItemGetter indexedItemGetter = new IndexedItemGetter(4, children);
                ChildFolderItem childFolderItem = new ChildFolderItem(children, selectedPaths, viewModel, addedPaths, 1);
                lazyListScope.items(children.size(), keyProvider, indexedItemGetter, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, childFolderItem));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                Set selectedPaths2 = (Set) this.selection;
                LibraryViewModel viewModel2 = this.viewModel;
                MutableState addedPaths2 = (MutableState) this.listState;
                DirNode location2 = (DirNode) this.current;
                // Unlike kind 0, the header comes before the placeholder, uses CurrentFolderItem
                // kind 0 (FolderRow) and has no divider.
                if (location2 != null) {
                    CurrentFolderItem currentFolderItem2 = new CurrentFolderItem(location2, selectedPaths2, viewModel2, addedPaths2, 0);
                    lazyListScope.item("__current__", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1897478341, true, currentFolderItem2));
                }
                State childrenState2 = (MutableState) this.pathState;
                // Here "__nochild__" is added whenever the children list is empty, even with no
                // open folder.
                if (((List) childrenState2.getValue()).isEmpty()) {
                    StaticListItem noChildItem2 = new StaticListItem(0, this.colors);
                    lazyListScope.item("__nochild__", null, (Function3) ComposableLambdaKt.composableLambdaInstance(135509220, true, noChildItem2));
                }
                List children2 = (List) childrenState2.getValue();
                Function1<Object, Object> keySource2 = node -> ((DirNode) node).path;
                Function1<Integer, Object> keyProvider2 = index -> keySource2.invoke(children2.get(index));
                IndexedItemGetter indexedItemGetter2 = new IndexedItemGetter(2, children2);
                ChildFolderItem childFolderItem2 = new ChildFolderItem(children2, selectedPaths2, viewModel2, addedPaths2, 0);
                lazyListScope.items(children2.size(), keyProvider2, indexedItemGetter2, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, childFolderItem2));
                return Unit.INSTANCE;
            // Reached by kind 2, the track-list constructor.
            default:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // Rows are keyed by AudioTrack.path, so track paths must be distinct within the
                // list.
                Function1<Object, Object> keySource3 = track -> ((AudioTrack) track).path;
                List tracks = (List) this.current;
                Function1<Integer, Object> keyProvider3 = index -> keySource3.invoke(tracks.get(index));
                IndexedItemGetter indexedItemGetter3 = new IndexedItemGetter(7, tracks);
                LibraryViewModel viewModel3 = this.viewModel;
                AppColors colors = this.colors;
                String currentPath = (String) this.listState;
                Map progress = (Map) this.pathState;
                Function0 onPlay = (Function0) this.selection;
                SelectionItemContent itemContent = new SelectionItemContent(tracks, currentPath, progress, viewModel3, tracks, onPlay, colors);
                lazyListScope.items(tracks.size(), keyProvider3, indexedItemGetter3, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, itemContent));
                return Unit.INSTANCE;
        }
    }
}
