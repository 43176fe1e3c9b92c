/*
 * invoke casts its first argument to MutablePreferences, passes it to the Function1 held as the
 * reference's receiver, ignores the second argument, which is the continuation, and returns Unit.
 * The transform's own result is discarded, and it runs to completion without suspending.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Adapts a one-argument transform to a two-argument call. Kind 0 applies the transform to the
 * preferences.
 */
public final class SuspendConversionRef extends AdaptedFunctionReference implements Function2 {
    public final int kind; // 0=preferences transform

    public SuspendConversionRef(int arity, Object lambda, Class<?> interfaceClass, String name, String descriptor, int flags, int kind) {
        super(arity, lambda, interfaceClass, name, descriptor, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MutablePreferences prefs = (MutablePreferences) p1;
        ((Function1) receiver).invoke(prefs);
        return Unit.INSTANCE;
    }
}
