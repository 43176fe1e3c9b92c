/*
 * Hands the flag to the settings repository as a boolean preference setter.
 */
package app.library

import app.settings.BooleanPrefSetter

// Persists a boolean preference.
internal suspend fun LibraryViewModel.emitAutoNextCoroutine(value: Boolean) {
    settingsRepository.updatePreferences(BooleanPrefSetter(2, value))
}
