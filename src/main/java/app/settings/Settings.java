/*
 * An immutable snapshot of all eleven settings with value equality: equals, hashCode and toString
 * each cover every field in declaration order, so two snapshots read from identical preferences
 * compare equal.
 */
package app.settings;

import app.theme.ThemeMode;
import app.theme.ViewMode;

import kotlin.jvm.internal.Intrinsics;

public final class Settings {
    public final ThemeMode themeMode;

    public final ViewMode layout;

    public final int skipSeconds;

    public final float defaultSpeed;

    public final boolean rememberSpeedPerFolder;

    public final boolean autoNext;

    public final int accentIndex;

    public final boolean headSkipEnabled;

    public final int headSkipSeconds;

    public final boolean tailSkipEnabled;

    public final int tailSkipSeconds;

    /**
     * Only themeMode and layout are null-checked; numbers are stored as given with no range
     * applied here, while IntPrefSetter clamps values when it writes them.
     */
    public Settings(ThemeMode themeMode, ViewMode layout, int skipSeconds, float defaultSpeed, boolean rememberSpeedPerFolder, boolean autoNext, int accentIndex, boolean headSkipEnabled, int headSkipSeconds, boolean tailSkipEnabled, int tailSkipSeconds) {
        Intrinsics.checkNotNullParameter(themeMode, "themeMode");
        Intrinsics.checkNotNullParameter(layout, "layout");
        this.themeMode = themeMode;
        this.layout = layout;
        this.skipSeconds = skipSeconds;
        this.defaultSpeed = defaultSpeed;
        this.rememberSpeedPerFolder = rememberSpeedPerFolder;
        this.autoNext = autoNext;
        this.accentIndex = accentIndex;
        this.headSkipEnabled = headSkipEnabled;
        this.headSkipSeconds = headSkipSeconds;
        this.tailSkipEnabled = tailSkipEnabled;
        this.tailSkipSeconds = tailSkipSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Settings)) return false;
        Settings settings = (Settings) obj;

        // Enum constants are singletons, so identity comparison is enough.
        if (themeMode != settings.themeMode) return false;
        if (layout != settings.layout) return false;
        if (skipSeconds != settings.skipSeconds) return false;
        // Float.compare rather than != treats NaN as equal to itself and 0.0 as different from
        // -0.0, which matches Float.hashCode so that equal objects hash alike.
        if (Float.compare(defaultSpeed, settings.defaultSpeed) != 0) return false;
        if (rememberSpeedPerFolder != settings.rememberSpeedPerFolder) return false;
        if (autoNext != settings.autoNext) return false;
        if (accentIndex != settings.accentIndex) return false;
        if (headSkipEnabled != settings.headSkipEnabled) return false;
        if (headSkipSeconds != settings.headSkipSeconds) return false;
        if (tailSkipEnabled != settings.tailSkipEnabled) return false;
        return tailSkipSeconds == settings.tailSkipSeconds;
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier chain over the fields in order; booleans contribute 1231 or
        // 1237, the values of Boolean.hashCode, and ints contribute themselves.
        int hash = themeMode.hashCode() * 31;
        int layoutSkipHash = ((hash + layout.hashCode()) * 31 + skipSeconds) * 31;
        int rememberAutoAccentHash = ((Float.hashCode(defaultSpeed) + layoutSkipHash) * 31 + (rememberSpeedPerFolder ? 1231 : 1237)) * 31 + (autoNext ? 1231 : 1237);
        rememberAutoAccentHash = (rememberAutoAccentHash * 31) + accentIndex;
        // A new field must go into equals, this chain and toString together to keep the three
        // consistent.
        return (((((((rememberAutoAccentHash * 31) + (headSkipEnabled ? 1231 : 1237)) * 31) + headSkipSeconds) * 31)
                + (tailSkipEnabled ? 1231 : 1237)) * 31) + tailSkipSeconds;
    }

    @Override
    public final String toString() {
        // The output follows Kotlin data class style, Settings(name=value, ...), with every field
        // listed.
        return "Settings(themeMode=" + themeMode + ", layout=" + layout + ", skipSeconds=" + skipSeconds
                + ", defaultSpeed=" + defaultSpeed + ", rememberSpeedPerFolder=" + rememberSpeedPerFolder
                + ", autoNext=" + autoNext + ", accentIndex=" + accentIndex + ", headSkipEnabled=" + headSkipEnabled
                + ", headSkipSeconds=" + headSkipSeconds + ", tailSkipEnabled=" + tailSkipEnabled
                + ", tailSkipSeconds=" + tailSkipSeconds + ")";
    }
}
