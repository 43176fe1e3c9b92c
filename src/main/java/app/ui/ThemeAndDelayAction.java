package app.ui;

import A2.B_2;

import F3.A_2;

import M.b0_2;

import app.library.EmitIndexCoroutine;
import app.library.LibraryViewModel;
import app.library.SubmitIndexRunner;
import app.player.TimerScreenKt;
import app.playback.PlaybackController;

import i3.n_2;

import java.util.List;

/**
 * Kind 0 launches EmitIndexCoroutine and kind 1 launches SubmitIndexRunner. Any other kind clears
 * the target flag and starts the sleep timer.
 */
public final class ThemeAndDelayAction implements u3.a_2 {
    public final int value;
    public final Object target;
    public final int kind;

    public ThemeAndDelayAction(LibraryViewModel navigation, int value, int kind) {
        this.kind = kind;
        this.target = navigation;
        this.value = value;
    }

    /**
     * This constructor always sets kind 2, so b() takes the default branch and target must be a
     * b0_2.
     */
    public ThemeAndDelayAction(int value, b0_2 target) {
        this.kind = 2;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object b() {
        n_2 result = n_2.a;
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0: {
                LibraryViewModel libraryViewModel = (LibraryViewModel) target;
                A_2.q(androidx.lifecycle.H.i(libraryViewModel), null, null,
                        new EmitIndexCoroutine(libraryViewModel, value, null), 3);
                return result;
            }
            case 1: {
                LibraryViewModel libraryViewModel = (LibraryViewModel) target;
                A_2.q(androidx.lifecycle.H.i(libraryViewModel), null, null,
                        new SubmitIndexRunner(libraryViewModel, value, null), 3);
                // This static field is written directly here, separately from the
                // SubmitIndexRunner passed to A_2.q.
                PlaybackController.skipSeconds = value;
                return result;
            }
            default: {
                b0_2 showState = (b0_2) target;
                List list = TimerScreenKt.minuteOptions;
                // The flag is cleared before startSleepTimer receives value.
                showState.setValue(Boolean.FALSE);
                B_2 mediaController = PlaybackController.mediaController;
                PlaybackController.startSleepTimer(value);
                return result;
            }
        }
    }
}
