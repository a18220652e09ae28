/*
 * Starts Paper storage and downloads files through Retrofit, behind one lazily created shared
 * instance. register must run before download, because download falls back to the stored
 * application context's cache directory. download cancels the previous call and stores the new one
 * in call. A worker thread runs the call and streams the body to a file. Every callback goes
 * through post, which hands it to the main looper and drops it once its own call is cancelled, so
 * only the latest download ever reports.
 */
package startup;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.draromex.education.net.MyService;
import com.draromex.utillib.net.RetrofitManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.paperdb.Paper;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Starts the app's process-wide services, and downloads one file at a time into the cache.
 */
public class AppInitializer {
    /**
     * volatile makes a thread that skips the lock in getInstance see a fully constructed instance.
     */
    private volatile static AppInitializer instance;

    private Context context;
    /**
     * Bound to the main looper, so every Callback method runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The latest download's call, or null after cancel; it is read and replaced by download and
     * cancel.
     */
    private Call<ResponseBody> call;

    /**
     * Every method runs on the main thread.
     */
    public interface Callback {
        void onProgress(int percent);

        void onSuccess(String path);

        void onError();
    }

    public static AppInitializer getInstance() {
        if (instance == null) {
            synchronized (AppInitializer.class) {
                // The second check stops a thread that waited on the lock from creating a second
                // instance after another thread already made one.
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
        // Only the application context is kept, so this long-lived singleton holds no activity.
        this.context = context.getApplicationContext();
        // Paper must be initialised before PhoneStore's reads and writes can work.
        Paper.init(this.context);
    }

    /**
     * Downloads url into dir, or into the app's cache dir when dir is null, on a worker thread.
     * A new download cancels the one still running; a cancelled one reports nothing more.
     */
    public void download(String url, File dir, Callback callback) {
        // Cancelling first marks the earlier call as cancelled, so its progress, success or error
        // posts, even ones already queued, are dropped in post.
        cancel();
        File folder = dir != null ? dir : context.getCacheDir();
        // Kept in a local so the thread and its posts check the call they started, not whatever
        // call holds later.
        Call<ResponseBody> current = RetrofitManager.getInstance().getRetrofit().create(MyService.class).download(url);
        call = current;
        new Thread(() -> {
            // Named after the URL's last segment, for example ".../media/book.mp3" gives book.mp3.
            // An existing file of that name is overwritten.
            String name = Uri.parse(url).getLastPathSegment();
            File file = new File(folder, name != null ? name : "download");
            try {
                Response<ResponseBody> response = current.execute();
                ResponseBody body = response.body();
                // A non-2xx reply or a missing body goes to the catch, which reports an error and
                // deletes the file.
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // contentLength is -1 when the size is unknown; percent then stays 0 until
                // success.
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int last = -1;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // The product is computed as a long, so large files do not overflow. For
                        // example, done 8192 of total 200000 gives 819200 / 200000 = 4.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        // Only a changed percentage is posted, so one download posts at most 101
                        // progress calls.
                        if (percent != last) {
                            last = percent;
                            post(current, () -> callback.onProgress(percent));
                        }
                    }
                }
                post(current, () -> callback.onSuccess(file.getAbsolutePath()));
            } catch (IOException | RuntimeException e) {
                // A malformed url fails inside execute as an IllegalArgumentException.
                file.delete();
                // A cancelled call also ends here, but its error post is dropped because the call
                // is cancelled.
                post(current, callback::onError);
            }
        }).start();
    }

    private void post(Call<ResponseBody> owner, Runnable runnable) {
        handler.post(() -> {
            if (!owner.isCanceled()) {
                runnable.run();
            }
        });
    }

    public void cancel() {
        // call is nulled, so a second cancel does nothing.
        if (call != null) {
            call.cancel();
            call = null;
        }
    }
}
