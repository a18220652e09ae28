package com.draromex.education;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draromex.education.activity.other.XianActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * Test support: drives XianActivity as a reader does. The RxJava 2 timers (countdown, answer delay, the
 * records query) run on a test clock; the content requests run for real against the stand-in.
 */
class XianRun {
    final TestScheduler clock = new TestScheduler();
    /** The questions answered by the last answerAll. */
    int answered;

    XianRun() {
        RxJavaPlugins.setIoSchedulerHandler(s -> clock);
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Host.waitFor, the clock's due actions run at each step. */
    void waitFor(BooleanSupplier done) throws InterruptedException {
        Host.waitFor(done, clock::triggerActions);
    }

    /** XianActivity started by this intent, once its text has come from the stand-in. */
    XianActivity open(Intent intent) throws InterruptedException {
        XianActivity activity = Robolectric.buildActivity(XianActivity.class, intent).setup().get();
        waitFor(() -> Host.text(activity, R.id.tv_title).length() > 0);
        return activity;
    }

    /** The countdown, then next until the last page, reading it for the given time, then finish. */
    void read(Activity activity, Duration time) {
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        while (!shown(activity, R.id.tv_finish)) {
            activity.findViewById(R.id.v_text_next).performClick();
        }
        Host.idle(time.toMillis());
        activity.findViewById(R.id.tv_finish).performClick();
    }

    /** Picks the first answer of every question; returns how many were right. */
    int answerAll(Activity activity) {
        int right = 0;
        answered = 0;
        while (shown(activity, R.id.layout_question)) {
            Host.idle(100);
            RecyclerView answers = activity.findViewById(R.id.rv_question_answer);
            answers.findViewHolderForAdapterPosition(0).itemView.performClick();
            if (Host.text(activity, R.id.tv_question_result).equals("回答正确")) {
                right++;
            }
            answered++;
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
        }
        return right;
    }

    /** Characters per minute, as "N字/分钟"; the clock may run a frame or two past the reading time. */
    static void assertSpeed(int chars, Duration time, String text) {
        int expected = (int) (chars * 60000L / time.toMillis());
        int shown = Integer.parseInt(text.substring(0, text.indexOf('字')));
        assertTrue(text + " for " + expected, shown <= expected && shown >= expected * 99 / 100);
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
