package app.library

import app.settings.IntPrefSetter

class SubmitIndexTwoRunner(
    private val viewModel: LibraryViewModel,
    val seconds: Int,
) {

    suspend operator fun invoke() {
        // Every other preference is kept; this replaces the intro (head) skip in seconds.
        viewModel.settingsRepository.updatePreferences(IntPrefSetter(seconds, 2))
    }
}
