package com.draromex.education.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import dao.CategoryDao;
import dao.TypeDao;

import com.draromex.education.db.entity.UserData;

import record.BiaoItem;
import record.ScoreRecord;
import record.StudentRecord;
import record.TypeRecord;

import dao.ScoreDao;
import dao.StudentDao;
import dao.UserDao;

/**
 * This Room database holds five entity tables. Any column change to one of them needs a higher
 * version, and the schema is not exported.
 */
@Database(entities = {UserData.class, BiaoItem.class, ScoreRecord.class, TypeRecord.class,
        StudentRecord.class}, version = 8, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {

    public abstract UserDao getUserDao();

    public abstract StudentDao getStudentDao();

    public abstract ScoreDao getScoreDao();

    public abstract CategoryDao getCategoryDao();

    public abstract TypeDao getTypeDao();

}
