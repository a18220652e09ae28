package com.draromex.education.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draromex.education.Host;
import com.draromex.education.R;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.main.home.TuoFragment;
import com.draromex.education.activity.main.home.YiFragment;
import com.draromex.education.music.MusicManager;
import com.draromex.education.widget.JianView;
import com.draromex.education.widget.OuView;
import com.draromex.education.widget.YuanExView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Main › Home › Yi and Tuo: each drill opened from its picker, its figure moving with the clock at its
 * difficulty's speed, paused and resumed, and closed by back with nothing left running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land-mdpi") // the drills are laid out for a tablet held level
public class DrillsTest {
    private static final int[] TYPES = {0, R.id.rb_type_1, R.id.rb_type_2, R.id.rb_type_3, R.id.rb_type_4,
            R.id.rb_type_5, R.id.rb_type_6, R.id.rb_type_7};
    private static final int[] DIFFICULTIES = {R.id.rb_difficulty_1, 0, R.id.rb_difficulty_2, 0,
            R.id.rb_difficulty_3, 0, R.id.rb_difficulty_4, 0, R.id.rb_difficulty_5};

    private MainActivity main;
    private long opened;

    @Before
    public void setUp() throws Exception {
        Host.init();
        // the drills' Rx timers tick on the main looper, whose clock the tests advance
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new LooperScheduler());
        // and the animators' frames come as that clock moves on (an endless animation would otherwise move it itself)
        ShadowChoreographer.setPaused(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void yiWalksTheHorizontalZigzagBackAndForthAndPausesOnItsButton() {
        ActivityController<Activity> yi = open(YiFragment.class, 1, 0);
        View yiView = yi.get().findViewById(R.id.yi_view);
        List<RectF> rects = Host.field(yiView, "rects");
        assertEquals(8, rects.size()); // four rows, a square at each end
        at(999);
        assertNull(Host.field(yiView, "bitmap"));
        // the first picture after a second, then one every 462 ms, there and back along the zigzag
        List<Integer> walk = new ArrayList<>();
        for (int tick = 0; tick < 16; tick++) {
            at(1000 + 462 * tick + 231); // halfway between two ticks
            walk.add(Host.field(yiView, "highlightIndex"));
        }
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 6, 5, 4, 3, 2, 1, 0, 1), walk);
        assertNotNull(Host.field(yiView, "bitmap"));

        View pause = yi.get().findViewById(R.id.iv_pause);
        pause.performClick();
        assertEquals(View.GONE, yiView.getVisibility());
        assertEquals(View.VISIBLE, yi.get().findViewById(R.id.layout_pause).getVisibility());
        at(1000 + 462 * 20);
        assertEquals(1, (int) Host.field(yiView, "highlightIndex"));
        pause.performClick();
        assertEquals(View.VISIBLE, yiView.getVisibility());
        idle(1000 + 231);
        assertEquals(2, (int) Host.field(yiView, "highlightIndex"));

