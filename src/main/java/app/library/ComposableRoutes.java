package app.library;

import app.core.AppHelpers;
import app.ui.components.ComposeUtils;
import app.ui2.MusicLibraryComponents;
import base.Unit;
import checks.Intrinsics;
import navigation.NavBackStackEntry;
import navigation.NavController;
import runtime.Composer;
import runtime.Empty;
import runtime.EmptyValue;

/**
 * Builds the content of one nav-graph route, chosen by kind. Kind 0 is the main scaffold, 1 and 2
 * are screens with a back action, and any other kind is the settings screen. The four arguments
 * are the graph scope, the back stack entry, the composer and an int.
 */
public final class ComposableRoutes implements functions.Action4 {
    public final int kind;
    public final LibraryViewModel viewModel;
    public final NavController navController;

    public ComposableRoutes(LibraryViewModel libraryViewModel, NavController navController, int i) {
        this.kind = i;
        this.viewModel = libraryViewModel;
        this.navController = navController;
    }

    @Override // functions.Action4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        LibraryViewModel libraryViewModel = this.viewModel;
        NavController navController = this.navController;
        switch (i) {
            case 0:
                graph.NavGraphScope navGraphScope = (graph.NavGraphScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navGraphScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                // Each callback sits in its own replaceable group. Every start call needs exactly
                // one matching endGroup, and the sequence must be identical on every composition
                // so the slots line up.
                composer.startReplaceableGroup(-1431912350);
                boolean changed = composer.changed(navController);
                Object rememberedValue = composer.rememberedValue();
                EmptyValue companion = Empty.INSTANCE;
                // Empty.INSTANCE means this slot has never been filled, which is the first
                // composition. A new action is built at that point, or again whenever
                // navController changes.
                if (changed || rememberedValue == companion) {
                    rememberedValue = new NavigateAction(navController, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                functions.Action0 action0 = (functions.Action0) rememberedValue;
                composer.endGroup(false);
                composer.startReplaceableGroup(-1431910526);
                boolean changed2 = composer.changed(navController);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == companion) {
                    rememberedValue2 = new NavigateAction(navController, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                functions.Action0 action02 = (functions.Action0) rememberedValue2;
                composer.endGroup(false);
                composer.startReplaceableGroup(-1431908540);
                boolean changed3 = composer.changed(navController);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == companion) {
                    rememberedValue3 = new NavigateAction(navController, 2);
                    composer.updateRememberedValue(rememberedValue3);
                }
                functions.Action0 action03 = (functions.Action0) rememberedValue3;
                composer.endGroup(false);
                composer.startReplaceableGroup(-1431906127);
                // The non-short-circuit | makes both changed() calls run every time. The composer
                // then reads the same slots in the same order on each composition. With || the
                // second read would sometimes be skipped.
                boolean changed4 = composer.changed(libraryViewModel) | composer.changed(navController);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == companion) {
                    // This action captures both the view model and the controller, so a change in
                    // either one rebuilds it.
                    rememberedValue4 = new FolderSelectAction(libraryViewModel, 0, navController);
                    composer.updateRememberedValue(rememberedValue4);
                }
                composer.endGroup(false);
                // The trailing 0 is passed as the changed-flags argument.
                AppHelpers.BookshelfScaffold(libraryViewModel, action0, action02, action03, (functions.Action0) rememberedValue4, composer, 0);
                return Unit.INSTANCE;
            case 1:
                graph.NavGraphScope navGraphScope2 = (graph.NavGraphScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navGraphScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "it");
                composer2.startReplaceableGroup(-1431899335);
                boolean changed5 = composer2.changed(navController);
                Object rememberedValue5 = composer2.rememberedValue();
                if (changed5 || rememberedValue5 == Empty.INSTANCE) {
                    // Kind 3 goes up one level, so this screen's back action returns to the
                    // previous destination.
                    rememberedValue5 = new NavigateAction(navController, 3);
                    composer2.updateRememberedValue(rememberedValue5);
                }
                functions.Action0 action04 = (functions.Action0) rememberedValue5;
                composer2.endGroup(false);
                // The view model and the back action are passed through with flags 0.
                android.support.v4.media.session.b_2.l(libraryViewModel, action04, composer2, 0);
                return Unit.INSTANCE;
            case 2:
                graph.NavGraphScope navGraphScope3 = (graph.NavGraphScope) obj;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navGraphScope3, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry3, "it");
                composer3.startReplaceableGroup(-1431894663);
                boolean changed6 = composer3.changed(navController);
                Object rememberedValue6 = composer3.rememberedValue();
                if (changed6 || rememberedValue6 == Empty.INSTANCE) {
                    // Kind 4 also goes up one level. It has its own instance so each route
                    // remembers its own action.
                    rememberedValue6 = new NavigateAction(navController, 4);
                    composer3.updateRememberedValue(rememberedValue6);
                }
                functions.Action0 action05 = (functions.Action0) rememberedValue6;
                composer3.endGroup(false);
                MusicLibraryComponents.TopBarWithBack(libraryViewModel, action05, composer3, 0);
                return Unit.INSTANCE;
            default:
                graph.NavGraphScope navGraphScope4 = (graph.NavGraphScope) obj;
                NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navGraphScope4, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry4, "it");
                composer4.startReplaceableGroup(-1431890471);
                boolean changed7 = composer4.changed(navController);
                Object rememberedValue7 = composer4.rememberedValue();
                if (changed7 || rememberedValue7 == Empty.INSTANCE) {
                    // Any kind from 5 upward also goes up one level. That is the settings screen's
                    // back action.
                    rememberedValue7 = new NavigateAction(navController, 5);
                    composer4.updateRememberedValue(rememberedValue7);
                }
                functions.Action0 action06 = (functions.Action0) rememberedValue7;
                composer4.endGroup(false);
                ComposeUtils.SettingsScreen(libraryViewModel, action06, composer4, 0);
                return Unit.INSTANCE;
        }
    }
}
