/*
 * Room access to ShuData rows: insert replaces any row with a conflicting key, and query returns
 * the rows of one count sorted by duration, lowest first.
 */
package com.draromex.education.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.draromex.education.db.entity.ShuData;

import java.util.List;

@Dao
public interface CategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ShuData... items);

    /**
     * The ranks of one grid size, fastest first.
     */
    @Query("SELECT * FROM ShuData WHERE count = :count ORDER BY duration ASC")
    List<ShuData> query(int count);
}
