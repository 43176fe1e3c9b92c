package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.components.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards its captured arguments to SegmentedSetting. The second argument to invoke must be an Integer
 * or the cast throws. Its value is otherwise ignored.
 */
public final class ParamsContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final int seconds;
    public final Function1 onEnabled;
    public final Function1 onSeconds;
    public final int changed;

    public ParamsContent(String title, String subtitle, boolean enabled, int seconds,
                         Function1 onEnabled, Function1 onSeconds, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.seconds = seconds;
        this.onEnabled = onEnabled;
        this.onSeconds = onSeconds;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        Composer composerValue = (Composer) composer;
        ((Integer) changedValue).intValue();
        // The stored changed value always has its lowest bit set before updateChangedFlags receives it.
        int compositionChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        ComposeUtils.SegmentedSetting(title, subtitle, enabled, seconds, onEnabled, onSeconds,
                composerValue, compositionChanged);
        return Unit.INSTANCE;
    }
}
