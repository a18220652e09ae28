package com.draromex.showlib.db;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one video database of the process, opened on first use.
 */
public class VideoDatabase {
    private static VideoDatabase instance;

    private final MyDatabase database;

    private VideoDatabase(Context context) {
        // The lists query on the main thread; no migration to version 2 is known, so an older
        // file is rebuilt.
        database = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "video.db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized VideoDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new VideoDatabase(context);
        }
        return instance;
    }

    public MyDatabase getDatabase() {
        return database;
    }
}
