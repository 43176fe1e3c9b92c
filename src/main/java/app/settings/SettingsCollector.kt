package app.settings

import androidx.datastore.preferences.core.Preferences
import app.theme.ThemeMode
import app.theme.ViewMode
import kotlinx.coroutines.flow.FlowCollector

// Maps each Preferences snapshot of the store to a Settings for the downstream collector. A key
// that is absent gives the default of LibraryViewModel's initial Settings.
class SettingsCollector(
    private val downstream: FlowCollector<Settings>,
    val repository: SettingsRepository,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        downstream.emit(
            Settings(
                value[SettingsRepository.themeModeKey]?.let { ThemeMode.valueOf(it) } ?: ThemeMode.SYSTEM,
                value[SettingsRepository.layoutKey]?.let { ViewMode.valueOf(it) } ?: ViewMode.GRID,
                value[SettingsRepository.skipSecondsKey] ?: 30,
                value[SettingsRepository.defaultSpeedKey] ?: 1.0f,
                value[SettingsRepository.rememberSpeedKey] ?: true,
                value[SettingsRepository.autoNextKey] ?: true,
                value[SettingsRepository.accentIndexKey] ?: 0,
                value[SettingsRepository.headSkipOnKey] ?: false,
                value[SettingsRepository.headSkipSecondsKey] ?: 30,
                value[SettingsRepository.tailSkipOnKey] ?: false,
                value[SettingsRepository.tailSkipSecondsKey] ?: 30,
            )
        )
    }
}
