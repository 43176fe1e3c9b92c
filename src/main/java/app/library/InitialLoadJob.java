/*
 * A coroutine body that launches loadShelfCoroutine in the view model's own scope and completes at
 * once, without waiting for that load.
 */
package app.library;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class InitialLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryViewModel viewModel;

    public InitialLoadJob(LibraryViewModel libraryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = libraryViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Each invoke makes a fresh copy through create and runs it with Unit, so one instance can
        // be started more than once.
        return ((InitialLoadJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InitialLoadJob(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if this coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        LibraryViewModel libraryViewModel = this.viewModel;
        libraryViewModel.getClass();
        // Launching in viewModelScope, not the caller's scope, ties the load's cancellation to the
        // view model's lifetime.
        BuildersKt.launch(ViewModelKt.getViewModelScope(libraryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> LoadShelfCoroutineKt.loadShelfCoroutine(libraryViewModel, c));
        return Unit.INSTANCE;
    }
}
