/*
 * Side effect that applies the darkIcons choice in one of two ways. Kind 0 only raises a flag in a
 * state, and kind 1 finds the Activity behind a View and sets the appearance of its status and
 * navigation bars. The target is kept as Object and cast in invoke, so kind and target type must
 * stay paired as the two constructors set them.
 */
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
 * kind follows the constructor used: 0 keeps a MutableState in $target and 1 keeps a View.
 */
public final class StatusBarEffect implements Function0 {
    public final int kind;
    public final boolean $darkIcons;
    public final Object $target;

    public StatusBarEffect(MutableState state, boolean darkIcons) {
        this.kind = 0;
        this.$darkIcons = darkIcons;
        this.$target = state;
    }

    public StatusBarEffect(View view, boolean darkIcons) {
        this.kind = 1;
        this.$target = view;
        this.$darkIcons = darkIcons;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // When darkIcons is false the state is left as it is, so kind 0 never writes
                // false.
                if (this.$darkIcons) {
                    ((MutableState) this.$target).setValue(true);
                }
                return Unit.INSTANCE;
            default:
                View view = (View) this.$target;
                Context context = view.getContext();
                Activity activity = null;
                // unwrap the context until the hosting activity is found
                loop0: while (true) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    // Acts as a single check: a context that is not a wrapper ends the outer loop
                    // at once.
                    while (!(context instanceof ContextWrapper)) {
                        break loop0;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // If no Activity was found, the bars are not changed.
                if (activity != null) {
                    Window window = activity.getWindow();
                    // The controller is obtained for the activity's window together with this
                    // view, and both appearance calls below go through it.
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
