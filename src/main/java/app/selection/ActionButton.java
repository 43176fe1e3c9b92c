/*
 * Renders a text button for confirming deletion of the current selection, as a Compose content
 * lambda called with a Composer and a changed-flags integer. kind chooses which label lambda the
 * button shows and which kind of ClearSelectionAction it runs. The three state holders are not
 * read here. They are handed to the remembered ClearSelectionAction, which writes them when the
 * button is clicked.
 */
package app.selection;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.library.LibraryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// 触发删除所选项的文本按钮
public final class ActionButton implements Function2 {
    /**
     * Checked only in invoke: 0 takes the first branch and every other value takes the default
     * branch.
     */
    public final int kind;
    public final LibraryViewModel viewModel;
    /**
     * selected, selectionMode and showDeleteDialog are passed through unchanged to
     * ClearSelectionAction.
     */
    public final MutableState selected;
    public final MutableState selectionMode;
    public final MutableState showDeleteDialog;

    public ActionButton(LibraryViewModel viewModel, MutableState selected, MutableState selectionMode, MutableState showDeleteDialog, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.selected = selected;
        this.selectionMode = selectionMode;
        this.showDeleteDialog = showDeleteDialog;
    }

    /**
     * Kind 0 shows DeleteLabelLambdas.deleteLabel with a kind-0 ClearSelectionAction. Any
     * other kind shows FolderListLambdas.deleteLabel with kind 1.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Drawing is skipped only when the low two bits of changed equal 2 and
                // composer.getSkipping() returns true. A changed value of 1 or 3 always draws.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Each branch uses its own replace-group key, so the remembered click action
                    // of one branch is kept apart from the other's.
                    composer.startReplaceGroup(238461105);
                    LibraryViewModel libraryViewModel = viewModel;
                    // True when viewModel is a different instance from the one recorded by the
                    // previous composition.
                    boolean changed = composer.changedInstance(libraryViewModel);
                    Object cached = composer.rememberedValue();
                    // The click action is rebuilt only when viewModel changes or nothing is cached
                    // yet. The selected, selectionMode and showDeleteDialog holders therefore stay the
                    // ones captured first.
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new ClearSelectionAction(libraryViewModel, selected, selectionMode, showDeleteDialog, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    // The group is closed before TextButton is emitted, so only the remembered
                    // action sits inside it.
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) DeleteLabelLambdas.deleteLabel, composer, 805306368, 510);
                } else {
                    // Keeps the output of the previous composition in place when drawing is
                    // skipped.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0, for example 1 or 5, lands here and builds a kind-1 action,
            // which clears showDeleteDialog by setting it directly.
            default:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-215207347);
                    LibraryViewModel libraryViewModel2 = viewModel;
                    boolean changed2 = composer2.changedInstance(libraryViewModel2);
                    Object cached2 = composer2.rememberedValue();
                    if (changed2 || cached2 == Composer.Companion.getEmpty()) {
                        cached2 = new ClearSelectionAction(libraryViewModel2, selected, selectionMode, showDeleteDialog, 1);
                        composer2.updateRememberedValue(cached2);
                    }
                    Function0 onClick2 = (Function0) cached2;
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton(onClick2, null, false, null, null, null, null, null, null, (Function3) FolderListLambdas.deleteLabel, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
