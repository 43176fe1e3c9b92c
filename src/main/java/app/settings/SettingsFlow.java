package app.settings;

import i3.n_2;

public final class SettingsFlow implements I3.g_2 {
    public final I3.g_2 upstream;
    public final SettingsRepository repository;

    public SettingsFlow(I3.g_2 upstream, SettingsRepository repository) {
        this.upstream = upstream;
        this.repository = repository;
    }

    @Override
    public final Object b(I3.h_2 collector, m3.d_2 continuation) {
        // Every collection builds its own wrapper around the downstream collector, so each
        // collector maps values independently.
        SettingsCollector wrapper = new SettingsCollector(collector, repository);
        Object result = upstream.b(wrapper, continuation);

        // The suspension marker must be passed back unchanged, or the caller would treat
        // collection as finished.
        if (result == n3.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }
}
