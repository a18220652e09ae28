package helper;

import com.draromex.education.R;

/**
 * The "第N关" title image of each level cell in the Er tab's level grids.
 */
public class LevelIconProvider {
    private static final int[] icons = {R.mipmap.level_1, R.mipmap.level_2, R.mipmap.level_3,
            R.mipmap.level_4, R.mipmap.level_5, R.mipmap.level_6, R.mipmap.level_7,
            R.mipmap.level_8, R.mipmap.level_9, R.mipmap.level_10};
    private static final int[] grayIcons = {R.mipmap.level_1_gray, R.mipmap.level_2_gray,
            R.mipmap.level_3_gray, R.mipmap.level_4_gray, R.mipmap.level_5_gray,
            R.mipmap.level_6_gray, R.mipmap.level_7_gray, R.mipmap.level_8_gray,
            R.mipmap.level_9_gray, R.mipmap.level_10_gray};

    /**
     * @param level  0-based level, 0..9
     * @param active true for an open level (coloured), false for a locked one (grey)
     */
    public static int getIconRes(int level, boolean active) {
        return active ? icons[level] : grayIcons[level];
    }
}
