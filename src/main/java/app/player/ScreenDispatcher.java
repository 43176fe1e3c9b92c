/*
 * A composable lambda that shows one screen, chosen by the screenIndex set at construction. Each
 * screen receives the shared LibraryViewModel and the onBack callback. Each invoke casts the
 * Composer and the change argument, calls exactly one screen function with the captured flags, and
 * returns Unit.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.audio.ui.AlbumDetailContent;
import app.folder.FolderScreenKt;
import app.library.LibraryViewModel;
import app.storage.PickerPageKt;
import app.ui.components.ComposeUtils;
import app.ui2.MusicLibraryComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Picks a screen by screenIndex. Indexes 0 to 5 map to fixed screens. Any other value, negatives
 * included, falls to SettingsScreen.
 */
public final class ScreenDispatcher implements Function2 {

    public final int screenIndex;

    public final LibraryViewModel viewModel;
    public final Function0 onBack;

    /**
     * These are the change bits captured with the lambda. The second argument of invoke does not
     * contribute to them.
     */
    public final int flags;

    /**
     * The arguments come in the order view model, onBack, flags, screenIndex, which differs from
     * the field order. Callers must pass the index last.
     */
    public ScreenDispatcher(LibraryViewModel vm, Function0 onBack, int flags, int screenIndex) {
        this.screenIndex = screenIndex;
        this.viewModel = vm;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // The cast throws ClassCastException if the second argument is a Number of another type. A
        // null passes the cast and fails later, in the branch.
        Integer $changed = (Integer) obj2;
        // Every branch passes flags | 1 through updateChangedFlags, so bit 0 is set before the call. For
        // example, flags 4 becomes 5.
        switch (screenIndex) {
            case 0: {
                // The result of intValue() is discarded. The call only throws NullPointerException
                // when the change argument is null.
                $changed.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Indexes 0, 4 and 5 all lead to picker screens, but through different functions:
                // PickerScreen here, and PickerPortrait and PickerLandscape below.
                MusicLibraryComponents.PickerScreen(this.viewModel, this.onBack, $composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                $changed.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FolderScreenKt.AudioFolderScreen(this.viewModel, this.onBack, $composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                $changed.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AlbumDetailContent.AlbumDetailScreen(this.viewModel, this.onBack, $composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                $changed.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BookPageKt.BookPage(this.viewModel, this.onBack, $composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                $changed.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PickerPageKt.PickerPortrait(this.viewModel, this.onBack, $composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                $changed.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PickerPageKt.PickerLandscape(this.viewModel, this.onBack, $composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // The default branch uses getClass() instead of intValue(). This gives the same
                // null check without unboxing.
                $changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeUtils.SettingsScreen(this.viewModel, this.onBack, $composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
