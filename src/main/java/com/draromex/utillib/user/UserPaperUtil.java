/*
 * Keeps a per-install random key and the login token in the default Paper book.
 */
package com.draromex.utillib.user;

import android.text.TextUtils;

import com.draromex.utillib.util.MyUtil;

import io.paperdb.Paper;

public class UserPaperUtil {
    private static final String user_key = "user_key";
    private static final String token = "token";

    public static String user_key() {
        // On first read the key is generated and saved, so every later call returns that same
        // string.
        String key = Paper.book().read(user_key, "");
        if (TextUtils.isEmpty(key)) {
            key = MyUtil.getRandomString(32);
            Paper.book().write(user_key, key);
        }
        return key;
    }

    public static String token() {
        // Returns an empty string when no token has been saved.
        return Paper.book().read(token, "");
    }

    public static void token(String new_token) {
        Paper.book().write(token, new_token);
    }
}
