package app.library

import app.settings.IntPrefSetter

class SubmitIndexRunner(
    private val viewModel: LibraryViewModel,
    val seconds: Int,
) {

    suspend operator fun invoke() {
        // Every other preference is kept; this replaces the skip step in seconds.
        viewModel.settingsRepository.updatePreferences(IntPrefSetter(seconds, 3))
    }
}
