package app.storage;

import media.scan.DirNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments for FolderRow so it can be called again with a composer. The incoming int is
 * ignored, and changed is passed on with its lowest bit set.
 */
public final class FileRowWrapper implements Function2 {
    public final boolean added;
    public final boolean selected;
    public final int changed;
    public final Function0 onOpen;
    public final Function0 onToggle;
    public final DirNode location;
    public final String badge;

    public FileRowWrapper(DirNode dirNode, boolean added, boolean selected, String badge, Function0 onOpen, Function0 onToggle, int changed) {
        this.location = dirNode;
        this.added = added;
        this.selected = selected;
        this.badge = badge;
        this.onOpen = onOpen;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The argument order must match FolderRow: badge follows the two flags, and onOpen precedes
        // onToggle.
        PickerPageKt.FolderRow(this.location, this.added, this.selected, this.badge, this.onOpen, this.onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
