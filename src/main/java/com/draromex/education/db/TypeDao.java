package com.draromex.education.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.draromex.education.db.entity.ZhiData;

@Dao
public interface TypeDao {
    /**
     * The last reading stored for the article, or null when it was never read.
     */
    @Query("SELECT * FROM ZhiData WHERE zhiId = :zhiId ORDER BY id DESC LIMIT 1")
    ZhiData query(String zhiId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ZhiData... items);
}
