/*
 * Lazily opens a single Preferences DataStore for the process the first time getDataStore is
 * called, using double-checked locking on a volatile field, and hands the same instance to every
 * later caller. The store runs its I/O in dataStoreScope, built from the IO dispatcher and a
 * supervisor job. It takes no migrations and resolves its file from the application context and
 * DATASTORE_NAME.
 */
package app.settings;

import android.app.Application;
import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Holds one process-wide store. All access goes through getDataStore so that only one DataStore
 * instance ever opens the backing file.
 */
public abstract class DataStoreKt {
    // The store's file is files/datastore/settings.preferences_pb.
    public static final String DATASTORE_NAME = "settings";

    /**
     * Holds one property reference to getDataStore; getDataStore reads it only to pass a null
     * check, so its contents do not affect which store is returned.
     */
    public static final KProperty[] dataStoreProperties;

    static {
        PropertyReference1Impl propertyRef = new PropertyReference1Impl(
                DataStoreKt.class,
                "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                1
        );
        dataStoreProperties = new KProperty[]{Reflection.property1(propertyRef)};
    }

    /**
     * Lives for the whole process; with a supervisor job, a failing child coroutine does not
     * cancel the scope or the store's other work.
     */
    public static final CoroutineScope dataStoreScope;
    private static final Object dataStoreLock = new Object();
    /**
     * Volatile so the unlocked read in getDataStore sees a fully published instance.
     */
    private static volatile DataStore<Preferences> dataStoreInstance;

    static {
        CoroutineDispatcher parentContext = Dispatchers.getIO();
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);

        CoroutineContext delegateContext = parentContext.plus(supervisorJob);
        dataStoreScope = CoroutineScopeKt.CoroutineScope(delegateContext);
    }

    public static final DataStore<Preferences> getDataStore(Application application) {
        KProperty property = dataStoreProperties[0];

        Intrinsics.checkNotNullParameter(application, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        DataStore<Preferences> dataStore = dataStoreInstance;
        if (dataStore == null) {
            // created once under the holder's lock
            synchronized (dataStoreLock) {
                // Checked again under the lock because another thread may have created the store
                // while this one waited, and DataStore does not allow two active instances over
                // one file.
                if (dataStoreInstance == null) {
                    Context applicationContext = application.getApplicationContext();
                    List<DataMigration<Preferences>> migrations = Collections.emptyList();
                    dataStoreInstance = PreferenceDataStoreFactory.INSTANCE.create(null, migrations, dataStoreScope,
                            () -> PreferenceDataStoreFile.preferencesDataStoreFile(applicationContext, DATASTORE_NAME));
                }
                dataStore = dataStoreInstance;
                // By this point dataStoreInstance is set on both paths, whether this thread created it or another
                // one did.
                Intrinsics.checkNotNull(dataStore);
            }
        }
        return dataStore;
    }
}
