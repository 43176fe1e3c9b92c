/*
 * An edit function for DataStore preferences: invoke casts its argument to MutablePreferences,
 * stores the fixed boolean under the key chosen by kind and returns Unit.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanPrefSetter implements Function1<Object, Object> {
    public final int kind; // 0=headSkipOn, 1=tailSkipOn, 2=autoNext, other=rememberSpeed

    public final boolean value;

    public BooleanPrefSetter(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the null check, so a null argument passes the cast and is then
        // rejected by checkNotNullParameter.
        MutablePreferences prefs = (MutablePreferences) obj;
        // Any kind other than 0, 1 or 2 takes the default branch, so an unlisted kind still
        // writes, to the rememberSpeed key.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(prefs, "it");
                prefs.set(SettingsRepository.headSkipOnKey, value);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(prefs, "it");
                prefs.set(SettingsRepository.tailSkipOnKey, value);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(prefs, "it");
                prefs.set(SettingsRepository.autoNextKey, value);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(prefs, "it");
                prefs.set(SettingsRepository.rememberSpeedKey, value);
                return Unit.INSTANCE;
        }
    }
}
