/*
 * Holds AppTheme's arguments so the Compose runtime can re-run AppTheme as a restart lambda.
 * invoke ignores its second argument and passes the stored flags, with the low bit set, through
 * updateChangedFlags.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContent implements Function2 {
    public final ThemeMode theme;
    public final int pairIndex;
    public final int flags;

    public ThemeContent(ThemeMode theme, int pairIndex, int flags) {
        this.theme = theme;
        this.pairIndex = pairIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AppTheme.AppTheme(this.theme, this.pairIndex,
                composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
