package app.player;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int mode;
    public final MutableState $flag;

    public final MutableState $show;

    public ResetStateAction(MutableState flag, MutableState show, int mode) {
        this.mode = mode;
        $flag = flag;
        $show = show;
    }

    @Override
    public final Object invoke() {
        Set emptyValue = SetsKt.emptySet();

        // Every mode clears $flag. Modes 0 and 1 then set $show to true, and the rest set it to
        // the empty set, so $show's value type must suit the mode.
        switch (mode) {
            case 0:
                $flag.setValue(false);
                $show.setValue(true);
                return Unit.INSTANCE;
            case 1:
                $flag.setValue(false);
                $show.setValue(true);
                return Unit.INSTANCE;
            case 2:
                // Modes 2 and 3 clear the flag through setFlag instead of setValue.
                TimerScreenKt.setFlag($flag, false);
                $show.setValue(emptyValue);
                return Unit.INSTANCE;
            case 3:
                TimerScreenKt.setFlag($flag, false);
                $show.setValue(emptyValue);
                return Unit.INSTANCE;
            default:
                $flag.setValue(false);
                $show.setValue(emptyValue);

                return Unit.INSTANCE;
        }
    }
}
