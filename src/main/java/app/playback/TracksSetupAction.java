package app.playback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the arguments of a setTracks call made while no controller existed, so invoke() can
 * replay that call unchanged.
 */
public final class TracksSetupAction implements Function0<Unit> {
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
    public final Unit invoke() {
        PlaybackController.setTracks(this.playbackSpeed, this.startIndex, this.startPositionMs, this.tracks);
        return Unit.INSTANCE;
    }
}
