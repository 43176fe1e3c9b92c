/*
 * Defines the fixed light and dark base colors and six accent pairs as static constants, all built
 * in the static initializer with Compose's ColorKt.Color from long literals. AppTheme reads these
 * constants when it resolves a theme, and it clamps its accent index to the size of accentPairs.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class AppPalette {
    public static final List accentPairs;
    public static final long lightAccent;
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
        lightBackground = ColorKt.Color(4294637812L);
        lightCard = ColorKt.Color(4294967295L);
        lightText = ColorKt.Color(4279899922L);
        lightSubtext = ColorKt.Color(4287267960L);
        lightLine = ColorKt.Color(337254162);
        lightAccent = ColorKt.Color(4289231916L);
        darkBackground = ColorKt.Color(4279110923L);
        darkCard = ColorKt.Color(4279900439L);
        darkText = ColorKt.Color(4294308328L);
        darkSubtext = ColorKt.Color(4287267960L);
        darkLine = ColorKt.Color(452325864);
        ColorKt.Color(4293441898L);
        // The first pair reuses the light literal of lightAccent, so in the light theme accent
        // index 0 yields the same color as lightAccent.
        AccentPair accentPair = new AccentPair(ColorKt.Color(4289231916L), ColorKt.Color(4293441898L));
        AccentPair accentPair2 = new AccentPair(ColorKt.Color(4281232215L), ColorKt.Color(4284467624L));
        AccentPair accentPair3 = new AccentPair(ColorKt.Color(4281290366L), ColorKt.Color(4286556384L));
        AccentPair accentPair4 = new AccentPair(ColorKt.Color(4285743210L), ColorKt.Color(4290809787L));
        AccentPair accentPair5 = new AccentPair(ColorKt.Color(4288301874L), ColorKt.Color(4292908409L));
        // The sixth pair is built inside the listOf call, which gives a list of six pairs with
        // valid indexes 0 to 5 for AppTheme's clamp.
        accentPairs = CollectionsKt.listOf(new AccentPair[]{accentPair, accentPair2, accentPair3, accentPair4, accentPair5, new AccentPair(ColorKt.Color(4283061056L), ColorKt.Color(4289314450L))});
    }
}
