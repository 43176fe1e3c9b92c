/*
 * Turns a theme choice and an accent index into an AppColors palette and a Material ColorScheme,
 * then runs the fixed content from ComposableSingletons beneath them. Control goes from the
 * restart-group skip check, through dark-mode detection, accent clamping and palette building, to
 * a status bar side effect and finally CompositionLocalProvider. When the composer returns a
 * recompose scope, a ThemeContent holding the same arguments is registered so the runtime can call
 * AppTheme again. LocalAppColors is the shared state that carries the palette to descendants.
 */
package app.theme;

import androidx.compose.material3.ColorScheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.main.ComposableSingletons;
import app.player.SettingsInitializer;
import app.player.StatusBarEffect;
import app.ui.MaterialContent;
import app.ui.components.UiBridge;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;

public abstract class AppTheme {
    /**
     * Because this is created with staticCompositionLocalOf, providing a different AppColors
     * invalidates the whole provided subtree instead of only the reads. The SettingsInitializer
     * instance supplies the value used where no provider is present.
     */
    public static final ProvidableCompositionLocal LocalAppColors;

    static {
        LocalAppColors = CompositionLocalKt.staticCompositionLocalOf(new SettingsInitializer(4));
    }

    public static final ProvidableCompositionLocal getLocalAppColors() {
        return LocalAppColors;
    }

