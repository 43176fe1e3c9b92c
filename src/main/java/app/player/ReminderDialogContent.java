package app.player;

import kotlin.jvm.functions.Function3;

import app.library.FolderSelectAction;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Button content whose click passes the captured minutes to onConfirm. TextButton's enabled
 * argument is false whenever minutes is null.
 */
public final class ReminderDialogContent implements Function2 {

    public final Integer minutes;

    public final Function1 onConfirm;

    public final long color;

    public final long defaultColor;

    public ReminderDialogContent(Integer minutes, Function1 onConfirm, long color, long defaultColor) {
        this.minutes = minutes;
        this.onConfirm = onConfirm;
        this.color = color;
        this.defaultColor = defaultColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerWithTag = (Composer) obj;

        // When bits 0–1 of the second argument equal 2 and getSkipping() returns true, only skipToGroupEnd() runs and no
        // button is emitted on this pass.
        if ((((Number) obj2).intValue() & 3) == 2 && composerWithTag.getSkipping()) {
            composerWithTag.skipToGroupEnd();
        } else {
            composerWithTag.startReplaceGroup(2047414028);

            boolean minutesChanged = composerWithTag.changed(minutes);
            // The non-short-circuit | makes changed() run for both minutes and onConfirm on every pass,
            // even when the first already reports a change.
            boolean changed = minutesChanged | composerWithTag.changed(onConfirm);
            Object cachedLambda = composerWithTag.rememberedValue();

            // Rebuild the click callback only when its inputs changed.
            if (changed || cachedLambda == Composer.Companion.getEmpty()) {
                cachedLambda = new FolderSelectAction(minutes, 1, onConfirm);
                composerWithTag.updateRememberedValue(cachedLambda);
            }
            Function0 onClickAction = (Function0) cachedLambda;
            composerWithTag.endReplaceGroup();

            // The third argument is minutes != null. The label content still receives a possibly
            // null minutes.
            ButtonKt.TextButton(
                    onClickAction,
                    null,
                    minutes != null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-178046900, true, new ConfirmButtonContent(minutes, color, defaultColor), composerWithTag, 54),
                    composerWithTag,
                    805306368,
                    506
            );
        }

        return Unit.INSTANCE;
    }
}
