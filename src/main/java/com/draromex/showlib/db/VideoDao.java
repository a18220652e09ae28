/*
 * Declares the reads and writes on the VideoData table: batch inserts that overwrite on conflict,
 * batch deletes, two reads filtered by a flag with the newest date first, and one lookup by
 * videoId.
 */
package com.draromex.showlib.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.draromex.showlib.db.entity.VideoData;

import java.util.List;

@Dao
public interface VideoDao {
    // 插入，冲突时覆盖
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VideoData... videoBeans);

    // 插入，冲突时覆盖,集合
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<VideoData> videoBeans);

    // 删除
    @Delete
    void delete(VideoData... videoBeans);

    // 删除集合
    @Delete
    void delete(List<VideoData> videoBeans);

    // 查询"收"标记的表
    @Query("SELECT * FROM VideoData WHERE isShou = 1 ORDER BY shouDate DESC")
    List<VideoData> queryShou();

    // 查询"后"标记的表
    @Query("SELECT * FROM VideoData WHERE isHou = 1 ORDER BY houDate DESC")
    List<VideoData> queryHou();

    /**
     * With no matching row the result is null; with several, only one is returned.
     */
    @Query("SELECT * FROM VideoData WHERE videoId = :videoId")
    VideoData query(String videoId);
}
