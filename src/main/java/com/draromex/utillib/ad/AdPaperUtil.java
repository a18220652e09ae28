package com.draromex.utillib.ad;

import io.paperdb.Paper;

public class AdPaperUtil {
    private static final String dislike_lock_json = "dislike_lock_json";

    /**
     * The JSON array of every lock name AdManager has registered; an empty array at first.
     */
    public static String dislike_lock_json() {
        return Paper.book().read(dislike_lock_json, "[]");
    }

    public static void dislike_lock_json(String new_json) {
        Paper.book().write(dislike_lock_json, new_json);
    }
}
