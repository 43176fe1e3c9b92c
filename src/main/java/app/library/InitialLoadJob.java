package app.library;

import androidx.lifecycle.ViewModelKt;
import base.Unit;
import coroutines.Builders;
import results.ResultKt;

/**
 * A coroutine that starts the shelf load in viewModelScope and then returns immediately. The load
 * runs as a separate job, so it outlives this coroutine and is cancelled when the view model is
 * cleared.
 */
public final class InitialLoadJob extends suspending.SuspendLambda implements functions.Action2 {
    public final LibraryViewModel viewModel;

    public InitialLoadJob(LibraryViewModel libraryViewModel, continuations.Continuation continuation) {
        super(2, continuation);
        this.viewModel = libraryViewModel;
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        return ((InitialLoadJob) create((coroutines.CoroutineScope) obj, (continuations.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        return new InitialLoadJob(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure result, this throws before any work starts.
        ResultKt.throwOnFailure(obj);
        LibraryViewModel libraryViewModel = this.viewModel;
        // Throws NullPointerException when viewModel is null.
        libraryViewModel.getClass();
        Builders.launch(ViewModelKt.getViewModelScope(libraryViewModel), null, null, new LoadShelfCoroutine(libraryViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
