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
 * Each invoke() call launches a fresh emitSpeedCoroutine for the captured scale in the view
 * model's scope, so repeated clicks launch one each.
 */
public final class ScaleSelectAction implements Function0 {
    public final LibraryViewModel viewModel;
    public final float scale;

    public ScaleSelectAction(LibraryViewModel viewModel, float scale) {
        this.viewModel = viewModel;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        LibraryViewModel viewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> EmitSpeedCoroutineKt.emitSpeedCoroutine(viewModel, scale, continuation));
        return Unit.INSTANCE;
    }
}
