package app.theme;

import D1.F_2;

import J.C_2;
import J.E_2;

import M.V0_2;
import M.l_2;
import M.p_2;
import M.r0_2;

import app.core.AppHelpers;
import app.main.ComposableSingletons;
import app.player.SettingsInitializer;
import app.player.StatusBarEffect;
import app.ui.MaterialContent;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import f0.L_2;
import f0.t_2;

import j3.n_2;
import j3.o_2;

import java.util.ArrayList;

public abstract class AppTheme {
    public static final V0_2 LocalAppColors;

    static {
        LocalAppColors = new V0_2(new SettingsInitializer(4));
    }

    public static final V0_2 getLocalAppColors() {
        return LocalAppColors;
    }

    public static final void AppTheme(ThemeMode theme, final int pairIndex, p_2 composer, final int changed) {
        U.a_2 content = ComposableSingletons.content;
        composer.W(-1054965816);
        int dirty = changed;
        // Each argument takes two bits of dirty. The bits are only computed when the caller left
        // them at zero: theme gets 4 or 2, pairIndex 32 or 16, content 256 or 128.
        if ((changed & 6) == 0) {
            dirty |= composer.f(theme) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(pairIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // 147 masks the three lower values plus bit 1. A result of 146 (2+16+128) together with
        // composer.B() skips the whole body.
        if ((dirty & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            boolean isDark;
            // Every composer.U in this method is matched by a later composer.p(false). Keep them
            // paired when moving or removing branches.
            composer.U(-1520512519);
            if (theme == ThemeMode.SYSTEM) {
                // UI_MODE_NIGHT_MASK is 48 and UI_MODE_NIGHT_YES is 32, so this follows the
                // system's night setting.
                isDark = (((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32;
            } else {
                if (theme == ThemeMode.LIGHT) {
                    isDark = false;
                } else if (theme == ThemeMode.DARK) {
                    isDark = true;
                } else {
                    // A null theme fails all three comparisons and reaches this throw.
                    throw new F_2(0);
                }
            }
            composer.p(false);
            // pairIndex goes through AppHelpers.coerceInInt with a lower bound of 0 before
            // indexing. This keeps a stored index from being used on the six-entry list unchecked.
            AccentPair accentPair = (AccentPair) AppPalette.accentPairs.get(AppHelpers.coerceInInt(pairIndex, 0, n_2.R(AppPalette.accentPairs)));
            long accent = isDark ? accentPair.dark : accentPair.light;
            AppColors appColors;
            if (isDark) {
                Iterable darkPairs = GradientPalette.darkGradients;
                // Backgrounds come from each pair's k and foregrounds from its l. Both loops walk
                // the same list, so index i refers to the same cover in both.
                ArrayList coverBg = new ArrayList<>(o_2.V(darkPairs, 10));
                for (i3.g_2 coverPair : (Iterable<i3.g_2>) darkPairs) {
                    coverBg.add(new t_2(((t_2) coverPair.k).a));
                }
                ArrayList coverFg = new ArrayList<>(o_2.V(darkPairs, 10));
                for (i3.g_2 coverPair : (Iterable<i3.g_2>) darkPairs) {
                    coverFg.add(new t_2(((t_2) coverPair.l).a));
                }
                AppColors darkColors = new AppColors(true, AppPalette.darkBackground, AppPalette.darkCard, AppPalette.darkText,
                        AppPalette.darkSubtext, AppPalette.darkLine, accent,
                        coverBg,
                        coverFg,
                        L_2.c(1307097450));
                appColors = darkColors;
            } else {
                Iterable lightPairs = GradientPalette.lightGradients;
                ArrayList coverBg = new ArrayList<>(o_2.V(lightPairs, 10));
                for (i3.g_2 coverPair : (Iterable<i3.g_2>) lightPairs) {
                    coverBg.add(new t_2(((t_2) coverPair.k).a));
                }
                ArrayList coverFg = new ArrayList<>(o_2.V(lightPairs, 10));
                for (i3.g_2 coverPair : (Iterable<i3.g_2>) lightPairs) {
                    coverFg.add(new t_2(((t_2) coverPair.l).a));
                }
                AppColors lightColors = new AppColors(false, AppPalette.lightBackground, AppPalette.lightCard, AppPalette.lightText,
                        AppPalette.lightSubtext, AppPalette.lightLine, accent,
                        coverBg,
                        coverFg,
                        L_2.c(605689618));
                appColors = lightColors;
            }
            C_2 colorScheme;
            if (isDark) {
                long darkBg = AppPalette.darkBackground;
                long darkCard = AppPalette.darkCard;
                long darkText = AppPalette.darkText;
                V0_2 schemeLocal = E_2.a;
                // The dark scheme is built in full: accent fills two slots, and the background,
                // card and text slots take the dark palette values.
                colorScheme = new C_2(accent, L.b_2.h, L.b_2.q, L.b_2.i, L.b_2.d, L.b_2.s, L.b_2.j, L.b_2.t,
                        L.b_2.k, L.b_2.C, L.b_2.m, L.b_2.D, L.b_2.n, darkBg, darkText, darkCard, darkText,
                        L.b_2.B, L.b_2.l, accent, L.b_2.e, L.b_2.c, L.b_2.a, L.b_2.f, L.b_2.b, L.b_2.g,
                        L.b_2.o, L.b_2.p, L.b_2.r, L.b_2.u, L.b_2.A, L.b_2.v, L.b_2.w, L.b_2.x, L.b_2.y, L.b_2.z);
            } else {
                long lightBg = AppPalette.lightBackground;
                long lightCard = AppPalette.lightCard;
                long lightText = AppPalette.lightText;
                colorScheme = E_2.d(accent, lightBg, lightText, lightCard, lightText, -122882);
            }
            View activityView = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            composer.U(-1520468024);
            // isInEditMode is true in layout tool previews, and the status bar effect is not set
            // up there.
            if (!activityView.isInEditMode()) {
                composer.U(-1520466635);
                boolean effectKey = composer.h(activityView) | composer.g(isDark);
                Object effectInstance = composer.K();
                // A new StatusBarEffect is stored only when the view or isDark changed, or when
                // the slot still holds l_2.a. Otherwise the stored one is reused.
                if (effectKey || effectInstance == l_2.a) {
                    effectInstance = new StatusBarEffect(activityView, isDark);
                    composer.e0(effectInstance);
                }
                u3.a_2 effect = (u3.a_2) effectInstance;
                composer.p(false);
                M.d_2.g(effect, composer);
            }
            composer.p(false);
            // appColors is exposed through LocalAppColors to everything drawn inside
            // MaterialContent with this color scheme.
            M.d_2.a(LocalAppColors.a(appColors), U.f_2.b(173077640, new MaterialContent(colorScheme), composer), composer, 56);
        }
        r0_2 scopeUpdateScope = composer.t();
        if (scopeUpdateScope != null) {
            // The original changed value is saved, not dirty, so a rerun recomputes the argument
            // bits.
            scopeUpdateScope.d = new ThemeContent(theme, pairIndex, changed);
        }
    }
}
