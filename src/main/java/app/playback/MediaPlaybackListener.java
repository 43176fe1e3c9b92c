package app.playback;

import A2.B_2;

import I3.X_2;

import android.net.Uri;

import j3.m_2;

import java.util.List;

import media.scan.AudioTrack;

import w1.E_2;
import w1.H;
import w1.J_2;
import w1.N_2;
import w1.O_2;
import w1.Q_2;
import w1.S_2;
import w1.T_2;
import w1.U_2;
import w1.e0_2;
import w1.i_2;
import w1.k0_2;
import w1.m0_2;
import w1.p0_2;
import w1.z_2;

/**
 * Only Q, T and g change playback state; every other callback is deliberately left empty.
 */
public final class MediaPlaybackListener implements T_2 {
    @Override
    public final void A(boolean value) {
    }

    @Override
    public final void B(y1.c_2 state) {
    }

    @Override
    public final void C(J_2 state) {
    }

    @Override
    public final void D(List list) {
    }

    @Override
    public final void E(S_2 state) {
    }

    @Override
    public final void F(m0_2 state) {
    }

    @Override
    public final void G(int value, boolean flag) {
    }

    @Override
    public final void I(N_2 state) {
    }

    @Override
    public final void J(int value, boolean flag) {
    }

    @Override
    public final void K(float value) {
    }

    @Override
    public final void M(k0_2 state) {
    }

    @Override
    public final void O(O_2 parameters) {
    }

    @Override
    public final void P(p0_2 state) {
    }

    @Override
    public final void Q(E_2 mediaItem, int reason) {
        // A null item clears the shown track and skips the seek logic.
        if (mediaItem == null) {
            PlaybackController.mediaInfoState.k(null);
            return;
        }
        PlaybackController.currentMediaId = null;
        X_2 positionState = PlaybackController.positionState;
        B_2 controller = PlaybackController.mediaController;
        Long position = a.a_2.y(controller != null ? controller.A() : 0L);
        positionState.l(null, position);
        int offsetSeconds = PlaybackController.startOffsetSeconds;
        // The seek target is the larger of the start offset in ms and the pending start. For
        // example, a 5 s offset gives 5000, and a pendingStartMs of 12000 wins.
        long seekTarget = Math.max(offsetSeconds > 0 ? offsetSeconds * 1000L : 0L, PlaybackController.pendingStartMs);
        // pendingStartMs is used up here, so only the first transition after setTracks honours it.
        // pendingSeekMs keeps the target so handleAutoSkip can retry it.
        PlaybackController.pendingStartMs = 0L;
        PlaybackController.pendingSeekMs = seekTarget;
        if (seekTarget > 0) {
            try {
                B_2 checkController = PlaybackController.mediaController;
                // This only seeks forward: if playback is already at or past the target, nothing
                // happens.
                if ((checkController != null ? checkController.A() : 0L) < seekTarget) {
                    B_2 seekController = PlaybackController.mediaController;
                    if (seekController != null) {
                        seekController.J(seekTarget);
                    }
                }
            } catch (Throwable e) {
                // A failed seek is reported and does not stop the track info below from being
                // updated.
                a3.c_2.i(e);
            }
        }
        B_2 indexController = PlaybackController.mediaController;
        // With no controller the index is -1. If no queued track is found, the info is built from
        // the media item instead.
        AudioTrack audioTrack = (AudioTrack) m_2.d0(indexController != null ? indexController.D() : -1, PlaybackController.currentTracks);
        if (audioTrack == null) {
            // Not in the current queue: describe the track from the media item itself
            String mediaId = mediaItem.a;
            // An id that does not parse becomes -1, a missing URI or title becomes an empty
            // string, and the three numeric fields are 0.
            Long parsedId = D3.m_2.T(mediaId);
            long trackId = parsedId != null ? parsedId.longValue() : -1L;
            z_2 localConfiguration = mediaItem.b;
            Uri uri;
            String path;
            if (localConfiguration == null || (uri = localConfiguration.a) == null || (path = uri.toString()) == null) {
                path = "";
            }
            CharSequence title = mediaItem.d.a;
            String titleText;
            if (title == null || (titleText = title.toString()) == null) {
                titleText = "";
            }
            audioTrack = new AudioTrack(trackId, path, titleText, 0L, 0L, 0L);
        }
        X_2 mediaInfoState = PlaybackController.mediaInfoState;
        mediaInfoState.l(null, audioTrack);
    }

    @Override
    public final void R(int value, boolean flag) {
    }

    @Override
    public final void S(H metadata) {
    }

    @Override
    public final void T(boolean playing) {
        X_2 isPlayingState = PlaybackController.isPlayingState;
        isPlayingState.l(null, Boolean.valueOf(playing));
    }

    @Override
    public final void a(int value) {
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void c(Q_2 state) {
    }

    @Override
    public final void e(long value) {
    }

    @Override
    public final void g(int value) {
        X_2 durationState = PlaybackController.durationState;
        B_2 controller = PlaybackController.mediaController;
        long duration = controller != null ? controller.v() : 0L;
        // A non-positive duration is published as 0.
        Long positiveDuration = duration > 0 ? Long.valueOf(duration) : null;
        long durationMs = positiveDuration != null ? positiveDuration.longValue() : 0L;
        durationState.l(null, Long.valueOf(durationMs));
    }

    @Override
    public final void h(long value) {
    }

    @Override
    public final void i(e0_2 state, int value) {
    }

    @Override
    public final void j(boolean value) {
    }

    @Override
    public final void k(int value) {
    }

    @Override
    public final void l(N_2 state) {
    }

    @Override
    public final void m(U_2 oldState, U_2 newState, int value) {
    }

    @Override
    public final void n(i_2 state) {
    }

    @Override
    public final void o(long value) {
    }

    @Override
    public final void r(boolean value) {
    }

    @Override
    public final void s(H metadata) {
    }

    @Override
    public final void t(int first, int second) {
    }

    @Override
    public final void w(boolean value) {
    }

    @Override
    public final void y() {
    }

    @Override
    public final void z(w1.c_2 state) {
    }
}
