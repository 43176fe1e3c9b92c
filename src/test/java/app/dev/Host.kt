package app.dev

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.provider.MediaStore
import androidx.media3.session.MediaSessionService
import app.playback.PlaybackService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowEnvironment
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder

/** What the device does for the program and Robolectric does not: the parts of the host that the driver and tests share. */
object Host {
    /** Robolectric does not start a service on bindService: create PlaybackService and hand its binder to binders. */
    fun startPlaybackService(app: Application): ServiceController<PlaybackService> {
        val cn = ComponentName(app, PlaybackService::class.java)
        val svc = Robolectric.buildService(PlaybackService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            cn, svc.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(cn)))
        return svc
    }

    /** A device always has its primary external storage; Environment.isExternalStorageManager reads it. */
    fun externalStorage() {
        ShadowEnvironment.addExternalDir("emulated/0")
    }

    /**
     * The device around MainActivity for a test, outside its activity rule: before it, statics
     * reset, the media store on [tmp]'s folder and the player's service started; after it, stopped.
     */
    fun device(app: Application, tmp: TemporaryFolder) = object : ExternalResource() {
        private var service: ServiceController<PlaybackService>? = null
        override fun before() {
            Reset.all(app)
            MediaStoreStandIn.root = tmp.root
            Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
            externalStorage()
            service = startPlaybackService(app)
        }
        override fun after() { service?.destroy(); Reset.all(app) }
    }
}
