package app.theme;

import app.util.HashCodes;

import f0.t_2;

import java.util.ArrayList;

// ============================================================
//   Resolved app palette for the current theme.
// ============================================================
public final class AppColors
{

    /**
     * Every field takes part in equals and hashCode, so two palettes are equal only when all ten
     * match.
     */
    public final boolean isDark;
    public final long background;
    public final long card;
    public final long text;
    public final long subtext;
    public final long line;
    public final long accent;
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

    public AppColors(boolean isDark, long background, long card, long text, long subtext, long line, long accent, ArrayList coverBg, ArrayList coverFg, long pattern)
    {
        this.isDark = isDark;
        this.background = background;
        this.card = card;
        this.text = text;
        this.subtext = subtext;
        this.line = line;
        this.accent = accent;
        // Both cover lists are kept by reference. Changes made later through the caller's lists
        // show up here and alter equals and hashCode.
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
        // The cover lists are compared with List.equals, which is order-sensitive. The same colors
        // in another order make the palettes unequal.
        return this.isDark == other.isDark
                && t_2.c(this.background, other.background)
                && t_2.c(this.card, other.card)
                && t_2.c(this.text, other.text)
                && t_2.c(this.subtext, other.subtext)
                && t_2.c(this.line, other.line)
                && t_2.c(this.accent, other.accent)
                && this.coverBg.equals(other.coverBg)
                && this.coverFg.equals(other.coverFg)
                && t_2.c(this.pattern, other.pattern);
    }

    @Override
    public final int hashCode()
    {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each later step
        // multiplies the running hash by 31 before adding the next field.
        int hash = (this.isDark ? 1231 : 1237) * 31;
        hash = HashCodes.combine(hash, 31, this.background);
        hash = HashCodes.combine(hash, 31, this.card);
        hash = HashCodes.combine(hash, 31, this.text);
        hash = HashCodes.combine(hash, 31, this.subtext);
        hash = HashCodes.combine(hash, 31, this.line);
        hash = HashCodes.combine(hash, 31, this.accent);
        // A list hash depends on element order, just like equals does, which keeps the two methods
        // consistent.
        hash = (this.coverBg.hashCode() + hash) * 31;
        hash = (this.coverFg.hashCode() + hash) * 31;
        return t_2.i(this.pattern) + hash;
    }

    @Override
    public final String toString()
    {
        String bg = t_2.j(this.background);
        String card = t_2.j(this.card);
        String text = t_2.j(this.text);
        String sub = t_2.j(this.subtext);
        String line = t_2.j(this.line);
        String accent = t_2.j(this.accent);
        String pat = t_2.j(this.pattern);
        // Field labels are shortened (bg, sub) and do not match the field names.
        return "AppColors(isDark=" + this.isDark
                + ", bg=" + bg + ", card=" + card
                + ", text=" + text + ", sub=" + sub
                + ", line=" + line + ", accent=" + accent
                + ", coverBg=" + this.coverBg
                + ", coverFg=" + this.coverFg
                + ", pattern=" + pat + ")";
    }
}
