/*
 * Robolectric tests that drive sign-in, the profile screen and progress reset through their views
 * and dialogs. They check the results in PhoneStore, in the user table read through
 * DatabaseManager, and in the activity started next. signIn builds SignInActivity, fills both
 * fields and presses commit. The tests expect a first sign-in with an unknown account to create
 * that account, and later sign-ins to check its password. typeInDialog and pickInDialog open a
 * profile row's AlertDialog and confirm a typed value or a picked list item.
 */
package com.draromex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.other.SignInActivity;
import com.draromex.education.activity.other.TestActivity;
import com.draromex.education.activity.other.UserActivity;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.entity.UserData;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import store.PhoneStore;

/**
 * The account: sign-in from the main screen's header, its rules, the profile's edits and reset.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test. Each test signs in as it needs rather than relying on another
        // test's account.
        Host.init();
    }

    @Test
    public void signInWithNewAccountShowsItOnTheHeader() {
        // setup() takes the activity through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // With no one signed in, the header starts SignInActivity; after sign-in the same tap
        // starts UserActivity.
        main.findViewById(R.id.iv_header).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());

        SignInActivity signIn = signIn(next, "pupil", "secret");
        assertTrue(signIn.isFinishing());
        // The header name is checked only after a pause and resume, which is when the test expects
        // main to show the new user.
        controller.pause().resume();
        assertEquals("pupil", Host.text(main, R.id.tv_name));
        main.findViewById(R.id.iv_header).performClick();
        assertEquals(UserActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signInChecksFieldsInOrderAndAKnownAccountsPassword() {
        // With both fields empty, only the account prompt is expected; the password prompt comes
        // only once an account is typed.
        SignInActivity signIn = signIn(null, "", "");
        assertEquals("请输入账号！", ShadowToast.getTextOfLatestToast());
        signIn = signIn(null, "pupil", "");
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.isFinishing());

        // The first sign-in of pupil creates the account with this password; signing out then
        // clears PhoneStore's user.
        signIn(null, "pupil", "secret");
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        user.findViewById(R.id.tv_sign_out).performClick();
        assertTrue(user.isFinishing());
        assertNull(PhoneStore.getCurrentUser());

        // A wrong password for a known account leaves the screen open and saves no user.
        signIn = signIn(null, "pupil", "wrong");
        assertEquals("密码错误！", ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.isFinishing());
        assertNull(PhoneStore.getCurrentUser());
        assertTrue(signIn(null, "pupil", "secret").isFinishing());
        assertEquals("pupil", PhoneStore.getCurrentUser().account);
    }

    @Test
    public void profileEditsSurviveLeavingAndReopening() {
        signIn(null, "pupil", "secret");
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertEquals("pupil", Host.text(user, R.id.tv_account));
        assertEquals("请填写", Host.text(user, R.id.tv_name));
        // Each text row is edited through its own dialog and confirmed with the positive button.
        typeInDialog(user, R.id.layout_name, "小明");
        typeInDialog(user, R.id.layout_phone, "13800000000");
        typeInDialog(user, R.id.layout_school, "实验小学");
        typeInDialog(user, R.id.layout_password, "newpass");
        // List positions are 0-based: grade index 4 is expected to read as 五年级, and gender index 1
        // as 女.
        pickInDialog(user, R.id.layout_grade, 4);
        pickInDialog(user, R.id.layout_gender, 1);
        user.findViewById(R.id.layout_birthday).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are 0-based, so month 5 is June, shown below as 2014.06.08.
        date.updateDate(2014, 5, 8);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        user.finish();

        // A new UserActivity is built after finish, so the values must come from storage, not from
        // the old views.
        UserActivity again = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertEquals("小明", Host.text(again, R.id.tv_name));
        assertEquals("13800000000", Host.text(again, R.id.tv_phone));
        assertEquals("实验小学", Host.text(again, R.id.tv_school));
        assertEquals("newpass", Host.text(again, R.id.tv_password));
        assertEquals("五年级", Host.text(again, R.id.tv_grade));
        assertEquals("女", Host.text(again, R.id.tv_gender));
        assertEquals("2014.06.08", Host.text(again, R.id.tv_birthday));
        // the row is saved too: after signing out, the new password signs in and brings the profile back
        again.findViewById(R.id.tv_sign_out).performClick();
        // The new password can only work if the user row in the database was updated, not just
        // PhoneStore's copy.
        assertTrue(signIn(null, "pupil", "newpass").isFinishing());
        assertEquals("小明", PhoneStore.getCurrentUser().name);
        assertEquals("五年级", PhoneStore.getCurrentUser().grade);
    }

    @Test
    public void headerPictureGoesThroughPermissionAndSelectorThenIsSaved() {
        signIn(null, "pupil", "secret");
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        user.findViewById(R.id.layout_header).performClick();
        Dialog source = ShadowDialog.getLatestDialog();
        source.findViewById(com.draromex.pictureselectorlib.R.id.btn_gallery).performClick();
        // Gallery first shows a dialog giving the reason; the permission request follows its
        // positive button.
        AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        ShadowActivity.PermissionsRequest request = shadowOf(user).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // The results array holds two grants, one for each permission the test expects the request
        // to contain.
        user.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(shadowOf(user).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib."));

        LocalMedia picked = new LocalMedia();
        picked.setRealPath("/sdcard/DCIM/head.png");
        // Calls the selector's static result listener directly, as if a picture had been chosen,
        // and checks that the path is saved in both stores.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        assertEquals("/sdcard/DCIM/head.png", PhoneStore.getCurrentUser().header);
        assertEquals("/sdcard/DCIM/head.png", DatabaseManager.getInstance().getMyDatabase().getUserDao().query("pupil").header);
    }

    @Test
    public void resetZeroesTheProgressAfterItsConfirm() {
        signIn(null, "pupil", "secret");
        UserData data = PhoneStore.getCurrentUser();
        data.shiIndex = 3;
        data.shi4Index = 2;
        data.jiIndex = 5;
        data.tuIndex = 1;
        data.name = "小明";
        // The progress is set only through PhoneStore before UserActivity opens, so reset must
        // clear what the screen read at start and write it back to both stores.
        PhoneStore.saveUser(data);
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        user.findViewById(R.id.tv_reset).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        for (UserData saved : new UserData[]{PhoneStore.getCurrentUser(),
                DatabaseManager.getInstance().getMyDatabase().getUserDao().query("pupil")}) {
            // The four indexes are checked together by their sum, while the name is checked
            // unchanged, so reset is expected to clear progress only.
            assertEquals(0, saved.shiIndex + saved.shi4Index + saved.jiIndex + saved.tuIndex);
            assertEquals("小明", saved.name);
        }
        user.findViewById(R.id.tv_test).performClick();
        assertEquals(TestActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
    }

    /** Sign-in as the header starts it, with the two fields typed and the button pressed. */
    private static SignInActivity signIn(Intent intent, String account, String password) {
        // A null intent builds the plain intent for SignInActivity that the header would start.
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class);
        }
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        ((EditText) signIn.findViewById(R.id.et_account)).setText(account);
        ((EditText) signIn.findViewById(R.id.et_password)).setText(password);
        signIn.findViewById(R.id.btn_commit).performClick();
        Host.idle();
        return signIn;
    }

    private static void typeInDialog(Activity activity, int row, String value) {
        activity.findViewById(row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's field is found by walking the view tree, because the test knows no id for
        // it.
        findEditText(dialog.getWindow().getDecorView()).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    private static void pickInDialog(Activity activity, int row, int index) {
        activity.findViewById(row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the list item directly, with no view, using the index as both position and id.
        dialog.getListView().performItemClick(null, index, index);
        Host.idle();
        // Picking an item is expected to close the dialog without any button.
        assertFalse(dialog.isShowing());
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // Depth-first search; the first EditText in child order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
