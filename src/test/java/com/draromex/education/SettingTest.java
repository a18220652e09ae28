/*
 * Drives SettingActivity from a plain host screen: each test taps one of its rows, builds the
 * screen that the tap started from the recorded intent, and checks what that screen shows or
 * stores. Host.init gives every test fresh app singletons, and a content server answers the
 * screens' requests until tearDown stops it. The video tests write rows into the video database
 * before the setting screen opens, so the lists load those rows. All screens open through open,
 * which takes the next started intent in order, checks its class, sets the activity up and runs
 * the main looper.
 */
package com.draromex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.draromex.education.activity.SettingActivity;
import com.draromex.showlib.adapter.VideoShouAdapter;
import com.draromex.showlib.db.VideoDao;
import com.draromex.showlib.db.VideoDatabase;
import com.draromex.showlib.db.entity.VideoData;
import com.draromex.showlib.video.VideoActivity;
import com.draromex.showlib.video.VideoHouActivity;
import com.draromex.showlib.video.VideoShouActivity;
import com.draromex.utillib.activity.AboutActivity;
import com.draromex.utillib.activity.ContractActivity;
import com.draromex.utillib.activity.FeedbackActivity;
import com.draromex.utillib.activity.FeedbackListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import stub.ContentServer;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * SettingActivity as the host starts it, and each page its rows open.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * The application that Host.init returns; the video tests pass it to VideoDatabase.getInstance
     * to reach the same database the screens read.
     */
    private Application app;
    private ContentServer server;

    /**
     * Host.init runs before the server starts, so each test begins with singletons reset to the
     * fresh Robolectric application.
     */
    @Before
    public void setUp() throws Exception {
        app = Host.init();
        server = AppStart.startServer();
    }

    /**
     * JUnit runs this after a failing test as well, so the server never outlives its test.
     */
    @After
    public void tearDown() {
        server.stop();
    }

    /** The toast shows the size of everything under the cache folder, which is then emptied. */
    @Test
    public void clearCache() throws Exception {
        Activity setting = settings().get();
        File cache = setting.getCacheDir();
        File folder = new File(cache, "images");
        folder.mkdir();
        // 1024 bytes here plus 512 in the subfolder make 1536 bytes, which is 1.5 KB; the toast
        // shows it as "释放1.50KB", so nested files count too.
        sized(new File(cache, "a.tmp"), 1024);
        sized(new File(folder, "b.tmp"), 512);

        setting.findViewById(R.id.layout_cache).performClick();
        assertEquals("释放1.50KB", ShadowToast.getTextOfLatestToast());
        // Only the contents go; the cache folder itself is still there.
        assertEquals(0, cache.list().length);
        assertTrue(cache.isDirectory());

        // With nothing left to remove, the same tap reports a size of 0B.
        setting.findViewById(R.id.layout_cache).performClick();
        assertEquals("释放0B", ShadowToast.getTextOfLatestToast());
    }

    /** The stand-in has no ad: the load ends in its error callback; an ad the page took goes with the page. */
    @Test
    public void bannerRunsToNoAdAndIsReleasedOnDestroy() throws Exception {
        ActivityController<SettingActivity> controller = settings();
        // The page tries to load a banner when it starts; the content server has no ad, so
        // AdManager logs the failure under its tag.
        assertTrue(ShadowLog.getLogsForTag("AdManager").stream().anyMatch(log -> log.msg.startsWith("banner加载失败")));
        // No ad view was added to the banner area.
        assertEquals(0, ((android.view.ViewGroup) controller.get().findViewById(R.id.layout_banner)).getChildCount());

        boolean[] destroyed = {false};
        // A proxy that notes whether destroy was called; all of its methods return null.
        TTNativeExpressAd ad = (TTNativeExpressAd) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TTNativeExpressAd.class}, (proxy, method, args) -> {
                    destroyed[0] |= method.getName().equals("destroy");
                    return null;
                });
        // Puts the proxy where the page keeps an ad it loaded, as if a load had succeeded.
        Field bannerAd = SettingActivity.class.getDeclaredField("bannerAd");
        bannerAd.setAccessible(true);
        bannerAd.set(controller.get(), ad);
        // Destroying the page must call destroy on that ad.
        controller.pause().stop().destroy();
        assertTrue(destroyed[0]);
    }

    /**
     * Both lists show their stored rows newest first; in edit mode the selected rows go, and a row that the
     * other list still holds stays there.
     */
    @Test
    public void favouritesAndWatchLaterWithSelectAndDelete() throws Exception {
        VideoDao dao = VideoDatabase.getInstance(app).getDatabase().videoDao();
        // The arguments are id, title, isShou, shouDate, isHou, houDate: 草地 is in both lists and
        // is the newer favourite (2 against 1), so favourites read 草地|夕阳.
        dao.insert(video("14101", "草地", 1, 2, 1, 1), video("14102", "夕阳", 1, 1, 0, 0));
        Activity setting = settings().get();

        setting.findViewById(R.id.layout_shou).performClick();
        VideoShouActivity shou = open(setting, VideoShouActivity.class).get();
        RecyclerView list = shou.findViewById(R.id.recycler_view);
        assertEquals("我的收藏", shou.getTitle().toString());
        assertEquals("草地|夕阳", titles(list));

        shadowOf(shou).clickMenuItem(R.id.edit);
        assertEquals(View.VISIBLE, shou.findViewById(R.id.layout_edit).getVisibility());
        // In edit mode a tap selects the row; idle lets the row rebind so its check mark shows.
        list.getChildAt(0).performClick();
        Host.idle();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_check).getVisibility());
        shou.findViewById(R.id.tv_delete).performClick();
        assertEquals("夕阳", titles(list));
        // 草地 only loses its favourite flag: its row stays because watch later still holds it
        // (isHou 1).
        assertEquals(0, dao.query("14101").isShou);
        // the selection went with the deleted row: the row now in its place is not selected
        shou.findViewById(R.id.tv_delete).performClick();
        // The second delete removes nothing, since no row is selected.
        assertEquals("夕阳", titles(list));

        shou.findViewById(R.id.tv_all).performClick();
        assertEquals("取消全选", Host.text(shou, R.id.tv_all));
        shou.findViewById(R.id.tv_delete).performClick();
        assertEquals("", titles(list));
        // 夕阳 was in no other list, so its whole row is gone.
        assertNull(dao.query("14102"));
        // after a delete, 全选 selects on its first tap
        shou.findViewById(R.id.tv_all).performClick();
        assertEquals("取消全选", Host.text(shou, R.id.tv_all));

        setting.findViewById(R.id.layout_hou).performClick();
        VideoHouActivity hou = open(setting, VideoHouActivity.class).get();
        RecyclerView houList = hou.findViewById(R.id.recycler_view);
        assertEquals("稍后观看", hou.getTitle().toString());
        // Only 草地 has isHou set, so the watch later list holds it alone.
        assertEquals("草地", titles(houList));
        shadowOf(hou).clickMenuItem(R.id.edit);
        // This 全选 selects all; the two edit taps below leave edit mode and enter it again.
        hou.findViewById(R.id.tv_all).performClick();
        // 完成 and 编辑 again: 全选 selects on its first tap
        shadowOf(hou).clickMenuItem(R.id.edit);
        shadowOf(hou).clickMenuItem(R.id.edit);
        hou.findViewById(R.id.tv_all).performClick();
        Host.idle();
        assertEquals("取消全选", Host.text(hou, R.id.tv_all));
        assertEquals(View.VISIBLE, houList.getChildAt(0).findViewById(R.id.iv_check).getVisibility());
        hou.findViewById(R.id.tv_delete).performClick();
        assertEquals("", titles(houList));
        // 草地 lost its favourite flag earlier, so leaving watch later removes its row too.
        assertNull(dao.query("14101"));
    }

    /** The list's selection starts empty when select mode is left and entered again, or the list is replaced. */
    @Test
    public void selectionStartsEmptyAfterModeChangeOrNewList() throws Exception {
        VideoDao dao = VideoDatabase.getInstance(app).getDatabase().videoDao();
        // Both rows are favourites only here, newest first 草地 (date 2), then 夕阳 (1).
        dao.insert(video("14101", "草地", 1, 2, 0, 0), video("14102", "夕阳", 1, 1, 0, 0));
        Activity setting = settings().get();
        setting.findViewById(R.id.layout_shou).performClick();
        VideoShouActivity shou = open(setting, VideoShouActivity.class).get();
        RecyclerView list = shou.findViewById(R.id.recycler_view);
        VideoShouAdapter adapter = (VideoShouAdapter) list.getAdapter();
        shadowOf(shou).clickMenuItem(R.id.edit);

        // 全选, then select mode left and entered again on the screen's own adapter: 全选 selects on its first tap
        shou.findViewById(R.id.tv_all).performClick();
        // Calls the adapter directly, leaving select mode and entering it again without the menu.
        adapter.setSelectMode(false);
        adapter.setSelectMode(true);
        shou.findViewById(R.id.tv_all).performClick();
        assertEquals("取消全选", Host.text(shou, R.id.tv_all));

        // Clears the selection; idle rebinds the rows before the next tap.
        adapter.setAllSelected(false);
        Host.idle();
        // 草地 chosen, then the list replaced by 夕阳 alone: 删除 removes nothing
        list.getChildAt(0).performClick();
        // queryShou returns 草地 then 夕阳, so subList(1, 2) is 夕阳 alone, which was never chosen.
        adapter.setItems(dao.queryShou().subList(1, 2));
        shou.findViewById(R.id.tv_delete).performClick();
        // Both stored rows are still listed afterwards, so nothing was deleted.
        assertEquals("草地|夕阳", titles(list));
    }

    /** A listed video opens VideoActivity, which plays it from the content server; an unknown id plays nothing. */
    @Test
    public void listedVideoPlays() throws Exception {
        VideoDatabase.getInstance(app).getDatabase().videoDao().insert(video("14102", "夕阳", 1, 1, 0, 0));
        Activity setting = settings().get();
        setting.findViewById(R.id.layout_shou).performClick();
        Activity shou = open(setting, VideoShouActivity.class).get();
        ((RecyclerView) shou.findViewById(R.id.recycler_view)).getChildAt(0).performClick();

        // Tapping the listed row started VideoActivity; open builds it from that intent.
        ActivityController<VideoActivity> controller = open(shou, VideoActivity.class);
        VideoView player = controller.get().findViewById(R.id.video_view);
        // The video comes from the content server off the main thread, so this polls until the
        // player reaches STATE_PLAYING.
        Host.waitFor(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertEquals("夕阳", controller.get().getTitle().toString());
        controller.pause().stop().destroy();
        // Destroying the screen takes the player back to STATE_IDLE.
        assertEquals(VideoView.STATE_IDLE, player.getCurrentPlayState());

        // The content server has no video for this id; the screen shows the server's "not found"
        // and the player never starts.
        VideoActivity.start(shou, "14999");
        VideoView none = open(shou, VideoActivity.class).get().findViewById(R.id.video_view);
        Host.waitFor(() -> "not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(VideoView.STATE_IDLE, none.getCurrentPlayState());
    }

    /** The user agreement and the privacy policy are the content server's texts. */
    @Test
    public void contractAndPolicyShowTheirTexts() throws Exception {
        Activity setting = settings().get();
        setting.findViewById(R.id.layout_contract).performClick();
        Activity contract = open(setting, ContractActivity.class).get();
        TextView text = contract.findViewById(R.id.tv_content);
        // The text arrives from the content server, so this polls until it begins with the sample
        // agreement's opening.
        Host.waitFor(() -> text.getText().toString().startsWith("示例用户协议"));
        assertEquals("用户协议", contract.getTitle().toString());

        setting.findViewById(R.id.layout_policy).performClick();
        // Both rows open ContractActivity; the title and the text tell the two pages apart.
        Activity policy = open(setting, ContractActivity.class).get();
        TextView policyText = policy.findViewById(R.id.tv_content);
        Host.waitFor(() -> policyText.getText().toString().startsWith("示例隐私政策"));
        assertEquals("隐私政策", policy.getTitle().toString());
    }

    /** New feedback goes to the content server and is listed when the list comes back. */
    @Test
    public void feedbackSentThenListed() throws Exception {
        Activity setting = settings().get();
        setting.findViewById(R.id.layout_feedback).performClick();
        ActivityController<FeedbackListActivity> listController = open(setting, FeedbackListActivity.class);
        FeedbackListActivity list = listController.get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);

        shadowOf(list).clickMenuItem(R.id.add);
        FeedbackActivity feedback = open(list, FeedbackActivity.class).get();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("字能再大一点吗");
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("13800000000");
        feedback.findViewById(R.id.btn_submit).performClick();
        // The feedback screen finishes once the server accepts the submission, which happens off
        // the main thread.
        Host.waitFor(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the list screen makes it fetch again, and the new entry then
        // appears as its only row.
        listController.pause().resume();
        Host.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("字能再大一点吗", Host.text(rows.getChildAt(0), R.id.tv_content));
    }

    @Test
    public void aboutShowsNameAndVersion() throws Exception {
        Activity setting = settings().get();
        setting.findViewById(R.id.layout_about).performClick();
        Activity about = open(setting, AboutActivity.class).get();
        // The about page shows the app's name and version string.
        assertEquals("快速阅读", Host.text(about, R.id.tv_name));
        assertEquals("版本 1.0", Host.text(about, R.id.tv_version));
    }

    /** Started as the host starts it, from one of its screens. */
    private static ActivityController<SettingActivity> settings() {
        // A bare Activity as the host; SettingActivity.start only records the intent, which open
        // then turns into the screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SettingActivity.start(host);
        return open(host, SettingActivity.class);
    }

    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so successive calls see the
        // screens in the order they were started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Runs work the new screen posted while starting, such as its first list load.
        Host.idle();
        return controller;
    }

    private static VideoData video(String id, String title, int isShou, long shouDate, int isHou, long houDate) {
        VideoData video = new VideoData();
        video.videoId = id;
        video.title = title;
        video.isShou = isShou;
        video.shouDate = shouDate;
        video.isHou = isHou;
        video.houDate = houDate;
        return video;
    }

    private static String titles(RecyclerView list) {
        // Idle first so the adapter's latest change is laid out; the titles come from the attached
        // row views only, joined by "|", and "" means no rows.
        Host.idle();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.append(i == 0 ? "" : "|").append(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText());
        }
        return titles.toString();
    }

    private static void sized(File file, long length) throws Exception {
        // setLength gives the file this exact size without writing any content, which is all the
        // cache size needs.
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(length);
        }
    }
}
