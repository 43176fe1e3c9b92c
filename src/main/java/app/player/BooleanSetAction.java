package app.player;

import androidx.compose.runtime.MutableState;
import app.playback.PlaybackController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each $r8$classId sets the flag to a fixed value. Cases 5 and 6 go through TimerScreenKt.setFlag
 * instead of setValue, and values above 12 fall to the default, which sets false.
 */
public final class BooleanSetAction implements Function0 {
    public final int $r8$classId;
    public final MutableState $userScrubbing$delegate;

    public BooleanSetAction(int i, MutableState mutableState) {
        this.$r8$classId = i;
        this.$userScrubbing$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.$userScrubbing$delegate;
        switch (this.$r8$classId) {
            case 0:
                mutableState.setValue(true);
                break;
            case 1:
                mutableState.setValue(false);
                break;
            case 2:
                mutableState.setValue(true);
                break;
            case 3:
                mutableState.setValue(false);
                break;
            case 4:
                mutableState.setValue(true);
                break;
            case 5:
                TimerScreenKt.setFlag(mutableState, true);
                break;
            case 6:
                TimerScreenKt.setFlag(mutableState, false);
                break;
            case 7: {
                mutableState.setValue(false);
                // cancel the running sleep timer and reset its remaining time
                F3.e0_2 job = PlaybackController.sleepTimerJob;
                if (job != null) {
                    job.c(null);
                }
                // The field is cleared even when no job existed, so repeated calls reach the same
                // end state. Remaining is then reset to 0 through l.
                PlaybackController.sleepTimerJob = null;
                I3.X_2 remaining = PlaybackController.sleepTimerState;
                Long zero = 0L;
                remaining.l(null, zero);
                break;
            }
            case 8:
                mutableState.setValue(false);
                break;
            case 9:
                mutableState.setValue(true);
                break;
            case 10:
                mutableState.setValue(false);
                break;
            case 11:
                mutableState.setValue(true);
                break;
            case 12:
                mutableState.setValue(false);
                break;
            default:
                mutableState.setValue(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
