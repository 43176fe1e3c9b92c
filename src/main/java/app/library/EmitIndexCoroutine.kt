package app.library

import app.settings.IntPrefSetter

// Persists an int preference.
internal suspend fun LibraryViewModel.emitIndexCoroutine(value: Int) {
    // The value is sent with a fixed second argument of 0.
    settingsRepository.updatePreferences(IntPrefSetter(value, 0))
}
