package app.settings;

import i3.n_2;

/**
 * Stores defaultSpeed exactly as given. Unlike the int setters, it applies no range.
 */
public final class FloatPrefSetter implements u3.c_2 {
    public final float value;

    public FloatPrefSetter(float value) {
        this.value = value;
    }

    @Override
    public final Object c(Object obj) {
        n1.b_2 prefs = (n1.b_2) obj;
        v3.j_2.f(prefs, "it");
        prefs.d(SettingsRepository.defaultSpeedKey, value);
        return n_2.a;
    }
}
