package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.audio.ui.AlbumDetailContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes speedSelector with the captured arguments. Values are passed in constructor order, so
 * the field names do not describe them, and $$changed is combined with 1 before updateChangedFlags.
 */
public final class ChipComposable implements Function2 {
    public final float $spinnerAngle;
    public final long $rotation;
    public final long $chipText;
    public final long $spinnerInset;
    public final long $chipPress;
    public final long $chipStyle;
    public final boolean $chipOk;
    public final Function1 $onDragEnd;
    public final int $$changed;

    public ChipComposable(float f, long j, long j2, long j3, long j4, long j5, boolean z, Function1 function1, int i) {
        this.$spinnerAngle = f;
        this.$rotation = j;
        this.$chipText = j2;
        this.$spinnerInset = j3;
        this.$chipPress = j4;
        this.$chipStyle = j5;
        this.$chipOk = z;
        this.$onDragEnd = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AlbumDetailContent.speedSelector(this.$spinnerAngle, this.$rotation, this.$chipText, this.$spinnerInset, this.$chipPress, this.$chipStyle, this.$chipOk, this.$onDragEnd, composer, changed);
        return Unit.INSTANCE;
    }
}
