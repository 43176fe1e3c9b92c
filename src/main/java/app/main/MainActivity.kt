package app.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.media3.session.MediaController
import app.library.LibraryViewModel
import app.playback.connectPlayback
import app.playback.releasePlayback
import com.google.common.util.concurrent.ListenableFuture

/** The program's start. */
class MainActivity : ComponentActivity() {
    private lateinit var playback: ListenableFuture<MediaController>
    /** The screens' one view model, from the default factory; it starts the library's jobs. */
    lateinit var viewModel: LibraryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playback = connectPlayback(this)
        viewModel = ViewModelProvider(this)[LibraryViewModel::class.java]
        setContent { }
    }

    override fun onDestroy() {
        releasePlayback(playback)
        super.onDestroy()
    }
}
