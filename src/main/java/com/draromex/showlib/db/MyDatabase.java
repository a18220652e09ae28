/*
 * Room database whose only entity is VideoData, at schema version 2 with schema export off,
 * reached through videoDao.
 */
package com.draromex.showlib.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.draromex.showlib.db.entity.VideoData;

/**
 * 应用的数据库
 */
@Database(entities = {VideoData.class}, version = 2, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {

    public abstract VideoDao videoDao();

}
