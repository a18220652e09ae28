/*
 * Shows the signed-in user's profile and lets each field be edited in place through a text dialog,
 * a choice list, a date picker or the picture selector. The user record is read once from
 * PhoneStore in onCreate and kept in userData. Every save handler changes that one object, updates
 * its label, then writes the whole record to PhoneStore and to the database through userDao, in
 * that order. Empty fields show a placeholder text instead of a blank. The screen also opens a
 * test screen, resets level progress after a confirmation, and signs out.
 */
package com.draromex.education.activity.other;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.draromex.education.R;
import com.draromex.education.databinding.UserActivityBinding;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.UserDao;
import com.draromex.education.db.entity.UserData;
import com.draromex.pictureselectorlib.PictureSelectHelper;
import com.draromex.utillib.activity.BaseActivity;

import store.PhoneStore;
import util.DensityUtils;

import java.util.Calendar;

// 个人信息
public class UserActivity extends BaseActivity {
    private UserActivityBinding binding;

    /**
     * The single in-memory copy of the current user; each edit mutates it and then persists the
     * whole object, so every save writes all fields, not just the one edited.
     */
    private UserData userData;
    private UserDao userDao;

    public static void launch(Context context) {
        Intent starter = new Intent(context, UserActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        userDao = DatabaseManager.getInstance().getMyDatabase().getUserDao();

        binding.ivBack.setOnClickListener(this::onBackClicked);

        boolean is30Days = getString(R.string.market_name).equals("30days");

        // A user must be signed in here, because the next line reads its account without a null
        // check.
        userData = PhoneStore.getCurrentUser();
        binding.tvAccount.setText(userData.account);

        if (TextUtils.isEmpty(userData.school)) {
            binding.tvSchool.setText("请填写");
        } else {
            binding.tvSchool.setText(userData.school);
        }
        binding.layoutSchool.setOnClickListener(this::showSchoolDialog);

        // Glide loads the stored header path and shows the default avatar resource when the load
        // fails.
        Glide.with(this)
                .load(userData.header)
                .error(R.mipmap.all_header_default)
                .into(binding.ivHeader);
        binding.layoutHeader.setOnClickListener(this::pickHeader);

        if (TextUtils.isEmpty(userData.name)) {
            binding.tvName.setText("请填写");
        } else {
            binding.tvName.setText(userData.name);
        }
        binding.layoutName.setOnClickListener(this::showNameDialog);

        if (TextUtils.isEmpty(userData.phone)) {
            binding.tvPhone.setText("请填写");
        } else {
            binding.tvPhone.setText(userData.phone);
        }
        binding.layoutPhone.setOnClickListener(this::showPhoneDialog);

        if (TextUtils.isEmpty(userData.grade)) {
            binding.tvGrade.setText("请选择");
        } else {
            binding.tvGrade.setText(userData.grade);
        }
        binding.layoutGrade.setOnClickListener(this::showGradePicker);

        if (TextUtils.isEmpty(userData.gender)) {
            binding.tvGender.setText("请选择");
        } else {
            binding.tvGender.setText(userData.gender);
        }
        binding.layoutGender.setOnClickListener(this::showGenderPicker);

        // A birthday of 0 means unset; any other value is epoch milliseconds, formatted as
        // year.month.day.
        if (userData.birthday == 0) {
            binding.tvBirthday.setText("请选择");
        } else {
            String dateStr = DensityUtils.formatTime(userData.birthday, "yyyy.MM.dd");
            binding.tvBirthday.setText(dateStr);
        }
        binding.layoutBirthday.setOnClickListener(this::showBirthdayPicker);

        binding.tvPassword.setText(userData.password);
        binding.layoutPassword.setOnClickListener(this::showPasswordDialog);

        binding.tvTest.setOnClickListener(this::openTest);
        binding.tvReset.setOnClickListener(this::confirmReset);
        binding.tvSignOut.setOnClickListener(this::logout);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void showPhoneDialog(View view) {
        EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        // Only a non-empty stored phone is copied into the field, so a first edit starts from an
        // empty input.
        if (!TextUtils.isEmpty(userData.phone)) editText.setText(userData.phone);
        // The OK lambda captures this EditText, so savePhone reads what was typed at the moment OK
        // is pressed.
        new AlertDialog.Builder(this)
                .setTitle("电话")
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> savePhone(editText, dialog, which))
                .setNegativeButton("取消", null)
                .create().show();
    }

    private void savePhone(EditText editText, DialogInterface dialog, int which) {
        String phone = editText.getText().toString();
        // Blank input is ignored, so the field can be changed but never cleared through this
        // dialog; the dialog closes either way, as AlertDialog buttons dismiss it.
        if (!TextUtils.isEmpty(phone)) {
            userData.phone = phone;
            binding.tvPhone.setText(phone);
            PhoneStore.saveUser(userData);
            userDao.insert(userData);
        }
    }

    private void showNameDialog(View view) {
        EditText editText = new EditText(this);
        if (!TextUtils.isEmpty(userData.name)) editText.setText(userData.name);
        new AlertDialog.Builder(this)
                .setTitle("姓名")
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> saveName(editText, dialog, which))
                .setNegativeButton("取消", null)
                .create().show();
    }

