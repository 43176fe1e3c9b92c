/*
 * Click handler that removes the selected paths through viewModel.onPathsRemoved and then resets
 * the selection UI. The selected set is copied into a list before the selection is emptied, so the
 * view model receives the paths that were chosen. With an empty selection, onPathsRemoved is still
 * called, with an empty list.
 */
package app.selection;

import androidx.compose.runtime.MutableState;
import app.audio.ui.AlbumDetailContent;
import app.library.LibraryViewModel;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

// 移除所选路径，退出选择模式并清空选择
public final class ClearSelectionAction implements Function0 {
    /**
     * 0 resets showDeleteDialog through AlbumDetailContent.updateFlag; every other value takes the
     * default branch.
     */
    public final int kind;
    public final LibraryViewModel viewModel;
    public final MutableState selected;
    public final MutableState selectionMode;
    public final MutableState showDeleteDialog;

    public ClearSelectionAction(LibraryViewModel viewModel, MutableState selected, MutableState selectionMode, MutableState showDeleteDialog, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.selected = selected;
        this.selectionMode = selectionMode;
        this.showDeleteDialog = showDeleteDialog;
    }

    @Override
    public final Object invoke() {
        // Both kinds remove the selected paths, leave selection mode and empty the selection. Kind
        // 0 resets showDeleteDialog through AlbumDetailContent.updateFlag; any other kind sets it
        // directly.
        switch (kind) {
            case 0:
                // toList builds a new list, so replacing selected with an empty set afterwards
                // does not empty what was passed to onPathsRemoved.
                List selectedPaths = CollectionsKt.toList((Set) selected.getValue());
                viewModel.onPathsRemoved(selectedPaths);
                // Leaving selection mode comes before the selection is emptied, so the set is
                // cleared only once the mode is already off.
                selectionMode.setValue(false);
                AlbumDetailContent.updateFlag(showDeleteDialog, false);
                selected.setValue(SetsKt.emptySet());
                return Unit.INSTANCE;
            default:
                // Same steps as kind 0, except that showDeleteDialog is written directly instead
                // of through updateFlag.
                List removedPaths = CollectionsKt.toList((Set) selected.getValue());
                viewModel.onPathsRemoved(removedPaths);
                selectionMode.setValue(false);
                showDeleteDialog.setValue(false);
                selected.setValue(SetsKt.emptySet());
                return Unit.INSTANCE;
        }
    }
}
