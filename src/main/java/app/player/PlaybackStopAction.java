package app.player;

import app.playback.PlaybackController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * $r8$classId 0 seeks backward and any other value seeks forward. Both do nothing while $isActive
 * is false.
 */
public final class PlaybackStopAction implements Function0 {
    public final int $r8$classId;
    public final boolean $isActive;

    public PlaybackStopAction(int i, boolean z) {
        this.$r8$classId = i;
        this.$isActive = z;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                if (this.$isActive) {
                    PlaybackController.seekBackward();
                }
                break;
            default:
                if (this.$isActive) {
                    PlaybackController.seekForward();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
