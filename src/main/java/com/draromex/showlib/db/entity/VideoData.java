package com.draromex.showlib.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A video kept in the favourites (isShou = 1) or watch-later (isHou = 1) list; an id of 0 makes a
 * new row on insert.
 */
@Entity
public class VideoData {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String videoId;
    public String title;
    public String cover;
    public String view;
    public long shouDate;
    public int isShou;
    public long houDate;
    public int isHou;
    public int isZan;
}
