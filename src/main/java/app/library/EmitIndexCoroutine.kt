/*
 * Stores the value through the settings repository's int preference setter.
 */
package app.library

import app.settings.IntPrefSetter

// Persists an int preference.
internal suspend fun LibraryViewModel.emitAccentCoroutine(value: Int) {
    settingsRepository.updatePreferences(IntPrefSetter(value, 0))
}
