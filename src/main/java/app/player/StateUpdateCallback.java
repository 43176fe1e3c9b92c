/*
 * One callback class serves several screens, and kind decides how the single argument is read.
 * Layout coordinates become window bounds, an integer starts the sleep timer, typed text is cut to
 * digits, or a folder item is selected. The argument is cast without a check, so each kind must
 * receive the matching type or a ClassCastException follows.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import app.audio.ui.AlbumDetailContent;
import media.model.FolderItem;
import app.playback.PlaybackController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * kind selects what is done with the argument. Cases 0 to 2 share one body, and 6 shares
 * the default with any unknown value.
 */
public final class StateUpdateCallback implements Function1 {
    public final int kind;
    public final MutableState $state;

    public StateUpdateCallback(int kind, MutableState state) {
        this.kind = kind;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.$state;
        switch (this.kind) {
            case 0:
            case 1:
            case 2: {
                LayoutCoordinates coordinates = (LayoutCoordinates) arg;
                // Stores bounds measured in window coordinates, not relative to the parent.
                state.setValue(LayoutCoordinatesKt.boundsInWindow(coordinates));
                return unit;
            }
            case 3: {
                // Unboxing the argument means a null argument throws before any state changes.
                int value = (Integer) arg;
                // The flag is cleared before the timer starts, and startSleepTimer receives the
                // value unchanged.
                state.setValue(false);
                PlaybackController.startSleepTimer(value);
                return unit;
            }
            case 4: {
                String s = (String) arg;
                // keep only the digits of the input
                StringBuilder builder = new StringBuilder();
                int length = s.length();
                for (int i = 0; i < length; i++) {
                    char charAt = s.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                // At most the first three digits are kept: "1a2b34" yields "123", and input with
                // no digits stores an empty string.
                state.setValue(StringsKt.take(builder.toString(), 3));
                return unit;
            }
            case 5: {
                FolderItem folder = (FolderItem) arg;
                // This case and the default do the same thing: they pass the state and the folder
                // path to selectFolder.
                AlbumDetailContent.selectFolder(state, folder.path);
                return unit;
            }
            case 6:
            default: {
                FolderItem folder = (FolderItem) arg;
                AlbumDetailContent.selectFolder(state, folder.path);
                return unit;
            }
        }
    }
}
