package composition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ThreadMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class RememberHelpers {
    /**
     * A shared empty Slots instance with size 0 and empty arrays.
     */
    public static final ThreadMap EMPTY_SLOTS = new ThreadMap(0, new long[0], new Object[0]);

    /**
     * The shift is three bits per last decimal digit of i2, plus one. For i2 = 2 or 12 the shift
     * is 7, so shiftByDigit(1, 2) returns 128.
     */
    public static final int shiftByDigit(int i, int i2) {
        return i << (((i2 % 10) * 3) + 1);
    }

    /**
     * Returns the state in the current slot, creating it on first use. When given a different
     * block, it stores that block. Observers are invalidated only if an earlier non-null block is
     * being replaced while the state is active.
     */
    public static final ComposableLambdaImpl rememberUpdated(int i, Object blockFunction, Composer composer) {
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ComposableLambdaImpl(i, true, blockFunction);
            composer.updateRememberedValue(rememberedValue);
        }
        ComposableLambdaImpl rememberedState = (ComposableLambdaImpl) rememberedValue;
        // The block swap and the invalidation of the observing scopes are the library's update().
        rememberedState.update(blockFunction);
        return rememberedState;
    }

    /**
     * Returns true when the first scope is null or invalid, equal to the second, or shares its
     * anchor. The second scope must be non-null whenever the first is valid and not equal to it.
     */
    public static final boolean canReuse(RecomposeScopeImpl scopeUpdateScope, RecomposeScopeImpl scopeUpdateScope2) {
        if (scopeUpdateScope != null) {
            return (scopeUpdateScope instanceof RecomposeScopeImpl) && (!scopeUpdateScope.getValid() || scopeUpdateScope.equals(scopeUpdateScope2) || Intrinsics.areEqual(scopeUpdateScope.getAnchor(), scopeUpdateScope2.getAnchor()));
        }
        return true;
    }
}
