package app.settings;

import app.core.AppHelpers;

import i3.n_2;

public final class IntPrefSetter implements u3.c_2 {
    public final int kind; // 0=accentIndex, 1=tailSkipSeconds, 2=headSkipSeconds, other=skipSeconds
    public final int value;

    /**
     * Parameters are value first, then kind, the reverse of the field order. Swapping them at a
     * call site still compiles.
     */
    public IntPrefSetter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object c(Object obj) {
        n1.b_2 prefs = (n1.b_2) obj;
        switch (kind) {
            case 0 -> {
                v3.j_2.f(prefs, "it");
                // The accent index is clamped to 0..5 before storing, so 9 is stored as 5 and -1
                // as 0.
                prefs.d(SettingsRepository.accentIndexKey, AppHelpers.coerceInInt(value, 0, 5));
                return n_2.a;
            }
            case 1 -> {
                v3.j_2.f(prefs, "it");
                // Head and tail skip are clamped to 0..600 seconds. The seek step below is clamped
                // to 5..300, so it can never be stored as zero.
                prefs.d(SettingsRepository.tailSkipSecondsKey, AppHelpers.coerceInInt(value, 0, 600));
                return n_2.a;
            }
            case 2 -> {
                v3.j_2.f(prefs, "it");
                prefs.d(SettingsRepository.headSkipSecondsKey, AppHelpers.coerceInInt(value, 0, 600));
                return n_2.a;
            }
            default -> {
                v3.j_2.f(prefs, "it");
                prefs.d(SettingsRepository.skipSecondsKey, AppHelpers.coerceInInt(value, 5, 300));
                return n_2.a;
            }
        }
    }
}
