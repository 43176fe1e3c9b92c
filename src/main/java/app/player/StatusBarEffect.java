package app.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import androidx.compose.runtime.MutableState;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * $r8$classId follows the constructor used: 0 keeps a MutableState in $view and 1 keeps a View.
 */
public final class StatusBarEffect implements Function0 {
    public final int $r8$classId;
    public final boolean $darkIcons;
    public final Object $view;

    public StatusBarEffect(MutableState mutableState, boolean z) {
        this.$r8$classId = 0;
        this.$darkIcons = z;
        this.$view = mutableState;
    }

    public StatusBarEffect(View view, boolean z) {
        this.$r8$classId = 1;
        this.$view = view;
        this.$darkIcons = z;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // This variant only ever sets true; a false $darkIcons leaves the state untouched.
                if (this.$darkIcons) {
                    ((MutableState) this.$view).setValue(true);
                }
                return Unit.INSTANCE;
            default:
                View view = (View) this.$view;
                Context context = view.getContext();
                Activity activity = null;
                // unwrap the context until the hosting activity is found
                loop0: while (true) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    while (!(context instanceof ContextWrapper)) {
                        break loop0;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (activity != null) {
                    Window window = activity.getWindow();
                    // The controller class depends on the SDK level: 30 and up, 26 to 29, or
                    // older.
                    WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, view);
                    // Status and navigation bars both receive the inverse of $darkIcons.
                    boolean light = !this.$darkIcons;
                    controller.setAppearanceLightStatusBars(light);
                    controller.setAppearanceLightNavigationBars(light);
                }
                return Unit.INSTANCE;
        }
    }
}
