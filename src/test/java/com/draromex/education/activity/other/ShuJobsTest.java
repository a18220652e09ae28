/*
 * Drives the Schulte grid, the character grid and Sudoku screens under Robolectric, from the main
 * activity's tabs through each round to its result panel, and checks the ranking rows that
 * finished test rounds leave in the database. RxJava's computation scheduler is replaced by a
 * paused TestScheduler, so the three-second countdown runs only when countDown advances it, while
 * io work runs at once on the calling thread. Grid cells are found through the adapter's data by
 * the value they hold, so a tap never depends on a cell's position. Each round is timed against
 * the wall clock, and assertTime checks that the panel's time falls between bounds taken around
 * it. The Sudoku tests read the view's private puzzle field and draw frames by hand.
 */
package com.draromex.education.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draromex.education.AppStart;
import com.draromex.education.Host;
import com.draromex.education.R;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.main.er.BiaoFragment;
import com.draromex.education.activity.main.er.ErFragment;
import com.draromex.education.activity.main.home.HomeFragment;
import com.draromex.education.activity.main.home.ShuFragment;
import com.draromex.education.db.CategoryDao;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.entity.ShuData;
import com.draromex.education.db.entity.UserData;
import com.draromex.education.widget.SudokuView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import store.PhoneStore;
import stub.ContentServer;
import sudoku.Sudoku;

/**
 * Home › Shu (Schulte grids, the character grid, Sudoku) and Er › Biao (the Schulte ranking).
 */
