/*
 * Writes the given view mode to the settings through an enum setter at index 0.
 */
package app.library

import app.settings.EnumPrefSetter
import app.theme.ViewMode

class SubmitRequestRunner(
    private val viewModel: LibraryViewModel,
    val mode: ViewMode,
) {

    suspend operator fun invoke() {
        viewModel.settingsRepository.updatePreferences(EnumPrefSetter(0, mode))
    }
}
