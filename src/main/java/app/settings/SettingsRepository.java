/*
 * Defines the preference keys and exposes the stored settings as settingsFlow, built on the shared
 * DataStore's data. updatePreferences applies writes by running a one-argument transform, such as
 * the setter classes, inside DataStore's edit. Reads and writes both go through
 * DataStoreKt.getDataStore, so they use one store instance.
 */
package app.settings;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class SettingsRepository {
    /**
     * The key strings are the names stored on disk; renaming one leaves values saved under the old
     * name unread.
     */
    public static final Preferences.Key<String> themeModeKey = PreferencesKeys.stringKey("theme_mode");
    public static final Preferences.Key<String> layoutKey = PreferencesKeys.stringKey("layout");
    public static final Preferences.Key<Integer> skipSecondsKey = PreferencesKeys.intKey("skip_seconds");
    public static final Preferences.Key<Float> defaultSpeedKey = PreferencesKeys.floatKey("default_speed");
    public static final Preferences.Key<Boolean> rememberSpeedKey = PreferencesKeys.booleanKey("remember_speed");
    public static final Preferences.Key<Boolean> autoNextKey = PreferencesKeys.booleanKey("auto_next");
    public static final Preferences.Key<Integer> accentIndexKey = PreferencesKeys.intKey("accent_index");
    public static final Preferences.Key<Boolean> headSkipOnKey = PreferencesKeys.booleanKey("head_skip_on");
    public static final Preferences.Key<Integer> headSkipSecondsKey = PreferencesKeys.intKey("head_skip_seconds");
    public static final Preferences.Key<Boolean> tailSkipOnKey = PreferencesKeys.booleanKey("tail_skip_on");
    public static final Preferences.Key<Integer> tailSkipSecondsKey = PreferencesKeys.intKey("tail_skip_seconds");

    public final Application context;
    public final SettingsFlow settingsFlow; // settings mapped from the DataStore preferences flow

    public SettingsRepository(Application ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
        // The data flow is not collected here; settingsFlow only wraps it, so nothing is read
        // until a caller collects.
        Flow<Preferences> upstream = DataStoreKt.getDataStore(context).getData();
        settingsFlow = new SettingsFlow(upstream, this);
    }

    /**
     * transform receives the MutablePreferences of one edit; the adapter discards its return
     * value.
     */
    public final Object updatePreferences(Function1<Object, Object> transform, Continuation<? super Unit> continuation) {
        DataStore<Preferences> dataStore = DataStoreKt.getDataStore(context);

        // Arity 2 matches the (preferences, continuation) call, and the final 0 selects the
        // preferences kind of SuspendConversionRef.
        SuspendConversionRef suspendRef = new SuspendConversionRef(
                2,
                transform,
                Intrinsics.Kotlin.class,
                "suspendConversion0",
                "put$suspendConversion0(Lkotlin/jvm/functions/Function1;Landroidx/datastore/preferences/core/MutablePreferences;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0,
                0
        );

        // edit runs the adapted transform on a mutable copy of the current preferences and stores
        // the result as one update; an exception thrown by the transform aborts the edit and
        // propagates.
        Object result = PreferencesKt.edit(dataStore, suspendRef, (Continuation) continuation);

        // Returns the suspension marker when edit suspends, otherwise Unit once the write has
        // finished.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
