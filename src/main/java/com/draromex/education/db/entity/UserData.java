/*
 * Room entity for one user row keyed by the non-null account string, holding profile fields and
 * ten integer index columns.
 */
package com.draromex.education.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class UserData implements Serializable {
    @NonNull
    @PrimaryKey
    public String account;

    public String school;
    public String grade;
    public String name;
    public String password;
    public String phone;
    public long birthday; // 生日
    public String gender; // 性别
    public String header; // 头像

    public int shiIndex;
    public int shuIndex;
    public int ouIndex;
    public int jiIndex;
    public int shi2Index;
    public int shi3Index;
    public int shi4Index;
    public int yingIndex;
    public int zhongIndex;
    public int tuIndex;

    /**
     * Only the key is set here; every other field stays null or zero until assigned.
     */
    public UserData(@NonNull String account) {
        this.account = account;
    }
}
