package com.draromex.education;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.entity.UserData;
import com.draromex.education.music.MusicManager;
import com.draromex.showlib.db.VideoDatabase;
import com.draromex.utillib.log.LogManager;
import com.draromex.utillib.net.RetrofitManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import io.paperdb.Paper;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import startup.AppInitializer;
import store.PhoneStore;

/**
 * The app's process-wide state for one test: Robolectric gives every test a new application and data folder,
 * while the app's singletons would keep the previous one's. Resets them and runs what SplashActivity runs.
 * Also the tests' shared support: the main looper, waits, and looking things up on screen.
 */
public class Host {
    public static Application init() throws Exception {
        for (Class<?> type : new Class<?>[]{DatabaseManager.class, MusicManager.class, AppInitializer.class,
                VideoDatabase.class, LogManager.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Field books = Paper.class.getDeclaredField("mBookMap");
        books.setAccessible(true);
        ((Map<?, ?>) books.get(null)).clear();
        // Robolectric's media player plays what it is told is there: every source lasts a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        AppInitializer.getInstance().register(app);
        DatabaseManager.getInstance().init(app);
        MusicManager.getInstance().init(app);
        return app;
    }

    /** A signed-in user as the sign-in stores it: PhoneStore's current user and the UserData row. */
    public static void signIn(UserData user) {
        PhoneStore.saveUser(user);
        DatabaseManager.getInstance().getMyDatabase().getUserDao().insert(user);
    }

    /** Runs what the main looper holds now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on by ms, running what falls due. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Waits until the content requests under way (on OkHttp's threads) have answered and the main looper has
     * handled the answers, moving its clock on ms each time.
     */
    public static void awaitCalls(long ms) {
        Dispatcher calls = ((OkHttpClient) RetrofitManager.getInstance().getRetrofit().callFactory()).dispatcher();
        do {
            while (calls.runningCallsCount() > 0) {
                LockSupport.parkNanos(5_000_000);
            }
            idle(ms);
        } while (calls.runningCallsCount() > 0);
    }

    /** Polls until done, letting other threads work and moving the main looper on 50 ms each time; fails after 20 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, () -> { });
    }

    /** waitFor, with step run each time before the main looper moves on. */
    public static void waitFor(BooleanSupplier done, Runnable step) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            step.run();
            idle(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The activity that the intent names, created and resumed. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> start(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()),
                    intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first fragment of this type among the activity's, its children's and so on; null if none. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    /** The first fragment of this type among the manager's, their children's and so on; null if none. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : fragment(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the activity's TextView id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the TextView id within view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A finger put down on the view at (x, y). */
    public static void touch(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** The view drawn as the display would draw it (Robolectric lays views out but draws none). */
    public static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The value of the owner's private field. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The empty cells (0) of a Sudoku grid. */
    public static int blanks(int[][] values) {
        int blanks = 0;
        for (int[] column : values) {
            for (int value : column) {
                blanks += value == 0 ? 1 : 0;
            }
        }
        return blanks;
    }
}
