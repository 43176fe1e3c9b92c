package composition;

import base.BlockFunction;
import checks.Intrinsics;
import runtime.Composer;
import runtime.Empty;
import runtime.ScopeObserver;
import runtime.ScopeUpdateScope;

import java.util.ArrayList;

public abstract class RememberHelpers {
    /**
     * A shared empty Slots instance with size 0 and empty arrays.
     */
    public static final Slots EMPTY_SLOTS = new Slots(0, new long[0], new Object[0]);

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
    public static final RememberedState rememberUpdated(int i, BlockFunction blockFunction, Composer composer) {
        Object rememberedValue = composer.rememberedValue();
        int i2 = 1;
        if (rememberedValue == Empty.INSTANCE) {
            rememberedValue = new RememberedState(i, blockFunction, true);
            composer.updateRememberedValue(rememberedValue);
        }
        RememberedState rememberedState = (RememberedState) rememberedValue;
        if (!Intrinsics.areEqual(rememberedState.block, blockFunction)) {
            // Invalidate observers only when a previous block is being replaced
            if (rememberedState.block != null) {
                i2 = 0;
            }
            rememberedState.block = blockFunction;
            if (i2 == 0 && rememberedState.active) {
                ScopeUpdateScope scopeUpdateScope = rememberedState.scope;
                if (scopeUpdateScope != null) {
                    ScopeObserver scopeObserver = scopeUpdateScope.observer;
                    if (scopeObserver != null) {
                        scopeObserver.invalidate(scopeUpdateScope, null);
                    }
                    // The scope is cleared after invalidation, so a later block change does not
                    // invalidate it again.
                    rememberedState.scope = null;
                }
                ArrayList arrayList = rememberedState.pending;
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ScopeUpdateScope scopeUpdateScope2 = (ScopeUpdateScope) arrayList.get(i3);
                        ScopeObserver scopeObserver2 = scopeUpdateScope2.observer;
                        if (scopeObserver2 != null) {
                            scopeObserver2.invalidate(scopeUpdateScope2, null);
                        }
                    }
                    // The pending scopes are invalidated in list order and then dropped, so each
                    // one is invalidated once per block change.
                    arrayList.clear();
                }
            }
        }
        return rememberedState;
    }

    /**
     * Returns true when the first scope is null or invalid, equal to the second, or shares its
     * anchor. The second scope must be non-null whenever the first is valid and not equal to it.
     */
    public static final boolean canReuse(ScopeUpdateScope scopeUpdateScope, ScopeUpdateScope scopeUpdateScope2) {
        if (scopeUpdateScope != null) {
            return (scopeUpdateScope instanceof ScopeUpdateScope) && (!scopeUpdateScope.isValid() || scopeUpdateScope.equals(scopeUpdateScope2) || Intrinsics.areEqual(scopeUpdateScope.anchor, scopeUpdateScope2.anchor));
        }
        return true;
    }
}
