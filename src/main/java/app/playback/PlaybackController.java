package app.playback;

import A2.B_2;

import F3.A_2;
import F3.l0_2;
import F3.m0_2;

import I3.D_2;
import I3.J_2;
import I3.X_2;

import K3.m_2;

import android.content.Context;
import android.net.Uri;

import c3.e0_2;

import j3.o_2;
import j3.u_2;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import media.scan.AudioTrack;

import w1.E_2;
import w1.H;
import w1.O_2;
import w1.s;
import w1.v_2;
import w1.w_2;
import w1.x_2;
import w1.y_2;
import w1.z_2;

/**
 * Process-wide playback state. Each X_2 state gets a D_2 wrapper in the static block, and all
 * fields are static.
 */
public final class PlaybackController {
    public static final D_2 durationFlow;
    public static final D_2 isPlayingFlow;
    public static final MediaPlaybackListener playerListener;
    public static final D_2 positionFlow;
    public static final D_2 speedFlow;
    public static final D_2 mediaInfoFlow;
    public static final D_2 sleepTimerFlow;
    public static TracksSetupAction pendingSetup;
    public static l0_2 pendingJob;
    public static long playlistPositionMs;
    public static long pendingSeekMs;
    public static long pendingStartMs;
    public static List currentTracks;
    public static boolean autoAdvance;
    public static Context appContext;
    public static int startOffsetSeconds;
    public static int skipSeconds;
    public static int seekNextSeconds;
    public static l0_2 sleepTimerJob;
    public static B_2 mediaController;
    public static String currentMediaId;
    public static final K3.c_2 scope;
    public static final X_2 mediaInfoState = J_2.c(null);
    public static final X_2 isPlayingState = J_2.c(Boolean.FALSE);
    public static final X_2 positionState = J_2.c(0L);
    public static final X_2 durationState = J_2.c(0L);
    public static final X_2 speedState = J_2.c(Float.valueOf(1.0f));
    public static final X_2 sleepTimerState = J_2.c(0L);
    public static final X_2 isConnectedState = J_2.c(Boolean.FALSE);

    /**
     * Applies a pending start position once it can be reached, then skips the last seekNextSeconds
     * of the current track.
     */
    public static final void handleAutoSkip() {
        B_2 controller = mediaController;
        if (controller == null) {
            return;
        }
        long currentPosition = controller.A();
        long duration = controller.v();
        // Apply a pending start position once it can be reached
        long seekTarget = pendingSeekMs;
        if (seekTarget > 0) {
            // If the target is already passed it is dropped. Otherwise it waits for a call where
            // controller.E() is true.
            if (currentPosition >= seekTarget) {
                pendingSeekMs = 0L;
            } else if (controller.E()) {
                controller.J(pendingSeekMs);
                pendingSeekMs = 0L;
            }
        }
        // Skip the last seekNextSeconds of the track
        int tailSeconds = seekNextSeconds;
        // Example: with a 10 s tail, 5 s start offset and 200000 ms duration, the skip fires at
        // position 190000 or later. A 15 s track gives 5 + 10 >= 15, so it is never skipped and a
        // short track is not skipped outright.
        if (tailSeconds <= 0 || duration <= 0 || !controller.E() || startOffsetSeconds + tailSeconds >= duration / 1000 || currentPosition < duration - (tailSeconds * 1000L)) {
            return;
        }
        // When advancing is allowed, the player moves to the next item. Otherwise it jumps to the
        // end and calls G().
        if (autoAdvance && controller.w()) {
            controller.K();
            A2.A_2 controllerImpl = controller.c;
            if (!controllerImpl.E()) {
                z1.b_2.w("MediaController", "The controller is not connected. Ignoring seekToNextMediaItem().");
            } else {
                controllerImpl.L();
            }
            return;
        }
        controller.J(duration);
        controller.G();
    }

    public static void seekForward() {
        B_2 controller = mediaController;
        if (controller != null) {
            controller.J((skipSeconds * 1000L) + controller.A());
        }
    }

    public static boolean hasQueue() {
        B_2 controller = mediaController;
        return (controller != null ? controller.s().o() : 0) > 0;
    }

