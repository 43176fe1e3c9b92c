package app.library;

import base.Unit;
import navigation.NavController;

/**
 * Zero-argument navigation callback. Kind 0 opens "folder", 1 opens "picker" and 2 opens
 * "settings". Any other kind goes up one level. Every branch returns Unit.
 */
public final class NavigateAction implements functions.Action0 {
    public final NavController navController;
    public final int kind;

    public NavigateAction(NavController navController, int i) {
        this.kind = i;
        this.navController = navController;
    }

    @Override // functions.Action0
    public final Object invoke() {
        int i = this.kind;
        NavController navController = this.navController;
        switch (i) {
            case 0:
                NavController.navigate$default(navController, "folder");
                return Unit.INSTANCE;
            case 1:
                NavController.navigate$default(navController, "picker");
                return Unit.INSTANCE;
            case 2:
                NavController.navigate$default(navController, "settings");
                return Unit.INSTANCE;
            case 3:
                // Kinds 3, 4 and every unlisted kind behave the same way. Each separate kind still
                // gets its own callback instance.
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
