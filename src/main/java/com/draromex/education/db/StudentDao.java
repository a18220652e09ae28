/*
 * Room access to XueData rows: insert overwrites a row with the same key, and query returns the
 * row with the highest id for a phone, or null.
 */
package com.draromex.education.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.draromex.education.db.entity.XueData;

@Dao
public interface StudentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(XueData... items);

    /**
     * The latest student enrolled with this phone, or null.
     */
    @Query("SELECT * FROM XueData WHERE phone = :phone ORDER BY id DESC LIMIT 1")
    XueData query(String phone);
}