    /**
     * An empty list is ignored. Without a controller the call is deferred in pendingSetup, and a
     * later deferred call replaces the earlier one.
     */
    public static void setTracks(final float playbackSpeed, int startIndex, long startPositionMs, List tracks) {
        try {
            if (tracks.isEmpty()) {
                return;
            }
            B_2 controller = mediaController;
            if (controller == null) {
                pendingSetup = new TracksSetupAction(playbackSpeed, startIndex, startPositionMs, tracks);
                return;
            }
            currentTracks = tracks;
            currentMediaId = null;
            playlistPositionMs = 0L;
            // Read and reset by the listener's Q on the next item transition.
            pendingStartMs = a.a_2.y(startPositionMs);
            ArrayList mediaItems = new ArrayList(o_2.V(tracks, 10));
            Iterator it = tracks.iterator();
            while (it.hasNext()) {
                AudioTrack audioTrack = (AudioTrack) it.next();
                s clipping = new s();
                v_2 drm = new v_2();
                List subtitles = Collections.emptyList();
                e0_2 adsList = e0_2.o;
                x_2 live = new x_2();
                w1.A_2 requestMetadata = w1.A_2.d;
                String mediaId = String.valueOf(audioTrack.id);
                // Tracks with a media store id play from the content provider, others from their file path
                long trackId = audioTrack.id;
                String uriString;
                // A positive id plays from the media store content URI; anything else builds a
                // file URI from the URL-encoded path.
                if (trackId > 0) {
                    uriString = "content://media/external/audio/media/" + trackId;
                } else {
                    String encodedPath = URLEncoder.encode(audioTrack.path, "UTF-8");
                    uriString = "file://".concat(D3.m_2.Q(D3.m_2.Q(encodedPath, "%2F", "/"), "+", "%20"));
                }
                Uri uri;
                if (uriString == null) {
                    uri = null;
                } else {
                    uri = Uri.parse(uriString);
                }
                w1.G metadataBuilder = new w1.G();
                metadataBuilder.a = audioTrack.title;
                metadataBuilder.q = Boolean.FALSE;
                metadataBuilder.r = Boolean.TRUE;
                H metadata = new H(metadataBuilder);
                boolean drmValid = true;
                if (drm.e != null && drm.d == null) {
                    drmValid = false;
                }
                z1.b_2.h(drmValid);
                z_2 localConfiguration;
                if (uri != null) {
                    localConfiguration = new z_2(uri, null, drm.d != null ? new w_2(drm) : null, null, subtitles, null, adsList, -9223372036854775807L);
                } else {
                    localConfiguration = null;
                }
                mediaItems.add(new E_2(mediaId, new w1.u_2(clipping), localConfiguration, new y_2(live), metadata, requestMetadata));
            }
            // For a non-empty list this is the last item index; the guard keeps the upper bound
            // from going below 0.
            int lastIndex = mediaItems.size() - 1;
            controller.f(mediaItems, a.a_2.C(startIndex, 0, lastIndex < 0 ? 0 : lastIndex), a.a_2.y(startPositionMs));
            controller.b();
            // Goes through setPlaybackSpeed2 so speedState is updated too.
            setPlaybackSpeed2(playbackSpeed);
            controller.e();
        } catch (Throwable e) {
            // Checked exceptions such as the one URLEncoder declares are rethrown unchanged,
            // without being wrapped.
            throw sneakyThrow(e);
        }
    }

    public static void refreshState() {
        B_2 controller = mediaController;
        if (controller == null) {
            return;
        }
        Long position = a.a_2.y(controller.A());
        X_2 positionStateRef = positionState;
        positionStateRef.l(null, position);
        long duration = controller.v();
        Long positiveDuration = duration > 0 ? Long.valueOf(duration) : null;
        X_2 durationStateRef = durationState;
        // Unlike the listener's g, a non-positive duration keeps the last known value instead of
        // resetting to 0.
        Long newDuration = positiveDuration != null ? positiveDuration.longValue() : ((Number) durationStateRef.getValue()).longValue();
        durationStateRef.l(null, newDuration);
    }

    public static void seekBackward() {
        B_2 controller = mediaController;
        if (controller != null) {
            controller.J(a.a_2.y(controller.A() - (skipSeconds * 1000L)));
        }
    }

    public static void startSleepTimer(int minutes) {
        F3.e0_2 previousJob = sleepTimerJob;
        if (previousJob != null) {
            // The previous timer is cancelled so that at most one countdown runs.
            previousJob.c(null);
        }
        sleepTimerJob = null;
        X_2 timerState = sleepTimerState;
        // Zero or negative minutes only clears the timer.
        if (minutes <= 0) {
            timerState.l(null, 0L);
            return;
        }
        // Long arithmetic: for example, 15 minutes gives 900000 ms, and large minute counts cannot
        // overflow int.
        long totalMs = minutes * 60000L;
        timerState.l(null, Long.valueOf(totalMs));
        CountdownTicker ticker = new CountdownTicker(totalMs, null);
        sleepTimerJob = A_2.q(scope, null, null, ticker, 3);
    }

    public static void setPlaybackSpeed2(float speed) {
        X_2 state;
        Float speedValue;
        B_2 controller = mediaController;
        if (controller == null) {
            return;
        }
        try {
            controller.K();
            A2.A_2 controllerImpl = controller.c;
            if (!controllerImpl.E()) {
                z1.b_2.w("MediaController", "The controller is not connected. Ignoring setPlaybackSpeed().");
            } else {
                controllerImpl.C(speed);
            }
        } catch (Throwable e) {
            // A failure to set the speed is reported, and speedState is still updated below.
            a3.c_2.i(e);
        }
        // Prefers the speed the controller reports and falls back to the requested one.
        O_2 playbackParameters = controller.C();
        if (playbackParameters != null) {
            speedValue = Float.valueOf(playbackParameters.a);
            state = speedState;
        } else {
            state = speedState;
            speedValue = Float.valueOf(speed);
        }
        state.l(null, speedValue);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure lets any Throwable pass unchecked; the return type lets callers write
        // "throw sneakyThrow(e)".
        throw (T) thrown;
    }

    static {
        mediaInfoFlow = new D_2(mediaInfoState);
        isPlayingFlow = new D_2(isPlayingState);
        positionFlow = new D_2(positionState);
        durationFlow = new D_2(durationState);
        speedFlow = new D_2(speedState);
        sleepTimerFlow = new D_2(sleepTimerState);
        G3.d_2 dispatcher = m_2.a.p;
        m0_2 job = A_2.b();
        scope = A_2.a(b1.e_2.A(dispatcher, job));
        // Defaults are a 30 s skip step and automatic advance to the next item.
        skipSeconds = 30;
        autoAdvance = true;
        currentTracks = u_2.k;
        playerListener = new MediaPlaybackListener();
    }
}
