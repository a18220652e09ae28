/*
 * Room access to XianData rows: read all of them, look one up by dataId and user, or insert and
 * delete in batches.
 */
package com.draromex.education.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.draromex.education.db.entity.XianData;

import java.util.List;

@Dao

public interface XianDao {
    @Query("SELECT * FROM XianData")
    List<XianData> query();

    /**
     * Both columns are compared with LIKE, so ASCII case is ignored and % or _ act as wildcards;
     * returns null on no match.
     */
    @Query("SELECT * FROM XianData WHERE dataId LIKE :dataId AND user LIKE :user LIMIT 1")
    XianData query(String dataId, String user);

    /**
     * A row whose key clashes is deleted and the new one inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(XianData... items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<XianData> items);

    @Delete
    void delete(XianData... items);

    @Delete
    void delete(List<XianData> items);
}
