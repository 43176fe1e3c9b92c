package app.library

import app.settings.EnumPrefSetter
import app.theme.ThemeMode

class ObserveRequestRunner(
    private val viewModel: LibraryViewModel,
    val mode: ThemeMode,
) {

    suspend operator fun invoke() {
        // Every other preference is kept; this replaces the theme.
        viewModel.settingsRepository.updatePreferences(EnumPrefSetter(1, mode))
    }
}
