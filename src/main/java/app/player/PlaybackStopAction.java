/*
 * Click handler for the seek-back and seek-forward controls. It reaches the player through
 * PlaybackController's static methods, so it holds no player reference of its own.
 */
package app.player;

import app.playback.PlaybackController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 seeks backward and any other value seeks forward. Both do nothing while $isActive
 * is false.
 */
public final class PlaybackStopAction implements Function0 {
    public final int kind;
    /**
     * Fixed at construction, so a handler built while inactive stays a no-op until a new instance
     * is made.
     */
    public final boolean $isActive;

    public PlaybackStopAction(int kind, boolean isActive) {
        this.kind = kind;
        this.$isActive = isActive;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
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