    public static final void AppTheme(ThemeMode theme, final int pairIndex, Composer composer, final int changed) {
        Function2 content = ComposableSingletons.content;
        composer = composer.startRestartGroup(-1054965816);
        // If the low bit of dirty is set, as it is when ThemeContent passes flags | 1, the masked
        // value cannot equal 146 and the body runs.
        int dirty = changed;
        // Each parameter fills a two-bit slot, set to 4, 32 or 256 when the composer saw a new
        // value and to 2, 16 or 128 when the value was the same. A slot that is already nonzero in
        // changed is taken from the caller without being checked.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(theme) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(pairIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 147 masks the three lower values plus bit 1. A result of 146 (2+16+128) together with
        // composer.getSkipping() skips the whole body.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isDark;
            // Every composer.startReplaceGroup in this method is matched by a later
            // composer.endReplaceGroup(). Keep them paired when moving or removing branches.
            composer.startReplaceGroup(-1520512519);
            if (theme == ThemeMode.SYSTEM) {
                // This follows the system's night setting.
                isDark = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            } else {
                if (theme == ThemeMode.LIGHT) {
                    isDark = false;
                } else if (theme == ThemeMode.DARK) {
                    isDark = true;
                } else {
                    // This is reached only when theme is null, since the comparisons above cover
                    // every ThemeMode value.
                    throw new NoWhenBranchMatchedException();
                }
            }
            composer.endReplaceGroup();
            // pairIndex goes through coerceIn with a lower bound of 0 before
            // indexing. This keeps a stored index from being used on the six-entry list unchecked.
            AccentPair accentPair = (AccentPair) AppPalette.accentPairs.get(RangesKt.coerceIn(pairIndex, 0, CollectionsKt.getLastIndex(AppPalette.accentPairs)));
            // With pairIndex 9 the clamp gives 5, and with -2 it gives 0; isDark then chooses
            // which half of that pair becomes the accent.
            long accent = isDark ? accentPair.dark : accentPair.light;
            AppColors appColors;
            if (isDark) {
                Iterable darkPairs = GradientPalette.darkGradients;
                // Backgrounds come from each pair's first and foregrounds from its second. Both loops walk
                // the same list, so index i refers to the same cover in both.
                ArrayList coverBg = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(darkPairs, 10));
                for (Pair coverPair : (Iterable<Pair>) darkPairs) {
                    // Each color is unboxed and boxed again into a new list, and these lists are
                    // rebuilt on every run of this body rather than remembered.
                    coverBg.add(UiBridge.boxColor(UiBridge.unboxColor(coverPair.getFirst())));
                }
                ArrayList coverFg = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(darkPairs, 10));
                for (Pair coverPair : (Iterable<Pair>) darkPairs) {
                    coverFg.add(UiBridge.boxColor(UiBridge.unboxColor(coverPair.getSecond())));
                }
                // The pattern color is a literal here rather than an AppPalette constant, and it
                // differs between the two branches.
                appColors = new AppColors(true, AppPalette.darkBackground, AppPalette.darkCard, AppPalette.darkText,
                        AppPalette.darkSubtext, AppPalette.darkLine, accent,
                        coverBg,
                        coverFg,
                        ColorKt.Color(1307097450));
            } else {
                Iterable lightPairs = GradientPalette.lightGradients;
                ArrayList coverBg = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lightPairs, 10));
                for (Pair coverPair : (Iterable<Pair>) lightPairs) {
                    coverBg.add(UiBridge.boxColor(UiBridge.unboxColor(coverPair.getFirst())));
                }
                ArrayList coverFg = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lightPairs, 10));
                for (Pair coverPair : (Iterable<Pair>) lightPairs) {
                    coverFg.add(UiBridge.boxColor(UiBridge.unboxColor(coverPair.getSecond())));
                }
                appColors = new AppColors(false, AppPalette.lightBackground, AppPalette.lightCard, AppPalette.lightText,
                        AppPalette.lightSubtext, AppPalette.lightLine, accent,
                        coverBg,
                        coverFg,
                        ColorKt.Color(605689618));
            }
            ColorScheme colorScheme;
            if (isDark) {
                long darkBg = AppPalette.darkBackground;
                long darkCard = AppPalette.darkCard;
                long darkText = AppPalette.darkText;
                colorScheme = UiBridge.darkScheme(accent, darkBg, darkText, darkCard, darkText);
            } else {
                long lightBg = AppPalette.lightBackground;
                long lightCard = AppPalette.lightCard;
                long lightText = AppPalette.lightText;
                colorScheme = UiBridge.lightScheme(accent, lightBg, lightText, lightCard, lightText);
            }
            View activityView = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            composer.startReplaceGroup(-1520468024);
            // isInEditMode is true inside design-tool previews, where the status bar effect is
            // skipped but the outer replace group still closes.
            if (!activityView.isInEditMode()) {
                composer.startReplaceGroup(-1520466635);
                // The non-short-circuit | makes both changed calls run, since each one advances
                // the composer's comparison slots and skipping one would misalign later reads.
                boolean effectKey = composer.changedInstance(activityView) | composer.changed(isDark);
                Object effectInstance = composer.rememberedValue();
                // A new StatusBarEffect is stored only when the view or isDark changed, or when
                // the slot still holds Composer.Empty. Otherwise the stored one is reused.
                if (effectKey || effectInstance == Composer.Companion.getEmpty()) {
                    effectInstance = new StatusBarEffect(activityView, isDark);
                    composer.updateRememberedValue(effectInstance);
                }
                Function0 effect = (Function0) effectInstance;
                composer.endReplaceGroup();
                // SideEffect runs the stored effect after every successful composition of this
                // group, not only when the effect was recreated.
                EffectsKt.SideEffect(effect, composer, 0);
            }
            composer.endReplaceGroup();
            // The palette is provided around the MaterialContent lambda, so anything composed
            // inside it can read LocalAppColors. rememberComposableLambda keeps that lambda
            // instance across recompositions under key 173077640.
            CompositionLocalKt.CompositionLocalProvider(LocalAppColors.provides(appColors), (Function2) ComposableLambdaKt.rememberComposableLambda(173077640, true, new MaterialContent(colorScheme), composer, 54), composer, 56);
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // ThemeContent keeps the original changed value rather than dirty, and re-enters this
            // method with it when the scope is invalidated.
            scopeUpdateScope.updateScope(new ThemeContent(theme, pairIndex, changed));
        }
    }
}
