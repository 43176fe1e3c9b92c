package app.theme;

import f0.L_2;

import j3.n_2;

import java.util.List;

public abstract class AppPalette {
    public static final List accentPairs;
    public static final long accentSeed;
    public static final long darkBackground;
    public static final long darkCard;
    public static final long darkLine;
    public static final long darkSubtext;
    public static final long darkText;
    public static final long lightBackground;
    public static final long lightCard;
    public static final long lightLine;
    public static final long lightSubtext;
    public static final long lightText;

    static {
        lightBackground = L_2.d(4294637812L);
        lightCard = L_2.d(4294967295L);
        lightText = L_2.d(4279899922L);
        lightSubtext = L_2.d(4287267960L);
        lightLine = L_2.c(337254162);
        // This is the same literal as the light accent of the first entry in accentPairs.
        accentSeed = L_2.d(4289231916L);
        darkBackground = L_2.d(4279110923L);
        darkCard = L_2.d(4279900439L);
        darkText = L_2.d(4294308328L);
        // Subtext uses the same literal in both themes.
        darkSubtext = L_2.d(4287267960L);
        darkLine = L_2.c(452325864);
        L_2.d(4293441898L);
        AccentPair accentPair = new AccentPair(L_2.d(4289231916L), L_2.d(4293441898L));
        AccentPair accentPair2 = new AccentPair(L_2.d(4281232215L), L_2.d(4284467624L));
        AccentPair accentPair3 = new AccentPair(L_2.d(4281290366L), L_2.d(4286556384L));
        AccentPair accentPair4 = new AccentPair(L_2.d(4285743210L), L_2.d(4290809787L));
        AccentPair accentPair5 = new AccentPair(L_2.d(4288301874L), L_2.d(4292908409L));
        // There are six pairs, and list order is significant. AppTheme selects one by its clamped
        // pairIndex.
        accentPairs = n_2.S(new AccentPair[]{accentPair, accentPair2, accentPair3, accentPair4, accentPair5, new AccentPair(L_2.d(4283061056L), L_2.d(4289314450L))});
    }
}
