/*
 * Tests the Mine tab's list of eye-relax items from the content server and YangActivity showing an
 * item's media. The first test opens the tab, waits for three rows and the first cover's own
 * picture, then opens a GIF item and a video item through the intents MainActivity starts. The
 * second starts YangActivity directly with a "url" extra: a missing file must give the error toast
 * and a closed dialog, and destroying the activity during a download must leave no image and no
 * toast. Each test gets its own server from setUp, stopped in tearDown, and waits by polling with
 * Host.waitFor.
 */
package com.draromex.education.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.draromex.education.AppStart;
import com.draromex.education.Host;
import com.draromex.education.R;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.other.YangActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.ContentServer;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Mine tab: the eye-relax list from the content server, and YangActivity playing an item's media.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class YangTest {
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        Host.init();
        server = AppStart.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mineListOpensGifAndVideo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tv_3 selects the Mine tab.
        main.findViewById(R.id.tv_3).performClick();
        RecyclerView list = main.findViewById(R.id.rv_yang);
        // The content server lists three items.
        Host.waitFor(() -> list.getChildCount() == 3);
        ImageView cover = list.getChildAt(0).findViewById(R.id.iv_image);
        // the cover is the item's own picture (blue), not the placeholder
        Host.waitFor(() -> cover.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) cover.getDrawable()).getBitmap().getPixel(0, 0) == 0xff3a7bd5);
        assertEquals("蓝天", Host.text(list.getChildAt(0), R.id.tv_title));

        list.getChildAt(0).performClick();
        // Opens the activity from the intent the row click started.
        YangActivity gif = open(main);
        Host.waitFor(() -> ((ImageView) gif.findViewById(R.id.iv_gif)).getDrawable() instanceof GifDrawable);
        // The latest dialog is YangActivity's loading dialog; it is closed once the GIF shows, but
        // its views keep the last progress text.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertTrue("the loading dialog reached %100", shows(loading.getWindow().getDecorView(), "%100"));

        // The third row is a video item.
        list.getChildAt(2).performClick();
        YangActivity video = open(main);
        VideoView player = video.findViewById(R.id.video_view);
        Host.waitFor(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertEquals(View.VISIBLE, player.getVisibility());
        // For a video the GIF view stays gone.
        assertEquals(View.GONE, video.findViewById(R.id.iv_gif).getVisibility());
    }

    /** A broken URL reports the error; leaving before the download ends cancels it and nothing more is reported. */
    @Test
    public void downloadErrorAndCancel() throws Exception {
        // none.gif does not exist on the server, so the download fails.
        start(server.baseUrl() + "files/yang/none.gif");
        Host.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("网络连接错误，请重试！", ShadowToast.getTextOfLatestToast());
        // The loading dialog is closed after the failure too.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Cleared so that the next null check concerns only the second download.
        ShadowToast.reset();
        ActivityController<YangActivity> left = start(server.baseUrl() + "files/yang/yang_sky.gif");
        // The activity is destroyed while its download may still be running.
        left.pause().stop().destroy();
        // Real time for the download to go on, then the main looper runs any callbacks it posted;
        // neither an image nor a toast may appear.
        Thread.sleep(500);
        Host.idle(1000);
        assertNull(((ImageView) left.get().findViewById(R.id.iv_gif)).getDrawable());
        assertNull(ShadowToast.getLatestToast());
    }

    private static ActivityController<YangActivity> start(String url) {
        return Robolectric.buildActivity(YangActivity.class,
                new Intent().putExtra("url", url)).setup();
    }

    private static YangActivity open(MainActivity main) throws Exception {
        // Polls until the row click has started an activity.
        Host.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(YangActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(YangActivity.class, next).setup().get();
    }

    private static boolean shows(View view, String text) {
        // Depth-first search of the view tree for a TextView whose text equals the given one
        // exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
