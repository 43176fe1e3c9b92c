package app.library

import app.theme.ThemeMode

class ObserveRequestRunner(
    private val viewModel: LibraryViewModel,
    val request: ThemeMode,
) {

    suspend operator fun invoke() {
        // Builder copy keeps every other preference and replaces the theme.
        viewModel.settingsRepository.updatePreferences {
            it.toBuilder().setThemeMode(request).build()
        }
    }
}