    private void saveName(EditText editText, DialogInterface dialog, int which) {
        String name = editText.getText().toString();
        if (!TextUtils.isEmpty(name)) {
            userData.name = name;
            binding.tvName.setText(name);
            PhoneStore.saveUser(userData);
            userDao.insert(userData);
        }
    }

    private void pickHeader(View view) {
        // PictureSelectHelper calls updateHeader back with the path of the chosen picture.
        PictureSelectHelper.showSelectDialog(this, false, this::updateHeader);
    }

    private void updateHeader(String path) {
        // The path is stored and shown at once, with the default avatar if Glide cannot load it.
        userData.header = path;
        Glide.with(this).load(userData.header).error(R.mipmap.all_header_default).into(binding.ivHeader);
        PhoneStore.saveUser(userData);
        userDao.insert(userData);
    }

    private void logout(View view) {
        // Clears the login in PhoneStore and closes this screen, returning to whatever opened it.
        PhoneStore.logout();
        finish();
    }

    private void openTest(View view) {
        TestActivity.start(this);
    }

    private void confirmReset(View view) {
        new AlertDialog.Builder(this)
                .setTitle("警告")
                .setMessage("是否重置所有关卡")
                .setPositiveButton("确定", (dialog, which) -> resetProgress(dialog, which))
                .setNegativeButton("取消", null)
                .create().show();
    }

    private void resetProgress(DialogInterface dialog, int which) {
        // Sets the ten index fields below to 0 and saves; the name, grade and other profile fields
        // stay as they are.
        userData.shiIndex = 0;
        userData.shi2Index = 0;
        userData.shi3Index = 0;
        userData.shi4Index = 0;

        userData.ouIndex = 0;
        userData.jiIndex = 0;
        userData.shuIndex = 0;
        userData.zhongIndex = 0;
        userData.yingIndex = 0;
        userData.tuIndex = 0;

        PhoneStore.saveUser(userData);
        userDao.insert(userData);
    }

