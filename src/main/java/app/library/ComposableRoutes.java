/*
 * Supplies the screen content for four navigation destinations as one Function4 class, with the
 * kind passed at construction choosing which screen invoke renders. Each branch casts the untyped
 * arguments to the animated scope, back stack entry, composer and changed flags. It then remembers
 * its click handlers inside replaceable groups keyed on the shared navController and calls one
 * screen composable with the shared LibraryViewModel. Kind 0 builds the bookshelf with four
 * handlers: three open routes and one jumps to the playing track's folder. Kinds 1, 2 and any
 * other value build the book, picker and settings screens with one back handler each.
 */
package app.library;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.core.AppHelpers;
import app.player.BookPageKt;
import app.ui.components.ComposeUtils;
import app.ui2.MusicLibraryComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableRoutes implements Function4 {
    /**
     * Selects the destination: 0 is the bookshelf, 1 the book page, 2 the picker and any other
     * value settings. The field is final, so one instance always renders the same screen.
     */
    public final int kind;
    public final LibraryViewModel viewModel;
    public final NavController navController;

    /**
     * The view model comes first and kind last here, unlike the field order.
     */
    public ComposableRoutes(LibraryViewModel libraryViewModel, NavController navController, int kind) {
        this.kind = kind;
        this.viewModel = libraryViewModel;
        this.navController = navController;
    }

    /**
     * Returns Unit for every kind. The scope and back stack entry are only checked for null, and
     * each screen composable receives 0 as its last argument whatever flags were passed in.
     */
    @Override // Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        LibraryViewModel libraryViewModel = this.viewModel;
        NavController navController = this.navController;
        switch (this.kind) {
            case 0:
                AnimatedContentScope navGraphScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Throws when a null scope or back stack entry arrives, with the Kotlin parameter
                // name in the message.
                Intrinsics.checkNotNullParameter(navGraphScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                // Each callback sits in its own replaceable group. Every start call needs exactly
                // one matching endReplaceGroup, and the sequence must be identical on every composition
                // so the slots line up.
                composer.startReplaceGroup(-1431912350);
                // changedInstance compares by reference with the navController recorded in this
                // group last time, so a different controller instance, even an equal one, rebuilds
                // the handler.
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // Composer.Empty means this slot has never been filled, which is the first
                // composition. A new action is built at that point, or again whenever
                // navController changes.
                if (changed || rememberedValue == empty) {
                    // NavigateAction kind 0 navigates to the "folder" route.
                    rememberedValue = new NavigateAction(navController, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 openFolder = (Function0) rememberedValue;
                composer.endReplaceGroup();
                // Each group has its own constant key and the groups always run in this fixed
                // order, so each handler stays in the same slot across compositions.
                composer.startReplaceGroup(-1431910526);
                boolean changed2 = composer.changedInstance(navController);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    // Kind 1 navigates to "picker".
                    rememberedValue2 = new NavigateAction(navController, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 openPicker = (Function0) rememberedValue2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1431908540);
                boolean changed3 = composer.changedInstance(navController);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    // Kind 2 navigates to "settings".
                    rememberedValue3 = new NavigateAction(navController, 2);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 openSettings = (Function0) rememberedValue3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1431906127);
                // The non-short-circuit | makes both changedInstance() calls run every time. The composer
                // then reads the same slots in the same order on each composition. With || the
                // second read would sometimes be skipped.
                boolean changed4 = composer.changedInstance(libraryViewModel) | composer.changedInstance(navController);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == empty) {
                    // FolderSelectAction kind 0 uses both the view model and the controller, which
                    // is why this slot is rebuilt when either changes. Its constructor arguments
                    // run argument, kind, target.
                    rememberedValue4 = new FolderSelectAction(libraryViewModel, 0, navController);
                    composer.updateRememberedValue(rememberedValue4);
                }
                composer.endReplaceGroup();
                // Handler order is open folder, open picker, open settings, then jump to the
                // playing track's folder. Swapping two Function0 arguments would still compile, so
                // the order must match BookshelfScaffold's parameters.
                AppHelpers.BookshelfScaffold(libraryViewModel, openFolder, openPicker, openSettings, (Function0) rememberedValue4, composer, 0);
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope navGraphScope2 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) entryArg;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(navGraphScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "it");
                composer2.startReplaceGroup(-1431899335);
                boolean changed5 = composer2.changedInstance(navController);
                Object rememberedValue5 = composer2.rememberedValue();
                // The Empty sentinel is read inline here; it is the same Composer.Empty that kind
                // 0 caches in a local.
                if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    // NavigateAction kinds 3, 4 and 5 each call navigateUp, so all three back
                    // handlers behave alike.
                    rememberedValue5 = new NavigateAction(navController, 3);
                    composer2.updateRememberedValue(rememberedValue5);
                }
                Function0 bookBack = (Function0) rememberedValue5;
                composer2.endReplaceGroup();
                // BookPage gets only the view model and the back handler; the back stack entry's
                // arguments are not passed on.
                BookPageKt.BookPage(libraryViewModel, bookBack, composer2, 0);
                return Unit.INSTANCE;
            case 2:
                AnimatedContentScope navGraphScope3 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) entryArg;
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(navGraphScope3, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry3, "it");
                composer3.startReplaceGroup(-1431894663);
                boolean changed6 = composer3.changedInstance(navController);
                Object rememberedValue6 = composer3.rememberedValue();
                if (changed6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                    rememberedValue6 = new NavigateAction(navController, 4);
                    composer3.updateRememberedValue(rememberedValue6);
                }
                Function0 pickerBack = (Function0) rememberedValue6;
                composer3.endReplaceGroup();
                MusicLibraryComponents.PickerScreen(libraryViewModel, pickerBack, composer3, 0);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here and shows the settings screen.
            default:
                AnimatedContentScope navGraphScope4 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) entryArg;
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(navGraphScope4, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry4, "it");
                composer4.startReplaceGroup(-1431890471);
                boolean changed7 = composer4.changedInstance(navController);
                Object rememberedValue7 = composer4.rememberedValue();
                if (changed7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                    rememberedValue7 = new NavigateAction(navController, 5);
                    composer4.updateRememberedValue(rememberedValue7);
                }
                Function0 settingsBack = (Function0) rememberedValue7;
                composer4.endReplaceGroup();
                ComposeUtils.SettingsScreen(libraryViewModel, settingsBack, composer4, 0);
                return Unit.INSTANCE;
        }
    }
}
