package com.draromex.education.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class XianData {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String title;
    public long duration;
    public int zi;
    /**
     * New objects hold -1 here until lv is set.
     */
    public float lv = -1F;
    public String dataId;
    public String user;
    public long date;
    public int isTest;
}
