package app.library

import app.settings.BooleanPrefSetter

class ToggleFlagRunner(
    private val viewModel: LibraryViewModel,
    val enabled: Boolean,
) {

    suspend operator fun invoke() {
        // Every other preference is kept; this updates the remember-speed-per-folder flag.
        viewModel.settingsRepository.updatePreferences(BooleanPrefSetter(3, enabled))
    }
}
