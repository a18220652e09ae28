package com.draromex.education;

import android.app.Application;

import com.draromex.education.db.DatabaseManager;
import com.draromex.education.music.MusicManager;
import com.draromex.showlib.db.VideoDatabase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.Map;

import io.paperdb.Paper;
import startup.AppInitializer;

/**
 * The app's process-wide state for one test: Robolectric gives every test a new application and data folder,
 * while the app's singletons would keep the previous one's. Resets them and runs what SplashActivity runs.
 */
public class Host {
    public static Application init() throws Exception {
        for (Class<?> type : new Class<?>[]{DatabaseManager.class, MusicManager.class, AppInitializer.class,
                VideoDatabase.class}) {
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
}
