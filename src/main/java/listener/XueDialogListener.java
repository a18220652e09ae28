package listener;

import com.draromex.education.activity.other.TestActivity;
import com.draromex.education.activity.other.XianActivity;
import com.draromex.education.db.entity.XueData;
import com.draromex.education.dialog.GradeDialog;
import com.draromex.education.dialog.XueDialog;

/**
 * After TestActivity's new-student form: the student picks a grade, then takes the entrance
 * reading test.
 */
public class XueDialogListener implements XueDialog.XueListener {

    private final TestActivity activity;

    public XueDialogListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStudentAdded(XueData student) {
        new GradeDialog(activity, grade -> XianActivity.launchStudy(activity, student.phone, grade)).show();
    }
}
