/*
 * An edit function that writes its fixed float into defaultSpeedKey of the MutablePreferences it
 * is given and returns Unit; as a Function1 it fits SettingsRepository.updatePreferences.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores defaultSpeed exactly as given, with no range applied.
 */
public final class FloatPrefSetter implements Function1<Object, Object> {
    public final float value;

    public FloatPrefSetter(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        MutablePreferences prefs = (MutablePreferences) obj;
        Intrinsics.checkNotNullParameter(prefs, "it");
        prefs.set(SettingsRepository.defaultSpeedKey, value);
        return Unit.INSTANCE;
    }
}
