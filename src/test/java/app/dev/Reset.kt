package app.dev

import android.app.Application
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.ViewModelProvider
import app.playback.PlaybackController
import app.settings.SettingsRepository
import com.pelvolix.reader.data.db.AppDatabase
import kotlinx.coroutines.runBlocking

/** Static state that outlives a test in Robolectric's sandbox, set back to how a fresh process starts. */
object Reset {
    fun all(app: Application) {
        // The database singleton: closed, dropped and its file deleted.
        AppDatabase::class.java.getDeclaredField("inst").apply { isAccessible = true }.let { f ->
            (f.get(null) as AppDatabase?)?.close(); f.set(null, null)
        }
        app.applicationContext.deleteDatabase("ting.db")   // where AppDatabase opened it
        // The default view-model factory keeps the Application it was first made with.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // The settings store is process-wide: emptied.
        runBlocking { SettingsRepository(app).updatePreferences { (it as MutablePreferences).clear() } }
        // PlaybackController's statics.
        PlaybackController.pendingJob?.cancel(null); PlaybackController.pendingJob = null
        PlaybackController.sleepTimerJob?.cancel(null); PlaybackController.sleepTimerJob = null
        PlaybackController.mediaController = null; PlaybackController.pendingSetup = null
        PlaybackController.currentTracks = emptyList<Any>(); PlaybackController.currentMediaId = null
        PlaybackController.playlistPositionMs = 0; PlaybackController.pendingSeekMs = 0; PlaybackController.pendingStartMs = 0
        PlaybackController.mediaInfoState.value = null; PlaybackController.isPlayingState.value = false
        PlaybackController.positionState.value = 0; PlaybackController.durationState.value = 0
        PlaybackController.speedState.value = 1f; PlaybackController.sleepTimerState.value = 0
        PlaybackController.isConnectedState.value = false
    }
}
