package com.draromex.education.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class XueData {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String name;
    public String school;
    public String phone;
    public int speed;
    public float lv;

    /**
     * Age is stored as text, not as a number.
     */
    public String age;
}
