/*
 * A no-argument handler that drives the stored NavController. Kinds 0, 1 and 2 navigate to the
 * "folder", "picker" and "settings" routes, while kinds 3, 4 and any other value pop one
 * destination with navigateUp. ComposableRoutes remembers one instance per handler.
 */
package app.library;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final NavController navController;
    public final int kind;

    public NavigateAction(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override // Function0
    public final Object invoke() {
        NavController navController = this.navController;
        switch (this.kind) {
            case 0:
                navController.navigate("folder");
                return Unit.INSTANCE;
            case 1:
                navController.navigate("picker");
                return Unit.INSTANCE;
            case 2:
                navController.navigate("settings");
                return Unit.INSTANCE;
            case 3:
                // navigateUp's boolean result is dropped; Unit is returned either way.
                navController.navigateUp();
                return Unit.INSTANCE;
            case 4:
                navController.navigateUp();
                return Unit.INSTANCE;
            default:
                navController.navigateUp();
                return Unit.INSTANCE;
        }
    }
}
