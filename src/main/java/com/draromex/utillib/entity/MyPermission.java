package com.draromex.utillib.entity;

/**
 * A runtime permission with the name and the reason shown to the user before it is asked for.
 */
public class MyPermission {
    public String permission;
    public String name;
    public String description;

    public MyPermission(String permission, String name, String description) {
        this.permission = permission;
        this.name = name;
        this.description = description;
    }
}
