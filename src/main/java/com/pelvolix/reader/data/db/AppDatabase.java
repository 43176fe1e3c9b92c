/*
 * Provides the app's single Room database, which exposes one DAO for the shelf and one for track
 * progress. Companion.get builds it once per process with the 1→2 migration registered, and every
 * later call returns that same instance.
 */
package com.pelvolix.reader.data.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract ShelfDao shelfDao();
    public abstract ProgressDao progressDao();

    private static volatile AppDatabase inst;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        /**
         * Double-checked locking: the volatile field is read once for the unlocked fast path and
         * rechecked under the class lock, so two first callers cannot both build it. Only the
         * application context reaches Room, so the caller's context is not retained.
         */
        public final AppDatabase get(Context ctx) {
            AppDatabase instance = inst;
            if (instance != null) return instance;
            synchronized (AppDatabase.class) {
                if (inst == null) {
                    Context appContext = ctx.getApplicationContext();
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(appContext, AppDatabase.class, "ting.db");
                    builder.addMigrations(MIGRATION_1_2);
                    inst = builder.build();
                }
                return inst;
            }
        }
    }

    /** v2：给 track_progress 加 trackIndex / trackTotal 列（已有的进度默认 -1/0）。 */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // Room runs this when it opens a version 1 file at version 2; the added columns, defaults
        // included, must match what onValidateSchema expects or the open fails.
        @Override public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE track_progress ADD COLUMN trackIndex INTEGER NOT NULL DEFAULT -1");
            db.execSQL("ALTER TABLE track_progress ADD COLUMN trackTotal INTEGER NOT NULL DEFAULT 0");
        }
    };
}
