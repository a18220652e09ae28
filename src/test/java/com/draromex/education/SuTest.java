/*
 * Tests the Su tab under Er. Starting a test runs XianActivity in test mode through XianRun, and
 * each finished test adds an XianData row to the score DAO. The Su list shows one row per record,
 * with the user, the title with its character count, the speed and the accuracy. speed recomputes
 * characters per minute from a record so the screens can be compared with stored data, and row
 * builds records for seeding the DAO directly. One test serves a one-sentence article from a
 * temporary folder to cover a test that asks no questions.
 */
package com.draromex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.main.er.ErFragment;
import com.draromex.education.activity.main.er.SuFragment;
import com.draromex.education.activity.other.XianActivity;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.XianDao;
import com.draromex.education.db.entity.UserData;
import com.draromex.education.db.entity.XianData;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import stub.ContentServer;

/** Er › Su: the reading-speed test (XianActivity test mode) and its records. */
@Config(instrumentedPackages = "com.draromex.education.activity.other")
@RunWith(RobolectricTestRunner.class)
public class SuTest {
    /**
     * Started inside each test; tearDown stops it, so every test has to set it.
     */
    private ContentServer server;
    private final XianRun run = new XianRun();
    /**
     * Holds the content file for aTestWithoutQuestionsScoresFullAccuracy; JUnit deletes it after
     * each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        run.reset();
        server.stop();
    }

    @Test
    public void twoTestsOneSignedInShowAsTwoRows() throws Exception {
        Host.init();
        server = AppStart.startServer();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SuFragment su = openSu(controller.get());
        su.requireView().findViewById(R.id.btn_start).performClick();

        XianActivity activity = run.open(shadowOf(controller.get()).getNextStartedActivity());
        run.read(activity, Duration.ofSeconds(15));
        int right = run.answerAll(activity);
        // Captured now, before the second run, as the divisor for the first row's accuracy.
        int asked = run.answered;
        String firstSpeed = Host.text(activity, R.id.tv_result_speed);

        UserData user = new UserData("13800000001");
        user.name = "小明";
        // Signing in between the runs gives the second record a named user while the first stays
        // unsigned.
        Host.signIn(user);
        activity.findViewById(R.id.tv_result_again).performClick();
        // tv_result_again restarts in the same activity, and the wait ends once the article title
        // is showing again.
        run.waitFor(() -> XianRun.shown(activity, R.id.tv_title));
        run.read(activity, Duration.ofSeconds(30));
        run.answerAll(activity);

        List<XianData> stored = DatabaseManager.getInstance().getMyDatabase().getScoreDao().query();
        assertEquals(2, stored.size());
        // stored.get(0) is the first run, and the speed its result screen showed must equal
        // speed() of that record.
        assertEquals("阅读速度：" + speed(stored.get(0)) + "字/分钟", firstSpeed);
        XianRun.assertSpeed(stored.get(0).zi, Duration.ofSeconds(15), speed(stored.get(0)) + "字");
        XianRun.assertSpeed(stored.get(1).zi, Duration.ofSeconds(30), speed(stored.get(1)) + "字");

        // Pausing and resuming lets the Su list load both records.
        controller.pause().resume();
        RecyclerView list = su.requireView().findViewById(R.id.rv_su);
        run.waitFor(() -> list.getAdapter().getItemCount() == 2);
        Host.idle(100);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("未登录用户", Host.text(first, R.id.tv_user));
        assertEquals(stored.get(0).title + "[" + stored.get(0).zi + "]", Host.text(first, R.id.tv_title));
        assertEquals(speed(stored.get(0)) + "字/分钟", Host.text(first, R.id.tv_speed));
        // Accuracy is right over asked as a truncated whole percent: 3 of 4 gives 75%, and 2 of 3
        // gives 66%.
        assertEquals((int) (right / (float) asked * 100) + "%", Host.text(first, R.id.tv_lv));
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("小明", Host.text(second, R.id.tv_user));
        assertEquals(speed(stored.get(1)) + "字/分钟", Host.text(second, R.id.tv_speed));
    }

    @Test
    public void aTestWithoutQuestionsScoresFullAccuracy() throws Exception {
        Application app = Host.init();
        Path store = folder.getRoot().toPath();
        // A single item whose content is one short sentence and carries no questions.
        Files.write(store.resolve("one.json"), ("{\"items\": [{\"id\": \"9990\", \"type\": \"8500\", "
                + "\"title\": \"短句\", \"content\": \"一句话。\"}]}").getBytes(StandardCharsets.UTF_8));
        // The server reads the folder, and its base URL goes into the content.server property
        // before the activity opens.
        server = new ContentServer(0, store);
        System.setProperty("content.server", server.baseUrl());
        // isTest selects test mode.
        XianActivity activity = run.open(new Intent(app, XianActivity.class).putExtra("isTest", true));
        run.read(activity, Duration.ofSeconds(3));

        // With no questions, reading goes straight to the result: accuracy shows as 100.00% and is
        // stored as 1.
        assertTrue(XianRun.shown(activity, R.id.layout_result));
        assertEquals("正确率：100.00%", Host.text(activity, R.id.tv_result_lv));
        assertEquals(1f, DatabaseManager.getInstance().getMyDatabase().getScoreDao().query().get(0).lv, 0f);
    }

    /** Speed is characters per minute of the stored time; accuracy a whole percent, or "暂无" without one. */
    @Test
    public void rowsShowSpeedAccuracyAndTheAccountWhenTheUserHasNoName() throws Exception {
        Host.init();
        server = AppStart.startServer();
        XianDao dao = DatabaseManager.getInstance().getMyDatabase().getScoreDao();
        // A user with this account but no name makes the row show the account itself.
        DatabaseManager.getInstance().getMyDatabase().getUserDao().insert(new UserData("13800000002"));
        // First: 300 characters in 90000 ms (1.5 min) give 200 a minute, and lv -1 shows no
        // accuracy. Second: 150 in 60000 ms give 150, and 0.876 shows as 87% because the percent
        // is truncated.
        dao.insert(row("未登录用户", 300, 90000, -1), row("13800000002", 150, 60000, 0.876f));
        SuFragment su = openSu(Robolectric.buildActivity(MainActivity.class).setup().get());
        RecyclerView list = su.requireView().findViewById(R.id.rv_su);
        run.waitFor(() -> list.getAdapter().getItemCount() == 2);
        Host.idle(100);

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("200字/分钟", Host.text(first, R.id.tv_speed));
        assertEquals("暂无", Host.text(first, R.id.tv_lv));
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("13800000002", Host.text(second, R.id.tv_user));
        assertEquals("150字/分钟", Host.text(second, R.id.tv_speed));
        assertEquals("87%", Host.text(second, R.id.tv_lv));
    }

    /**
     * Opens Er through tv_2, then its rb_3 sub-tab, and returns the SuFragment that appears; main
     * must already be set up.
     */
    private SuFragment openSu(MainActivity main) {
        main.findViewById(R.id.tv_2).performClick();
        Host.idle();
        Host.fragment(main, ErFragment.class).requireView().findViewById(R.id.rb_3).performClick();
        return Host.fragment(main, SuFragment.class);
    }

    /**
     * Record with a fixed title; duration is in milliseconds, and lv is a fraction, with -1 used
     * for no accuracy.
     */
    private static XianData row(String user, int zi, long duration, float lv) {
        XianData row = new XianData();
        row.user = user;
        row.title = "文章";
        row.zi = zi;
        row.duration = duration;
        row.lv = lv;
        return row;
    }

    private static int speed(XianData row) {
        // Characters per minute, truncated: 90000 ms is 1.5 min, so 300 characters give 200. A
        // zero duration divides by float zero and gives Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        return (int) (row.zi / (row.duration / 1000f / 60f));
    }
}
