/*
 * Drives TestActivity's two entrances through their dialogs and checks what they store and start.
 * A new student fills XueDialog, whose commit saves an XueData row found later by phone and puts
 * that phone in PhoneStore. An enrolled student is looked up in PhoneDialog, which opens with
 * PhoneStore's phone filled in. Both paths end in GradeDialog, where assertStudyStarts checks that
 * a grade button starts XianActivity with the isXue, phone and grade extras, and a third test
 * walks the validation toasts of both dialogs.
 */
package com.draromex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.other.TestActivity;
import com.draromex.education.activity.other.XianActivity;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.StudentDao;
import com.draromex.education.db.entity.XueData;
import com.draromex.education.dialog.GradeDialog;
import com.draromex.education.dialog.PhoneDialog;
import com.draromex.education.dialog.XueDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import store.PhoneStore;

/**
 * The student reading tests' entrance (TestActivity): a new student through XueDialog, an enrolled one found
 * by phone through PhoneDialog, both on through GradeDialog into XianActivity's study mode.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentEntryTest {
    /**
     * Taken from the shared database in setUp, after Host.init; used to seed students and read
     * them back.
     */
    private StudentDao students;

    @Before
    public void setUp() throws Exception {
        Host.init();
        students = DatabaseManager.getInstance().getMyDatabase().getStudentDao();
    }

    @Test
    public void newStudentIsStoredThenPicksGradeAndStartsStudyMode() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A long click on the header, not a plain click, leads to TestActivity.
        main.findViewById(R.id.iv_header).performLongClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is built into a live activity so that its buttons can be used.
        TestActivity test = Robolectric.buildActivity(TestActivity.class, next).setup().get();

        test.findViewById(R.id.tv_yuedu).performClick();
        XueDialog form = (XueDialog) ShadowDialog.getLatestDialog();
        type(form, R.id.et_name, "小红");
        type(form, R.id.et_age, "10");
        type(form, R.id.et_phone, "13900000001");
        type(form, R.id.et_school, "实验小学");
        form.findViewById(R.id.btn_commit).performClick();
        Host.idle();
        assertFalse(form.isShowing());
        // The student is read back by phone; name, age and school must be stored as typed, with
        // age as a string.
        XueData stored = students.query("13900000001");
        assertEquals("小红", stored.name);
        assertEquals("10", stored.age);
        assertEquals("实验小学", stored.school);
        // The committed phone also becomes PhoneStore's phone, the value PhoneDialog fills in, as
        // the next test shows.
        assertEquals("13900000001", PhoneStore.getPhone());

        // btn_chu1 must pass grade "7" to the study screen.
        assertStudyStarts(test, R.id.btn_chu1, "13900000001", "7");
    }

    @Test
    public void stageTestFindsTheEnrolledStudentByPhone() {
        XueData student = new XueData();
        student.name = "小红";
        student.phone = "13900000001";
        // The student row and the saved phone are set up directly, so the prompt opens filled in
        // and the lookup finds a match.
        students.insert(student);
        PhoneStore.savePhone("13900000001");
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();

        test.findViewById(R.id.tv_jieduan).performClick();
        PhoneDialog prompt = (PhoneDialog) ShadowDialog.getLatestDialog();
        assertEquals("13900000001", ((EditText) prompt.findViewById(R.id.et_phone)).getText().toString());
        prompt.findViewById(R.id.btn_commit).performClick();
        Host.idle();
        assertFalse(prompt.isShowing());
        // btn_4nian must pass grade "4".
        assertStudyStarts(test, R.id.btn_4nian, "13900000001", "4");
    }

    @Test
    public void dialogsCheckTheirFields() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        test.findViewById(R.id.tv_yuedu).performClick();
        XueDialog form = (XueDialog) ShadowDialog.getLatestDialog();
        // With only the age filled, the name is the field reported.
        type(form, R.id.et_age, "10");
        form.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入姓名！", ShadowToast.getTextOfLatestToast());
        // Fields are checked in the order name, age, phone: each commit reports the first empty
        // one, and the form stays open.
        type(form, R.id.et_name, "小红");
        type(form, R.id.et_age, "");
        form.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入年龄！", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_age, "10");
        form.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入联系方式！", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
        // btn_reset empties the fields, and btn_close dismisses the form without saving.
        form.findViewById(R.id.btn_reset).performClick();
        assertEquals("", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        form.findViewById(R.id.btn_close).performClick();
        assertFalse(form.isShowing());

        test.findViewById(R.id.tv_jieduan).performClick();
        PhoneDialog prompt = (PhoneDialog) ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入入学时预留的手机号码！", ShadowToast.getTextOfLatestToast());
        // A phone with no matching student gives a not-found toast, and the prompt stays open.
        type(prompt, R.id.et_phone, "13700000000");
        prompt.findViewById(R.id.btn_commit).performClick();
        assertEquals("未找到该手机号码的学生！", ShadowToast.getTextOfLatestToast());
        assertTrue(prompt.isShowing());
        // No intent was started, so neither dialog reached XianActivity.
        assertNull(shadowOf(test).getNextStartedActivity());
    }

    /** The grade picker shown after a dialog; one grade button starts XianActivity's study mode. */
    private static void assertStudyStarts(TestActivity test, int button, String phone, String grade) {
        // Must be called right after the dialog that leads to the grade picker, because it takes
        // the latest dialog shown.
        GradeDialog grades = (GradeDialog) ShadowDialog.getLatestDialog();
        grades.findViewById(button).performClick();
        assertFalse(grades.isShowing());
        Intent study = shadowOf(test).getNextStartedActivity();
        assertEquals(XianActivity.class.getName(), study.getComponent().getClassName());
        // isXue marks study mode; phone and grade are passed as strings.
        assertTrue(study.getBooleanExtra("isXue", false));
        assertEquals(phone, study.getStringExtra("phone"));
        assertEquals(grade, study.getStringExtra("grade"));
    }

    /**
     * Fills a dialog's EditText as if it had been typed.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }
}