@RunWith(RobolectricTestRunner.class)
public class ShuJobsTest {
    /**
     * Paused clock handed to RxJava in setUp. Time moves only when a test triggers or advances it,
     * so the countdowns never run by themselves.
     */
    private final TestScheduler clock = new TestScheduler();
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        Host.init();
        // the 3-2-1 countdowns tick on RxJava 2's computation scheduler, subscribed to at once
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Trampoline runs io work synchronously on the thread that subscribes, so its results are
        // in place before the next assertion.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        server = AppStart.startServer();
        // a frame takes 1 ms of the paused clock, not 15: the stopwatches redraw every 15 ms
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
    }

    @After
    public void tearDown() {
        server.stop();
        // Puts RxJava's default schedulers back so the paused clock does not carry into other test
        // classes.
        RxJavaPlugins.reset();
    }

    @Test
    public void schultePracticeFromShuRunsToFinishPanelWithTime() throws Exception {
        // The first type on the Shu page asks for a 4 by 4 grid, so the round below taps the
        // values 0 to 15.
        Intent intent = startFromShu(R.id.rb_type_1);
        assertEquals(4, intent.getIntExtra("count", 0));
        ShuActivity shu = Robolectric.buildActivity(ShuActivity.class, intent).setup().get();
        // triggerActions runs only what is due at time zero without moving the clock, so the
        // countdown shows its first value, 3, and no more.
        clock.triggerActions();
        Host.idle(0);
        assertEquals("3", Host.text(shu, R.id.tv_prepare_time));
        // The round starts somewhere between before and after. The shown time must therefore lie
        // between end minus after and now minus before.
        long before = System.currentTimeMillis();
        countDown();
        long after = System.currentTimeMillis();
        for (int value = 0; value < 15; value++) {
            tap(shu.findViewById(R.id.rv_ge), value);
        }
        // The pause makes the round at least 300 ms long, so a panel showing a time near zero
        // would fail the lower bound.
        Thread.sleep(300);
        long end = System.currentTimeMillis();
        // Tapping 15, the last value of sixteen, ends the round and shows the result panel.
        tap(shu.findViewById(R.id.rv_ge), 15);
        assertEquals(View.VISIBLE, shu.findViewById(R.id.layout_result).getVisibility());
        assertTime("用时：", Host.text(shu, R.id.tv_result_title), end - after, System.currentTimeMillis() - before);

        shu.findViewById(R.id.tv_result_restart).performClick();
        assertEquals(View.GONE, shu.findViewById(R.id.layout_result).getVisibility());
        assertEquals(View.VISIBLE, shu.findViewById(R.id.tv_prepare_time).getVisibility());
    }

    @Test
    public void schulteTestFromBiaoIsRankedInItsSizeList() throws Exception {
        // Starts from the Er tab's ranking page instead of Home. The choices made there open a
        // test round with count 5, that is 25 cells.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tv_2).performClick();
        ErFragment er = Host.fragment(main.get(), ErFragment.class);
        er.getView().findViewById(R.id.rb_5).performClick();
        BiaoFragment biao = Host.fragment(er.getChildFragmentManager(), BiaoFragment.class);
        biao.getView().findViewById(R.id.rb_type_2).performClick();
        biao.getView().findViewById(R.id.btn_start).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(5, intent.getIntExtra("count", 0));
        assertTrue(intent.getBooleanExtra("isTest", false));

        // The main activity is paused and stopped while the round runs. The ranking list is
        // checked only after it is restarted and resumed.
        main.pause().stop();
        ShuActivity shu = Robolectric.buildActivity(ShuActivity.class, intent).setup().get();
        long before = System.currentTimeMillis();
        countDown();
        long after = System.currentTimeMillis();
        for (int value = 0; value < 25; value++) {
            tap(shu.findViewById(R.id.rv_ge), value);
        }
        long end = System.currentTimeMillis();
        String title = Host.text(shu, R.id.tv_result_title);
        assertTime("挑战成功\n用时：", title, end - after, end - before);
        // The last eight characters are the mm:ss:hh time, for example 00:04:17, and the ranking
        // row must show exactly that text.
        String time = title.substring(title.length() - 8);
        shu.finish();

        main.restart().resume();
        Host.idle(0);
        RecyclerView list = biao.getView().findViewById(R.id.rv_biao);
        // Only this round was played, so the size 5 list holds one row. The first type's list
        // holds none.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // No user is saved in this test, so the row carries the name used for a signed-out player.
        assertEquals("未登录用户", Host.text(row, R.id.tv_name));
        assertEquals(time, Host.text(row, R.id.tv_duration));
        assertFalse(Host.text(row, R.id.tv_date).isEmpty());
        biao.getView().findViewById(R.id.rb_type_1).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void rankRowsAreNamedByUserNameElseAccountAndListedFastestFirst() {
        // The same account is saved with a name before the first round and with an empty name
        // before the second. The two rows must carry the name and then the account number, checked
        // as a set because the two rows' order is not fixed.
        UserData user = new UserData("13800000000");
        user.name = "小明";
        PhoneStore.saveUser(user);
        finishTest(4);
        user.name = "";
        PhoneStore.saveUser(user);
        finishTest(4);

        CategoryDao dao = DatabaseManager.getInstance().getMyDatabase().getCategoryDao();
        List<ShuData> ranks = dao.query(4);
        assertEquals(2, ranks.size());
        assertEquals(new HashSet<>(Arrays.asList("小明", "13800000000")),
                new HashSet<>(Arrays.asList(ranks.get(0).name, ranks.get(1).name)));

        // The row with duration 1 must be listed first. The count 6 row must stay out of query(4),
        // which is why the size goes from 2 to 3 rather than 4.
        ShuData fastest = new ShuData();
        fastest.count = 4;
        fastest.duration = 1;
        ShuData other = new ShuData();
        other.count = 6;
        dao.insert(fastest, other);
        ranks = dao.query(4);
        assertEquals(3, ranks.size());
        assertEquals(1, ranks.get(0).duration);
        assertTrue(ranks.get(1).duration <= ranks.get(2).duration);
    }

    @Test
    public void tapsMustFollowTheOrderAndThreeMissesInARowShowTheTarget() {
        // Built directly with count 4 and no isTest extra, so this is a practice round.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShuActivity.class).putExtra("count", 4);
        ShuActivity shu = Robolectric.buildActivity(ShuActivity.class, intent).setup().get();
        countDown();
        RecyclerView grid = shu.findViewById(R.id.rv_ge);
        TextView tip = shu.findViewById(R.id.tv_tip);
        // 0 is right. Then 0 again, 5 and 2 are three misses in a row, after which the tip names
        // the awaited value 1, shown as 02.
        tap(grid, 0);
        tap(grid, 0);   // a tapped cell again is a miss
        tap(grid, 5);
        assertEquals(View.GONE, tip.getVisibility());
        tap(grid, 2);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("当前点击目标数字\n02", tip.getText().toString());
        tap(grid, 1);
        assertEquals(View.GONE, tip.getVisibility());
        // the streak starts over after a right tap
        tap(grid, 9);
        // These are only two misses since the right tap of 1, so the tip stays hidden.
        tap(grid, 9);
        assertEquals(View.GONE, tip.getVisibility());
        Host.idle(0);
        // The found cells 0 and 1 take the done color, and the awaited cell 2 stays white. Two of
        // sixteen values found shows no panel.
        assertEquals(Color.parseColor("#c3390b"), cell(grid, 1).getCurrentTextColor());
        assertEquals(Color.WHITE, cell(grid, 2).getCurrentTextColor());
        assertEquals(View.GONE, shu.findViewById(R.id.layout_result).getVisibility());
    }

    @Test
    public void characterGridFromShuTapsTheServedTextInOrder() throws Exception {
        // The fourth type opens the character grid, whose sixteen characters come from the content
        // server.
        Intent intent = startFromShu(R.id.rb_type_4);
        HanActivity han = Robolectric.buildActivity(HanActivity.class, intent).setup().get();
        String text = served(han);
        assertEquals(16, text.length());
        long before = System.currentTimeMillis();
        countDown();
        RecyclerView grid = han.findViewById(R.id.rv_ge);
        // Tapping the cell for 3 before 0 leaves cell 0 unmarked.
        tap(grid, 3);
        assertEquals(Color.WHITE, cell(grid, 0).getCurrentTextColor());
        for (int i = 0; i < 16; i++) {
            // Cell i is labelled with character i of the served text, so tapping 0 to 15 walks the
            // text in order.
            assertEquals(String.valueOf(text.charAt(i)), cell(grid, i).getText().toString());
            tap(grid, i);
        }
        assertEquals(View.VISIBLE, han.findViewById(R.id.layout_result).getVisibility());
        assertEquals(Color.parseColor("#c3390b"), cell(grid, 0).getCurrentTextColor());
        // There is no pause here, so only the upper bound, measured from before the countdown, can
        // fail.
        assertTime("用时：", Host.text(han, R.id.tv_result_title), 0, System.currentTimeMillis() - before);
        han.findViewById(R.id.tv_result_restart).performClick();
        // After a restart the grid again holds sixteen served characters, and the countdown shows
        // again.
        assertEquals(16, served(han).length());
        assertEquals(View.VISIBLE, han.findViewById(R.id.tv_prepare_time).getVisibility());
    }

    @Test
    public void sudokuFromShuFilledInShowsTheWinPanelWithTime() throws Exception {
        // The sixth type with the second difficulty starts Sudoku at level 40, and the board then
        // holds 40 blanks.
        Intent intent = startFromShu(R.id.rb_type_6, R.id.rb_difficulty_2);
        assertEquals(40, intent.getIntExtra("level", 0));
        long before = System.currentTimeMillis();
        SudokuActivity activity = Robolectric.buildActivity(SudokuActivity.class, intent).setup().get();
        Host.idle(0);
        SudokuView view = activity.findViewById(R.id.shudu_view);
        Sudoku puzzle = puzzle(view);
        assertEquals(40, Host.blanks(puzzle.board));
        boolean first = true;
        for (int c = 0; c < 9; c++) {
            for (int r = 0; r < 9; r++) {
                if (puzzle.board[c][r] != 0) {
                    // The dialog record is cleared before each touch, so a pad left from an
                    // earlier cell cannot pass as one opened by a given.
                    ShadowDialog.reset();
                    touch(view, c, r);
                    assertEquals(null, ShadowDialog.getLatestDialog());
                    continue;
                }
                assertEquals(View.GONE, activity.findViewById(R.id.layout_result).getVisibility());
                if (first) {
                    // a wrong digit stays until deleted, then the tip writes the solution's
                    key(view, c, r, keyId(puzzle.solution[c][r] % 9 + 1));
                    assertNotEquals(puzzle.solution[c][r], puzzle.grid[c][r]);
                    key(view, c, r, R.id.tv_delete);
                    assertEquals(0, puzzle.grid[c][r]);
                    key(view, c, r, R.id.tv_tip);
                    first = false;
                } else {
                    key(view, c, r, keyId(puzzle.solution[c][r]));
                }
            }
        }
        // The result panel is checked only after one frame of the filled board has been drawn.
        frame(view);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_result).getVisibility());
        assertTime("用时：", Host.text(activity, R.id.tv_result_title), 0, System.currentTimeMillis() - before);

        activity.findViewById(R.id.tv_result_restart).performClick();
        Host.idle(0);
        assertEquals(View.VISIBLE, view.getVisibility());
        // The puzzle field is read again after restart, and the new board again has level 40's 40
        // blanks.
        assertEquals(40, Host.blanks(puzzle(view).board));
    }

    @Test
    public void sudokuSolveAllStopsTheClockWithoutTheWinPanel() throws Exception {
        // There is no level extra here, and the board below is checked for 30 blanks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SudokuActivity.class);
        SudokuActivity activity = Robolectric.buildActivity(SudokuActivity.class, intent).setup().get();
        // One second of main-thread time passes before the solve-all button is pressed.
        Host.idle(1000);
        activity.findViewById(R.id.iv_tip).performClick();
        frame(activity.findViewById(R.id.shudu_view));
        // the solved board is reported once, not again at each later frame
        List<String> reports = new ArrayList<>();
        SudokuView view = activity.findViewById(R.id.shudu_view);
        // The callback is swapped in after the first frame has already seen the solved board. An
        // empty list therefore shows that a later frame reports nothing.
        view.setCallback(() -> reports.add("complete"));
        frame(view);
        assertTrue(reports.isEmpty());
        String stopped = Host.text(activity, R.id.tv_time);
        // A further second must leave the clock text unchanged.
        Host.idle(1000);
        assertEquals(stopped, Host.text(activity, R.id.tv_time));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_result).getVisibility());
        Sudoku puzzle = puzzle(activity.findViewById(R.id.shudu_view));
        assertEquals(30, Host.blanks(puzzle.board));
        assertTrue(Arrays.deepEquals(puzzle.solution, puzzle.grid));

        String solved = Arrays.deepToString(puzzle.solution);
        // The same puzzle object is read after reset, so the solution is compared through the
        // string copy taken before.
        activity.findViewById(R.id.iv_reset).performClick();
        Host.idle(0);
        assertNotEquals(solved, Arrays.deepToString(puzzle.solution));
        assertEquals(30, Host.blanks(puzzle.grid));
    }

    /**
     * Plays a full test round of count squared values in order and finishes it, leaving its rank
     * row in the database.
     */
    private void finishTest(int count) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShuActivity.class)
                .putExtra("count", count).putExtra("isTest", true);
        ShuActivity shu = Robolectric.buildActivity(ShuActivity.class, intent).setup().get();
        countDown();
        for (int value = 0; value < count * count; value++) {
            tap(shu.findViewById(R.id.rv_ge), value);
        }
        shu.finish();
    }

    /** Main › Home › Shu › the type (and difficulty) › Start: the intent it starts. */
    private static Intent startFromShu(int... radios) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = Host.fragment(main, HomeFragment.class);
        home.getView().findViewById(R.id.rb_5).performClick();
        ShuFragment shu = Host.fragment(home.getChildFragmentManager(), ShuFragment.class);
        for (int radio : radios) {
            shu.getView().findViewById(radio).performClick();
        }
        // The difficulty group shows only when a second radio is passed, which here happens only
        // for Sudoku.
        assertEquals(radios.length > 1 ? View.VISIBLE : View.GONE, shu.getView().findViewById(R.id.rg_2).getVisibility());
        shu.getView().findViewById(R.id.btn_start).performClick();
        // Robolectric records the intent instead of starting the activity, so each caller builds
        // the target activity from it.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The text of the grid once the content server's answer is in (Retrofit delivers it on its own thread). */
    private static String served(HanActivity han) throws InterruptedException {
        // Polls until the info text is filled, since the answer arrives off the main thread.
        Host.waitFor(() -> !Host.text(han, R.id.tv_info).isEmpty());
        return Host.text(han, R.id.tv_info);
    }

    private void countDown() {
        // Idle first so the countdown is subscribed, then three seconds of the paused clock fire
        // every tick, then idle again so the round's start runs.
        Host.idle(0);
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        Host.idle(0);
    }

    /** Taps the cell of the grid that holds value. */
    private static void tap(RecyclerView grid, int value) {
        // Idling first lets layout finish so the view holders exist.
        Host.idle(0);
        // The adapter data holds the cell values, so indexOf gives the adapter position. A value
        // not in the data gives -1 and no holder.
        List<?> cells = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        grid.findViewHolderForAdapterPosition(cells.indexOf(value)).itemView.performClick();
    }

    private static TextView cell(RecyclerView grid, int value) {
        List<?> cells = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        return grid.findViewHolderForAdapterPosition(cells.indexOf(value)).itemView.findViewById(R.id.tv_title);
    }

    /**
     * The panel's title is prefix and the time shown as mm:ss:hundredths, within what the wall clock
     * measured around the round (the app times rounds by System.currentTimeMillis()).
     */
    private static void assertTime(String prefix, String title, long least, long most) {
        assertTrue(title, title.matches(java.util.regex.Pattern.quote(prefix) + "\\d\\d:\\d\\d:\\d\\d"));
        String[] parts = title.substring(prefix.length()).split(":");
        // For example, 00:01:23 gives 0 + 1000 + 230 = 1230 ms. Hundredths drop up to 9 ms, so
        // shown may sit just under least, which is why least - 10 is allowed.
        long shown = Long.parseLong(parts[0]) * 60000 + Long.parseLong(parts[1]) * 1000 + Long.parseLong(parts[2]) * 10;
        assertTrue(title + " not in " + least + ".." + most, shown > least - 10 && shown <= most);
    }

    private static Sudoku puzzle(SudokuView view) {
        return Host.field(view, "puzzle");
    }

    private static void touch(SudokuView view, int col, int row) {
        // Aims at the cell's centre. With a 900 px wide view, a cell is 100 px and column 4 is hit
        // at x = 450.
        float cell = view.getWidth() / 9f;
        Host.touch(view, col * cell + cell / 2, row * view.getHeight() / 9f + cell / 2);
        Host.idle(0);
    }

    /** Taps the cell, then the key of its digit pad. */
    private static void key(SudokuView view, int col, int row, int key) {
        ShadowDialog.reset();
        touch(view, col, row);
        // The digit pad is a dialog, and the key is found by id inside it.
        ShadowDialog.getLatestDialog().findViewById(key).performClick();
        Host.idle(0);
    }

    /** Robolectric lays views out but draws none: the frame that the display would draw. */
    private static void frame(View view) {
        Host.idle(0);
        Host.draw(view);
        Host.idle(0);
    }

    private static int keyId(int digit) {
        // Digits 1 to 9 map to indexes 0 to 8. A digit of 0 or 10 throws
        // ArrayIndexOutOfBoundsException.
        return new int[]{R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3, R.id.tv_key_4, R.id.tv_key_5,
                R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9}[digit - 1];
    }
}
