/*
 * Chooses between portrait and landscape bodies for two screens, and separately renders one
 * lazy-list chip item. Branches 1 and 3 measure their BoxWithConstraints scope. When the scope is
 * wider than tall they wrap a new instance of this same class, with branch 0 or 2, inside
 * ComposeUtils.LandscapeCanvas; otherwise they call the portrait screen directly with the same
 * view model and back action. Every branch first runs the usual change-flag skip test and then
 * returns Unit. The default branch reads a list state and passes its empty flag to a crumb chip
 * whose click callback is remembered per view-model instance.
 */
package app.player;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.audio.ui.AlbumDetailContent;
import app.folder.FolderScreenKt;
import app.library.LibraryViewModel;
import app.storage.PickerPageKt;
import app.ui.components.ComposeUtils;
import app.ui.components.UiBridge;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class covers five layouts, chosen by branch. Branches 0 and 2 are the landscape bodies that
 * branches 1 and 3 create for themselves, and the default branch renders a list item.
 * onBackOrList is cast per branch: it is the back action in branches 0–3 and a state holding a
 * List in the default branch.
 */
public final class LayoutBranchContent implements Function3 {
    /**
     * branch is fixed at construction and selects the arm of invoke on every call.
     */
    public final int branch;
    public final LibraryViewModel viewModel;
    public final Object onBackOrList;

    /**
     * The arguments arrive in the order (viewModel, onBackOrList, branch). Branches 1 and 3 use
     * this order when they build branches 0 and 2, forwarding their own view model and back action
     * unchanged.
     */
    public LayoutBranchContent(LibraryViewModel viewModel, Object onBackOrList, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.onBackOrList = onBackOrList;
    }

    @Override // Function3
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (this.branch) {
            case 0: {
                BoxScope canvasScope = (BoxScope) o;
                Composer composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(canvasScope, "$this$LandscapeCanvas");
                // 0x11 keeps bit 0 and the receiver's unchanged flag 16. The body is skipped only
                // when that flag is set and composer.getSkipping() returns true.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FolderScreenKt.AudioFolderScreen(this.viewModel, (Function0) this.onBackOrList, composer, 8);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) o;
                Composer composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
                // The receiver slot is computed inline: 4 when composer.changed reports a new
                // scope, 2 otherwise. The block is skipped only if that gives 18 under mask 0x13
                // and the composer is skipping.
                if ((((changed & 6) == 0 ? changed | (composer.changed(constraintsScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Float.compare returns a positive value only when max width exceeds max
                    // height. For example, 800 by 400 gives 1 and takes the landscape arm, while
                    // 400 by 400 gives 0 and takes the portrait arm.
                    int compare = Float.compare(UiBridge.maxWidthDp(constraintsScope), UiBridge.maxHeightDp(constraintsScope));
                    LibraryViewModel vm = this.viewModel;
                    Function0 onBack = (Function0) this.onBackOrList;
                    // wider than tall: landscape layout
                    if (compare > 0) {
                        // Each arm sits in its own replace group with a distinct key. When the
                        // orientation flips, the old arm's slots are dropped rather than reused by
                        // the other screen.
                        composer.startReplaceGroup(1684149304);
                        // The inner content is branch 0 of this class, and it renders
                        // AudioFolderScreen inside the canvas.
                        ComposeUtils.LandscapeCanvas((Function3) ComposableLambdaKt.rememberComposableLambda(-458706211, true, new LayoutBranchContent(vm, onBack, 0), composer, 54), composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1684300615);
                        AlbumDetailContent.AlbumDetailScreen(vm, onBack, composer, 8);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BoxScope canvasScope = (BoxScope) o;
                Composer composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(canvasScope, "$this$LandscapeCanvas");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PickerPageKt.PickerLandscape(this.viewModel, (Function0) this.onBackOrList, composer, 8);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) o;
                Composer composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
                // This is the same inline receiver-slot computation and skip test as branch 1.
                if ((((changed & 6) == 0 ? changed | (composer.changed(constraintsScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int compare = Float.compare(UiBridge.maxWidthDp(constraintsScope), UiBridge.maxHeightDp(constraintsScope));
                    LibraryViewModel vm = this.viewModel;
                    Function0 onBack = (Function0) this.onBackOrList;
                    // wider than tall: landscape layout
                    if (compare > 0) {
                        composer.startReplaceGroup(229598904);
                        // The inner content is branch 2 of this class, and it renders
                        // PickerLandscape inside the canvas.
                        ComposeUtils.LandscapeCanvas((Function3) ComposableLambdaKt.rememberComposableLambda(-84391299, true, new LayoutBranchContent(vm, onBack, 2), composer, 54), composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(229750215);
                        PickerPageKt.PickerPortrait(vm, onBack, composer, 8);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any branch value other than 0–3 lands here. It expects a LazyItemScope receiver
                // and needs onBackOrList to be a MutableState, or the cast below throws
                // ClassCastException.
                LazyItemScope itemScope = (LazyItemScope) o;
                Composer composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // onBackOrList holds a state of a List here. The empty flag is read on every run,
                    // so the item follows changes to the list.
                    boolean isEmpty = ((List) ((MutableState) this.onBackOrList).getValue()).isEmpty();
                    composer.startReplaceGroup(980709237);
                    LibraryViewModel vm = this.viewModel;
                    // changedInstance compares the view model by identity, so a different
                    // LibraryViewModel instance rebuilds the ClickAction. The same instance keeps
                    // the remembered one.
                    boolean vmChanged = composer.changedInstance(vm);
                    Object saved = composer.rememberedValue();
                    if (vmChanged || saved == Composer.Companion.getEmpty()) {
                        saved = new ClickAction(vm, 8);
                        composer.updateRememberedValue(saved);
                    }
                    Function0 action = (Function0) saved;
                    composer.endReplaceGroup();
                    // The chip receives a fixed label, the constant 0, the list's empty flag and
                    // the remembered action.
                    PickerPageKt.CrumbChip("\u5185\u90e8\u5b58\u50a8", 0, isEmpty, action, composer, 54);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
