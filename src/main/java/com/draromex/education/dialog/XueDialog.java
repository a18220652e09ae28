/*
 * Form for adding a student. On submit it checks that name, age and phone are filled in, copies
 * the four fields into the XueData created on the latest show, inserts it through the student DAO,
 * saves the phone to PhoneStore and hands the record to the listener. An empty required field
 * shows a toast and keeps the dialog open, while school may be left empty. Reset clears the inputs
 * without touching the pending record.
 */
package com.draromex.education.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import store.PhoneStore;

import com.draromex.education.databinding.XueDialogBinding;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.StudentDao;
import com.draromex.education.db.entity.XueData;

import util.DensityUtils;

/**
 * Student-info form. Back and outside taps are ignored, so btnClose is the only way to close it
 * without submitting.
 */
public class XueDialog extends AppCompatDialog {

    private XueDialogBinding binding;
    /**
     * Replaced with a new object on every show, so each showing inserts its own instance. It stays
     * null until the first show.
     */
    private XueData student;
    private StudentDao studentDao;

    private XueListener listener;

    public interface XueListener {

        /**
         * The new student, already stored.
         */
        void onStudentAdded(XueData student);
    }

    public XueDialog(Context context, XueListener listener) {
        super(context);
        this.listener = listener;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Clears only the text fields. Submit rebuilds the pending record from these fields, so
     * nothing typed before the reset reaches the database.
     */
    private void onResetClick(View view) {
        binding.etName.setText("");
        binding.etAge.setText("");
        binding.etPhone.setText("");
        binding.etSchool.setText("");
    }

    private void onSubmitClick(View view) {
        String name = binding.etName.getText().toString();
        String age = binding.etAge.getText().toString();
        String contact = binding.etPhone.getText().toString();
        String school = binding.etSchool.getText().toString();

        // The checks run in the order name, age, phone, so only the first missing field is
        // reported on each tap.
        if (TextUtils.isEmpty(name)) {
            DensityUtils.showToast(getContext(), "请输入姓名！");
            return;
        }
        if (TextUtils.isEmpty(age)) {
            DensityUtils.showToast(getContext(), "请输入年龄！");
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            DensityUtils.showToast(getContext(), "请输入联系方式！");
            return;
        }

        // Age and phone are stored as the typed strings, with no format check.
        student.name = name;
        student.age = age;
        student.phone = contact;
        student.school = school;
        // If the insert throws, the phone is not saved and the dialog stays open.
        studentDao.insert(student);
        // Saved so that the next showing of this dialog or of PhoneDialog prefills the same
        // number.
        PhoneStore.savePhone(contact);
        dismiss();
        listener.onStudentAdded(student);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = XueDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(null);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        studentDao = DatabaseManager.getInstance().getMyDatabase().getStudentDao();

        binding.btnClose.setOnClickListener(v -> {
            onCloseClick(v);
        });
        binding.btnReset.setOnClickListener(v -> {
            onResetClick(v);
        });
        binding.btnCommit.setOnClickListener(v -> {
            onSubmitClick(v);
        });
    }

    @Override
    public void show() {
        // Show without focus, hide the system bars, then make the window focusable again
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        // Each show starts a new student; the phone field is prefilled with the last one used.
        binding.etPhone.setText(PhoneStore.getPhone());
        student = new XueData();
    }

}
