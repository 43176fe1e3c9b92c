package app.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.media3.session.MediaController
import app.playback.connectPlayback
import app.playback.releasePlayback
import com.google.common.util.concurrent.ListenableFuture

/** The program's start. */
class MainActivity : ComponentActivity() {
    private lateinit var playback: ListenableFuture<MediaController>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playback = connectPlayback(this)
        setContent { }
    }

    override fun onDestroy() {
        releasePlayback(playback)
        super.onDestroy()
    }
}
