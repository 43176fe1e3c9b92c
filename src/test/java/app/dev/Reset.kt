package app.dev

import android.app.Application
import android.os.Handler
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.ViewModelProvider
import app.playback.PlaybackController
import app.settings.SettingsRepository
import com.pelvolix.reader.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** Static state that outlives a test in Robolectric's sandbox, set back to how a fresh process starts. */
object Reset {
    fun all(app: Application) {
        wakeComposeDispatchers()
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
        PlaybackController.pollerJob?.cancel(null); PlaybackController.pollerJob = null
        PlaybackController.sleepTimerJob?.cancel(null); PlaybackController.sleepTimerJob = null
        PlaybackController.mediaController = null; PlaybackController.pendingSetup = null
        PlaybackController.currentTracks = emptyList<Any>(); PlaybackController.restoredPath = null
        PlaybackController.restoredPositionMs = 0; PlaybackController.pendingSeekMs = 0; PlaybackController.pendingStartMs = 0
        PlaybackController.mediaInfoState.value = null; PlaybackController.isPlayingState.value = false
        PlaybackController.positionState.value = 0; PlaybackController.durationState.value = 0
        PlaybackController.speedState.value = 1f; PlaybackController.sleepTimerState.value = 0
        PlaybackController.isConnectedState.value = false
    }

    /**
     * Compose runs its effects on AndroidUiDispatcher, made once per sandbox. A dispatch it posted
     * and Robolectric dropped when it cleared the main looper after an earlier test leaves it
     * waiting for that post forever, and nothing it runs (the global snapshot's forwarding among
     * them) runs again. Its dispatch is posted anew here; on a healthy dispatcher that does nothing.
     */
    private fun wakeComposeDispatchers() {
        val type = AndroidUiDispatcher::class.java
        val main = (type.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>)
            .takeIf { it.isInitialized() }?.let { (it.value as CoroutineContext)[ContinuationInterceptor] }
        val current = (type.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).get()
            ?.let { (it as CoroutineContext)[ContinuationInterceptor] }
        listOfNotNull(main, current).distinct().forEach { dispatcher ->
            val callback = type.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
            (type.getDeclaredField("handler").apply { isAccessible = true }.get(dispatcher) as Handler).post(callback as Runnable)
            (dispatcher as AndroidUiDispatcher).choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }
    }
}
