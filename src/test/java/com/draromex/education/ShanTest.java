/*
 * Drives the Shan drills under Home and the Kuai level tests under Er through Robolectric.
 * RxJava's computation scheduler is swapped for a TestScheduler, so delays on it move only when
 * advance steps the clock, and the IO and main-thread schedulers run work in place. Each test
 * builds its activity and uses flash to wait out a word, number or picture count. It then uses
 * answer to type that on the keypad or in the text field and commit it, and checks result titles,
 * toasts and what PhoneStore and the database hold afterwards. setUp must hook the schedulers
 * before any activity is built, and tearDown undoes the hooks and stops the server.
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.main.er.ErFragment;
import com.draromex.education.activity.main.er.KuaiFragment;
import com.draromex.education.activity.main.home.HomeFragment;
import com.draromex.education.activity.main.home.ShanFragment;
import com.draromex.education.activity.other.ShanDuanResultActivity;
import com.draromex.education.activity.other.ShanPictureActivity;
import com.draromex.education.activity.other.ShanResultActivity;
import com.draromex.education.activity.other.ShanYingTestActivity;
import com.draromex.education.activity.other.ShanZhongTestActivity;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.entity.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.TestScheduler;
import store.PhoneStore;
import stub.ContentServer;

/**
 * Home › Shan (flash drills on the stand-in's words and texts) and Er › Kuai (flash level tests and the
 * progress they store).
 */
