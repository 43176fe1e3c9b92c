/*
 * A stateless flow collector: each emitted value is cast to Settings and handed to
 * PlaybackController, and emit returns Unit without suspending.
 */
package app.library;

import app.playback.PlaybackController;
import app.settings.Settings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SettingsCollector implements FlowCollector<Object> {
    /**
     * One shared instance suffices because the collector keeps no fields.
     */
    public static final SettingsCollector INSTANCE = new SettingsCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object settings, Continuation continuation) {
        // The body is PlaybackController.applyPlayerSettings, which IdleSuspender calls.
        PlaybackController.applyPlayerSettings((Settings) settings);
        return Unit.INSTANCE;
    }
}
