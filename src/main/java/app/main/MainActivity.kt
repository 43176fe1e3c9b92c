/*
 * Connects a MediaController to the playback service when the activity is created, gets the shared
 * LibraryViewModel and sets the Compose content to AppTheme, keyed on the player settings' theme
 * mode and accent index. The connection future is kept in a field so onDestroy can hand it back
 * for release.
 */
package app.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.media3.session.MediaController
import app.library.LibraryViewModel
import app.playback.connectPlayback
import app.theme.AppTheme
import app.playback.releasePlayback
import com.google.common.util.concurrent.ListenableFuture

/** The program's start. */
class MainActivity : ComponentActivity() {
    private lateinit var playback: ListenableFuture<MediaController>
    /** The screens' one view model, from the default factory; it starts the library's jobs. */
    lateinit var viewModel: LibraryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Connecting starts before the content is set; until the future completes,
        // PlaybackController has no controller.
        playback = connectPlayback(this)
        viewModel = ViewModelProvider(this)[LibraryViewModel::class.java]
        setContent {
            val settings by viewModel.playerSettings.collectAsState()
            AppTheme.AppTheme(settings.themeMode, settings.accentIndex, currentComposer, 0)
        }
    }

    override fun onDestroy() {
        // Clears PlaybackController's controller and connected flag, then releases the future.
        releasePlayback(playback)
        super.onDestroy()
    }
}
