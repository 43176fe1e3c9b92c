package app.library

import app.settings.BooleanPrefSetter

// Persists a boolean preference.
internal suspend fun LibraryViewModel.emitFlagCoroutine(value: Boolean) {
    // The value is sent with a fixed first argument of 2.
    settingsRepository.updatePreferences(BooleanPrefSetter(2, value))
}
