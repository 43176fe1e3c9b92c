/*
 * Defines two fixed lists of cover color pairs, ten for the light theme and ten for the dark
 * theme, where each pair holds boxed Compose colors. AppTheme reads getFirst as a cover background
 * and getSecond as its foreground, and copies both into AppColors. Both lists have the same
 * length, so an index valid in one is valid in the other.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import app.ui.components.UiBridge;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class GradientPalette {

    // Cover background/foreground pairs for the light theme
    public static final List lightGradients;
    // Cover background/foreground pairs for the dark theme
    public static final List darkGradients;

    static {
        // Colors are boxed through UiBridge.boxColor because Pair holds objects, and AppTheme
        // reverses this with unboxColor.
        Pair light1 = new Pair(UiBridge.boxColor(ColorKt.Color(4292732144L)), UiBridge.boxColor(ColorKt.Color(4280561998L)));
        Pair light2 = new Pair(UiBridge.boxColor(ColorKt.Color(4293975009L)), UiBridge.boxColor(ColorKt.Color(4283049266L)));
        Pair light3 = new Pair(UiBridge.boxColor(ColorKt.Color(4292405471L)), UiBridge.boxColor(ColorKt.Color(4280236846L)));
        Pair light4 = new Pair(UiBridge.boxColor(ColorKt.Color(4294043600L)), UiBridge.boxColor(ColorKt.Color(4283054623L)));
        Pair light5 = new Pair(UiBridge.boxColor(ColorKt.Color(4293124076L)), UiBridge.boxColor(ColorKt.Color(4281544517L)));
        Pair light6 = new Pair(UiBridge.boxColor(ColorKt.Color(4293976011L)), UiBridge.boxColor(ColorKt.Color(4282723358L)));
        Pair light7 = new Pair(UiBridge.boxColor(ColorKt.Color(4292208104L)), UiBridge.boxColor(ColorKt.Color(4280236608L)));
        Pair light8 = new Pair(UiBridge.boxColor(ColorKt.Color(4293975267L)), UiBridge.boxColor(ColorKt.Color(4282393651L)));
        Pair light9 = new Pair(UiBridge.boxColor(ColorKt.Color(4293126867L)), UiBridge.boxColor(ColorKt.Color(4281219874L)));
        // The tenth pair is built inside the listOf call, so the light list ends up with ten
        // entries at indexes 0 to 9.
        lightGradients = CollectionsKt.listOf(new Pair[]{light1, light2, light3, light4, light5, light6, light7, light8, light9, new Pair(UiBridge.boxColor(ColorKt.Color(4294044626L)), UiBridge.boxColor(ColorKt.Color(4282727460L)))});
        // Every dark pair, including the tenth, uses the same foreground literal, so dark covers
        // differ only by background.
        Pair dark1 = new Pair(UiBridge.boxColor(ColorKt.Color(4280168018L)), UiBridge.boxColor(ColorKt.Color(4293450168L)));
        Pair dark2 = new Pair(UiBridge.boxColor(ColorKt.Color(4282589743L)), UiBridge.boxColor(ColorKt.Color(4293450168L)));
        Pair dark3 = new Pair(UiBridge.boxColor(ColorKt.Color(4280172337L)), UiBridge.boxColor(ColorKt.Color(4293450168L)));
        Pair dark4 = new Pair(UiBridge.boxColor(ColorKt.Color(4283054626L)), UiBridge.boxColor(ColorKt.Color(4293450168L)));
        Pair dark5 = new Pair(UiBridge.boxColor(ColorKt.Color(4281281344L)), UiBridge.boxColor(ColorKt.Color(4293450168L)));
        Pair dark6 = new Pair(UiBridge.boxColor(ColorKt.Color(4282592286L)), UiBridge.boxColor(ColorKt.Color(4293450168L)));
        Pair dark7 = new Pair(UiBridge.boxColor(ColorKt.Color(4280236864L)), UiBridge.boxColor(ColorKt.Color(4293450168L)));
        // dark8's background reuses the literal of light8's foreground, and the tenth dark
        // background likewise reuses the tenth light foreground.
        Pair dark8 = new Pair(UiBridge.boxColor(ColorKt.Color(4282393651L)), UiBridge.boxColor(ColorKt.Color(4293450168L)));
        Pair dark9 = new Pair(UiBridge.boxColor(ColorKt.Color(4281088802L)), UiBridge.boxColor(ColorKt.Color(4293450168L)));
        darkGradients = CollectionsKt.listOf(new Pair[]{dark1, dark2, dark3, dark4, dark5, dark6, dark7, dark8, dark9, new Pair(UiBridge.boxColor(ColorKt.Color(4282727460L)), UiBridge.boxColor(ColorKt.Color(4293450168L)))});
    }
}
