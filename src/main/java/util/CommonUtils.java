package util;

import java.io.File;
import java.util.Locale;

/**
 * Sizes and removal of files and folders.
 */
public class CommonUtils {
    /**
     * The size of a file, or of all files under a folder, as B, KB, MB or GB.
     */
    public static String getFormattedSize(File file) {
        double size = sizeOf(file);
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? (long) size + units[0] : String.format(Locale.getDefault(), "%.2f%s", size, units[unit]);
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /**
     * Deletes a file, or a folder with everything under it.
     */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
