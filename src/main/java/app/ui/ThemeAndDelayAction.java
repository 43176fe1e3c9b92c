package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.library.EmitIndexCoroutineKt;
import app.library.LibraryViewModel;
import app.library.SubmitIndexRunner;
import app.playback.PlaybackController;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 launches emitAccentCoroutine and kind 1 launches SubmitIndexRunner. Any other kind clears
 * the target flag and starts the sleep timer.
 */
public final class ThemeAndDelayAction implements Function0 {
    public final int value;
    public final Object target;
    public final int kind;

    public ThemeAndDelayAction(LibraryViewModel viewModel, int value, int kind) {
        this.kind = kind;
        this.target = viewModel;
        this.value = value;
    }

    /**
     * This constructor always sets kind 2, so invoke() takes the default branch and target must be
     * a MutableState.
     */
    public ThemeAndDelayAction(int value, MutableState target) {
        this.kind = 2;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0: {
                LibraryViewModel libraryViewModel = (LibraryViewModel) target;
                BuildersKt.launch(ViewModelKt.getViewModelScope(libraryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> EmitIndexCoroutineKt.emitAccentCoroutine(libraryViewModel, value, cont));
                return result;
            }
            case 1: {
                LibraryViewModel libraryViewModel = (LibraryViewModel) target;
                BuildersKt.launch(ViewModelKt.getViewModelScope(libraryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> new SubmitIndexRunner(libraryViewModel, value).invoke(cont));
                // This static field is written directly here, separately from the
                // SubmitIndexRunner passed to launch.
                PlaybackController.skipSeconds = value;
                return result;
            }
            default: {
                MutableState showState = (MutableState) target;
                // The flag is cleared before startSleepTimer receives value.
                showState.setValue(Boolean.FALSE);
                PlaybackController.startSleepTimer(value);
                return result;
            }
        }
    }
}
