package app.ui;

import androidx.lifecycle.ViewModelKt;

import app.library.EmitSpeedCoroutineKt;
import app.library.LibraryViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each invoke() call launches a fresh emitSpeedCoroutine for the captured speed in the view
 * model's scope, so repeated clicks launch one each.
 */
public final class ScaleSelectAction implements Function0 {
    public final LibraryViewModel viewModel;
    public final float speed;

    public ScaleSelectAction(LibraryViewModel viewModel, float speed) {
        this.viewModel = viewModel;
        this.speed = speed;
    }

    @Override
    public final Object invoke() {
        LibraryViewModel viewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> EmitSpeedCoroutineKt.emitSpeedCoroutine(viewModel, speed, continuation));
        return Unit.INSTANCE;
    }
}
