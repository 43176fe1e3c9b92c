/*
 * A cold Flow of Settings: each collect wraps the downstream collector in a new SettingsCollector,
 * given the repository, and collects the preferences flow into it, so every upstream Preferences
 * value reaches that wrapper.
 */
package app.settings;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SettingsFlow implements Flow<Settings> {
    public final Flow<Preferences> upstream;
    public final SettingsRepository repository;

    public SettingsFlow(Flow<Preferences> upstream, SettingsRepository repository) {
        this.upstream = upstream;
        this.repository = repository;
    }

    @Override
    public final Object collect(FlowCollector<? super Settings> collector, Continuation<? super Unit> continuation) {
        SettingsCollector wrapper = new SettingsCollector(collector, repository);
        Object result = upstream.collect(wrapper, continuation);

        // Passes the suspension marker back so the caller suspends; when collection finishes
        // without suspending, Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
