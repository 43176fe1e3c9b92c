package app.player;

import androidx.compose.runtime.MutableState;
import app.playback.PlaybackController;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * Each kind sets the flag to a fixed value. Cases 5 and 6 go through TimerScreenKt.setFlag
 * instead of setValue, and values above 12 fall to the default, which sets false.
 */
public final class BooleanSetAction implements Function0 {
    public final int kind;
    public final MutableState $flag;

    public BooleanSetAction(int kind, MutableState flag) {
        this.kind = kind;
        this.$flag = flag;
    }

    @Override
    public final Object invoke() {
        MutableState flag = this.$flag;
        switch (this.kind) {
            case 0:
                flag.setValue(true);
                break;
            case 1:
                flag.setValue(false);
                break;
            case 2:
                flag.setValue(true);
                break;
            case 3:
                flag.setValue(false);
                break;
            case 4:
                flag.setValue(true);
                break;
            case 5:
                TimerScreenKt.setFlag(flag, true);
                break;
            case 6:
                TimerScreenKt.setFlag(flag, false);
                break;
            case 7: {
                flag.setValue(false);
                // cancel the running sleep timer and reset its remaining time
                Job job = PlaybackController.sleepTimerJob;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // The field is cleared even when no job existed, so repeated calls reach the same
                // end state. Remaining is then reset to 0 through setValue.
                PlaybackController.sleepTimerJob = null;
                PlaybackController.sleepTimerState.setValue(0L);
                break;
            }
            case 8:
                flag.setValue(false);
                break;
            case 9:
                flag.setValue(true);
                break;
            case 10:
                flag.setValue(false);
                break;
            case 11:
                flag.setValue(true);
                break;
            case 12:
                flag.setValue(false);
                break;
            default:
                flag.setValue(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
