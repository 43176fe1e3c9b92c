package app.selection;

import M.b0_2;

import app.audio.ui.AlbumDetailContent;
import app.library.LibraryViewModel;

import java.util.List;
import java.util.Set;

// 移除所选路径，退出选择模式并清空选择
public final class ClearSelectionAction implements u3.a_2 {
    public final int kind;
    public final LibraryViewModel viewModel;
    public final b0_2 selected;
    public final b0_2 selectionMode;
    public final b0_2 allSelected;

    public ClearSelectionAction(LibraryViewModel viewModel, b0_2 selected, b0_2 selectionMode, b0_2 allSelected, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.selected = selected;
        this.selectionMode = selectionMode;
        this.allSelected = allSelected;
    }

    @Override
    public final Object b() {
        // Both kinds remove the selected paths, leave selection mode and empty the selection. Kind
        // 0 resets allSelected through AlbumDetailContent.updateFlag; any other kind sets it
        // directly.
        switch (kind) {
            case 0:
                // The path list is taken before selected is emptied below, so the removal sees the
                // selection as it was.
                List selectedPaths = j3.m_2.r0((Iterable) (Set) selected.getValue());
                viewModel.onPathsRemoved(selectedPaths);
                selectionMode.setValue(false);
                AlbumDetailContent.updateFlag(allSelected, false);
                selected.setValue(j3.w_2.k);
                return i3.n_2.a;
            default:
                List removedPaths = j3.m_2.r0((Iterable) (Set) selected.getValue());
                viewModel.onPathsRemoved(removedPaths);
                selectionMode.setValue(false);
                allSelected.setValue(false);
                selected.setValue(j3.w_2.k);
                return i3.n_2.a;
        }
    }
}
