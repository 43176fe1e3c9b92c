package app.storage;

import F3.x_2;

import M.b0_2;

import android.os.Build;
import android.os.Environment;

/**
 * Sets storageState to whether all-files access is still missing. Below API 30 it is always false.
 * l makes a fresh instance for the given continuation, and j runs its body at once.
 */
public final class StorageAccessChecker extends o3.i_2 implements u3.e_2 {
    public final b0_2 storageState;

    public StorageAccessChecker(b0_2 mutableState, m3.d_2 continuation) {
        super(2, continuation);
        this.storageState = mutableState;
    }

    @Override
    public final Object j(Object scopeObject, Object continuationObject) {
        StorageAccessChecker storageAccessChecker = (StorageAccessChecker) l((x_2) scopeObject, (m3.d_2) continuationObject);
        i3.n_2 unit = i3.n_2.a;
        storageAccessChecker.o(unit);
        return unit;
    }

    @Override
    public final m3.d_2 l(Object value, m3.d_2 continuation) {
        return new StorageAccessChecker(this.storageState, continuation);
    }

    @Override
    public final Object o(Object result) {
        a3.c_2.C(result);
        // True while all-files access still has to be granted (Android 11+)
        this.storageState.setValue(Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager());
        return i3.n_2.a;
    }
}
