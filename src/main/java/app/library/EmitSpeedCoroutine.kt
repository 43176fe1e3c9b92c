package app.library

import app.settings.FloatPrefSetter

// Persists a new playback speed.
internal suspend fun LibraryViewModel.emitSpeedCoroutine(speed: Float) {
    // The speed is stored as given, with no range check here.
    settingsRepository.updatePreferences(FloatPrefSetter(speed))
}
