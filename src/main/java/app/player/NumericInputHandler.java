/*
 * One of two callbacks, chosen by which constructor runs. Mode 1 filters typed text down to at
 * most three digits, stores that text in $state, and reports its value clamped to 0 through 600.
 * Mode 0 takes a Float, sets $state to false and passes the value to $onValue.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class NumericInputHandler implements Function1 {
    /**
     * Set only by the constructor chosen: the argument order (state, callback) gives 1, and
     * (callback, state) gives 0.
     */
    public final int mode;
    public final Function1 $onValue;
    public final MutableState $state;

    public NumericInputHandler(MutableState state, Function1 onValue) {
        mode = 1;
        $state = state;
        $onValue = onValue;
    }

    public NumericInputHandler(Function1 onValue, MutableState state) {
        mode = 0;
        $onValue = onValue;
        $state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 1:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "v");
                // keep only the digit characters of the input
                StringBuilder digits = new StringBuilder();
                int length = text.length();
                int index = 0;
                while (index < length) {
                    // Character.isDigit keeps each character it counts as a digit and drops
                    // letters, signs and separators.
                    if (Character.isDigit(text.charAt(index))) {
                        digits.append(text.charAt(index));
                    }
                    ++index;
                }
                text = digits.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                // take keeps the first three characters, so input 12a345 becomes 123. $state
                // stores this trimmed text, not the raw input.
                text = StringsKt.take(text, 3);
                $state.setValue(text);
                // Three digits allow up to 999, so the upper bound of 600 is what turns an entry
                // such as 750 into 600.
                Number parsed = StringsKt.toIntOrNull(text);
                // When toIntOrNull returns null, $onValue is not called and only the text changes.
                if (parsed != null) {
                    // The parsed number is bounded by 0 and 600 through coerceIn before it is
                    // forwarded.
                    $onValue.invoke(RangesKt.coerceIn(parsed.intValue(), 0, 600));
                }
                return Unit.INSTANCE;
            default:
                Float value = (Float) obj;
                value.getClass();
                // $state is cleared before $onValue runs, so the callback already sees it set to
                // false.
                $state.setValue(false);
                $onValue.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
