package app.settings;

import android.app.Application;

import c3.Y_2;

import i3.n_2;

public final class SettingsRepository {
    /**
     * These strings are the keys values are saved under. Renaming one leaves existing saved values
     * under the old key.
     */
    public static final n1.d_2 themeModeKey = new n1.d_2("theme_mode");
    public static final n1.d_2 layoutKey = new n1.d_2("layout");
    public static final n1.d_2 skipSecondsKey = new n1.d_2("skip_seconds");
    public static final n1.d_2 defaultSpeedKey = new n1.d_2("default_speed");
    public static final n1.d_2 rememberSpeedKey = new n1.d_2("remember_speed");
    public static final n1.d_2 autoNextKey = new n1.d_2("auto_next");
    public static final n1.d_2 accentIndexKey = new n1.d_2("accent_index");
    public static final n1.d_2 headSkipOnKey = new n1.d_2("head_skip_on");
    public static final n1.d_2 headSkipSecondsKey = new n1.d_2("head_skip_seconds");
    public static final n1.d_2 tailSkipOnKey = new n1.d_2("tail_skip_on");
    public static final n1.d_2 tailSkipSecondsKey = new n1.d_2("tail_skip_seconds");

    public final Application context;
    public final SettingsFlow settingsFlow; // settings mapped from the DataStore preferences flow

    public SettingsRepository(Application ctx) {
        v3.j_2.f(ctx, "ctx");
        this.context = ctx;
        // The flow comes from the single shared store, so every collector sees the same
        // preferences.
        I3.g_2 upstream = ((j1.h_2) DataStoreKt.getDataStore2(context).l_3).d();
        settingsFlow = new SettingsFlow(upstream, this);
    }

    /**
     * Hands transform to the store's edit call. Returns COROUTINE_SUSPENDED while the write is
     * pending, and unit once it finished without suspending.
     */
    public final Object updatePreferences(u3.c_2 transform, m3.d_2 continuation) {
        Y_2 dataStore = DataStoreKt.getDataStore2(context);

        // Arity 2 matches the (preferences, continuation) call, and the final 0 selects the
        // preferences mode of SuspendConversionRef.
        SuspendConversionRef suspendRef = new SuspendConversionRef(
                2,
                transform,
                v3.i_2.class,
                "suspendConversion0",
                "put$suspendConversion0(Lkotlin/jvm/functions/Function1;Landroidx/datastore/preferences/core/MutablePreferences;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0,
                0
        );

        n1.f_2 block = new n1.f_2(suspendRef, null);
        Object result = dataStore.b(block, continuation);

        if (result == n3.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }
}
