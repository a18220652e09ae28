/*
 * Room database with five entity tables and one abstract accessor for each DAO; Room generates the
 * implementations. The schema is at version 8, and no schema file is exported.
 */
package com.draromex.education.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.draromex.education.db.entity.ShuData;
import com.draromex.education.db.entity.UserData;
import com.draromex.education.db.entity.XianData;
import com.draromex.education.db.entity.XueData;
import com.draromex.education.db.entity.ZhiData;

@Database(entities = {UserData.class, ShuData.class, XianData.class, ZhiData.class,
        XueData.class}, version = 8, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {

    public abstract UserDao getUserDao();

    public abstract StudentDao getStudentDao();

    public abstract XianDao getScoreDao();

    public abstract CategoryDao getCategoryDao();

    public abstract TypeDao getTypeDao();

}
