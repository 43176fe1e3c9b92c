package app.library

class SubmitFlagRunner(
    private val viewModel: LibraryViewModel,
    val enabled: Boolean,
) {

    suspend operator fun invoke() {
        // Builder copy keeps every other preference and sets sort direction.
        viewModel.settingsRepository.updatePreferences {
            it.toBuilder().setDefaultSortDesc(enabled).build()
        }
    }
}