        backLeavesNothingRunning(yi, () -> Host.field(yiView, "highlightIndex"));
    }

    @Test
    public void yiPathsPerTypeAndItsSpeedPerDifficulty() {
        // type: the squares' corners in visiting order ("L"eft/"R"ight, "T"op/"B"ottom of the view)
        String[] paths = {null, "LT RT L R L R LB RB", "LT LB T B T B T B RT RB", "LT RB RT LB", "LT RT LB RB"};
        int[][] walks = {null, null, {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 8, 7}, {0, 1, 2, 3, 0, 1}, {0, 1, 2, 3, 0, 1}};
        for (int type = 1; type <= 4; type++) {
            ActivityController<Activity> yi = open(YiFragment.class, type, 8);
            View yiView = yi.get().findViewById(R.id.yi_view);
            List<RectF> rects = Host.field(yiView, "rects");
            StringBuilder path = new StringBuilder();
            for (RectF rect : rects) {
                path.append(path.length() > 0 ? " " : "")
                        .append(rect.left == 0 ? "L" : rect.right == yiView.getWidth() ? "R" : "")
                        .append(rect.top == 0 ? "T" : rect.bottom == yiView.getHeight() ? "B" : "");
            }
            assertEquals("type " + type, paths[type], path.toString());
            for (int tick = 0; walks[type] != null && tick < walks[type].length; tick++) {
                at(1000 + 262 * tick + 131); // 462 ms less 25 ms a level
                assertEquals("type " + type + " tick " + tick, walks[type][tick], (int) Host.field(yiView, "highlightIndex"));
            }
            yi.pause().stop().destroy();
        }
    }

    @Test
    public void yuanBallCirclesLeftThenRightAtItsSpeed() {
        for (int difficulty : new int[]{0, 8}) {
            ActivityController<Activity> yuan = open(TuoFragment.class, 1, difficulty);
            assertTrue(player().isPlaying());
            View ball = yuan.get().findViewById(R.id.iv_ball);
            long half = difficulty == 0 ? 1240 : 730; // 63.75 ms less a level
            at(500 + half / 2);
            float radius = ((YuanExView) yuan.get().findViewById(R.id.yuan_view)).getCircleRadius();
            // halfway round the left ring clockwise, then round the right one back, then the left one again
            float[] pivots = {ball.getWidth() / 2f - radius, ball.getWidth() / 2f + radius, ball.getWidth() / 2f - radius};
            for (int turn = 0; turn < 3; turn++) {
                at(500 + turn * half + half / 2);
                assertEquals("turn " + turn, pivots[turn], ball.getPivotX(), 0.5);
                assertEquals("turn " + turn, 180, ball.getRotation(), 20 + 20 * turn); // each restart waits for a frame
            }

            pauseAndResume(yuan);
            backLeavesNothingRunning(yuan, ball::getRotation);
        }
    }

    @Test
    public void ouBoardStartsAndFindingBothPairsShowsTheDifficulty() {
        ActivityController<Activity> ou = open(TuoFragment.class, 2, 4);
        OuView ouView = ou.get().findViewById(R.id.ou_view);
        assertFalse(Host.field(ouView, "started"));
        at(600);
        assertTrue(Host.field(ouView, "started"));
        List<Integer> targets = Host.field(ouView, "targetIndexes");
        for (int slot = 0; slot < 2; slot++) {
            tap(ouView, "slots", slot);
            tap(ouView, "cells", targets.get(slot));
        }
        View result = ou.get().findViewById(R.id.layout_result);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals("难度系数：一般", Host.text(ou.get(), R.id.tv_result_title));
        assertFalse(Host.field(ouView, "started"));

        ou.get().findViewById(R.id.tv_result_restart).performClick();
        assertEquals(View.GONE, result.getVisibility());
        assertTrue(Host.field(ouView, "started"));
        assertTrue(((List<?>) Host.field(ouView, "matchedCells")).isEmpty());
        // taken off the screen and put back in a round: the round ends with the pictures it let go
        ViewGroup parent = (ViewGroup) ouView.getParent();
        parent.removeView(ouView);
        parent.addView(ouView);
        Host.draw(ouView);
        assertFalse(Host.field(ouView, "started"));
        backLeavesNothingRunning(ou, () -> Host.field(ouView, "started"));
    }

    @Test
    public void ouPairRule() {
        ActivityController<Activity> ou = open(TuoFragment.class, 2, 0);
        OuView ouView = ou.get().findViewById(R.id.ou_view);
        at(600);
        List<Integer> targets = Host.field(ouView, "targetIndexes");
        assertNotEquals(targets.get(0), targets.get(1)); // two different pictures to find
        List<?> matchedSlots = Host.field(ouView, "matchedSlots");
        List<?> matchedCells = Host.field(ouView, "matchedCells");
        int wrong = 0;
        while (targets.contains(wrong)) {
            wrong++;
        }
        // a picture that isn't the target clears both selections and removes nothing
        tap(ouView, "slots", 0);
        tap(ouView, "cells", wrong);
        assertEquals(-1, (int) Host.field(ouView, "selectedSlot"));
        assertEquals(-1, (int) Host.field(ouView, "selectedCell"));
        assertTrue(matchedSlots.isEmpty() && matchedCells.isEmpty());
        // a second slot replaces the first; the cell first, then its slot, is a pair too
        tap(ouView, "slots", 0);
        tap(ouView, "slots", 1);
        assertEquals(targets.get(1), Host.field(ouView, "selectedSlot"));
        tap(ouView, "cells", targets.get(0));
        assertTrue(matchedSlots.isEmpty());
        tap(ouView, "cells", targets.get(0));
        tap(ouView, "slots", 0);
        assertEquals(1, matchedSlots.size());
        assertEquals(1, matchedCells.size());
        // a found tile counts as empty space: a tap on it clears the selection
        tap(ouView, "slots", 1);
        tap(ouView, "cells", targets.get(0));
        assertEquals(-1, (int) Host.field(ouView, "selectedSlot"));
        tap(ouView, "slots", 0);
        assertEquals(-1, (int) Host.field(ouView, "selectedSlot"));
        assertEquals(View.GONE, ou.get().findViewById(R.id.layout_result).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void jianViewDrawsItsArrowFromTheTailOut() {
        JianView view = new JianView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        // the arrow that points right: its shaft starts 20dp right of the centre, its tip 50dp further on
        assertEquals(Color.parseColor("#08baff"), Host.draw(view).getPixel(230, 200));
    }

    @Test
    public void jianArrowsSweepOutwardAtTheirSpeed() {
        for (int difficulty : new int[]{0, 8}) {
            ActivityController<Activity> jian = open(TuoFragment.class, 4, difficulty);
            assertTrue(player().isPlaying());
            View jianView = jian.get().findViewById(R.id.jian_view);
            long cycle = difficulty == 0 ? 1432 : 1033; // 49.875 ms less a level
            at(500 + cycle / 2);
            float start = Host.field(jianView, "startX");
            float end = Host.field(jianView, "endX");
            assertEquals(difficulty == 0 ? jianView.getWidth() * 0.7f : jianView.getWidth(), end, 1); // reach grows
            for (int sweep = 0; sweep < 2; sweep++) { // halfway out, sweep after sweep (Robolectric stops at two)
                at(500 + sweep * cycle + cycle / 2);
                assertEquals((start + end) / 2, (Float) Host.field(jianView, "currentX"), (end - start) * 0.08);
            }

            pauseAndResume(jian);
            backLeavesNothingRunning(jian, () -> Host.field(jianView, "currentX"));
        }
    }

    @Test
    public void tuoDotsMoveOutwardRowByRowAtTheirSpeed() {
        for (int difficulty : new int[]{0, 8}) {
            ActivityController<Activity> tuo = open(TuoFragment.class, 5, difficulty);
            assertTrue(player().isPlaying());
            View tuoView = tuo.get().findViewById(R.id.tuo_view);
            int rows = ((Object[]) Host.field(tuoView, "circles")).length;
            assertEquals(difficulty == 0 ? 4 : 9, rows);
            long tick = difficulty == 0 ? 358 : 195; // 20.375 ms less a level
            // the lit pair steps out from the centre, four steps a row, then the next row, round and round
            for (int step = 0; step <= 4 * rows; step++) {
                at(500 + tick * step + tick / 2);
                assertEquals("step " + step, (step + 1) / 4 % rows, (int) Host.field(tuoView, "currentRow"));
                assertEquals("step " + step, 4 + (step + 1) % 4, (int) Host.field(tuoView, "rightColumn"));
            }
            pauseAndResume(tuo);
            backLeavesNothingRunning(tuo, () -> Host.field(tuoView, "rightColumn") + "," + Host.field(tuoView, "currentRow"));
        }
    }

    @Test
    public void fangHighlightBouncesThroughTheSquaresAtItsSpeed() {
        for (int difficulty : new int[]{0, 8}) {
            ActivityController<Activity> fang = open(TuoFragment.class, 6, difficulty);
            assertTrue(player().isPlaying());
            View fangView = fang.get().findViewById(R.id.fang_view);
            int squares = ((List<?>) Host.field(fangView, "segments")).size();
            assertEquals(difficulty == 0 ? 5 : 9, squares);
            long tick = difficulty == 0 ? 493 : 95; // 49.75 ms less a level
            List<Integer> walk = new ArrayList<>();
            for (int step = 0; step < 2 * squares; step++) {
                at(500 + tick * step + tick / 2);
                walk.add(Host.field(fangView, "currentIndex"));
            }
            List<Integer> bounce = new ArrayList<>();
            for (int i = 1; i < squares; i++) {
                bounce.add(i);
            }
            for (int i = squares - 2; i >= 0; i--) {
                bounce.add(i);
            }
            bounce.add(1);
            bounce.add(2);
            assertEquals(bounce, walk);

            pauseAndResume(fang);
            backLeavesNothingRunning(fang, () -> Host.field(fangView, "currentIndex"));
        }
    }

    @Test
    public void ziCharactersSpreadAndDrawBackAtTheirSpeed() {
        for (int difficulty : new int[]{0, 8}) {
            ActivityController<Activity> zi = open(TuoFragment.class, 7, difficulty);
            assertTrue(player().isPlaying());
            TextView text = zi.get().findViewById(R.id.tv_text);
            long tick = difficulty == 0 ? 462 : 262; // 25 ms less a level
            // three characters, 0 to 6 spaces apart and back again
            int[] gaps = {0, 1, 2, 3, 4, 5, 6, 5, 4, 3, 2, 1, 0, 1};
            for (int step = 0; step < gaps.length; step++) {
                at(500 + tick * step + tick / 2);
                String shown = text.getText().toString();
                assertEquals(shown, 3 + 2 * gaps[step], shown.length());
                assertEquals(shown, 3, shown.replace("\u3000", "").length());
            }
            pauseAndResume(zi);
            backLeavesNothingRunning(zi, () -> text.getText().toString());
        }
    }

    /** Home › the picker's sub-tab › its type and difficulty › Start: the drill that opens, on screen. */
    private ActivityController<Activity> open(Class<? extends Fragment> picker, int type, int difficulty) {
        main.findViewById(picker == YiFragment.class ? R.id.rb_1 : R.id.rb_2).performClick();
        View view = Host.fragment(main, picker).requireView();
        view.findViewById(TYPES[type]).performClick();
        view.findViewById(DIFFICULTIES[difficulty]).performClick();
        view.findViewById(R.id.btn_start).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        opened = SystemClock.uptimeMillis();
        ActivityController<Activity> controller = Host.start(intent);
        assertTrue(controller.get().getClass().getSimpleName(), (controller.get().getWindow().getAttributes().flags
                & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        return controller;
    }

    /** The activity paused and resumed by the system: its music pauses and plays on. */
    private static void pauseAndResume(ActivityController<Activity> drill) {
        drill.pause();
        assertFalse(player().isPlaying());
        drill.resume();
        assertTrue(player().isPlaying());
    }

    /**
     * Back, as tapped; the host then destroys the finished drill: its music is gone, no timer is left on the
     * main looper, and its figure stands still.
     */
    private static void backLeavesNothingRunning(ActivityController<Activity> drill, Supplier<Object> figure) {
        drill.get().findViewById(R.id.iv_back).performClick();
        assertTrue(drill.get().isFinishing());
        drill.pause().stop().destroy();
        assertNull(player());
        idle(0);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        Object stopped = figure.get();
        idle(5000);
        assertEquals(stopped, figure.get());
    }

    private static MediaPlayer player() {
        return Host.field(MusicManager.getInstance(), "mediaPlayer");
    }

    /** Taps the centre of the OuView's tile list[index]. */
    private static void tap(OuView ouView, String list, int index) {
        RectF tile = ((List<RectF>) Host.field(ouView, list)).get(index);
        Host.touch(ouView, tile.centerX(), tile.centerY());
    }

    /** The clock advanced to ms after the drill opened. */
    private void at(long ms) {
        idle(opened + ms - SystemClock.uptimeMillis());
    }

    /** The clock moved on by ms, in steps shorter than a frame, so that each frame comes in its time. */
    private static void idle(long ms) {
        for (long step; ms > 0; ms -= step) {
            step = Math.min(ms, 10);
            Host.idle(step);
        }
        Host.idle();
    }

    /** The main looper as RxJava's scheduler, telling the time by the looper's clock (RxJava reads the machine's). */
    private static final class LooperScheduler extends Scheduler {
        private final Scheduler looper = AndroidSchedulers.from(Looper.getMainLooper());

        @Override
        public long now(TimeUnit unit) {
            return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public Worker createWorker() {
            Worker worker = looper.createWorker();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    return worker.schedule(run, delay, unit);
                }

                @Override
                public long now(TimeUnit unit) {
                    return LooperScheduler.this.now(unit);
                }

                @Override
                public void dispose() {
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }
}
