package app.settings;

import androidx.compose.runtime.MutableFloatState;
import androidx.datastore.preferences.core.MutablePreferences;

import app.theme.ThemeMode;
import app.theme.ViewMode;
import app.ui.components.UiBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0 and 1 store the constant's name() string, so the stored text follows the enum constant
 * names.
 */
public final class EnumPrefSetter implements Function1<Object, Object> {
    public final int kind; // 0=layout (ViewMode), 1=ThemeMode, other=value taken from a measured width

    public final Object value;

    public EnumPrefSetter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0 -> {
                MutablePreferences prefs = (MutablePreferences) obj;
                Intrinsics.checkNotNullParameter(prefs, "it");
                prefs.set(SettingsRepository.layoutKey, ((ViewMode) value).name());
                return Unit.INSTANCE;
            }
            case 1 -> {
                MutablePreferences prefs = (MutablePreferences) obj;
                Intrinsics.checkNotNullParameter(prefs, "it");
                prefs.set(SettingsRepository.themeModeKey, ((ThemeMode) value).name());
                return Unit.INSTANCE;
            }
            // The width is taken from the packed value and raised to at least 1.0f, so the
            // receiver never gets zero or negative width.
            default -> {
                // the upper 32 bits of the packed size hold the width
                float width = Math.max(UiBridge.intSizeWidth(obj), 1.0f);
                ((MutableFloatState) value).setFloatValue(width);
                return Unit.INSTANCE;
            }
        }
    }
}
