package app.dev

import android.media.AudioTrack
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * Stand-in for the device's audio output. Robolectric's AudioTrack counts every frame written as
 * played, so a player runs through a whole file at once; here the play head moves in real time
 * (System.nanoTime, the clock ExoPlayer times audio by) while the track plays, and never past what
 * was written, as on a device.
 */
@Implements(AudioTrack::class)
class RealTimeAudioTrack : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var playedMs = 0L
    private var since = -1L

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = System.nanoTime() / 1_000_000
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING) { if (since >= 0) playedMs += now - since; since = now } else since = -1
        return minOf(super.getPlaybackHeadPosition().toLong(), playedMs * track.sampleRate / 1000).toInt()
    }

    @Implementation
    override fun flush() { super.flush(); playedMs = 0; since = -1 }
}
