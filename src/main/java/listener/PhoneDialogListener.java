package listener;

import com.draromex.education.activity.other.TestActivity;
import com.draromex.education.activity.other.XianActivity;
import com.draromex.education.db.entity.XueData;
import com.draromex.education.dialog.GradeDialog;
import com.draromex.education.dialog.PhoneDialog;

/**
 * After TestActivity's phone lookup: the enrolled student picks a grade, then takes the stage
 * reading test.
 */
public class PhoneDialogListener implements PhoneDialog.PhoneListener {

    private final TestActivity activity;

    public PhoneDialogListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStudentFound(XueData student) {
        new GradeDialog(activity, grade -> XianActivity.launchStudy(activity, student.phone, grade)).show();
    }
}