    private void showPasswordDialog(View view) {
        EditText editText = new EditText(this);
        // The password variation masks the typed characters; the field starts empty, so pressing
        // OK on an empty field changes nothing.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setHint("新密码");
        new AlertDialog.Builder(this)
                .setTitle("修改密码")
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> savePassword(editText, dialog, which))
                .setNegativeButton("取消", null)
                .create().show();
    }

    private void savePassword(EditText editText, DialogInterface dialog, int which) {
        String password = editText.getText().toString();
        if (!TextUtils.isEmpty(password)) {
            userData.password = password;
            binding.tvPassword.setText(password);
            PhoneStore.saveUser(userData);
            userDao.insert(userData);
        }
    }

    private void showBirthdayPicker(View view) {
        Calendar calendar = Calendar.getInstance();
        // With no stored birthday the picker opens on today's date.
        if (userData.birthday != 0) {
            calendar.setTimeInMillis(userData.birthday);
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (0 = January), the same convention DatePickerDialog takes
        // and returns, so the month needs no adjustment either way.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        // The same Calendar instance is handed to onBirthdayPicked and reused there to build the
        // new timestamp.
        DatePickerDialog dialog = new DatePickerDialog(this, (view1, year1, month1, dayOfMonth) -> onBirthdayPicked(calendar, view1, year1, month1, dayOfMonth), year, month, day);
        dialog.show();
    }

    private void onBirthdayPicked(Calendar calendar, DatePicker view, int year, int month, int dayOfMonth) {
        // Hours, minutes and seconds are set to 0 in the default time zone; the millisecond field
        // keeps whatever the Calendar already held.
        calendar.set(year, month, dayOfMonth,0,0,0);
        userData.birthday = calendar.getTimeInMillis();
        String dateStr = DensityUtils.formatTime(userData.birthday, "yyyy.MM.dd");
        binding.tvBirthday.setText(dateStr);
        PhoneStore.saveUser(userData);
        userDao.insert(userData);
    }

    private void showGenderPicker(View view) {
        // Stays -1, so no item is checked, when the stored gender is empty or matches neither
        // option.
        int genderIndex = -1;
        // The chosen text itself is stored, so the pre-check below only works while these strings
        // match the saved value exactly.
        final String[] genders = new String[]{"男", "女"};
        for (int i = 0; i < genders.length; i++) {
            if (genders[i].equals(userData.gender)) {
                genderIndex = i;
                break;
            }
        }
        // The single-choice dialog has no OK button; a tap on an item saves at once.
        new AlertDialog.Builder(this)
                .setTitle("性别")
                .setSingleChoiceItems(genders, genderIndex, (dialog, which) -> onGenderPicked(genders, dialog, which))
                .create().show();
    }

    private void onGenderPicked(String[] genders, DialogInterface dialog, int which) {
        // Dismissed by hand because a single-choice click does not close the dialog on its own.
        dialog.dismiss();
        userData.gender = genders[which];
        binding.tvGender.setText(userData.gender);
        PhoneStore.saveUser(userData);
        userDao.insert(userData);
    }

    private void showGradePicker(View view) {
        int gradeIndex = -1;
        // The stored grade is the label text, and the loop below finds its position to pre-check
        // it; a stored "三年级" gives gradeIndex 2.
        final String[] grades = new String[]{"一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "七年级", "八年级", "九年级"};
        for (int i = 0; i < grades.length; i++) {
            if (grades[i].equals(userData.grade)) {
                gradeIndex = i;
                break;
            }
        }
        new AlertDialog.Builder(this)
                .setTitle("年级")
                .setSingleChoiceItems(grades, gradeIndex, (dialog, which) -> onGradePicked(grades, dialog, which))
                .create().show();
    }

    private void onGradePicked(String[] grades, DialogInterface dialog, int which) {
        dialog.dismiss();
        userData.grade = grades[which];
        binding.tvGrade.setText(userData.grade);
        PhoneStore.saveUser(userData);
        userDao.insert(userData);
    }

    private void showSchoolDialog(View view) {
        EditText editText = new EditText(this);
        // Prefills the current school so the user edits it rather than retyping it.
        if (!TextUtils.isEmpty(userData.school)) editText.setText(userData.school);
        new AlertDialog.Builder(this)
                .setTitle("学校")
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> saveSchool(editText, dialog, which))
                .setNegativeButton("取消", null)
                .create().show();
    }

    private void saveSchool(EditText editText, DialogInterface dialog, int which) {
        String school = editText.getText().toString();
        // As with the other text fields, empty input leaves the stored school unchanged.
        if (!TextUtils.isEmpty(school)) {
            userData.school = school;
            binding.tvSchool.setText(school);
            PhoneStore.saveUser(userData);
            userDao.insert(userData);
        }
    }
}
