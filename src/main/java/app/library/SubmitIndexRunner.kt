package app.library

class SubmitIndexRunner(
    private val viewModel: LibraryViewModel,
    val index: Int,
) {

    suspend operator fun invoke() {
        // Builder copy keeps every other preference and replaces the sort field.
        viewModel.settingsRepository.updatePreferences {
            it.toBuilder().setDefaultSortField(index).build()
        }
    }
}
