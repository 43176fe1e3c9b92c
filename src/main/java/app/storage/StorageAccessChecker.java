package app.storage;

import androidx.compose.runtime.MutableState;

import android.os.Build;
import android.os.Environment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sets accessMissing to whether all-files access is still missing. Below API 30 it is always false.
 * create makes a fresh instance for the given continuation, and invoke runs its body at once.
 */
public final class StorageAccessChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState accessMissing;

    public StorageAccessChecker(MutableState accessMissing, Continuation continuation) {
        super(2, continuation);
        this.accessMissing = accessMissing;
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        Unit unit = Unit.INSTANCE;
        ((StorageAccessChecker) create((CoroutineScope) scopeObject, (Continuation) continuationObject)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StorageAccessChecker(this.accessMissing, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // True while all-files access still has to be granted (Android 11+)
        this.accessMissing.setValue(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager());
        return Unit.INSTANCE;
    }
}
