package app.library

import app.settings.BooleanPrefSetter

class SubmitFlagRunner(
    private val viewModel: LibraryViewModel,
    val enabled: Boolean,
) {

    suspend operator fun invoke() {
        // Every other preference is kept; this turns the intro (head) skip on or off.
        viewModel.settingsRepository.updatePreferences(BooleanPrefSetter(0, enabled))
    }
}
