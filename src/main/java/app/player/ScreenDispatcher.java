package app.player;

import app.audio.ui.AlbumDetailContent;
import app.library.LibraryViewModel;
import app.ui.components.ComposeUtils;
import app.ui2.MusicLibraryComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Picks a screen by screenIndex. Indexes 0 to 5 map to fixed screens. Any other value, negatives
 * included, falls to ScreenContent.
 */
public final class ScreenDispatcher implements Function2 {

    public final int screenIndex;

    public final LibraryViewModel viewModel;
    public final Function0 onBack;

    public final int flags;

    /**
     * The argument order differs from the field order: screenIndex comes last.
     */
    public ScreenDispatcher(LibraryViewModel vm, Function0 onBack, int flags, int screenIndex) {
        this.screenIndex = screenIndex;
        this.viewModel = vm;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int screenIndex = this.screenIndex;
        M.p_2 $composer = (M.p_2) obj;
        Integer $changed = (Integer) obj2;
        // Every branch passes flags | 1 through M.d_2.X, so bit 0 is set before the call. For
        // example, flags 4 becomes 5.
        switch (screenIndex) {
            case 0: {
                // The boxed argument is unboxed only to fail on null. Its value is not used.
                $changed.intValue();
                int updatedFlags = M.d_2.X(this.flags | 1);
                MusicLibraryComponents.HomeScreen(this.viewModel, this.onBack, $composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                $changed.intValue();
                int updatedFlags = M.d_2.X(this.flags | 1);
                MusicLibraryComponents.DetailScreen(this.viewModel, this.onBack, $composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                $changed.intValue();
                int updatedFlags = M.d_2.X(this.flags | 1);
                AlbumDetailContent.AlbumDetailScreen(this.viewModel, this.onBack, $composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                $changed.intValue();
                int updatedFlags = M.d_2.X(this.flags | 1);
                android.support.v4.media.session.b_2.l(this.viewModel, this.onBack, $composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                $changed.intValue();
                int updatedFlags = M.d_2.X(this.flags | 1);
                android.support.v4.media.session.b_2.o(this.viewModel, this.onBack, $composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                $changed.intValue();
                int updatedFlags = M.d_2.X(this.flags | 1);
                android.support.v4.media.session.b_2.m(this.viewModel, this.onBack, $composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // The default branch null-checks through getClass() instead of intValue(), with
                // the same outcome.
                $changed.getClass();
                int updatedFlags = M.d_2.X(this.flags | 1);
                ComposeUtils.ScreenContent(this.viewModel, this.onBack, $composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
