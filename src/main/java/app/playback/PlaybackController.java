/*
 * Holds one process-wide playback session in static fields around a single media controller that
 * may be null. Commands such as setting tracks, seeking, speed changes and the sleep timer act on
 * that controller and publish results into mutable state flows, and each flow is exposed
 * read-only. A start position passes through three steps. setTracks stores it in pendingStartMs.
 * The listener turns it into pendingSeekMs on the next item transition. handleAutoSkip clears that
 * value once playback reaches it or it has been applied. applyPlayerSettings copies the skip
 * options and launches a poller once. All coroutines run in one scope on the main thread.
 */
package app.playback;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.session.MediaController;

import app.settings.Settings;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import media.scan.AudioTrack;

/**
 * Process-wide playback state. Each MutableStateFlow state gets a read-only StateFlow view in
 * the static block, and all fields are static.
 */
public final class PlaybackController {
    public static final StateFlow<Long> durationFlow;
    public static final StateFlow<Boolean> isPlayingFlow;
    public static final MediaPlaybackListener playerListener;
    public static final StateFlow<Long> positionFlow;
    public static final StateFlow<Float> speedFlow;
    public static final StateFlow<AudioTrack> mediaInfoFlow;
    public static final StateFlow<Long> sleepTimerFlow;
    /**
     * Holds the arguments of the last setTracks call made while mediaController was null, so a
     * later call can replay it.
     */
    public static TracksSetupAction pendingSetup;
    public static Job pollerJob;
    public static long restoredPositionMs;
    public static long pendingSeekMs;
    public static long pendingStartMs;
    /**
     * Holds AudioTrack items in the same order as the controller's media items, because the
     * listener looks tracks up by the controller's item index.
     */
    public static List currentTracks;
    public static boolean autoAdvance;
    public static Context appContext;
    /**
     * Head skip in seconds. applyPlayerSettings keeps it within 0 to 600, and 0 means disabled.
     */
    public static int startOffsetSeconds;
    public static int skipSeconds;
    public static int tailSkipSeconds;
    public static Job sleepTimerJob;
    /**
     * Every method reads this into a local variable and returns or does nothing when it is null.
     */
    public static MediaController mediaController;
    public static String restoredPath;
    public static final CoroutineScope scope;
    public static final MutableStateFlow<AudioTrack> mediaInfoState = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<Boolean> isPlayingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow<Long> positionState = StateFlowKt.MutableStateFlow(0L);
    public static final MutableStateFlow<Long> durationState = StateFlowKt.MutableStateFlow(0L);
    public static final MutableStateFlow<Float> speedState = StateFlowKt.MutableStateFlow(Float.valueOf(1.0f));
    public static final MutableStateFlow<Long> sleepTimerState = StateFlowKt.MutableStateFlow(0L);
    public static final MutableStateFlow<Boolean> isConnectedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * Applies a pending start position once it can be reached, then skips the last tailSkipSeconds
     * of the current track.
     */
    public static final void handleAutoSkip() {
        MediaController controller = mediaController;
        if (controller == null) {
            return;
        }
        long currentPosition = controller.getCurrentPosition();
        long duration = controller.getDuration();
        // Apply a pending start position once it can be reached
        long seekTarget = pendingSeekMs;
        if (seekTarget > 0) {
            // If the target is already passed it is dropped. Otherwise it waits for a call where
            // controller.isPlaying() is true.
            if (currentPosition >= seekTarget) {
                pendingSeekMs = 0L;
            } else if (controller.isPlaying()) {
                controller.seekTo(pendingSeekMs);
                pendingSeekMs = 0L;
            }
        }
        // Skip the last tailSkipSeconds of the track
        int tailSeconds = tailSkipSeconds;
        // Example: tailSkipSeconds 30, startOffsetSeconds 10 and a duration of 200000 ms give 10 +
        // 30 < 200, so the skip fires once the position reaches 170000 while playing. With a 35000
        // ms track, 10 + 30 >= 35 and the skip is suppressed, so the two skips can never swallow
        // the whole track.
        if (tailSeconds <= 0 || duration <= 0 || !controller.isPlaying() || startOffsetSeconds + tailSeconds >= duration / 1000 || currentPosition < duration - (tailSeconds * 1000L)) {
            return;
        }
        // When advancing is allowed, the player moves to the next item. Otherwise it jumps to the
        // end and calls pause().
        if (autoAdvance && controller.hasNextMediaItem()) {
            controller.seekToNextMediaItem();
            return;
        }
        controller.seekTo(duration);
        controller.pause();
    }

