/*
 * Room access to UserData rows: a lookup by account, plus inserts and deletes of varargs or list
 * batches.
 */
package com.draromex.education.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.draromex.education.db.entity.UserData;

import java.util.List;

@Dao
public interface UserDao {
    /**
     * LIKE with no wildcards matches the whole account, ignoring ASCII case, and % or _ in the
     * argument act as wildcards; returns null when nothing matches.
     */
    @Query("SELECT * FROM UserData WHERE account LIKE :user LIMIT 1")
    UserData query(String user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserData... items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<UserData> items);

    @Delete
    void delete(UserData... items);

    @Delete
    void delete(List<UserData> items);
}
