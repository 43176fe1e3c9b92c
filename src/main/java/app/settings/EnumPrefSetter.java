package app.settings;

import M.e0_2;

import app.core.AppHelpers;
import app.theme.ThemeMode;
import app.theme.ViewMode;

import i3.n_2;

/**
 * Types 0 and 1 store the constant's name() string, so the stored text follows the enum constant
 * names.
 */
public final class EnumPrefSetter implements u3.c_2 {
    public final int type; // 0=layout (ViewMode), 1=ThemeMode, other=value taken from a measured width

    public final Object value;

    public EnumPrefSetter(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object c(Object obj) {
        switch (type) {
            case 0 -> {
                n1.b_2 prefs = (n1.b_2) obj;
                v3.j_2.f(prefs, "it");
                prefs.d(SettingsRepository.layoutKey, ((ViewMode) value).name());
                return n_2.a;
            }
            case 1 -> {
                n1.b_2 prefs = (n1.b_2) obj;
                v3.j_2.f(prefs, "it");
                prefs.d(SettingsRepository.themeModeKey, ((ThemeMode) value).name());
                return n_2.a;
            }
            // The width is taken from the packed value and raised to at least 1.0f, so the
            // receiver never gets zero or negative width.
            default -> {
                // the upper 32 bits of the packed size hold the width
                float width = AppHelpers.maxFloat((int) (((R0.j_2) obj).a >> 32), 1.0f);
                ((e0_2) value).k(width);
                return n_2.a;
            }
        }
    }
}
