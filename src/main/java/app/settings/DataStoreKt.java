package app.settings;

import B.n_2;

import F3.A_2;
import F3.G;
import F3.m0_2;
import F3.x_2;

import W0.u_2;

import android.app.Application;
import android.content.Context;

import c3.Y_2;

import j1.M_2;

import java.util.List;

import v3.o_2;
import v3.v_2;

/**
 * Holds one process-wide store. All access goes through getDataStore2 so that only one DataStore
 * instance ever opens the backing file.
 */
public abstract class DataStoreKt {
    // 1. DICHIARAZIONE DEGLI ACCESSORI PROPRIETÀ
    public static final B3.e_2[] dataStoreProperties;

    static {
        o_2 mutablePropertyRef = new o_2(
                DataStoreKt.class,
                "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"
        );
        v_2.a.getClass();
        dataStoreProperties = new B3.e_2[]{mutablePropertyRef};
    }

    // 2. INIZIALIZZAZIONE HOLDER PRINCIPALE
    public static final m1.b_2 dataStoreHolder;

    static {
        m1.a_2 migrationsProducer = m1.a_2.l;

        M3.e_2 dispatcher = G.a;

        M3.d_2 parentContext = M3.d_2.m;
        // A supervisor job keeps one failing child from cancelling the store's whole scope.
        m0_2 supervisorJob = A_2.b();
        parentContext.getClass();

        M3.d_2 delegateContext = b1.e_2.A(parentContext, supervisorJob);
        K3.c_2 scopeProducer = A_2.a(delegateContext);
        dataStoreHolder = new m1.b_2(migrationsProducer, scopeProducer);
    }

    // 3. ESTENSIONE DI ISTANZA PER L'ACCESSO
    public static final Y_2 getDataStore2(Application application) {
        m1.b_2 holder = dataStoreHolder;

        // Recuperiamo l'accessore tramite l'elemento 0
        B3.e_2 property = dataStoreProperties[0];

        holder.getClass();
        v3.j_2.f(application, "thisRef");
        v3.j_2.f(property, "property");
        Y_2 dataStore = holder.d;
        // The fast path skips the lock once the store exists. The second check under the lock
        // stops two threads from each building a store.
        if (dataStore == null) {
            // created once under the holder's lock
            synchronized (holder.c) {
                if (holder.d == null) {
                    // The application context is used so the store does not depend on the lifetime
                    // of the caller.
                    Context applicationContext = application.getApplicationContext();
                    u3.c_2 produceMigrations = holder.a;
                    v3.j_2.e(applicationContext, "applicationContext");
                    List migrations = (List) produceMigrations.c(applicationContext);
                    x_2 scope = holder.b;
                    B.h_2 fileProducer = new B.h_2(applicationContext, 7, holder);
                    v3.j_2.f(migrations, "migrations");
                    l1.f_2 storage = new l1.f_2(O3.f_2.a_3, new n_2(29, fileProducer));
                    u_2 corruptionHandler = new u_2(8);
                    // Migrations run as an initialization task before the first read or write is
                    // served.
                    List initTasks = b0.f_2.K(new j1.d_2(migrations, null));
                    M_2 dataStoreImpl = new M_2(storage, initTasks, corruptionHandler, scope);
                    Y_2 inner = new Y_2(11, dataStoreImpl);
                    holder.d = new Y_2(11, inner);
                }
                dataStore = holder.d;
                // By this point d is set on both paths, whether this thread created it or another
                // one did.
                v3.j_2.c(dataStore);
            }
        }
        return dataStore;
    }
}
