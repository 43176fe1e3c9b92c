package app.player;

import app.playback.PlaybackController;
import app.theme.AppColors;
import app.theme.AppPalette;
import app.theme.GradientPalette;

import java.util.ArrayList;

public final class SettingsInitializer implements u3.a_2 {
    public final int mode;

    public SettingsInitializer(int mode) {
        this.mode = mode;
    }

    /**
     * Modes 0 and 1 seek playback and return the shared unit value. Modes 2 and 3 return it
     * without doing anything. Any other mode returns a new light-palette AppColors instead.
     */
    @Override // u3.a_2
    public final Object b() {
        Object result = i3.n_2.a;
        switch (this.mode) {
            case 0:
                PlaybackController.seekBackward();
                return result;
            case 1:
                PlaybackController.seekForward();
                return result;
            case 2:
            case 3:
                break;
            default:
                long background = AppPalette.lightBackground;
                long card = AppPalette.lightCard;
                long text = AppPalette.lightText;
                long subtext = AppPalette.lightSubtext;
                long line = AppPalette.lightLine;
                long accent = AppPalette.accentSeed;
                // first color of each gradient pair
                Iterable startGradients = GradientPalette.gradients;
                // Both lists walk the same gradients in the same order, so coverBg and coverFg at
                // index i always come from one pair.
                ArrayList coverBg = new ArrayList<>(j3.o_2.V(startGradients, 10));
                for (i3.g_2 gradient : (Iterable<i3.g_2>) startGradients) {
                    long color = ((f0.t_2) gradient.k).a;
                    coverBg.add(new f0.t_2(color));
                }
                // second color of each gradient pair
                Iterable endGradients = GradientPalette.gradients;
                ArrayList coverFg = new ArrayList<>(j3.o_2.V(endGradients, 10));
                for (i3.g_2 gradient : (Iterable<i3.g_2>) endGradients) {
                    long color = ((f0.t_2) gradient.l).a;
                    coverFg.add(new f0.t_2(color));
                }
                long pattern = f0.L_2.c(0x241A1712);
                result = new AppColors(false, background, card, text, subtext, line, accent, coverBg, coverFg, pattern);
                break;
            }
        return result;
    }
}
