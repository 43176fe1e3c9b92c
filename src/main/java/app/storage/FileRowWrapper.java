package app.storage;

import media.scan.DirNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments for FolderRow so it can be called again with a composer. The incoming int is
 * ignored, and c_changed is passed on with its lowest bit set.
 */
public final class FileRowWrapper implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final int c_changed;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final DirNode location;
    public final String title;

    public FileRowWrapper(DirNode dirNode, boolean enabled, boolean selected, String title, Function0 onClick, Function0 onLongClick, int changed) {
        this.location = dirNode;
        this.enabled = enabled;
        this.selected = selected;
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.c_changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The argument order must match FolderRow: title follows the two flags, and onClick precedes
        // onLongClick.
        PickerPageKt.FolderRow(this.location, this.enabled, this.selected, this.title, this.onClick, this.onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.c_changed | 1));
        return Unit.INSTANCE;
    }
}
