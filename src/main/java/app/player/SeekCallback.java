/*
 * Finish handler for the progress slider. It ends the scrubbing state and moves the shared
 * MediaController to the chosen fraction of the track length.
 */
package app.player;

import androidx.media3.session.MediaController;
import app.playback.PlaybackController;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class SeekCallback implements Function1 {
    public final boolean $isActive;
    public final long $safeDuration;
    public final MutableState $userScrubbing$delegate;

    public SeekCallback(boolean isActive, long safeDuration, MutableState userScrubbing) {
        this.$isActive = isActive;
        this.$safeDuration = safeDuration;
        this.$userScrubbing$delegate = userScrubbing;
    }

    @Override
    public final Object invoke(Object fraction) {
        float v = ((Number) fraction).floatValue();
        // When inactive, the scrubbing flag is left unchanged and no seek happens.
        if (this.$isActive) {
            this.$userScrubbing$delegate.setValue(false);
            long safeDuration = this.$safeDuration;
            if (safeDuration > 0) {
                // The fraction is scaled by the duration and truncated, so 0.25 of 200000 ms gives
                // 50000 ms. With a duration of 0 or less, scrubbing is still cleared but no seek
                // happens.
                long position = (long) (v * safeDuration);
                MediaController player = PlaybackController.mediaController;
                if (player != null) {
                    // A negative fraction is clamped to position 0, and nothing is sought while no
                    // controller exists.
                    player.seekTo(RangesKt.coerceAtLeast(position, 0L));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
