package com.pelvolix.reader.data.db;

import D3.f_2;

import F2.a_2;

import android.content.Context;

import androidx.room.r_2;
import androidx.room.t_2;

public abstract class AppDatabase extends t_2 {

    public abstract ShelfDao shelfDao();
    public abstract ProgressDao progressDao();

    public static final int $stable = 0;

    private static volatile AppDatabase inst;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        /**
         * Double-checked locking: inst is volatile, so a thread on the fast path sees only a fully
         * built instance, and the lock is taken at most until the first build finishes.
         */
        public final AppDatabase get(Context ctx) {
            AppDatabase r = inst;
            if (r != null) return r;
            synchronized (AppDatabase.class) {
                if (inst == null) {
                    // The application context is kept so the singleton never holds on to an
                    // Activity passed in as ctx.
                    Context appContext = ctx.getApplicationContext();
                    if (f_2.a0("ting.db")) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    r_2 builder = new r_2(appContext);
                    builder.a(MIGRATION_1_2);
                    inst = (AppDatabase) builder.b();
                }
                return inst;
            }
        }
    }

    /** v2：给 track_progress 加 trackIndex / trackTotal 列（已有的进度默认 -1/0）。 */
    private static final a_2 MIGRATION_1_2 = new a_2() {
        // The defaults -1 and 0 must match createAllTables and onValidateSchema, or upgraded
        // databases fail validation.
        @Override public void migrate(I2.a_2 db) {
            db.j("ALTER TABLE track_progress ADD COLUMN trackIndex INTEGER NOT NULL DEFAULT -1");
            db.j("ALTER TABLE track_progress ADD COLUMN trackTotal INTEGER NOT NULL DEFAULT 0");
        }
    };
}
