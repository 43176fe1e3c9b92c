/*
 * Captures every argument of one FolderRowWide call so the row can be drawn again when only a
 * composer is supplied. invoke casts its second argument to Integer, which throws if it is null or
 * another type, then ignores it and runs FolderRowWide with the stored values.
 */
package app.storage;

import media.scan.DirNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Same pattern as FileRowWrapper, but for FolderRowWide, which takes one more trailing int. defaults is
 * passed unchanged, while changed gets its lowest bit set.
 */
public final class FileRowWithFlagsWrapper implements Function2 {
    public final boolean added;
    public final boolean selected;
    public final int changed;
    public final Function0 onToggle;
    public final Function0 onOpen;
    public final DirNode location;
    public final String badge;
    public final int defaults;

    public FileRowWithFlagsWrapper(DirNode dirNode, boolean added, boolean selected, String badge, Function0 onToggle, Function0 onOpen, int changed, int defaults) {
        this.location = dirNode;
        this.added = added;
        this.selected = selected;
        this.badge = badge;
        this.onToggle = onToggle;
        this.onOpen = onOpen;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // onToggle goes before onOpen, the same order the constructor takes them in;
        // updateChangedFlags derives the flags for this call from the stored value.
        PickerPageKt.FolderRowWide(this.location, this.added, this.selected, this.badge, this.onToggle, this.onOpen, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
