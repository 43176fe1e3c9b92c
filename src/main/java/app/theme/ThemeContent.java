package app.theme;

import M.p_2;

import app.main.ComposableSingletons;

import i3.n_2;

/**
 * Holds the arguments of one AppTheme call so the same call can run again later.
 */
public final class ThemeContent implements u3.e_2 {
    public final ThemeMode theme;
    public final int pairIndex;
    public final int flags;

    public ThemeContent(ThemeMode theme, int pairIndex, int flags) {
        U.a_2 content = ComposableSingletons.content;
        this.theme = theme;
        this.pairIndex = pairIndex;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        p_2 composer = (p_2) composerObject;
        // The low bit is set on the stored flags before they are passed on as AppTheme's changed
        // value.
        int updatedFlags = M.d_2.X(this.flags | 1);
        U.a_2 content = ComposableSingletons.content;
        AppTheme.AppTheme(this.theme, this.pairIndex,
                composer, updatedFlags);
        return n_2.a;
    }
}
