package app.library;

import app.playback.PlaybackController;
import app.settings.Settings;
import base.Unit;

/**
 * A stateless collector that copies each emitted Settings into PlaybackController's static fields.
 */
public final class SettingsCollector implements flow.Collector {
    public static final SettingsCollector INSTANCE = new SettingsCollector();

    @Override // flow.Collector
    public final Object emit(Object obj, continuations.Continuation continuation) {
        // The body is PlaybackController.applyPlayerSettings, which IdleSuspender calls.
        PlaybackController.applyPlayerSettings((Settings) obj);
        return Unit.INSTANCE;
    }
}
