package app.storage;

import media.scan.DirNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Same pattern as FileRowWrapper, but for FolderRowWide, which takes one more trailing int. i_changed is
 * passed unchanged, while c_changed gets its lowest bit set.
 */
public final class FileRowWithFlagsWrapper implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final int c_changed;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final DirNode location;
    public final String title;
    public final int i_changed;

    public FileRowWithFlagsWrapper(DirNode dirNode, boolean enabled, boolean selected, String title, Function0 onClick, Function0 onLongClick, int changed, int defaultFlags) {
        this.location = dirNode;
        this.enabled = enabled;
        this.selected = selected;
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.c_changed = changed;
        this.i_changed = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        PickerPageKt.FolderRowWide(this.location, this.enabled, this.selected, this.title, this.onClick, this.onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.c_changed | 1), this.i_changed);
        return Unit.INSTANCE;
    }
}
