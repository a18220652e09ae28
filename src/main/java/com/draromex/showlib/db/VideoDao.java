package com.draromex.showlib.db;

import com.draromex.showlib.db.entity.VideoData;

import java.util.List;

public interface VideoDao {
    // 插入，冲突时覆盖
    void insert(VideoData... videoBeans);

    // 插入，冲突时覆盖,集合
    void insert(List<VideoData> videoBeans);

    // 删除
    void delete(VideoData... videoBeans);

    // 删除集合
    void delete(List<VideoData> videoBeans);

    // 查询"收"标记的表
    List<VideoData> queryShou();

    // 查询"后"标记的表
    List<VideoData> queryHou();

    /**
     * Returns null when no row has this videoId; if several match, only the first read is
     * returned.
     */
    VideoData query(String videoId);
}
