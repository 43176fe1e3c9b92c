package app.selection;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.library.LibraryViewModel;
import app.ui.components.ComposeUtils;
import app.ui.components.UiBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 is the landscape body, and any other value is the outer body that picks between
 * landscape and portrait. Both paths forward the same view model, folder, picker, settings and
 * now-playing actions.
 */
public final class AdaptiveScreenContent implements Function3 {
    public final int kind;
    public final Function0 $onNowPlaying;
    public final Function0 $onOpenSettings;
    public final Function0 $onOpenPicker;
    public final Function0 $onOpenFolder;
    public final LibraryViewModel $vm;

    public AdaptiveScreenContent(LibraryViewModel vm, Function0 onOpenFolder, Function0 onOpenPicker, Function0 onOpenSettings, Function0 onNowPlaying, int kind) {
        this.kind = kind;
        this.$vm = vm;
        this.$onOpenFolder = onOpenFolder;
        this.$onOpenPicker = onOpenPicker;
        this.$onOpenSettings = onOpenSettings;
        this.$onNowPlaying = onNowPlaying;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changed = ((Number) obj3).intValue();
        switch (this.kind) {
            case 0: {
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$LandscapeCanvas");
                // This branch has no scope bits to fill in, so only mask 17 against 16 decides the
                // skip, together with composer.getSkipping().
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ShelfPageKt.ShelfLandscape(this.$vm, this.$onOpenFolder, this.$onOpenPicker, this.$onOpenSettings, this.$onNowPlaying, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter(constraints, "$this$BoxWithConstraints");
                // The constraints scope is folded in like an argument: 4 means changed and 2
                // unchanged. The skip test then needs 18 under mask 19.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(constraints) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    // Wider than tall: landscape layout.
                    if (Float.compare(UiBridge.maxWidthDp(constraints), UiBridge.maxHeightDp(constraints)) > 0) {
                        composer.startReplaceGroup(480120267);
                        // The inner instance uses kind 0 and carries the same five values, so
                        // both layouts receive identical content.
                        ComposeUtils.LandscapeCanvas((Function3) ComposableLambdaKt.rememberComposableLambda(121960765, true, new AdaptiveScreenContent(this.$vm, this.$onOpenFolder, this.$onOpenPicker, this.$onOpenSettings, this.$onNowPlaying, 0), composer, 54), composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(480482130);
                        ShelfPageKt.ShelfPortrait(this.$vm, this.$onOpenFolder, this.$onOpenPicker, this.$onOpenSettings, this.$onNowPlaying, composer, 8);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
