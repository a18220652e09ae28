/*
 * Persists whether the user agreed in the default Paper book, reading false until written.
 */
package com.jaldadex.taiqiu.data;

import io.paperdb.Paper;

public class PaperUtil {
    private static final String agree = "agree";

    public static boolean agree() {
        return Paper.book().read(agree, false);
    }

    public static void agree(boolean new_agree) {
        Paper.book().write(agree, new_agree);
    }

}
