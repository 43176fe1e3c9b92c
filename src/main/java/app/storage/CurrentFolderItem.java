/*
 * Draws the list item for the folder currently being browsed. When a lazy list invokes it with an
 * item scope, a composer and changed flags, it checks whether the folder's trimmed path is in the
 * added-paths state and in the selection set. It keeps a click handler and a selection toggle in
 * the composer's remembered slots and passes all of it, with a fixed label, to a row composable
 * chosen by kind. Reading addedPaths during composition ties the row to that state, so a new set
 * value redraws it.
 */
package app.storage;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.library.LibraryViewModel;

import app.player.SettingsInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import media.scan.DirNode;

import java.util.Set;

/**
 * Row for the open folder. Kind 0 is created by FileListContent kind 1 and drawn with FolderRow. Any
 * other kind is created by FileListContent kind 0 and drawn with FolderRowWide.
 */
public final class CurrentFolderItem implements Function3 {
    /**
     * Fixed at construction, so an instance always takes the same branch of invoke, and its
     * remembered slots are read in the same order on every recomposition.
     */
    public final int kind;
    public final DirNode location;
    public final Set selectedPaths;
    public final LibraryViewModel viewModel;
    /**
     * Held as state and read through getValue during composition, unlike selectedPaths, which is a
     * plain set read as is.
     */
    public final MutableState addedPaths;

    public CurrentFolderItem(DirNode location, Set selectedPaths, LibraryViewModel viewModel, MutableState addedPaths, int kind) {
        this.kind = kind;
        this.location = location;
        this.selectedPaths = selectedPaths;
        this.viewModel = viewModel;
        this.addedPaths = addedPaths;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        // Sentinel the composer returns for a remembered slot that has never been written;
        // comparing against it is how each handler is created only once.
        Object emptyMarker = Composer.Companion.getEmpty();
        LibraryViewModel viewModel = this.viewModel;
        Set selectedPaths = this.selectedPaths;
        DirNode location = this.location;
        State addedPaths = this.addedPaths;
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changedFlags = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // When this test fails and getSkipping() is true, nothing is drawn and only
                // skipToGroupEnd() runs.
                if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
                    // Both sets are queried with the path after trimEnd with '/'. Entries must be
                    // stored in that same form, or both flags stay false.
                    boolean isAdded = ((Set) addedPaths.getValue()).contains(StringsKt.trimEnd(location.path, '/'));
                    boolean isSelected = selectedPaths.contains(StringsKt.trimEnd(location.path, '/'));
                    // Each replace group wraps one remembered value; the groups and the
                    // rememberedValue calls inside them must keep this order, or a slot written
                    // for one handler would be read back as the other.
                    composer.startReplaceGroup(980786112);
                    Object rememberedClick = composer.rememberedValue();
                    if (rememberedClick == emptyMarker) {
                        // Created only while the slot is empty and never rebuilt afterwards, since
                        // it depends on none of the fields.
                        rememberedClick = new SettingsInitializer(3);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 clickAction = (Function0) rememberedClick;
                    composer.endReplaceGroup();
                    // The two changed checks below are joined with a non-short-circuit |, so both
                    // always run and each consumes its slot even when the first already reports a
                    // change.
                    composer.startReplaceGroup(980787872);
                    // The toggle is rebuilt when changedInstance or changed report that viewModel or
                    // location changed.
                    // PathNavigationAction kind 2 toggles location.path in the selection.
                    boolean changed = composer.changedInstance(viewModel) | composer.changed(location);
                    Object rememberedToggle = composer.rememberedValue();
                    if (changed || rememberedToggle == emptyMarker) {
                        rememberedToggle = new PathNavigationAction(viewModel, location, 2);
                        composer.updateRememberedValue(rememberedToggle);
                    }
                    composer.endReplaceGroup();
                    // FolderRow receives the click handler before the toggle; FolderRowWide in the
                    // other branch gets them in the opposite order.
                    PickerPageKt.FolderRow(this.location, isAdded, isSelected, "\u5f53\u524d\u6587\u4ef6\u5939", clickAction, (Function0) rememberedToggle, composer, 27648);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            // Any kind other than 0; FileListContent creates this branch with kind 1.
            default:
                LazyItemScope itemScope2 = (LazyItemScope) scopeObject;
                Composer composer2 = (Composer) composerObject;
                int changedFlags2 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((changedFlags2 & 17) != 16 || !composer2.getSkipping()) {
                    boolean isAdded2 = ((Set) addedPaths.getValue()).contains(StringsKt.trimEnd(location.path, '/'));
                    boolean isSelected2 = selectedPaths.contains(StringsKt.trimEnd(location.path, '/'));
                    // Here the toggle group comes first and the click group second, the reverse of
                    // kind 0; each branch always keeps its own order.
                    composer2.startReplaceGroup(-758792593);
                    // Same rebuild rule as kind 0. Kind 3 of PathNavigationAction also toggles the
                    // path in the selection.
                    boolean changed2 = composer2.changedInstance(viewModel) | composer2.changed(location);
                    Object rememberedToggle2 = composer2.rememberedValue();
                    if (changed2 || rememberedToggle2 == emptyMarker) {
                        rememberedToggle2 = new PathNavigationAction(viewModel, location, 3);
                        composer2.updateRememberedValue(rememberedToggle2);
                    }
                    Function0 toggleAction = (Function0) rememberedToggle2;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-758790417);
                    Object rememberedClick2 = composer2.rememberedValue();
                    if (rememberedClick2 == emptyMarker) {
                        rememberedClick2 = new SettingsInitializer(3);
                        composer2.updateRememberedValue(rememberedClick2);
                    }
                    Function0 clickAction2 = (Function0) rememberedClick2;
                    composer2.endReplaceGroup();
                    // The trailing 0 is FolderRowWide's extra final int argument, which FolderRow
                    // does not take.
                    PickerPageKt.FolderRowWide(this.location, isAdded2, isSelected2, "\u5f53\u524d\u6587\u4ef6\u5939", toggleAction, clickAction2, composer2, 199680, 0);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
        }
    }
}
