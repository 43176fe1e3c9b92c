package app.settings;

import i3.n_2;

/**
 * Writes one boolean preference, and kind picks its key. Any kind outside 0..2, including negative
 * values, writes the remember-speed key.
 */
public final class BooleanPrefSetter implements u3.c_2 {
    public final int kind; // 0=headSkipOn, 1=tailSkipOn, 2=autoNext, other=rememberSpeed

    public final boolean value;

    public BooleanPrefSetter(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object c(Object obj) {
        // The argument must be the mutable preferences object, otherwise the cast throws
        // ClassCastException.
        n1.b_2 prefs = (n1.b_2) obj;
        switch (kind) {
            case 0:
                v3.j_2.f(prefs, "it");
                prefs.d(SettingsRepository.headSkipOnKey, value);
                return n_2.a;
            case 1:
                v3.j_2.f(prefs, "it");
                prefs.d(SettingsRepository.tailSkipOnKey, value);
                return n_2.a;
            case 2:
                v3.j_2.f(prefs, "it");
                prefs.d(SettingsRepository.autoNextKey, value);
                return n_2.a;
            default:
                v3.j_2.f(prefs, "it");
                prefs.d(SettingsRepository.rememberSpeedKey, value);
                return n_2.a;
        }
    }
}
