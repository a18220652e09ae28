package com.draromex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.draromex.imageselectorlib.ImageSelectActivity;
import com.draromex.imageselectorlib.ImageSelectorUtil;
import com.draromex.pictureselectorlib.ImageLoaderUtils;
import com.draromex.pictureselectorlib.PictureSelectHelper;
import com.draromex.pictureselectorlib.PictureSelectorUtil;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.activity.BaseFragment;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

/**
 * The picture libraries' example (README "Picture libraries"): a caller screen and its fragment call each of
 * their calls, pick from three images put in the device's media store first, and print what the callback got.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureLibrariesExample {
    /** A screen of an app that uses the libraries, and a fragment on it. */
    public static class Caller extends BaseActivity {
    }

    public static class CallerFragment extends BaseFragment {
    }

    /** The device's media store (Robolectric has none): one SQLite table behind the images and files URIs. */
    public static class MediaStoreProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                    + " mime_type TEXT, _size INTEGER, width INTEGER, height INTEGER, duration INTEGER,"
                    + " bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER,"
                    + " media_type INTEGER, orientation INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            Bundle query = args == null ? Bundle.EMPTY : args;
            String order = query.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
            String limit = query.getString("android:query-arg-sql-limit"); // paged: "60 offset 0"
            return db.query("files", projection, query.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                    query.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null,
                    limit == null ? order : order + " LIMIT " + limit);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, args, order), null);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The three pictures' paths, oldest first; both grids show them newest first. */
    private final List<String> pictures = new ArrayList<>();
    private final List<String> received = new ArrayList<>();
    private Caller caller;

    @Before
    public void setUp() throws Exception {
        Host.init();
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(info);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        for (int i = 1; i <= 3; i++) {
            File file = new File(folder, "picture" + i + ".png");
            int[] pixels = new int[40 * 40]; // noise: PictureSelector lists no image under 1 KB
            Random random = new Random(i);
            Arrays.setAll(pixels, p -> 0xFF000000 | random.nextInt());
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(pixels, 40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            row.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            row.put(MediaStore.MediaColumns.SIZE, file.length());
            row.put(MediaStore.MediaColumns.WIDTH, 40);
            row.put(MediaStore.MediaColumns.HEIGHT, 40);
            row.put(MediaStore.MediaColumns.BUCKET_ID, 1);
            row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Pictures");
            row.put(MediaStore.MediaColumns.DATE_ADDED, i);
            row.put(MediaStore.MediaColumns.DATE_MODIFIED, i);
            row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
            pictures.add(file.getPath());
        }
        caller = Robolectric.buildActivity(Caller.class).setup().get();
    }

    @Test
    public void pictureSelectorLib() throws Exception {
        // PictureSelector 2.7.3 lists the media store only while READ_EXTERNAL_STORAGE is held, which it checks
        // itself; Android 13 and above give it to no app that targets them: here it is held from the start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // PictureSelectHelper: the source dialog, the permissions' reasons, then PictureSelector's grid
        PictureSelectHelper.showSelectDialog(caller, false, path -> print("PictureSelectHelper.showSelectDialog", path));
        ShadowDialog.getLatestDialog().findViewById(com.draromex.pictureselectorlib.R.id.btn_gallery).performClick();
        allow();
        Activity grid = open(PictureSelectorActivity.class, com.luck.picture.lib.R.id.picture_recycler, 3);
        pick(grid, com.luck.picture.lib.R.id.picture_recycler, com.luck.picture.lib.R.id.btnCheck, 1);
        grid.findViewById(com.luck.picture.lib.R.id.picture_tv_ok).performClick();
        await(() -> received.size() == 1);
        assertEquals(pictures.get(1), received.get(0));

        // PictureSelectorUtil from a fragment: two or three pictures; one is refused by PictureSelector itself
        CallerFragment fragment = new CallerFragment();
        caller.getSupportFragmentManager().beginTransaction().add(fragment, "pictures").commitNow();
        PictureSelectorUtil.getMutableMedia(fragment, 2, 3, false, list -> print("PictureSelectorUtil.getMutableMedia", list));
        grid = open(PictureSelectorActivity.class, com.luck.picture.lib.R.id.picture_recycler, 3);
        pick(grid, com.luck.picture.lib.R.id.picture_recycler, com.luck.picture.lib.R.id.btnCheck, 2);
        grid.findViewById(com.luck.picture.lib.R.id.picture_tv_ok).performClick();
        assertFalse(grid.isFinishing());
        pick(grid, com.luck.picture.lib.R.id.picture_recycler, com.luck.picture.lib.R.id.btnCheck, 0);
        grid.findViewById(com.luck.picture.lib.R.id.picture_tv_ok).performClick();
        await(() -> received.size() == 2);
        assertEquals(Arrays.asList(pictures.get(0), pictures.get(2)).toString(), received.get(1));

        // a single picture, then "Cancel": nothing comes back
        PictureSelectorUtil.getSingleMedia(fragment, false, path -> print("PictureSelectorUtil.getSingleMedia", path));
        ShadowDialog.getLatestDialog().findViewById(com.draromex.pictureselectorlib.R.id.btn_gallery).performClick();
        grid = open(PictureSelectorActivity.class, com.luck.picture.lib.R.id.picture_recycler, 3);
        grid.findViewById(com.luck.picture.lib.R.id.picture_right).performClick();
        Host.idle(1000);
        assertTrue(grid.isFinishing());
        assertEquals(2, received.size());

        // the camera asks for its permission too, then opens PictureSelector's camera screen
        PictureSelectorUtil.takeAPhoto(caller, path -> print("PictureSelectorUtil.takeAPhoto", path));
        allow();
        Intent camera = shadowOf(caller).getNextStartedActivity();
        assertEquals(PictureSelectorCameraEmptyActivity.class.getName(), camera.getComponent().getClassName());
        System.out.println("PictureSelectorUtil.takeAPhoto -> " + camera.getComponent().getShortClassName());

        // ImageLoaderUtils: GlideEngine loads only for a screen that is still there
        assertTrue(ImageLoaderUtils.assertValidRequest(caller));
        caller.finish();
        assertFalse(ImageLoaderUtils.assertValidRequest(caller));
        System.out.println("ImageLoaderUtils.assertValidRequest(finished screen) -> false");
    }

    @Test
    public void imageSelectorLib() throws Exception {
        // single: the permission's reason, the grid (the camera tile, then the pictures newest first), one tap
        ImageSelectorUtil.getSingleImage(caller, image -> print("ImageSelectorUtil.getSingleImage", image.data));
        allow();
        ImageSelectActivity grid = open(ImageSelectActivity.class, com.draromex.imageselectorlib.R.id.recycler_view, 4);
        assertNull(((Toolbar) grid.findViewById(com.draromex.imageselectorlib.R.id.toolbar)).getMenu().findItem(com.draromex.imageselectorlib.R.id.done));
        pick(grid, com.draromex.imageselectorlib.R.id.recycler_view, 0, 3);
        assertTrue(grid.isFinishing());
        assertEquals(pictures.get(0), received.get(0));

        // multiple from a fragment, one or two: the toolbar's "完成" checks both counts
        CallerFragment fragment = new CallerFragment();
        caller.getSupportFragmentManager().beginTransaction().add(fragment, "pictures").commitNow();
        ImageSelectorUtil.getMutableImage(fragment, 1, 2, list -> {
            List<String> paths = new ArrayList<>();
            list.forEach(image -> paths.add(image.data));
            print("ImageSelectorUtil.getMutableImage", paths);
        });
        grid = open(ImageSelectActivity.class, com.draromex.imageselectorlib.R.id.recycler_view, 4);
        assertEquals("完成", ((Toolbar) grid.findViewById(com.draromex.imageselectorlib.R.id.toolbar)).getMenu()
                .findItem(com.draromex.imageselectorlib.R.id.done).getTitle());
        shadowOf(grid).clickMenuItem(com.draromex.imageselectorlib.R.id.done);
        assertEquals("至少选择1张图片！", ShadowToast.getTextOfLatestToast());
        pick(grid, com.draromex.imageselectorlib.R.id.recycler_view, 0, 2, 1, 3);
        assertEquals("最多选择2张图片！", ShadowToast.getTextOfLatestToast());
        shadowOf(grid).clickMenuItem(com.draromex.imageselectorlib.R.id.done);
        assertTrue(grid.isFinishing());
        assertEquals(Arrays.asList(pictures.get(1), pictures.get(2)).toString(), received.get(1));

        // the camera tile asks the camera to write a new media store row, and the grid reloads with it
        ImageSelectorUtil.getSingleImageEx(caller, image -> print("ImageSelectorUtil.getSingleImageEx", image.data));
        grid = open(ImageSelectActivity.class, com.draromex.imageselectorlib.R.id.recycler_view, 4);
        pick(grid, com.draromex.imageselectorlib.R.id.recycler_view, 0, 0);
        ShadowActivity.IntentForResult photo = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.intent.getAction());
        shadowOf(grid).receiveResult(photo.intent, Activity.RESULT_OK, null);
        RecyclerView list = grid.findViewById(com.draromex.imageselectorlib.R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 5);
        // leaving without a choice returns nothing
        grid.onBackPressed();
        assertTrue(grid.isFinishing());
        assertEquals(2, received.size());
    }

    private void print(String call, Object result) {
        System.out.println(call + " -> " + result);
        received.add(String.valueOf(result));
    }

    /**
     * "确定" on the reasons' dialog, then the system's answer as on SDK 35: it allows all that was asked but the
     * external storage permissions, which it refuses to an app that targets SDK 33 and above.
     */
    private void allow() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(0);
        ShadowActivity.PermissionsRequest request = shadowOf(caller).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            if (request.requestedPermissions[i].endsWith("_EXTERNAL_STORAGE")) {
                results[i] = PackageManager.PERMISSION_DENIED;
            } else {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions[i]);
            }
        }
        caller.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Starts the screen the call asked for and waits until its grid, loaded off the main thread, holds rows. */
    private <T extends Activity> T open(Class<T> type, int gridId, int rows) throws Exception {
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().get();
        RecyclerView grid = screen.findViewById(gridId);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == rows && grid.getChildCount() == rows);
        return screen;
    }

    /** Taps the grid's items (their view checkId, or the whole item). */
    private static void pick(Activity screen, int gridId, int checkId, int... positions) {
        RecyclerView grid = screen.findViewById(gridId);
        for (int position : positions) {
            View item = grid.findViewHolderForAdapterPosition(position).itemView;
            (checkId == 0 ? item : item.findViewById(checkId)).performClick();
            Host.idle(100);
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        Host.waitFor(done);
        // PictureSelector takes no second start within 800 ms of the last, by the machine's clock
        Thread.sleep(800);
        Host.idle(1000);
    }
}
