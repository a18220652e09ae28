/*
 * Robolectric tests for the Er tab's Shi and Fu level grids and the Yi, Ou and Ji tests those
 * grids open. Rx computation timers are routed to a TestScheduler, so rounds advance only when a
 * test moves `clock` by hand. I/O and main-thread work run inline. Each test first calls
 * launchMain, which sets the shared `mainScreen` and `main` fields. It then walks to a grid with
 * erGrid, taps a level with openLevel, and builds the started activity with open. Answers are
 * found the way a user would find them: by reading numbers off the screen, or by locating pictures
 * by their pixel colour.
 */
package com.draromex.education.activity.main.er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draromex.education.Host;
import com.draromex.education.R;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.main.home.HomeFragment;
import com.draromex.education.activity.main.home.TuoFragment;
import com.draromex.education.activity.other.JiActivity;
import com.draromex.education.activity.other.OuTestActivity;
import com.draromex.education.activity.other.YiTestActivity;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.entity.UserData;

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

import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import store.PhoneStore;

/**
 * Er › Shi and Fu: the level grids with their locks, the three level tests they open, and the progress those
 * tests store. The tests' Rx timers run on a test clock; the pictures are told apart by their colours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h600dp-land-mdpi")
public class LevelTestsTest {
    /**
     * Every interval or timer on the computation scheduler waits here until advanceTimeBy is
     * called, which lets a test land between two ticks.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Set by launchMain and replaced when a test launches again; erGrid, openLevel and the tests
     * read `main`.
     */
    private ActivityController<MainActivity> mainScreen;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Host.init();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Trampoline runs work at once on the calling thread, so database writes and view updates
        // are done before the next assertion.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Both plugin sets are reset so the handler that returns `clock` does not reach later
        // tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void shiLevelOnePassedUnlocksLevelTwoOnReturnAndAfterRestart() throws Exception {
        Host.signIn(new UserData("pupil"));
        launchMain();
        RecyclerView grid = erGrid(ShiFragment.class, R.id.rv_shi);
        click(cell(grid, 1));
        // With no progress stored, level 2 is locked, and tapping it only shows a toast.
        assertEquals("请先通过第1关！", ShadowToast.getTextOfLatestToast());

        // The main screen is paused while the test screen covers it. After resume the grid shows
        // the new pass mark, as the check after resume shows.
        mainScreen.pause();
        YiTestActivity yi = open(YiTestActivity.class, openLevel(grid, 0, "第1关"));
        int seen = watchYiRound(yi);
        // seen % 9 + 1 never equals seen for counts 0 to 9 (for example 3 gives key 4 and 9 gives
        // key 1), so this is always a wrong answer.
        click(yi, "tv_key_" + (seen % 9 + 1));
        // A wrong answer shows the true count in the title and hides the next button.
        assertEquals("回答错误\n" + seen, Host.text(yi, R.id.tv_result_title));
        assertEquals(View.GONE, yi.findViewById(R.id.tv_result_next).getVisibility());
        click(yi.findViewById(R.id.tv_result_restart));
        // Three correct rounds pass the level. The 500 ms advance lets the timer that starts the
        // next round fire on `clock`.
        for (int round = 0; round < 3; round++) {
            click(yi, "tv_key_" + watchYiRound(yi));
            clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        }
        assertEquals("第1关，闯关成功", Host.text(yi, R.id.tv_result_title));
        // Passing level 1 stores shiIndex 1 for the user in the database.
        assertEquals(1, DatabaseManager.getInstance().getMyDatabase().getUserDao().query("pupil").shiIndex);
        click(yi.findViewById(R.id.iv_back));
        assertTrue(yi.isFinishing());

        mainScreen.resume();
        assertEquals(View.VISIBLE, cell(grid, 0).findViewById(R.id.iv_pass).getVisibility());
        openLevel(grid, 1, "第2关");

        // After re-initialising and launching again, level 2 must still open, so the unlock comes
        // from stored progress and not from screen state.
        Host.init();
        launchMain();
        openLevel(erGrid(ShiFragment.class, R.id.rv_shi), 1, "第2关");
    }

    @Test
    public void ouLevelPassedAgainstTheClockAndATimeOutStopsTheBoard() throws Exception {
        Host.signIn(new UserData("pupil"));
        launchMain();
        RecyclerView grid = erGrid(FuFragment.class, R.id.rv_fu);
        mainScreen.pause();
        OuTestActivity ou = open(OuTestActivity.class, openLevel(grid, 0, "第1关"));
        // The timeout runs through Host.idle, not through `clock`, so the board times out without
        // `clock` moving.
        Host.idle(8600);
        assertEquals("已超时", Host.text(ou, R.id.tv_result_title));
        // A board matched after the timeout leaves the timeout title and the win layout hidden.
        matchBoard(ou);
        assertEquals("已超时", Host.text(ou, R.id.tv_result_title));
        assertEquals(View.GONE, ou.findViewById(R.id.layout_win).getVisibility());

        click(ou.findViewById(R.id.tv_result_restart));
        for (int board = 0; board < 3; board++) {
            matchBoard(ou);
            clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        }
        assertEquals("第1关，闯关成功", Host.text(ou, R.id.tv_result_title));
        // Progress is written both to the current user in PhoneStore and to the database row.
        assertEquals(1, PhoneStore.getCurrentUser().ouIndex);
        assertEquals(1, DatabaseManager.getInstance().getMyDatabase().getUserDao().query("pupil").ouIndex);
        ou.finish();
        mainScreen.resume();
        openLevel(grid, 1, "第2关");
    }

    @Test
    public void jiTestTakesTheSumOnTheKeypad() throws Exception {
        Host.signIn(new UserData("pupil"));
        launchMain();
        RecyclerView grid = erGrid(FuFragment.class, R.id.rv_fu);
        // The second kind in Fu opens JiActivity, and its progress is jiIndex.
        click(Host.fragment(main, FuFragment.class).getView().findViewById(R.id.rb_type_2));
        JiActivity ji = open(JiActivity.class, openLevel(grid, 0, "第1关"));

        int sum = flashJi(ji, 2999, 500);
        click(ji.findViewById(R.id.tv_key_commit));
        // Committing with nothing typed only shows a toast and ends no round.
        assertEquals("请输入两个数字之和！", ShadowToast.getTextOfLatestToast());
        // Eleven nines are a wrong answer, so the result title then names the true sum.
        for (int i = 0; i < 11; i++) {
            click(ji.findViewById(R.id.tv_key_9));
        }
        click(ji.findViewById(R.id.tv_key_commit));
        assertEquals("回答错误\n" + sum, Host.text(ji, R.id.tv_result_title));

        click(ji.findViewById(R.id.tv_result_restart));
        for (int round = 0; round < 3; round++) {
            // Each digit of the sum is typed by its key id. For example, 17 taps tv_key_1 and then
            // tv_key_7.
            for (char digit : String.valueOf(flashJi(ji, 2999, 500)).toCharArray()) {
                click(ji, "tv_key_" + digit);
            }
            click(ji.findViewById(R.id.tv_key_commit));
            clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        }
        assertEquals("第1关，闯关成功", Host.text(ji, R.id.tv_result_title));
        assertEquals(1, DatabaseManager.getInstance().getMyDatabase().getUserDao().query("pupil").jiIndex);
    }

    @Test
    public void jiPracticeFromTuoKeepsFlashingWithoutKeypadUntilBack() throws Exception {
        // No user is signed in here, and the test is started from Tuo instead of from a level
        // grid.
        launchMain();
        click(Host.fragment(main, HomeFragment.class).getView().findViewById(R.id.rb_2));
        View tuo = Host.fragment(main, TuoFragment.class).getView();
        click(tuo.findViewById(R.id.rb_type_3));
        click(tuo.findViewById(R.id.rb_difficulty_3));
        click(tuo.findViewById(R.id.btn_start));
        ActivityController<JiActivity> controller = Robolectric.buildActivity(JiActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        JiActivity ji = controller.get();

        // difficulty 4: a pair every 2600 ms, shown for 304 ms
        for (int round = 0; round < 2; round++) {
            // The first call waits a full 2600 ms. Later calls wait 2600 - 304 ms because the
            // previous call already moved 304 ms past its pair.
            flashJi(ji, round == 0 ? 2600 : 2600 - 304, 304);
            assertEquals("", Host.text(ji, R.id.tv_number_0));
            // In practice the keypad never opens between pairs.
            assertEquals(View.GONE, ji.findViewById(R.id.layout_input).getVisibility());
        }
        click(ji.findViewById(R.id.iv_back));
        controller.pause().stop().destroy();
        // After destroy, a full period on `clock` writes no new pair, which shows the timer no
        // longer updates the views.
        clock.advanceTimeBy(2600, TimeUnit.MILLISECONDS);
        assertEquals("", Host.text(ji, R.id.tv_number_0));
    }

    @Test
    public void levelsAboveTheProgressOfTheKindAreLockedAndAllAreOpenWithNoUser() throws Exception {
        launchMain();
        RecyclerView shi = erGrid(ShiFragment.class, R.id.rv_shi);
        for (int level = 0; level < 10; level++) {
            // With no user, no level shows a pass mark, yet even level 10 opens.
            assertEquals(View.INVISIBLE, cell(shi, level).findViewById(R.id.iv_pass).getVisibility());
        }
        openLevel(shi, 9, "第10关");

        UserData user = new UserData("pupil");
        user.shiIndex = 3;
        user.jiIndex = 2;
        PhoneStore.saveUser(user);
        // Pausing and resuming makes the grid read the newly saved user.
        mainScreen.pause().resume();
        for (int level = 0; level < 4; level++) {
            // shiIndex 3 marks indexes 0 to 2 as passed, and index 3 (level 4) is open but not
            // marked.
            assertEquals(level < 3 ? View.VISIBLE : View.INVISIBLE,
                    cell(shi, level).findViewById(R.id.iv_pass).getVisibility());
        }
        // The open level keeps its colour icon, and the first locked one shows the grey icon.
        assertEquals(R.mipmap.level_4, icon(cell(shi, 3)));
        assertEquals(R.mipmap.level_5_gray, icon(cell(shi, 4)));
        click(cell(shi, 4));
        assertEquals("请先通过第4关！", ShadowToast.getTextOfLatestToast());
        openLevel(shi, 3, "第4关");
        // The second Shi kind has no stored progress, so its level 2 is locked, even though
        // shiIndex is 3.
        click(Host.fragment(main, ShiFragment.class).getView().findViewById(R.id.rb_type_2));
        click(cell(shi, 1));
        assertEquals("请先通过第1关！", ShadowToast.getTextOfLatestToast());

        RecyclerView fu = erGrid(FuFragment.class, R.id.rv_fu);
        // jiIndex 2 opens Fu's second kind up to index 2 (level 3) and locks index 3.
        click(Host.fragment(main, FuFragment.class).getView().findViewById(R.id.rb_type_2));
        click(cell(fu, 3));
        assertEquals("请先通过第3关！", ShadowToast.getTextOfLatestToast());
        openLevel(fu, 2, "第3关");
    }

    /** The main screen as the splash opens it (the splash itself: AppStart). */
    private void launchMain() {
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainScreen.get();
        Host.idle();
    }

    /** Main › Er tab › the Shi or Fu sub-tab, and its grid. */
    private RecyclerView erGrid(Class<? extends Fragment> type, int gridId) {
        main.findViewById(R.id.tv_2).performClick();
        View er = Host.fragment(main, ErFragment.class).getView();
        // rb_1 selects the Shi sub-tab. Any other type selects rb_2.
        click(er.findViewById(type == ShiFragment.class ? R.id.rb_1 : R.id.rb_2));
        return Host.fragment(main, type).getView().findViewById(gridId);
    }

    /** Taps an open level: its TestDialog names it, and its start button opens the test. */
    private Intent openLevel(RecyclerView grid, int level, String name) {
        click(cell(grid, level));
        // The dialog's subtitle must name the tapped level before its start button is pressed.
        TextView subtitle = ShadowDialog.getLatestDialog().findViewById(R.id.tv_subtitle);
        assertEquals(name, subtitle.getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_start));
        // The started intent is returned unbuilt; open checks it and builds it.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * One round as a user sees it: the target during the countdown, then a frame per tick (level 1: after
     * 1000 ms, then every 462 ms) until the keypad opens. Returns how often the target's colour was shown.
     */
    private int watchYiRound(YiTestActivity yi) {
        Bitmap target = ((BitmapDrawable) ((ImageView) yi.findViewById(R.id.iv_prepare_image)).getDrawable()).getBitmap();
        // The target picture is identified only by the colour of its centre pixel.
        int colour = target.getPixel(target.getWidth() / 2, target.getHeight() / 2);
        // 3000 ms of countdown plus 1000 ms until the first frame.
        clock.advanceTimeBy(3000 + 1000, TimeUnit.MILLISECONDS);
        int seen = 0;
        while (yi.findViewById(R.id.layout_input).getVisibility() != View.VISIBLE) {
            // With x and y at -1 and away at 0, every pixel passes the distance test, so any pixel
            // of the colour on the view counts as a sighting.
            if (spot(Host.draw(yi.findViewById(R.id.yi_view)), colour, -1, -1, 0) != null) {
                seen++;
            }
            clock.advanceTimeBy(462, TimeUnit.MILLISECONDS);
        }
        return seen;
    }

    /** Matches the two centre pictures with their twins on the ring, as a user taps them. */
    private void matchBoard(OuTestActivity ou) {
        View board = ou.findViewById(R.id.ou_view);
        float d = board.getResources().getDisplayMetrics().density;
        for (int side : new int[]{-1, 1}) {
            // The two centre pictures sit 55 dp left and right of the board's centre, which is 55
            // px at mdpi.
            float x = board.getWidth() / 2f + side * 55 * d;
            float y = board.getHeight() / 2f;
            Bitmap shown = Host.draw(board);
            // Pixels within 30 dp of the tapped point on both axes are skipped, so the centre
            // picture itself is not found and its twin on the ring is.
            int[] twin = spot(shown, shown.getPixel((int) x, (int) y), (int) x, (int) y, 30 * d);
            Host.touch(board, x, y);
            Host.touch(board, twin[0], twin[1]);
        }
    }

    /** Shows one pair (after waitMs) and clears it (after delayMs); returns their sum. */
    private int flashJi(JiActivity ji, long waitMs, long delayMs) {
        clock.advanceTimeBy(waitMs, TimeUnit.MILLISECONDS);
        // Slot 0 is always read, and slots 1 to 8 are added only when visible.
        int sum = Integer.parseInt(Host.text(ji, R.id.tv_number_0));
        for (int slot = 1; slot <= 8; slot++) {
            TextView number = ji.findViewById(id(ji, "tv_number_" + slot));
            if (number.getVisibility() == View.VISIBLE) {
                sum += Integer.parseInt(number.getText().toString());
            }
        }
        // Waiting delayMs clears the pair, so the next call starts from an empty screen.
        clock.advanceTimeBy(delayMs, TimeUnit.MILLISECONDS);
        return sum;
    }

    /** The centre of the pixels of this colour farther than `away` from (x, y) on either axis, or null. */
    private static int[] spot(Bitmap bitmap, int colour, int x, int y, float away) {
        int w = bitmap.getWidth();
        int[] pixels = new int[w * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, bitmap.getHeight());
        int n = 0, sx = 0, sy = 0;
        for (int i = 0; i < pixels.length; i++) {
            // i % w is the pixel's column and i / w its row in the row-major array.
            if (pixels[i] == colour && (Math.abs(i % w - x) > away || Math.abs(i / w - y) > away)) {
                n++;
                sx += i % w;
                sy += i / w;
            }
        }
        // The integer mean of the matching coordinates. For example, matches at (10,4) and (12,6)
        // give (11,5). The result is null when nothing matches.
        return n == 0 ? null : new int[]{sx / n, sy / n};
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // The intent must name the expected activity before it is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Host.idle();
        return activity;
    }

    private static View cell(RecyclerView grid, int position) {
        Host.idle();
        // The grid is measured and laid out at its current size so a view holder exists for the
        // asked position.
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int icon(View cell) {
        // This returns the resource id the cell's title drawable was created from, so icons
        // compare as ids.
        return shadowOf(((ImageView) cell.findViewById(R.id.iv_title)).getDrawable()).getCreatedFromResId();
    }

    private static void click(View view) {
        view.performClick();
        // Every tap is followed by Host.idle, so work posted by the click runs before the test
        // reads the screen.
        Host.idle();
    }

    private static void click(Activity activity, String idName) {
        click(activity.findViewById(id(activity, idName)));
    }

    private static int id(Activity activity, String name) {
        // The id is looked up by name at run time and is 0 when no id has that name.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
