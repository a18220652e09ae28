/*
 * Drives the Xian reading trainer under Robolectric, from MainActivity through the Home and Yue
 * tabs to the article grid, then in XianActivity through the countdown, the pages, the read-again
 * screen and the questions. XianRun owns an RxJava test clock, so countdowns and answer delays
 * move only when a test advances it, while grid loads from ContentServer are awaited by polling
 * with run.waitFor. Each test starts its own server, and tearDown restores the schedulers and
 * stops that server. The paging test writes a JSON file of 25 items into a temporary folder,
 * serves that folder, and sets the content.server system property to the server's address.
 */
package com.draromex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.main.home.HomeFragment;
import com.draromex.education.activity.main.home.yue.XianFragment;
import com.draromex.education.activity.main.home.yue.YueFragment;
import com.draromex.education.activity.other.XianActivity;
import com.draromex.education.entity.TypeData;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import stub.ContentServer;

/** The activity's System.currentTimeMillis follows the test's clock. */
@Config(instrumentedPackages = "com.draromex.education.activity.other")
@RunWith(RobolectricTestRunner.class)
public class XianTest {
    /**
     * Started inside each test rather than in a setup method, because the two tests serve
     * different content roots.
     */
    private ContentServer server;
    /**
     * Constructing XianRun installs its scheduler handlers at once, before any activity is built.
     */
    private final XianRun run = new XianRun();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // Scheduler hooks are restored before the server stops, so they are already reset if stop
        // throws.
        run.reset();
        server.stop();
    }

    /** Home › Yue › Xian: the grid, an article read two sentences a page, its stats, once again, its questions. */
    @Test
    public void gridOpensAnArticleThatRunsToItsScore() throws Exception {
        Host.init();
        server = AppStart.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = openXian(main).requireView().findViewById(R.id.rv_book);
        // Polls, stepping the test clock each time, until the grid holds the three articles of the
        // default content.
        run.waitFor(() -> grid.getAdapter().getItemCount() == 3);
        // Lets the grid lay out its rows, so that position 0 has a view holder to click.
        Host.idle(100);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        XianActivity activity = run.open(shadowOf(main).getNextStartedActivity());
        assertEquals("春天的小河", Host.text(activity, R.id.tv_title));
        // Two seconds of test clock carry the countdown far enough for the text layout to show;
        // XianRun.read advances three.
        run.clock.advanceTimeBy(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue("the text opens after the countdown", XianRun.shown(activity, R.id.layout_text));
        assertFalse(XianRun.shown(activity, R.id.tv_finish));
        // Previous on the first page must not move, so three nexts reach the fourth and last page,
        // where finish shows.
        activity.findViewById(R.id.v_text_previous).performClick();
        activity.findViewById(R.id.v_text_next).performClick();
        activity.findViewById(R.id.v_text_next).performClick();
        activity.findViewById(R.id.v_text_next).performClick();
        assertTrue("seven sentences make four pages", XianRun.shown(activity, R.id.tv_finish));
        // A further next on the last page must leave the finish button in place.
        activity.findViewById(R.id.v_text_next).performClick();
        // The activity's System.currentTimeMillis follows this clock, so the 7.5 s idle is the
        // measured reading time.
        Host.idle(7500);
        activity.findViewById(R.id.tv_finish).performClick();

        assertTrue(XianRun.shown(activity, R.id.layout_again));
        assertEquals("103字", Host.text(activity, R.id.tv_again_zi));
        // 103 characters in 7500 ms give 103 × 60000 / 7500 = 824 per minute; assertSpeed accepts
        // 815 to 824.
        XianRun.assertSpeed(103, Duration.ofMillis(7500), Host.text(activity, R.id.tv_again_speed));
        activity.findViewById(R.id.tv_again_again).performClick();
        run.read(activity, Duration.ofSeconds(15));
        // The second reading of 15 s gives 103 × 60000 / 15000 = 412 per minute.
        XianRun.assertSpeed(103, Duration.ofSeconds(15), Host.text(activity, R.id.tv_again_speed));
        assertFalse("read again only once", XianRun.shown(activity, R.id.tv_again_again));

        activity.findViewById(R.id.tv_again_question).performClick();
        assertEquals("第1题/共3题", Host.text(activity, R.id.tv_question_index));
        // answerAll always picks the first answer, so right can be anything from 0 to 3; the
        // result labels are checked against that count.
        int right = run.answerAll(activity);
        assertTrue(XianRun.shown(activity, R.id.layout_result));
        assertEquals("回答正确：" + right + "题", Host.text(activity, R.id.tv_result_right));
        assertEquals("回答错误：" + (3 - right) + "题", Host.text(activity, R.id.tv_result_wrong));
        assertFalse(XianRun.shown(activity, R.id.tv_result_again));
    }

    @Test
    public void gridPagesTwentyArticlesAtATime() throws Exception {
        Host.init();
        StringBuilder items = new StringBuilder();
        // Twenty-five items, ids 9001 to 9025, all in one category, with titles numbered 1 to 25.
        for (int i = 1; i <= 25; i++) {
            items.append(i > 1 ? "," : "").append("{\"id\": \"").append(9000 + i).append("\", \"cate_id\": \"8500\", \"title\": \"第")
                    .append(i).append("篇\"}");
        }
        Files.write(folder.getRoot().toPath().resolve("many.json"),
                ("{\"items\": [" + items + "]}").getBytes(StandardCharsets.UTF_8));
        // Serves the files in the temporary folder, including many.json.
        server = new ContentServer(0, folder.getRoot().toPath());
        System.setProperty("content.server", server.baseUrl());
        XianFragment xian = openXian(Robolectric.buildActivity(MainActivity.class).setup().get());
        RecyclerView grid = xian.requireView().findViewById(R.id.rv_book);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // The first page of the grid holds twenty of the twenty-five.
        run.waitFor(() -> adapter.getItemCount() == 20);

        // Previous on the first page must do nothing; next then loads the remaining five, starting
        // with the 21st.
        xian.requireView().findViewById(R.id.tv_previous).performClick();
        xian.requireView().findViewById(R.id.tv_next).performClick();
        run.waitFor(() -> adapter.getItemCount() == 5);
        assertEquals("第21篇", ((TypeData) adapter.getItem(0)).title);
        // Next on the last page must stay there, so a single previous brings back the first
        // twenty.
        xian.requireView().findViewById(R.id.tv_next).performClick();
        xian.requireView().findViewById(R.id.tv_previous).performClick();
        run.waitFor(() -> adapter.getItemCount() == 20);
        assertEquals("第1篇", ((TypeData) adapter.getItem(0)).title);
    }

    private static XianFragment openXian(MainActivity main) {
        // The Home tab rb_3 shows YueFragment; the idle lets that fragment commit before its own
        // rb_3 is clicked to show XianFragment.
        Host.fragment(main, HomeFragment.class).requireView().findViewById(R.id.rb_3).performClick();
        Host.idle();
        Host.fragment(main, YueFragment.class).requireView().findViewById(R.id.rb_3).performClick();
        return Host.fragment(main, XianFragment.class);
    }
}

