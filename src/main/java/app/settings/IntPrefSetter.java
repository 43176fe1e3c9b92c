/*
 * An edit function that writes its int into one of four preference keys chosen by kind, first
 * clamping it to that key's range: 0 to 5 for the accent index, 0 to 600 for head and tail skip, 5
 * to 300 for skipSeconds.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class IntPrefSetter implements Function1<Object, Object> {
    public final int kind; // 0=accentIndex, 1=tailSkipSeconds, 2=headSkipSeconds, other=skipSeconds
    public final int value;

    /**
     * Takes value before kind, the reverse of the other setters' constructors.
     */
    public IntPrefSetter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        MutablePreferences prefs = (MutablePreferences) obj;
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(prefs, "it");
                // coerceIn keeps the value within bounds: 9 is stored as 5, and -2 as 0.
                prefs.set(SettingsRepository.accentIndexKey, RangesKt.coerceIn(value, 0, 5));
                return Unit.INSTANCE;
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(prefs, "it");
                prefs.set(SettingsRepository.tailSkipSecondsKey, RangesKt.coerceIn(value, 0, 600));
                return Unit.INSTANCE;
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(prefs, "it");
                prefs.set(SettingsRepository.headSkipSecondsKey, RangesKt.coerceIn(value, 0, 600));
                return Unit.INSTANCE;
            }
            default -> {
                Intrinsics.checkNotNullParameter(prefs, "it");
                // Here 2 becomes 5 and 1000 becomes 300; any kind other than 0, 1 or 2 lands in
                // this branch.
                prefs.set(SettingsRepository.skipSecondsKey, RangesKt.coerceIn(value, 5, 300));
                return Unit.INSTANCE;
            }
        }
    }
}
