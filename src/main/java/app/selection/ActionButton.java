package app.selection;

import J.A0_2;

import M.b0_2;

import app.library.LibraryViewModel;

// 触发删除所选项的文本按钮
public final class ActionButton implements u3.e_2 {
    public final int kind;
    public final LibraryViewModel viewModel;
    public final b0_2 selected;
    public final b0_2 selectionMode;
    public final b0_2 allSelected;

    public ActionButton(LibraryViewModel viewModel, b0_2 selected, b0_2 selectionMode, b0_2 allSelected, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.selected = selected;
        this.selectionMode = selectionMode;
        this.allSelected = allSelected;
    }

    /**
     * Kind 0 shows DeleteActionComposables.confirmLabel with a kind-0 ClearSelectionAction. Any
     * other kind shows FolderComposables.confirmLabel with kind 1.
     */
    @Override
    public final Object j(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                M.p_2 composer = (M.p_2) composerObj;
                // Drawing is skipped only when the low two bits of changed equal 2 and
                // composer.B() returns true. A changed value of 1 or 3 always draws.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.B()) {
                    composer.U(238461105);
                    LibraryViewModel libraryViewModel = viewModel;
                    boolean changed = composer.h(libraryViewModel);
                    Object cached = composer.K();
                    // The click action is rebuilt only when viewModel changes or nothing is cached
                    // yet. The selected, selectionMode and allSelected holders therefore stay the
                    // ones captured first.
                    if (changed || cached == M.l_2.a) {
                        cached = new ClearSelectionAction(libraryViewModel, selected, selectionMode, allSelected, 0);
                        composer.e0(cached);
                    }
                    u3.a_2 onClick = (u3.a_2) cached;
                    composer.p(false);
                    A0_2.c(onClick, null, false, null, null, null, null, null, null, DeleteActionComposables.confirmLabel, composer, 805306368, 510);
                } else {
                    composer.P();
                }
                return i3.n_2.a;
            default:
                M.p_2 composer2 = (M.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.B()) {
                    composer2.U(-215207347);
                    LibraryViewModel libraryViewModel2 = viewModel;
                    boolean changed2 = composer2.h(libraryViewModel2);
                    Object cached2 = composer2.K();
                    if (changed2 || cached2 == M.l_2.a) {
                        cached2 = new ClearSelectionAction(libraryViewModel2, selected, selectionMode, allSelected, 1);
                        composer2.e0(cached2);
                    }
                    u3.a_2 onClick2 = (u3.a_2) cached2;
                    composer2.p(false);
                    A0_2.c(onClick2, null, false, null, null, null, null, null, null, FolderComposables.confirmLabel, composer2, 805306368, 510);
                } else {
                    composer2.P();
                }
                return i3.n_2.a;
        }
    }
}
