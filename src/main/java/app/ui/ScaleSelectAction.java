package app.ui;

import F3.A_2;

import app.library.EmitSpeedCoroutine;
import app.library.LibraryViewModel;

import i3.n_2;

/**
 * Each b() call creates a fresh EmitSpeedCoroutine for the captured scale and hands it to A_2.q,
 * so repeated clicks create one each.
 */
public final class ScaleSelectAction implements u3.a_2 {
    public final LibraryViewModel navigation;
    public final float scale;

    public ScaleSelectAction(LibraryViewModel navigationState, float value) {
        this.navigation = navigationState;
        this.scale = value;
    }

    @Override
    public final Object b() {
        LibraryViewModel navigationModel = this.navigation;
        A_2.q(androidx.lifecycle.H.i(navigationModel), null, null,
                new EmitSpeedCoroutine(navigationModel, scale, null), 3);
        return n_2.a;
    }
}
