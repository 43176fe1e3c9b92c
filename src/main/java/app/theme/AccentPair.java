/*
 * Holds one accent color for each theme as a pair of Compose color longs, and AppTheme picks
 * either light or dark from an entry of AppPalette.accentPairs. Equality and hashing use both
 * longs, and toString formats each one through UiBridge.colorToString.
 */
package app.theme;

import app.ui.components.UiBridge;

// ============================================================
//  Accent color pair.
//
//  `light` = accent used by the light theme
//  `dark`  = accent used by the dark theme
//
// ============================================================
public final class AccentPair
{

    public final long light;
    public final long dark;

    public AccentPair(long light, long dark)
    {
        this.light = light;
        this.dark = dark;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof AccentPair))
        {
            return false;
        }
        AccentPair that = (AccentPair) obj;
        if (this.light != that.light)
        {
            return false;
        }
        return this.dark == that.dark;
    }

    @Override
    public final int hashCode()
    {
        // The result is 31 times the light hash plus the dark hash, so order matters: hashes 1 and
        // 2 give 33, and swapping them gives 63.
        int hash = Long.hashCode(this.light) * 31;
        return Long.hashCode(this.dark) + hash;
    }

    @Override
    public final String toString()
    {
        return "AccentPair(light=" + UiBridge.colorToString(this.light) + ", dark=" + UiBridge.colorToString(this.dark) + ")";
    }
}
