package app.library;

import app.core.AppHelpers;
import app.playback.PeriodicPoller;
import app.playback.PlaybackController;
import app.settings.Settings;
import base.Unit;
import coroutines.Builders;

/**
 * A stateless collector that copies each emitted Settings into PlaybackController's static fields.
 */
public final class SettingsCollector implements flow.Collector {
    public static final SettingsCollector INSTANCE = new SettingsCollector();

    @Override // flow.Collector
    public final Object emit(Object obj, continuations.Continuation continuation) {
        int coerceIn;
        int coerceIn2;
        Settings settings = (Settings) obj;
        // skipSeconds is copied without any bounds.
        PlaybackController.skipSeconds = settings.skipSeconds;
        if (settings.headSkipEnabled) {
            coerceIn = settings.headSkipSeconds;
        } else {
            coerceIn = 0;
        }
        if (settings.tailSkipEnabled) {
            coerceIn2 = settings.tailSkipSeconds;
        } else {
            coerceIn2 = 0;
        }
        // A disabled skip becomes 0. Enabled values go through coerceInInt with the range 0 to
        // 600.
        PlaybackController.startOffsetSeconds = AppHelpers.coerceInInt(coerceIn, 0, 600);
        PlaybackController.seekNextSeconds = AppHelpers.coerceInInt(coerceIn2, 0, 600);
        PlaybackController.autoAdvance = settings.autoNext;
        // The poller is launched only once. Later emissions just update the fields while
        // pendingJob is non-null.
        if (PlaybackController.pendingJob == null) {
            PlaybackController.pendingJob = Builders.launch(PlaybackController.scope, null, null, new PeriodicPoller(2, null), 3);
        }
        return Unit.INSTANCE;
    }
}
