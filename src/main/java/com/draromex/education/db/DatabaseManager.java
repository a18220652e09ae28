/*
 * Holds one process-wide Room database that init builds once and getMyDatabase returns, which is
 * null until init has run. The database opens with the application context and accepts queries on
 * the main thread. It upgrades from version 7 to 8 by adding three integer columns to UserData.
 * Room drops and recreates the tables for any other version step that has no migration.
 */
package com.draromex.education.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DatabaseManager {
    private volatile static DatabaseManager instance;
    private MyDatabase myDatabase;

    private boolean isInit;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock lets only one thread construct it.
     */
    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }

    private DatabaseManager() {
    }

    public void init(Context context) {
        // Later calls are ignored, so the first context passed decides the database.
        if (!isInit) {
            isInit = true;

            myDatabase = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "kuaisu.db")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .addMigrations(migration7_8).build();
        }
    }

    /**
     * Existing rows get 0 in each new column; SQLite only accepts adding a NOT NULL column when it
     * has a default.
     */
    private final Migration migration7_8 = new Migration(7, 8) {
        //数据库版本的变化（参数1到参数2）
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL("ALTER TABLE UserData ADD COLUMN shi2Index INTEGER NOT NULL DEFAULT 0");
            supportSQLiteDatabase.execSQL("ALTER TABLE UserData ADD COLUMN shi3Index INTEGER NOT NULL DEFAULT 0");
            supportSQLiteDatabase.execSQL("ALTER TABLE UserData ADD COLUMN shi4Index INTEGER NOT NULL DEFAULT 0");
        }
    };

    public MyDatabase getMyDatabase() {
        return myDatabase;
    }
}
