package app.library

class ToggleFlagRunner(
    private val viewModel: LibraryViewModel,
    val enabled: Boolean,
) {

    suspend operator fun invoke() {
        // Builder copy keeps every other preference and updates the show-more flag.
        viewModel.settingsRepository.updatePreferences {
            it.toBuilder().setShowMoreTracks(enabled).build()
        }
    }
}