    public static void seekForward() {
        MediaController controller = mediaController;
        if (controller != null) {
            // Example: with skipSeconds 30 at position 12000, this seeks to 42000. The target is
            // not limited to the duration here.
            controller.seekTo((skipSeconds * 1000L) + controller.getCurrentPosition());
        }
    }

    public static boolean hasQueue() {
        MediaController controller = mediaController;
        return (controller != null ? controller.getMediaItemCount() : 0) > 0;
    }

    /**
     * Empty track lists are ignored entirely. With no controller, only the arguments are stored
     * and no state is changed.
     */
    public static void setTracks(final float playbackSpeed, int startIndex, long startPositionMs, List tracks) {
        try {
            if (tracks.isEmpty()) {
                return;
            }
            MediaController controller = mediaController;
            if (controller == null) {
                pendingSetup = new TracksSetupAction(playbackSpeed, startIndex, startPositionMs, tracks);
                return;
            }
            currentTracks = tracks;
            restoredPath = null;
            restoredPositionMs = 0L;
            // Read and reset by the listener's onMediaItemTransition on the next item
            // transition.
            pendingStartMs = RangesKt.coerceAtLeast(startPositionMs, 0L);
            ArrayList<MediaItem> mediaItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
            Iterator it = tracks.iterator();
            while (it.hasNext()) {
                AudioTrack audioTrack = (AudioTrack) it.next();
                String mediaId = String.valueOf(audioTrack.id);
                long trackId = audioTrack.id;
                String uriString;
                if (trackId > 0) {
                    uriString = "content://media/external/audio/media/" + trackId;
                } else {
                    String encodedPath = URLEncoder.encode(audioTrack.path, "UTF-8");
                    uriString = "file://".concat(StringsKt.replace(StringsKt.replace(encodedPath, "%2F", "/", false), "+", "%20", false));
                }
                Uri uri;
                if (uriString == null) {
                    uri = null;
                } else {
                    uri = Uri.parse(uriString);
                }
                MediaMetadata metadata = new MediaMetadata.Builder().setTitle(audioTrack.title).setIsBrowsable(Boolean.FALSE).setIsPlayable(Boolean.TRUE).build();
                mediaItems.add(new MediaItem.Builder().setMediaId(mediaId).setUri(uri).setMediaMetadata(metadata).build());
            }
            int lastIndex = mediaItems.size() - 1;
            // The start index is clamped into the list. Example: with 5 tracks, 9 becomes 4 and -1
            // becomes 0.
            controller.setMediaItems(mediaItems, RangesKt.coerceIn(startIndex, 0, lastIndex < 0 ? 0 : lastIndex), RangesKt.coerceAtLeast(startPositionMs, 0L));
            controller.prepare();
            // Goes through setPlaybackSpeed so speedState is updated too.
            setPlaybackSpeed(playbackSpeed);
            controller.play();
        } catch (Throwable e) {
            // The exception is rethrown unchanged, including the checked exception
            // URLEncoder.encode declares, without being wrapped.
            throw sneakyThrow(e);
        }
    }

    public static void refreshState() {
        MediaController controller = mediaController;
        if (controller == null) {
            return;
        }
        Long position = RangesKt.coerceAtLeast(controller.getCurrentPosition(), 0L);
        positionState.setValue(position);
        long duration = controller.getDuration();
        Long positiveDuration = duration > 0 ? Long.valueOf(duration) : null;
        // A non-positive duration keeps the last known value instead of resetting to 0.
        Long newDuration = positiveDuration != null ? positiveDuration.longValue() : durationState.getValue().longValue();
        durationState.setValue(newDuration);
    }

