/*
 * Toolbar click handler that changes one setting, read from the current Settings state. Kinds 1,
 * 3, 5 and 6 step the theme mode, and any other kind toggles the layout. Each new value goes to
 * the view model, not into the state directly.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import app.library.LibraryViewModel;
import app.settings.Settings;
import app.theme.ThemeMode;
import app.theme.ViewMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsClickAction implements Function0 {
    public final int kind;
    public final LibraryViewModel viewModel;
    public final MutableState<Settings> settings;

    public SettingsClickAction(LibraryViewModel viewModel, MutableState<Settings> settings, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 3:
            case 5:
            case 6: {
                // The theme cycles by ordinal: 0 goes to LIGHT, 1 to DARK and 2 to SYSTEM. An
                // ordinal above 2 throws NoWhenBranchMatchedException.
                int ordinal = this.settings.getValue().themeMode.ordinal();
                ThemeMode next;
                if (ordinal == 0) {
                    next = ThemeMode.LIGHT;
                } else if (ordinal == 1) {
                    next = ThemeMode.DARK;
                } else if (ordinal == 2) {
                    next = ThemeMode.SYSTEM;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                this.viewModel.setThemeMode(next);
                break;
            }
            default: {
                // Reads the value at click time, so two quick clicks toggle only if the state was
                // updated between them.
                ViewMode current = this.settings.getValue().layout;
                ViewMode grid = ViewMode.GRID;
                // Only GRID turns into LIST; every other layout value becomes GRID.
                this.viewModel.setViewMode(current == grid ? ViewMode.LIST : grid);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
