package app.library

class SubmitIndexTwoRunner(
    private val viewModel: LibraryViewModel,
    val index: Int,
) {

    suspend operator fun invoke() {
        // Builder copy keeps every other preference and replaces the volume boost.
        viewModel.settingsRepository.updatePreferences {
            it.toBuilder().setDefaultVolumeBoost(index).build()
        }
    }
}
