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
 * classId 0 is the landscape body, and any other value is the outer body that picks between
 * landscape and portrait. Both paths forward the same theme, list, empty, bottom-bar and action
 * content.
 */
public final class AdaptiveScreenContent implements Function3 {
    public final int classId;
    public final Function0 $actions;
    public final Function0 $bottomBar;
    public final Function0 $emptyContent;
    public final Function0 $listContent;
    public final LibraryViewModel $theme;

    public AdaptiveScreenContent(LibraryViewModel theme, Function0 listContent, Function0 emptyContent, Function0 bottomBar, Function0 actions, int classId) {
        this.classId = classId;
        this.$theme = theme;
        this.$listContent = listContent;
        this.$emptyContent = emptyContent;
        this.$bottomBar = bottomBar;
        this.$actions = actions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changed = ((Number) obj3).intValue();
        switch (this.classId) {
            case 0: {
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$LandscapeCanvas");
                // This branch has no scope bits to fill in, so only mask 17 against 16 decides the
                // skip, together with composer.getSkipping().
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ShelfPageKt.ShelfLandscape(this.$theme, this.$listContent, this.$emptyContent, this.$bottomBar, this.$actions, composer, 8);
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
                        // The inner instance uses classId 0 and carries the same five values, so
                        // both layouts receive identical content.
                        ComposeUtils.LandscapeCanvas((Function3) ComposableLambdaKt.rememberComposableLambda(121960765, true, new AdaptiveScreenContent(this.$theme, this.$listContent, this.$emptyContent, this.$bottomBar, this.$actions, 0), composer, 54), composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(480482130);
                        ShelfPageKt.ShelfPortrait(this.$theme, this.$listContent, this.$emptyContent, this.$bottomBar, this.$actions, composer, 8);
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
