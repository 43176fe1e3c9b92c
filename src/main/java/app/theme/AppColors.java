/*
 * Carries the palette that AppTheme resolves for one theme choice and provides through
 * LocalAppColors: seven single color longs, a dark flag, and two parallel lists of cover colors.
 * Instances compare by value, so two palettes built from the same inputs are equal and hash alike.
 * Background, card, text, subtext, line, accent and isDark have getters, while pattern and the two
 * cover lists are read from their public fields.
 */
package app.theme;

import app.ui.components.UiBridge;

import java.util.ArrayList;

// ============================================================
//   Resolved app palette for the current theme.
// ============================================================
public final class AppColors
{

    public final boolean isDark;
    public final long background;
    public final long card;
    public final long text;
    public final long subtext;
    public final long line;
    public final long accent;
    /**
     * Holds boxed cover background colors in the order of the theme's GradientPalette list, so
     * entry i here belongs with entry i of coverFg.
     */
    public final ArrayList coverBg;
    public final ArrayList coverFg;
    public final long pattern;

    public final long getBackground()
    {
        return this.background;
    }

    public final long getCard()
    {
        return this.card;
    }

    public final long getText()
    {
        return this.text;
    }

    public final long getSubtext()
    {
        return this.subtext;
    }

    public final long getLine()
    {
        return this.line;
    }

    public final long getAccent()
    {
        return this.accent;
    }

    /**
     * The lists are stored as given without a copy, so a caller that later changes coverBg or
     * coverFg changes this object's equality and hash too.
     */
    public AppColors(boolean isDark, long background, long card, long text, long subtext, long line, long accent, ArrayList coverBg, ArrayList coverFg, long pattern)
    {
        this.isDark = isDark;
        this.background = background;
        this.card = card;
        this.text = text;
        this.subtext = subtext;
        this.line = line;
        this.accent = accent;
        this.coverBg = coverBg;
        this.coverFg = coverFg;
        this.pattern = pattern;
    }

    public final boolean isDark()
    {
        return this.isDark;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof AppColors)) return false;
        AppColors other = (AppColors) obj;
        // The cover lists compare through ArrayList.equals, which checks the size and then each
        // element in order, and a null list here throws.
        return this.isDark == other.isDark
                && this.background == other.background
                && this.card == other.card
                && this.text == other.text
                && this.subtext == other.subtext
                && this.line == other.line
                && this.accent == other.accent
                && this.coverBg.equals(other.coverBg)
                && this.coverFg.equals(other.coverFg)
                && this.pattern == other.pattern;
    }

    @Override
    public final int hashCode()
    {
        // True and false map to 1231 and 1237, the same values Boolean.hashCode returns, and each
        // later field is folded in with a factor of 31 in declaration order.
        int hash = (this.isDark ? 1231 : 1237) * 31;
        hash = (hash + Long.hashCode(this.background)) * 31;
        hash = (hash + Long.hashCode(this.card)) * 31;
        hash = (hash + Long.hashCode(this.text)) * 31;
        hash = (hash + Long.hashCode(this.subtext)) * 31;
        hash = (hash + Long.hashCode(this.line)) * 31;
        hash = (hash + Long.hashCode(this.accent)) * 31;
        hash = (this.coverBg.hashCode() + hash) * 31;
        hash = (this.coverFg.hashCode() + hash) * 31;
        return Long.hashCode(this.pattern) + hash;
    }

    @Override
    public final String toString()
    {
        String bg = UiBridge.colorToString(this.background);
        String card = UiBridge.colorToString(this.card);
        String text = UiBridge.colorToString(this.text);
        String sub = UiBridge.colorToString(this.subtext);
        String line = UiBridge.colorToString(this.line);
        String accent = UiBridge.colorToString(this.accent);
        String pat = UiBridge.colorToString(this.pattern);
        return "AppColors(isDark=" + this.isDark
                + ", bg=" + bg + ", card=" + card
                + ", text=" + text + ", sub=" + sub
                + ", line=" + line + ", accent=" + accent
                + ", coverBg=" + this.coverBg
                + ", coverFg=" + this.coverFg
                + ", pattern=" + pat + ")";
    }
}
