package app.playback;

import A2.B_2;

import i3.n_2;

import java.util.List;

/**
 * Holds the arguments of a setTracks call made while no controller existed, so b() can replay that
 * call unchanged.
 */
public final class TracksSetupAction implements u3.a_2 {
    public final List tracks;
    public final int startIndex;
    public final float playbackSpeed;
    public final long startPositionMs;

    public TracksSetupAction(float playbackSpeed, int startIndex, long startPositionMs, List tracks) {
        this.tracks = tracks;
        this.startIndex = startIndex;
        this.playbackSpeed = playbackSpeed;
        this.startPositionMs = startPositionMs;
    }

    @Override
    public final Object b() {
        B_2 controller = PlaybackController.mediaController;
        PlaybackController.setTracks(this.playbackSpeed, this.startIndex, this.startPositionMs, this.tracks);
        return n_2.a;
    }
}
