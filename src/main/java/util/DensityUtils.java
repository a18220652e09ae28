/*
 * Converts dp to pixels, reads the screen width, formats dates and durations, and shows short
 * toasts.
 */
package util;

import android.content.Context;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen sizes, dates and toasts.
 */
public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Elapsed milliseconds as the stopwatches show them: minutes, seconds and hundredths.
     */
    public static String formatDuration(long ms) {
        // Minutes are not capped at 60. For example, 125340 ms gives 2 min, 125 % 60 = 5 s and 340
        // / 10 = 34, shown as 02:05:34.
        return String.format(Locale.US, "%02d:%02d:%02d", ms / 60000, ms / 1000 % 60, ms % 1000 / 10);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
