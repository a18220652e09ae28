package startup;

import android.content.Context;

import io.paperdb.Paper;

/**
 * Starts the app's process-wide services.
 */
public class AppInitializer {
    private volatile static AppInitializer instance;

    private Context context;

    public static AppInitializer getInstance() {
        if (instance == null) {
            synchronized (AppInitializer.class) {
                if (instance == null) {
                    instance = new AppInitializer();
                }
            }
        }
        return instance;
    }

    private AppInitializer() {
    }

    public void register(Context context) {
        this.context = context.getApplicationContext();
        Paper.init(this.context);
    }
}
