/*
 * Keeps PlaybackController's state flows in step with the media controller's callbacks. On each
 * media item change it resets the restored path and republishes the position. It works out one
 * start position from the head skip setting and any pending start, and seeks there if playback is
 * still before it. It also publishes the track being played, found first in the current queue and
 * otherwise rebuilt from the media item. Playback state changes republish the duration, and
 * playing changes republish the playing flag.
 */
package app.playback;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import media.scan.AudioTrack;

/**
 * Only onMediaItemTransition, onIsPlayingChanged and onPlaybackStateChanged change playback
 * state; every other callback keeps Player.Listener's empty default.
 */
public final class MediaPlaybackListener implements Player.Listener {
    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        // A null item clears the published track and returns before any position or seek state is
        // touched.
        if (mediaItem == null) {
            PlaybackController.mediaInfoState.setValue(null);
            return;
        }
        PlaybackController.restoredPath = null;
        MediaController controller = PlaybackController.mediaController;
        // A missing controller is read as position 0, and negative positions are raised to 0.
        Long position = RangesKt.coerceAtLeast(controller != null ? controller.getCurrentPosition() : 0L, 0L);
        PlaybackController.positionState.setValue(position);
        int offsetSeconds = PlaybackController.startOffsetSeconds;
        // The later of the head skip and the requested start wins. Example: startOffsetSeconds 15
        // and pendingStartMs 4000 give max(15000, 4000) = 15000.
        long seekTarget = Math.max(offsetSeconds > 0 ? offsetSeconds * 1000L : 0L, PlaybackController.pendingStartMs);
        // pendingStartMs is consumed here once. pendingSeekMs keeps the target so handleAutoSkip
        // can apply it if this seek does not take effect.
        PlaybackController.pendingStartMs = 0L;
        PlaybackController.pendingSeekMs = seekTarget;
        if (seekTarget > 0) {
            try {
                MediaController checkController = PlaybackController.mediaController;
                // Seeks only forward. If playback already sits at or past the target, nothing
                // happens here.
                if ((checkController != null ? checkController.getCurrentPosition() : 0L) < seekTarget) {
                    MediaController seekController = PlaybackController.mediaController;
                    if (seekController != null) {
                        seekController.seekTo(seekTarget);
                    }
                }
            } catch (Throwable e) {
                // A failed seek is swallowed. The failure value is discarded and the rest of the
                // method still runs.
                ResultKt.createFailure(e);
            }
        }
        MediaController indexController = PlaybackController.mediaController;
        // getOrNull yields null for index -1, which is used when there is no controller, and for
        // any index past the end of currentTracks, so the queue list must be in the same order as
        // the controller's items.
        AudioTrack audioTrack = (AudioTrack) CollectionsKt.getOrNull(PlaybackController.currentTracks, indexController != null ? indexController.getCurrentMediaItemIndex() : -1);
        if (audioTrack == null) {
            // Not in the current queue: describe the track from the media item itself
            String mediaId = mediaItem.mediaId;
            // A media id that is not a number gives track id -1.
            Long parsedId = StringsKt.toLongOrNull(mediaId);
            long trackId = parsedId != null ? parsedId.longValue() : -1L;
            MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
            Uri uri;
            String path;
            // Any missing link in the configuration, uri or string chain leaves the path empty.
            if (localConfiguration == null || (uri = localConfiguration.uri) == null || (path = uri.toString()) == null) {
                path = "";
            }
            CharSequence title = mediaItem.mediaMetadata.title;
            String titleText;
            if (title == null || (titleText = title.toString()) == null) {
                titleText = "";
            }
            // The last three values are passed as 0 because the media item carries nothing for
            // them.
            audioTrack = new AudioTrack(trackId, path, titleText, 0L, 0L, 0L);
        }
        PlaybackController.mediaInfoState.setValue(audioTrack);
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        PlaybackController.isPlayingState.setValue(Boolean.valueOf(playing));
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        MediaController controller = PlaybackController.mediaController;
        // A duration that is 0 or below, including the negative value the player reports while the
        // duration is unknown, is published as 0. This differs from refreshState, which keeps the
        // previous value.
        long duration = controller != null ? controller.getDuration() : 0L;
        Long positiveDuration = duration > 0 ? Long.valueOf(duration) : null;
        long durationMs = positiveDuration != null ? positiveDuration.longValue() : 0L;
        PlaybackController.durationState.setValue(Long.valueOf(durationMs));
    }
}
