package app.storage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments for PathRow so it can be called again with a composer. The incoming int is
 * unboxed and ignored, and changed is passed on with its lowest bit set.
 */
public final class PathRowWrapper implements Function2 {
    public final boolean enabled;
    public final int changed;
    public final String path;
    public final Function0 onClick;

    public PathRowWrapper(String path, boolean enabled, Function0 onClick, int changed) {
        this.path = path;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        PickerPageKt.PathRow(this.path, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