    public static void seekBackward() {
        MediaController controller = mediaController;
        if (controller != null) {
            controller.seekTo(RangesKt.coerceAtLeast(controller.getCurrentPosition() - (skipSeconds * 1000L), 0L));
        }
    }

    public static void startSleepTimer(int minutes) {
        Job previousJob = sleepTimerJob;
        if (previousJob != null) {
            // Any running countdown is cancelled first, so at most one timer job exists at a time.
            previousJob.cancel((CancellationException) null);
        }
        sleepTimerJob = null;
        // Zero or negative minutes only cancel the timer and publish 0.
        if (minutes <= 0) {
            sleepTimerState.setValue(0L);
            return;
        }
        // Example: 15 minutes gives 900000 ms, which is published before the ticker starts.
        long totalMs = minutes * 60000L;
        sleepTimerState.setValue(Long.valueOf(totalMs));
        CountdownTicker ticker = new CountdownTicker(totalMs);
        sleepTimerJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ticker.invoke(c));
    }

    public static void setPlaybackSpeed(float speed) {
        Float speedValue;
        MediaController controller = mediaController;
        if (controller == null) {
            return;
        }
        try {
            controller.setPlaybackSpeed(speed);
        } catch (Throwable e) {
            // A rejected speed is swallowed. The published speed is then read back from the
            // controller, so speedState shows the speed the player actually holds rather than the
            // requested one.
            ResultKt.createFailure(e);
        }
        PlaybackParameters playbackParameters = controller.getPlaybackParameters();
        if (playbackParameters != null) {
            speedValue = Float.valueOf(playbackParameters.speed);
        } else {
            speedValue = Float.valueOf(speed);
        }
        speedState.setValue(speedValue);
    }

    /**
     * Copies a Settings into the static fields.
     */
    public static void applyPlayerSettings(Settings settings) {
        int headSkip;
        int tailSkip;
        // skipSeconds is copied without a range limit, unlike the head and tail skips.
        skipSeconds = settings.skipSeconds;
        if (settings.headSkipEnabled) {
            headSkip = settings.headSkipSeconds;
        } else {
            headSkip = 0;
        }
        if (settings.tailSkipEnabled) {
            tailSkip = settings.tailSkipSeconds;
        } else {
            tailSkip = 0;
        }
        // A disabled skip becomes 0. Enabled values go through coerceIn with the range 0 to
        // 600.
        startOffsetSeconds = RangesKt.coerceIn(headSkip, 0, 600);
        tailSkipSeconds = RangesKt.coerceIn(tailSkip, 0, 600);
        autoAdvance = settings.autoNext;
        // The poller is launched only once. Later emissions just update the fields while
        // pollerJob is non-null.
        if (pollerJob == null) {
            pollerJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new PeriodicPoller().invoke(c));
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

    static {
        mediaInfoFlow = FlowKt.asStateFlow(mediaInfoState);
        isPlayingFlow = FlowKt.asStateFlow(isPlayingState);
        positionFlow = FlowKt.asStateFlow(positionState);
        durationFlow = FlowKt.asStateFlow(durationState);
        speedFlow = FlowKt.asStateFlow(speedState);
        sleepTimerFlow = FlowKt.asStateFlow(sleepTimerState);
        // Jobs run on the main thread's immediate dispatcher. The SupervisorJob keeps one failing
        // job, such as the timer or the poller, from cancelling the scope or the other jobs.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(SupervisorKt.SupervisorJob(null)));
        // Defaults apply until applyPlayerSettings runs: 30-second seek steps and auto advance on.
        skipSeconds = 30;
        autoAdvance = true;
        currentTracks = CollectionsKt.emptyList();
        playerListener = new MediaPlaybackListener();
    }
}