@RunWith(RobolectricTestRunner.class)
public class ShanTest {
    /**
     * Keypad buttons indexed by digit: answer maps a character c to KEYS[c - '0'], so only the
     * digits 0 to 9 can be typed this way.
     */
    private static final int[] KEYS = {R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3, R.id.tv_key_4,
            R.id.tv_key_5, R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9};
    /**
     * Clock for every computation-scheduler task; it starts at zero in each test, because JUnit
     * makes a new instance for each test method.
     */
    private final TestScheduler time = new TestScheduler();
    /**
     * Set in setUp and stopped in tearDown.
     */
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        Host.init();
        server = AppStart.startServer();
        // the app's timers run on the test's clock and their thread hops in place; a network call is sent at once
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(
                s -> io.reactivex.schedulers.Schedulers.trampoline());
        // The RxJava 3 IO scheduler is hooked as well as the RxJava 2 one, so work scheduled
        // through either library runs in place.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setIoSchedulerHandler(
                s -> io.reactivex.rxjava3.schedulers.Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        server.stop();
        // All three plugin registries are reset so that the TestScheduler and the trampolines do
        // not carry over into the next test.
        io.reactivex.plugins.RxJavaPlugins.reset();
        io.reactivex.android.plugins.RxAndroidPlugins.reset();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.reset();
    }

    @Test
    public void eachShanDrillFlashesItsContentThenShowsWhatWasFlashed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        view(main, HomeFragment.class).findViewById(R.id.rb_4).performClick();
        View shan = view(main, ShanFragment.class);
        int[] types = {R.id.rb_type_1, R.id.rb_type_2, R.id.rb_type_3, R.id.rb_type_4};
        // counts[i] is how many items the drill picked by types[i] flashes; it sets both the clock
        // step and the result size that are checked.
        int[] counts = {16, 8, 8, 4};
        for (int type = 0; type < 4; type++) {
            shan.findViewById(types[type]).performClick();
            shan.findViewById(R.id.btn_start).performClick();
            Activity drill = start(main);
            // 3300 ms is moved first so that tv_text holds the first flashed item when it is read.
            advance(3300);
            String first = Host.text(drill, R.id.tv_text);
            assertTrue(first, first.length() > 0);
            // Each item is given 2310 ms, so the drill ends after counts[type] steps: for 16 items
            // that is 36960 ms, after which the result layout must be visible.
            advance(2310 * counts[type]);
            assertEquals(View.VISIBLE, drill.findViewById(R.id.layout_result).getVisibility());
            assertEquals("难度系数：菜鸟", Host.text(drill, R.id.tv_result_title));
            drill.findViewById(R.id.tv_result_answer).performClick();
            Activity result = start(drill);
            // The result screen depends on the drill type: ShanResultActivity lists one row per
            // flashed item, and ShanDuanResultActivity puts the lines in one text view.
            if (result instanceof ShanResultActivity) {
                RecyclerView list = result.findViewById(R.id.rv_text);
                assertEquals(counts[type], list.getAdapter().getItemCount());
                // The first row is the first flash with its line breaks turned into commas, so a
                // two-line flash "a\nb" is listed as "a,b".
                assertEquals(first.replace("\n", ","), ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0));
            } else {
                assertTrue(result instanceof ShanDuanResultActivity);
                String[] lines = Host.text(result, R.id.tv_text).split("\n");
                // The split lines are the failure message, so a mismatch shows what was on screen;
                // this branch expects exactly four lines.
                assertEquals(Arrays.asList(lines).toString(), 4, lines.length);
                assertEquals(first, lines[0]);
            }
        }
    }

    @Test
    public void passingEachKuaiKindStoresItAndUnlocksItsNextLevel() {
        // Signing in first gives the passes a user to be stored on; both PhoneStore's user and the
        // database row are checked at the end.
        Host.signIn(new UserData("pupil"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // tv_2 switches to the Er tab, and its rb_4 opens Kuai.
        main.findViewById(R.id.tv_2).performClick();
        view(main, ErFragment.class).findViewById(R.id.rb_4).performClick();
        Host.idle();
        View kuai = view(main, KuaiFragment.class);
        RecyclerView grid = kuai.findViewById(R.id.rv_kuai);
        int[] kinds = {R.id.rb_type_1, R.id.rb_type_2, R.id.rb_type_3, R.id.rb_type_4};
        // Expected dialog title for each kind, index-aligned with kinds.
        String[] titles = {"图片测试", "数字测试", "中文测试", "英文测试"};
        for (int kind = 0; kind < 4; kind++) {
            kuai.findViewById(kinds[kind]).performClick();
            Host.idle();
            // Position 1 is level 2; while nothing is passed, it must be refused with a toast
            // before level 1 is opened.
            clickLevel(grid, 1);
            assertEquals("请先通过第1关！", ShadowToast.getTextOfLatestToast());
            clickLevel(grid, 0);
            assertEquals(titles[kind], text(ShadowDialog.getLatestDialog(), R.id.tv_title));
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_start).performClick();
            Activity test = start(main);
            // Three right answers in a row pass a level, the same rule
            // wordTestChecksAnswersAndNeedsThreeRightInARow checks.
            for (int round = 0; round < 3; round++) {
                answer(test, flash(test), true);
            }
            assertEquals("第1关，闯关成功", Host.text(test, R.id.tv_result_title));
            test.finish();
            // The pass mark is checked only after main is paused and resumed, so it has to come
            // from progress read back at that point.
            controller.pause().resume();
            Host.idle();
            assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_pass).getVisibility());
            clickLevel(grid, 1);
            assertEquals("第2关", text(ShadowDialog.getLatestDialog(), R.id.tv_subtitle));
            ShadowDialog.getLatestDialog().dismiss();
        }
        // Each kind's index must be 1 both in the user PhoneStore holds and in the row the DAO
        // reads back for "pupil", so each pass reached both places.
        for (UserData user : new UserData[]{PhoneStore.getCurrentUser(),
                DatabaseManager.getInstance().getMyDatabase().getUserDao().query("pupil")}) {
            assertEquals(Arrays.asList(1, 1, 1, 1), Arrays.asList(user.tuIndex, user.shuIndex, user.zhongIndex, user.yingIndex));
        }
    }

    @Test
    public void wordTestChecksAnswersAndNeedsThreeRightInARow() {
        Host.signIn(new UserData("pupil"));
        // launch sends the level as the zero-based "difficulty" extra: 0 shows level 1, and 7,
        // used below, is level 8.
        Activity test = launch(ShanZhongTestActivity.class, 0);
        String word = flash(test);
        // Words at level 1 are two characters long.
        assertEquals(2, word.length());
        // Committing with nothing typed only brings up a toast.
        test.findViewById(R.id.tv_key_commit).performClick();
        assertEquals("请输入闪现的中文！", ShadowToast.getTextOfLatestToast());
        answer(test, word, true);
        answer(test, flash(test), true);
        word = flash(test);
        // The third answer is wrong, so the result shows the wrong title followed by the flashed
        // word, the next-level button stays hidden and zhongIndex stays 0.
        answer(test, "错", false);
        assertEquals("回答错误\n" + word, Host.text(test, R.id.tv_result_title));
        assertEquals(View.GONE, test.findViewById(R.id.tv_result_next).getVisibility());
        assertEquals(0, PhoneStore.getCurrentUser().zhongIndex);

        // the retry starts the count again: two right answers are not yet a pass
        test.findViewById(R.id.tv_result_restart).performClick();
        answer(test, flash(test), true);
        answer(test, flash(test), true);
        assertEquals(View.GONE, test.findViewById(R.id.layout_result).getVisibility());
        answer(test, flash(test), true);
        assertEquals("第1关，闯关成功", Host.text(test, R.id.tv_result_title));

        // the next level loads its own words (six characters at level 9) and stores its pass
        test = launch(ShanZhongTestActivity.class, 7);
        for (int round = 0; round < 3; round++) {
            answer(test, flash(test), true);
        }
        // After level 8 is passed, tv_result_next moves to level 9 in the same activity.
        test.findViewById(R.id.tv_result_next).performClick();
        for (int round = 0; round < 3; round++) {
            word = flash(test);
            assertEquals(6, word.length());
            answer(test, word, true);
        }
        assertEquals("第9关，闯关成功", Host.text(test, R.id.tv_result_title));
        // The database row now holds 9, the level just passed.
        assertEquals(9, DatabaseManager.getInstance().getMyDatabase().getUserDao().query("pupil").zhongIndex);

        // English is checked without regard to letter case
        test = launch(ShanYingTestActivity.class, 0);
        answer(test, flash(test).toUpperCase(), true);
        assertEquals("回答正确", Host.text(test, R.id.tv_win_text));
    }

    @Test
    public void pictureCountTypedPastTenDigitsIsWrongNotACrash() {
        Activity test = launch(ShanPictureActivity.class, 0);
        String count = flash(test);
        // The prefix 12345678901 alone is larger than Integer.MAX_VALUE (2147483647); the test
        // expects the wrong-answer result, not an exception.
        answer(test, "12345678901" + count, false);
        assertEquals("回答错误\n" + count, Host.text(test, R.id.tv_result_title));
    }

    /** Waits for the flash and returns what was shown: the word, the number, or how often the picture appeared. */
    private String flash(Activity test) {
        // 1500 ms puts the item on screen; it is read before the further 1000 ms replaces it with
        // the input layout.
        advance(1500);
        String shown;
        if (test instanceof ShanPictureActivity) {
            int count = 0;
            // In the picture drill each grid cell's data is a Boolean, true where the picture
            // appears, so cells [true, false, true] give "2".
            for (Object cell : ((BaseQuickAdapter<?, ?>) ((RecyclerView) test.findViewById(R.id.rv_pic)).getAdapter()).getData()) {
                count += (Boolean) cell ? 1 : 0;
            }
            shown = String.valueOf(count);
        } else {
            shown = Host.text(test, R.id.tv_text);
        }
        advance(1000);
        // The input layout must be visible on return, so the caller can type straight away.
        assertEquals(View.VISIBLE, test.findViewById(R.id.layout_input).getVisibility());
        return shown;
    }

    /** Types the answer (keypad or text field), commits it, and lets the right-answer banner pass. */
    private void answer(Activity test, String answer, boolean right) {
        // Activities whose layout has et_input get the text set directly; the others are typed
        // digit by digit, so a non-digit there would index outside KEYS.
        if (test.findViewById(R.id.et_input) != null) {
            ((TextView) test.findViewById(R.id.et_input)).setText(answer);
        } else {
            for (char digit : answer.toCharArray()) {
                test.findViewById(KEYS[digit - '0']).performClick();
            }
        }
        test.findViewById(R.id.tv_key_commit).performClick();
        // An answer counts as wrong only when the result layout is showing with the wrong-answer
        // title; a visible result for a pass, as after the third right answer, still counts as
        // right.
        boolean wrong = test.findViewById(R.id.layout_result).getVisibility() == View.VISIBLE
                && Host.text(test, R.id.tv_result_title).startsWith("回答错误");
        // The typed text is the failure message.
        assertEquals(answer, right, !wrong);
        advance(500);
    }

    /**
     * Builds and sets up the activity with the level as its "difficulty" extra, without going
     * through any other screen.
     */
    private static Activity launch(Class<? extends Activity> type, int level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("difficulty", level);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Takes the intent that from asked to start last and runs it through Host.start, returning the
     * new activity.
     */
    private static Activity start(Activity from) {
        return Host.start(shadowOf(from).getNextStartedActivity()).get();
    }

    /**
     * level is the adapter position, so 0 is the first level; the holder must already be laid out,
     * or findViewHolderForAdapterPosition returns null.
     */
    private static void clickLevel(RecyclerView grid, int level) {
        grid.findViewHolderForAdapterPosition(level).itemView.performClick();
        Host.idle();
    }

    /**
     * Root view of the fragment of that type that Host.fragment finds.
     */
    private static View view(FragmentActivity activity, Class<? extends Fragment> type) {
        return Host.fragment(activity, type).getView();
    }

    /** Lets the content calls under way answer on the main thread, then moves the clock on. */
    private void advance(long millis) {
        Host.awaitCalls(0);
        // Only tasks on the TestScheduler move; Host.idle then runs what they posted before the
        // caller asserts.
        time.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        Host.idle();
    }

    /**
     * Reads a TextView inside a dialog, such as the Kuai dialog's title or subtitle.
     */
    private static String text(android.app.Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
