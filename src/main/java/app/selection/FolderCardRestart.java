/*
 * Replays a ShelfPageKt.FolderCard call from stored fields each time invoke runs, using whichever
 * composer it is handed. The second invoke argument is read and discarded, so only the stored
 * flags, with bit 1 added, decide what FolderCard receives.
 */
package app.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of one ShelfPageKt.FolderCard call so the same call can be repeated with identical
 * values.
 */
public final class FolderCardRestart implements Function2 {
    /**
     * Flags from the first call. invoke never writes this field, so every replay starts from the
     * same stored value.
     */
    public final int $$changed;
    public final String name;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final float elevation;
    public final String path;
    public final long containerColor;
    public final long contentColor;
    public final String summary;

    /**
     * Parameter order differs from field order. The constructor only assigns, and invoke passes
     * the values in FolderCard's order: name, path, summary, enabled, two colors, elevation, two
     * handlers, modifier.
     */
    public FolderCardRestart(String name, String path, String summary, boolean enabled, long containerColor, long contentColor, float elevation, Function0 onClick, Function0 onLongClick, Modifier modifier, int changed) {
        this.name = name;
        this.path = path;
        this.summary = summary;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is always forced on before updateChangedFlags: stored flags of 0 pass 1, and 6 pass 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The composer passed to this invoke drives the replay, not one kept from the earlier
        // call.
        ShelfPageKt.FolderCard(this.name, this.path, this.summary, this.enabled, this.containerColor, this.contentColor, this.elevation, this.onClick, this.onLongClick, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
