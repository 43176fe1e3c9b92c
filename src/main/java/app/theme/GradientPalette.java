package app.theme;

import f0.L_2;
import f0.t_2;

import j3.n_2;

import java.util.List;

/**
 * Each entry pairs a cover background (first) with a foreground (second). AppTheme splits every
 * pair into two index-aligned lists.
 */
public abstract class GradientPalette {

    // Cover background/foreground pairs for the light theme
    public static final List lightGradients;
    // Cover background/foreground pairs for the dark theme
    public static final List darkGradients;

    static {
        i3.g_2 light1 = new i3.g_2(new t_2(L_2.d(4292732144L)), new t_2(L_2.d(4280561998L)));
        i3.g_2 light2 = new i3.g_2(new t_2(L_2.d(4293975009L)), new t_2(L_2.d(4283049266L)));
        i3.g_2 light3 = new i3.g_2(new t_2(L_2.d(4292405471L)), new t_2(L_2.d(4280236846L)));
        i3.g_2 light4 = new i3.g_2(new t_2(L_2.d(4294043600L)), new t_2(L_2.d(4283054623L)));
        i3.g_2 light5 = new i3.g_2(new t_2(L_2.d(4293124076L)), new t_2(L_2.d(4281544517L)));
        i3.g_2 light6 = new i3.g_2(new t_2(L_2.d(4293976011L)), new t_2(L_2.d(4282723358L)));
        i3.g_2 light7 = new i3.g_2(new t_2(L_2.d(4292208104L)), new t_2(L_2.d(4280236608L)));
        i3.g_2 light8 = new i3.g_2(new t_2(L_2.d(4293975267L)), new t_2(L_2.d(4282393651L)));
        i3.g_2 light9 = new i3.g_2(new t_2(L_2.d(4293126867L)), new t_2(L_2.d(4281219874L)));
        // Ten light entries. Keeping this count equal to the dark list means a cover index that
        // works in one theme also works in the other.
        lightGradients = n_2.S(new i3.g_2[]{light1, light2, light3, light4, light5, light6, light7, light8, light9, new i3.g_2(new t_2(L_2.d(4294044626L)), new t_2(L_2.d(4282727460L)))});
        // Every dark entry uses the same foreground literal, and only the backgrounds differ.
        i3.g_2 dark1 = new i3.g_2(new t_2(L_2.d(4280168018L)), new t_2(L_2.d(4293450168L)));
        i3.g_2 dark2 = new i3.g_2(new t_2(L_2.d(4282589743L)), new t_2(L_2.d(4293450168L)));
        i3.g_2 dark3 = new i3.g_2(new t_2(L_2.d(4280172337L)), new t_2(L_2.d(4293450168L)));
        i3.g_2 dark4 = new i3.g_2(new t_2(L_2.d(4283054626L)), new t_2(L_2.d(4293450168L)));
        i3.g_2 dark5 = new i3.g_2(new t_2(L_2.d(4281281344L)), new t_2(L_2.d(4293450168L)));
        i3.g_2 dark6 = new i3.g_2(new t_2(L_2.d(4282592286L)), new t_2(L_2.d(4293450168L)));
        i3.g_2 dark7 = new i3.g_2(new t_2(L_2.d(4280236864L)), new t_2(L_2.d(4293450168L)));
        i3.g_2 dark8 = new i3.g_2(new t_2(L_2.d(4282393651L)), new t_2(L_2.d(4293450168L)));
        i3.g_2 dark9 = new i3.g_2(new t_2(L_2.d(4281088802L)), new t_2(L_2.d(4293450168L)));
        // Ten dark entries, the same count as lightGradients. Add or remove entries in both lists
        // together.
        darkGradients = n_2.S(new i3.g_2[]{dark1, dark2, dark3, dark4, dark5, dark6, dark7, dark8, dark9, new i3.g_2(new t_2(L_2.d(4282727460L)), new t_2(L_2.d(4293450168L)))});
    }
}
