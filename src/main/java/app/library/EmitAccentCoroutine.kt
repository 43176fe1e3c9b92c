package app.library

import app.settings.IntPrefSetter

// Persists the accent index.
internal suspend fun LibraryViewModel.emitAccentCoroutine(value: Int) {
    settingsRepository.updatePreferences(IntPrefSetter(value, 0))
}
