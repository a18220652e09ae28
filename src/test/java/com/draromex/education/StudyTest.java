/*
 * Runs one student through two XianActivity study sessions with XianRun. The first, at grade 3, is
 * the entrance test: it must show layout_ru and store speed and lv on the student's row. The
 * second, at grade 5 with the same phone, must show layout_jie. There the speed from the first
 * session is the old value and the row's new speed is the current one, and the row keeps its id.
 */
package com.draromex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.draromex.education.activity.other.TestActivity;
import com.draromex.education.activity.other.XianActivity;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.StudentDao;
import com.draromex.education.db.entity.XueData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stub.ContentServer;

/** A student's reading tests (XianActivity study mode): the entrance result, then a stage test beside it. */
@Config(instrumentedPackages = "com.draromex.education.activity.other")
@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    private ContentServer server;
    /**
     * Reset in tearDown, next to stopping the server.
     */
    private final XianRun run = new XianRun();

    @After
    public void tearDown() {
        run.reset();
        server.stop();
    }

    @Test
    public void entranceTestThenStageTestByPhoneShowsTheComparison() throws Exception {
        Host.init();
        server = AppStart.startServer();
        StudentDao students = DatabaseManager.getInstance().getMyDatabase().getStudentDao();
        XueData student = new XueData();
        student.name = "小红";
        student.phone = "13900000001";
        students.insert(student);
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();

        XianActivity.launchStudy(test, "13900000001", "3");
        XianActivity entrance = run.open(shadowOf(test).getNextStartedActivity());
        // Grade 3 must load this article from the content server.
        assertEquals("会画画的小熊", Host.text(entrance, R.id.tv_title));
        // 15 s of reading; for the 73 characters checked below, characters per minute is 73 / 0.25
        // = 292.
        run.read(entrance, Duration.ofSeconds(15));
        int right = run.answerAll(entrance);
        assertTrue(XianRun.shown(entrance, R.id.layout_ru));
        assertFalse(XianRun.shown(entrance, R.id.layout_result));
        XueData stored = students.query("13900000001");
        assertEquals("阅读速度：" + stored.speed + "字/分钟", Host.text(entrance, R.id.tv_ru_speed));
        XianRun.assertSpeed(73, Duration.ofSeconds(15), stored.speed + "字");
        // lv is stored as half the number of right answers, so 4 right gives 2.0.
        assertEquals(right / 2f, stored.lv, 0f);

        // Same phone at grade 5: this screen compares against the speed stored above.
        XianActivity.launchStudy(test, "13900000001", "5");
        XianActivity stage = run.open(shadowOf(test).getNextStartedActivity());
        assertEquals("种豆子", Host.text(stage, R.id.tv_title));
        run.read(stage, Duration.ofSeconds(30));
        run.answerAll(stage);
        assertTrue(XianRun.shown(stage, R.id.layout_jie));
        assertFalse(XianRun.shown(stage, R.id.layout_ru));
        // stored was read before the second session, so it holds the first speed as the old value.
        assertEquals("上次：" + stored.speed + "字/分钟", Host.text(stage, R.id.tv_jie_old_speed));
        XueData now = students.query("13900000001");
        assertEquals("本次：" + now.speed + "字/分钟", Host.text(stage, R.id.tv_jie_speed));
        XianRun.assertSpeed(92, Duration.ofSeconds(30), now.speed + "字");
        // The second session updates the same row instead of adding a student.
        assertEquals(stored.id, now.id);
    }
}
