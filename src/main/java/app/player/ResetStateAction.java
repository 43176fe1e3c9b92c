package app.player;

import java.util.List;

import app.audio.ui.AlbumDetailContent;

public final class ResetStateAction implements u3.a_2 {
    public final int mode;
    public final M.b0_2 $flag;

    public final M.b0_2 $show;

    public ResetStateAction(M.b0_2 flag, M.b0_2 show, int mode) {
        this.mode = mode;
        $flag = flag;
        $show = show;
    }

    @Override
    public final Object b() {
        j3.w_2 emptyValue = j3.w_2.k;

        // Every mode clears $flag. Modes 0 and 1 then set $show to true, and the rest set it to
        // j3.w_2.k, so $show's value type must suit the mode.
        switch (mode) {
            case 0:
                $flag.setValue(false);
                $show.setValue(true);
                return i3.n_2.a;
            case 1:
                List minuteOptions = TimerScreenKt.minuteOptions;
                $flag.setValue(false);
                $show.setValue(true);
                return i3.n_2.a;
            case 2:
                // Modes 2 and 3 clear the flag through updateFlag instead of setValue.
                AlbumDetailContent.updateFlag($flag, false);
                $show.setValue(emptyValue);
                return i3.n_2.a;
            case 3:
                AlbumDetailContent.updateFlag($flag, false);
                $show.setValue(emptyValue);
                return i3.n_2.a;
            default:
                $flag.setValue(false);
                $show.setValue(emptyValue);

                return i3.n_2.a;
        }
    }
}
