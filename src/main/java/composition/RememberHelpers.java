package composition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ThreadMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class RememberHelpers {
    /**
     * A shared empty ThreadMap with size 0 and empty arrays.
     */
    public static final ThreadMap EMPTY_SLOTS = new ThreadMap(0, new long[0], new Object[0]);

    /**
     * The shift is three bits per last decimal digit of slot, plus one. For slot = 2 or 12 the
     * shift is 7, so shiftByDigit(1, 2) returns 128.
     */
    public static final int shiftByDigit(int bits, int slot) {
        return bits << (((slot % 10) * 3) + 1);
    }

    /**
     * Returns the state in the current slot, creating it on first use. When given a different
     * block, it stores that block. Observers are invalidated only if an earlier non-null block is
     * being replaced while the state is active.
     */
    public static final ComposableLambdaImpl rememberUpdated(int key, Object blockFunction, Composer composer) {
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ComposableLambdaImpl(key, true, blockFunction);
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
    public static final boolean canReuse(RecomposeScopeImpl scope, RecomposeScopeImpl other) {
        if (scope != null) {
            return (scope instanceof RecomposeScopeImpl) && (!scope.getValid() || scope.equals(other) || Intrinsics.areEqual(scope.getAnchor(), other.getAnchor()));
        }
        return true;
    }
}
