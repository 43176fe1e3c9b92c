package app.playback

import android.content.ComponentName
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture

/** Connects a MediaController to PlaybackService and hands it to PlaybackController; MainActivity calls it. */
fun connectPlayback(context: Context): ListenableFuture<MediaController> {
    val future = MediaController.Builder(context, SessionToken(context, ComponentName(context, PlaybackService::class.java))).buildAsync()
    future.addListener({
        // A future released before it connected is cancelled: nothing to hand over.
        if (future.isCancelled) return@addListener
        val controller = future.get()
        PlaybackController.appContext = context.applicationContext
        PlaybackController.mediaController = controller
        controller.addListener(PlaybackController.playerListener)
        PlaybackController.isConnectedState.value = true
        // A setTracks call parked while there was no controller is made now.
        PlaybackController.pendingSetup?.let { PlaybackController.pendingSetup = null; it.invoke() }
    }, ContextCompat.getMainExecutor(context))
    return future
}

/** Lets go of the controller when the activity goes away. */
fun releasePlayback(future: ListenableFuture<MediaController>) {
    PlaybackController.mediaController = null
    PlaybackController.isConnectedState.value = false
    MediaController.releaseFuture(future)
}
