/*
 * A Function0 whose mode picks one of several unrelated actions. Mode 0 calls
 * PlaybackController.seekBackward() and mode 1 calls seekForward(). Modes 2 and 3 do nothing. Any
 * other value builds and returns a light-palette AppColors. Modes 0–3 return Unit, so callers must
 * know which mode they created to interpret the result.
 */
package app.player;

import androidx.compose.ui.graphics.ColorKt;

import app.playback.PlaybackController;
import app.theme.AppColors;
import app.theme.AppPalette;
import app.theme.GradientPalette;
import app.ui.components.UiBridge;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SettingsInitializer implements Function0 {
    public final int mode;

    public SettingsInitializer(int mode) {
        this.mode = mode;
    }

    @Override // Function0
    public final Object invoke() {
        // result stays Unit.INSTANCE for every mode except the default branch, which replaces it.
        Object result = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                PlaybackController.seekBackward();
                return result;
            case 1:
                PlaybackController.seekForward();
                return result;
            case 2:
            case 3:
                // The break falls through to the final return, so modes 2 and 3 also yield Unit.
                break;
            default:
                // first color of each gradient pair
                Iterable startGradients = GradientPalette.lightGradients;
                // collectionSizeOrDefault presizes the list with the gradient collection's size,
                // or 10 if it is not a Collection.
                ArrayList coverBg = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(startGradients, 10));
                for (Pair gradient : (Iterable<Pair>) startGradients) {
                    // Each Pair element is unboxed to a packed colour long and boxed again before
                    // being added to the list.
                    long color = UiBridge.unboxColor(gradient.getFirst());
                    coverBg.add(UiBridge.boxColor(color));
                }
                // second color of each gradient pair
                Iterable endGradients = GradientPalette.lightGradients;
                // This walks the same lightGradients a second time, so coverFg[i] and coverBg[i]
                // always come from the same pair.
                ArrayList coverFg = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(endGradients, 10));
                for (Pair gradient : (Iterable<Pair>) endGradients) {
                    long color = UiBridge.unboxColor(gradient.getSecond());
                    coverFg.add(UiBridge.boxColor(color));
                }
                // All fixed colours come from AppPalette's light entries, followed by the two
                // derived lists and one literal colour.
                result = new AppColors(false, AppPalette.lightBackground, AppPalette.lightCard, AppPalette.lightText, AppPalette.lightSubtext,
                        AppPalette.lightLine, AppPalette.lightAccent, coverBg, coverFg, ColorKt.Color(0x241A1712));
                break;
            }
        return result;
    }
}
