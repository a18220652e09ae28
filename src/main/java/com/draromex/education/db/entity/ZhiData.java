package com.draromex.education.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ZhiData {
    /**
     * An id of 0 on insert lets Room assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String zhiId;
    public long duration;
}
