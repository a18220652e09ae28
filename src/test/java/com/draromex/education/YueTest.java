/*
 * Tests the Du and Zhi reading trainers reached through Home and YueFragment, using the content
 * server's sample file, which article also reads to compare text. setUp starts the server and
 * replaces RxJava 3's io scheduler with trampoline, so each request is handed over on the calling
 * thread and idle can wait for it; tearDown resets the hooks. The Du tests cover the set and book
 * lists, paging bounds, and how many columns and rows DuActivity gives a text. The Zhi tests cover
 * the article dialog, three readings stored through DatabaseManager, and how ZhiActivity splits a
 * text into cells and pages.
 */
package com.draromex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.main.home.HomeFragment;
import com.draromex.education.activity.main.home.yue.DuFragment;
import com.draromex.education.activity.main.home.yue.YueFragment;
import com.draromex.education.activity.main.home.yue.ZhiFragment;
import com.draromex.education.activity.other.DuActivity;
import com.draromex.education.activity.other.ZhiActivity;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.widget.MyTextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stub.ContentServer;

/**
 * Home › 阅读: the Du and Zhi trainers on the content server stand-in's sample content (stubs/content/yue.json).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class YueTest {
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        // Host.init runs before the server starts, as in the other tests.
        Host.init();
        server = AppStart.startServer();
        // the requests are handed to OkHttp at once, so that idle() sees them running
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void duListsTheSetsBooksAndOpensOneWithItsTextInTheSetsColumns() throws Exception {
        MainActivity main = AppStart.launch(false);
        // DuFragment is found without any click, so it is the child Yue shows first.
        DuFragment du = Host.fragment(yue(main).getChildFragmentManager(), DuFragment.class);
        assertEquals("200-1000字", text(list(du, R.id.rv_type), 0, R.id.tv_title));
        assertEquals("小兔种萝卜", text(list(du, R.id.rv_book), 0, R.id.tv_title));

        click(list(du, R.id.rv_book), 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The set's label travels in the "zi" extra, from which DuActivity takes its column count.
        assertEquals("200-1000字", next.getStringExtra("zi"));
        Activity book = Robolectric.buildActivity(DuActivity.class, next).setup().get();
        // Lets DuActivity's text request finish before its views are read.
        idle();
        assertEquals("小兔种萝卜", Host.text(book, R.id.tv_text_title));
        // its 134 characters in the 5 columns of the set "200-…", all 27 rows of them
        assertEquals(27, ((MyTextView) book.findViewById(R.id.mtv_text_text)).getShowRowCount());
    }

    @Test
    public void duPagesWithinItsBoundsAndStartsAgainWhenTheCategoryOrSetChanges() throws Exception {
        DuFragment du = Host.fragment(yue(AppStart.launch(false)).getChildFragmentManager(), DuFragment.class);
        RecyclerView books = list(du, R.id.rv_book);
        TextView ye = du.requireView().findViewById(R.id.tv_ye);
        // Eight books on the first page of two.
        assertEquals(8, books.getAdapter().getItemCount());
        assertEquals("1/2", ye.getText().toString());
        // Previous on the first page keeps it at 1/2.
        du.requireView().findViewById(R.id.tv_previous).performClick();
        idle();
        assertEquals("1/2", ye.getText().toString());
        du.requireView().findViewById(R.id.tv_next).performClick();
        idle();
        // The second next, on the last page, leaves it at 2/2.
        du.requireView().findViewById(R.id.tv_next).performClick();
        idle();
        assertEquals("2/2", ye.getText().toString());
        assertEquals("小星星", text(books, 0, R.id.tv_title));

        // Switching the category restarts paging at 1/1 with that category's first book.
        du.requireView().findViewById(R.id.rb_2).performClick();
        idle();
        assertEquals("1/1", ye.getText().toString());
        assertEquals("两只小羊", text(books, 0, R.id.tv_title));
        // Choosing another set also restarts the book list from its own first book.
        click(list(du, R.id.rv_type), 1);
        assertEquals("蜗牛爬山", text(books, 0, R.id.tv_title));
        click(books, 0);
        Intent next = shadowOf(du.requireActivity()).getNextStartedActivity();
        Activity book = Robolectric.buildActivity(DuActivity.class, next).setup().get();
        idle();
        // the set "2000-…" reads in 8 columns: 72 characters in 9 rows
        MyTextView text = book.findViewById(R.id.mtv_text_text);
        assertEquals(9, text.getShowRowCount());
        // and no blank rows after them
        assertTrue(text.getMyHeight() < 10 * text.getRowHeight());
    }

    @Test
    public void zhiReadsAnArticleThreeTimesAndTheDialogShowsItsReadingTime() throws Exception {
        MainActivity main = AppStart.launch(false);
        YueFragment yue = yue(main);
        // rb_2 on Yue shows ZhiFragment.
        yue.requireView().findViewById(R.id.rb_2).performClick();
        idle();
        ZhiFragment zhi = Host.fragment(yue.getChildFragmentManager(), ZhiFragment.class);
        // Entry 14 is the 18-character drill; clicking it opens a dialog listing its four
        // articles.
        assertEquals("18字指法", text(list(zhi, R.id.rv_zhi), 14, R.id.tv_title));
        click(list(zhi, R.id.rv_zhi), 14);
        RecyclerView articles = ShadowDialog.getLatestDialog().findViewById(R.id.rv_zhi);
        assertEquals(4, articles.getAdapter().getItemCount());
        assertEquals("未读", text(articles, 1, R.id.tv_duration));
        click(articles, 1);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The character count of the chosen drill reaches ZhiActivity as the "count" extra.
        assertEquals(18, next.getIntExtra("count", 0));

        ZhiActivity reading = Robolectric.buildActivity(ZhiActivity.class, next).setup().get();
        idle();
        assertEquals("全文118字", Host.text(reading, R.id.tv_info_zi));
        // Paused before start is clicked, since that click starts the stopwatch.
        stopwatchFrames();
        reading.findViewById(R.id.tv_info_start).performClick();
        idle();
        for (int i = 1; i <= 3; i++) {
            // Each pass reads every page of the article once, then checks the result screen.
            readToTheEnd(reading);
            String result = Host.text(reading, R.id.tv_result_title);
            // the times of the readings so far
            assertEquals(result, i, result.split("秒", -1).length - 1);
            // The restart button's label changes only after the third reading.
            assertEquals(i < 3 ? "继续" : "重新开始",
                    Host.text(reading, R.id.tv_result_restart));
            // The record stored under 8402 holds the number of finished readings in its id field,
            // 1 after the first and 3 after the third.
            assertEquals(i, DatabaseManager.getInstance().getMyDatabase().getTypeDao().query("8402").id);
            reading.findViewById(R.id.tv_result_restart).performClick();
            idle();
        }
        // Restarting after the third reading returns to the info layout.
        assertEquals(View.VISIBLE, reading.findViewById(R.id.layout_info).getVisibility());

        click(list(zhi, R.id.rv_zhi), 14);
        articles = ShadowDialog.getLatestDialog().findViewById(R.id.rv_zhi);
        // Back in the dialog, the article just read shows a time in seconds while the first one is
        // still unread.
        assertTrue(text(articles, 1, R.id.tv_duration).endsWith("秒"));
        assertEquals("未读", text(articles, 0, R.id.tv_duration));
    }

    @Test
    public void zhiCutsTheTextIntoCellsOfCountCharactersAndPagesThatFitTheGrid() throws Exception {
        // The intent is built by hand with count 4 and article 8401, so no list has to be opened.
        Intent intent = new Intent().putExtra("count", 4).putExtra("id", "8401");
        ZhiActivity reading = Robolectric.buildActivity(ZhiActivity.class,
                intent.setClassName("com.draromex.education", ZhiActivity.class.getName())).setup().get();
        idle();
        stopwatchFrames();
        reading.findViewById(R.id.tv_info_start).performClick();
        idle();
        RecyclerView grid = reading.findViewById(R.id.rv_zhi);
        // The grid has one column for each of the count characters per cell.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        TextView next = reading.findViewById(R.id.tv_next);
        StringBuilder read = new StringBuilder();
        int pages = 0;
        // Collects cells page by page until next shows the last-page label.
        while (true) {
            List<?> cells = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
            for (int i = 0; i < cells.size(); i++) {
                String cell = (String) cells.get(i);
                read.append(cell);
                // Only the last cell of a page may hold fewer than four characters.
                assertTrue(cell, cell.length() == 4 || i == cells.size() - 1);
            }
            // every cell of the page is on screen
            assertEquals(cells.size(), grid.getChildCount());
            // Previous is hidden on the first page only.
            assertEquals(pages == 0 ? View.GONE : View.VISIBLE, reading.findViewById(R.id.tv_previous).getVisibility());
            pages++;
            if (next.getText().toString().equals("阅读完毕")) {
                break;
            }
            assertEquals("下一页", next.getText().toString());
            next.performClick();
            idle();
        }
        assertTrue("more than one page", pages > 1);
        // The cells of all pages, joined, must equal the article without whitespace, so nothing is
        // lost or repeated across cells or pages.
        assertEquals(article("8401").replaceAll("\\s", ""), read.toString());
        // Going back from the last page brings next back to its next-page label.
        reading.findViewById(R.id.tv_previous).performClick();
        idle();
        assertEquals("下一页", next.getText().toString());
    }

    private static YueFragment yue(MainActivity main) {
        HomeFragment home = Host.fragment(main, HomeFragment.class);
        home.requireView().findViewById(R.id.rb_3).performClick();
        idle();
        return Host.fragment(home.getChildFragmentManager(), YueFragment.class);
    }

    /**
     * The stopwatch redraws every 15 ms; Robolectric's frames would each move the clock on to its next tick, so
     * that idling never ends. From here frames wait for the clock.
     */
    private static void stopwatchFrames() {
        ShadowChoreographer.setPaused(true);
    }

    private static void readToTheEnd(Activity reading) {
        TextView next = reading.findViewById(R.id.tv_next);
        // At most ten pages are clicked, so the loop ends even if next never hides.
        for (int page = 0; page < 10 && next.getVisibility() == View.VISIBLE; page++) {
            next.performClick();
            idle();
        }
    }

    private static String article(String id) throws Exception {
        // Reads the same JSON file the server serves, relative to the working directory; an
        // unknown id fails with an AssertionError.
        JsonObject store = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/content/yue.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement item : store.getAsJsonArray("items")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject().get("content").getAsString();
            }
        }
        throw new AssertionError(id);
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        // The row must be laid out, or findViewHolderForAdapterPosition returns no holder.
        return Host.text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    private static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idles after the click so that any request the click starts is answered first.
        idle();
    }

    /** The main looper, 100 ms at a time, until the content server's answers are all handled. */
    private static void idle() {
        Host.awaitCalls(100);
    }
}
