package app.player;

import app.audio.ui.AlbumDetailContent;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemComposable implements Function2 {
    public final int kind;
    public final String $backEnabled;
    public final long $boost;
    public final Function0 $content;
    public final long $rotation;
    public final ImageVector $titleStyle;
    public final int $$changed;

    /**
     * Parameter names do not match the fields: canvasWidth goes to $titleStyle, canvasHeight to
     * $backEnabled, desc to $boost, color to $rotation, phase to $content, tint to $$changed, and
     * the last int to kind.
     */
    public ItemComposable(ImageVector canvasWidth, String canvasHeight, long desc, long color, Function0 phase, int tint, int kind) {
        this.kind = kind;
        this.$titleStyle = canvasWidth;
        this.$backEnabled = canvasHeight;
        this.$boost = desc;
        this.$rotation = color;
        this.$content = phase;
        this.$$changed = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // 0 recomposes EpisodeTitleBar and any other value recomposes skipButton, both with the
        // same arguments.
        switch (this.kind) {
            case 0:
                AlbumDetailContent.EpisodeTitleBar(this.$titleStyle, this.$backEnabled, this.$boost, this.$rotation, this.$content, composer, changed);
                break;
            default:
                PlayerControlsKt.skipButton(this.$titleStyle, this.$backEnabled, this.$boost, this.$rotation, this.$content, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
