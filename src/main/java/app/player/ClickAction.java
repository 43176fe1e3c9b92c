/*
 * Maps an integer action id, fixed at construction, to one call on a LibraryViewModel, so a single
 * class can serve as many different click handlers. invoke reads actionId, performs the matching
 * view-model call or coroutine launch, and returns Unit. The ids cover play/pause, resume, folder
 * browsing, clearing the selection, importing, theme and view-mode changes, and two flag setters
 * that run as coroutines.
 */
package app.player;

import androidx.lifecycle.ViewModelKt;
import app.library.EmitFlagCoroutineKt;
import app.library.LibraryViewModel;
import app.library.ToggleFlagRunner;
import app.theme.ThemeMode;
import app.theme.ViewMode;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClickAction implements Function0 {

    /**
     * This id is not validated. Any value outside 0 to 18 takes the default branch.
     */
    public final int actionId;
    public final LibraryViewModel viewModel;

    /**
     * The arguments come in the order view model, then id, which is the reverse of the field
     * order. Both are stored as given.
     */
    public ClickAction(LibraryViewModel vm, int actionId) {
        this.actionId = actionId;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke() {
        // Several ids share a behavior: 2, 3 and 8 browse with null, and 5 to 7 all call
        // importSelected.
        switch (this.actionId) {
            case 0: {
                viewModel.togglePlayPause();
                return Unit.INSTANCE;
            }
            case 1: {
                viewModel.resumePlayback();
                return Unit.INSTANCE;
            }
            case 2: {
                viewModel.browseFolder(null);
                return Unit.INSTANCE;
            }
            case 3: {
                viewModel.browseFolder(null);
                return Unit.INSTANCE;
            }
            case 4: {
                // Clearing runs in order: the selection becomes the empty set first, then the count
                // becomes 0.
                MutableStateFlow flow = viewModel.selectedPathsFlow;
                // getClass() throws NullPointerException when the field is null. In that case
                // nothing is written and the count is left unchanged.
                flow.getClass();
                flow.setValue(SetsKt.emptySet());
                MutableStateFlow countState = viewModel.selectedCount;
                countState.getClass();
                countState.setValue(0);
                return Unit.INSTANCE;
            }
            case 5: {
                LibraryViewModel.importSelected(viewModel);
                return Unit.INSTANCE;
            }
            case 6: {
                LibraryViewModel.importSelected(viewModel);
                return Unit.INSTANCE;
            }
            case 7: {
                LibraryViewModel.importSelected(viewModel);
                return Unit.INSTANCE;
            }
            case 8: {
                viewModel.browseFolder(null);
                return Unit.INSTANCE;
            }
            case 9: {
                viewModel.setThemeMode(ThemeMode.LIGHT);
                return Unit.INSTANCE;
            }
            case 10: {
                viewModel.setThemeMode(ThemeMode.DARK);
                return Unit.INSTANCE;
            }
            case 11: {
                viewModel.setThemeMode(ThemeMode.SYSTEM);
                return Unit.INSTANCE;
            }
            case 12: {
                viewModel.setViewMode(ViewMode.GRID);
                return Unit.INSTANCE;
            }
            case 13: {
                viewModel.setViewMode(ViewMode.LIST);
                return Unit.INSTANCE;
            }
            case 14: {
                // The view model is copied into a local for the lambda to capture. A new
                // ToggleFlagRunner is built inside the coroutine on each click.
                LibraryViewModel vm = this.viewModel;
                // Ids 14 to 17 launch on viewModelScope, so the work is tied to this ViewModel's
                // lifetime.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ToggleFlagRunner(vm, true).invoke(cont));
                // launch returns before the coroutine finishes. Its Job is not kept, so invoke
                // cannot wait for the work or cancel it.
                return Unit.INSTANCE;
            }
            case 15: {
                LibraryViewModel vm = this.viewModel;
                // Ids 14 and 15 pass true and false to ToggleFlagRunner; ids 16 and 17 do the same
                // for emitAutoNextCoroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ToggleFlagRunner(vm, false).invoke(cont));
                return Unit.INSTANCE;
            }
            case 16: {
                LibraryViewModel vm = this.viewModel;
                // emitAutoNextCoroutine receives the launched coroutine's continuation, so it runs
                // as that coroutine's body.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> EmitFlagCoroutineKt.emitAutoNextCoroutine(vm, true, cont));
                return Unit.INSTANCE;
            }
            case 17: {
                LibraryViewModel vm = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> EmitFlagCoroutineKt.emitAutoNextCoroutine(vm, false, cont));
                return Unit.INSTANCE;
            }
            // Id 18 and the default branch both toggle play/pause, the same as id 0.
            case 18: {
                viewModel.togglePlayPause();
                return Unit.INSTANCE;
            }
            default: {
                viewModel.togglePlayPause();
                return Unit.INSTANCE;
            }
        }
    }
}
