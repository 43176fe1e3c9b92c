package app.storage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments for CrumbChip, including the row index, so it can be called again with a
 * composer. The incoming int is ignored, and changed goes on with its lowest bit set.
 */
public final class PathCountRowWrapper implements Function2 {
    public final boolean isCurrent;
    public final int changed;
    public final int index;
    public final Function0 onClick;
    public final String label;

    public PathCountRowWrapper(String label, int index, boolean isCurrent, Function0 onClick, int changed) {
        this.label = label;
        this.index = index;
        this.isCurrent = isCurrent;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        PickerPageKt.CrumbChip(this.label, this.index, this.isCurrent, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
