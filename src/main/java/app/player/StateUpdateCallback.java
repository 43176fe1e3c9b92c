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
 * $r8$classId selects what is done with the argument. Cases 0 to 2 share one body, and 6 shares
 * the default with any unknown value.
 */
public final class StateUpdateCallback implements Function1 {
    public final int $r8$classId;
    public final MutableState $playingFromUi$delegate;

    public StateUpdateCallback(int i, MutableState mutableState) {
        this.$r8$classId = i;
        this.$playingFromUi$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object binding) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.$playingFromUi$delegate;
        switch (this.$r8$classId) {
            case 0:
            case 1:
            case 2: {
                LayoutCoordinates coordinates = (LayoutCoordinates) binding;
                state.setValue(LayoutCoordinatesKt.boundsInWindow(coordinates));
                return unit;
            }
            case 3: {
                // A null Integer throws on unboxing. The flag is cleared before the timer starts.
                int value = (Integer) binding;
                state.setValue(false);
                PlaybackController.startSleepTimer(value);
                return unit;
            }
            case 4: {
                String s = (String) binding;
                // keep only the digits of the input
                StringBuilder builder = new StringBuilder();
                int length = s.length();
                for (int i = 0; i < length; i++) {
                    char charAt = s.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                String digits = builder.toString();
                String result = StringsKt.take(digits, 3);
                state.setValue(result);
                return unit;
            }
            case 5: {
                FolderItem folder = (FolderItem) binding;
                AlbumDetailContent.selectFolder(state, folder.path);
                return unit;
            }
            case 6:
            default: {
                FolderItem folder = (FolderItem) binding;
                AlbumDetailContent.selectFolder(state, folder.path);
                return unit;
            }
        }
    }
}
