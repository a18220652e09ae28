/*
 * Prompts for a phone number and looks up the enrolled student with it through the student DAO
 * obtained in onCreate. On confirm, an empty field or an unknown number shows a toast and keeps
 * the dialog open, while a match dismisses it and passes the student to the listener. Each show
 * prefills the field with the phone held in PhoneStore.
 */
package com.draromex.education.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import store.PhoneStore;

import com.draromex.education.databinding.PhoneDialogBinding;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.StudentDao;
import com.draromex.education.db.entity.XueData;

import util.DensityUtils;

/**
 * Phone-number prompt. It can only be closed with btnClose.
 */
public class PhoneDialog extends AppCompatDialog {

    private PhoneDialogBinding binding;
    /**
     * Assigned in onCreate, which runs before the buttons that use it are wired.
     */
    private StudentDao studentDao;

    private PhoneListener listener;

    public interface PhoneListener {

        /**
         * The enrolled student whose phone was entered.
         */
        void onStudentFound(XueData student);
    }

    public PhoneDialog(Context context, PhoneListener listener) {
        super(context);
        this.listener = listener;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        String phone = binding.etPhone.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            // A null result means no stored student has this phone number.
            XueData student = studentDao.query(phone);
            if (student == null) {
                DensityUtils.showToast(getContext(), "未找到该手机号码的学生！");
                return;
            }
            dismiss();
            listener.onStudentFound(student);
        } else {
            DensityUtils.showToast(getContext(), "请输入入学时预留的手机号码！");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = PhoneDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(null);
        // With both set to false, back and outside taps do nothing. The dialog closes through
        // btnClose or after a successful lookup.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        studentDao = DatabaseManager.getInstance().getMyDatabase().getStudentDao();

        binding.btnClose.setOnClickListener(v -> {
            onCancelClick(v);
        });
        binding.btnCommit.setOnClickListener(v -> {
            onConfirmClick(v);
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

        // binding is created in onCreate, which the first super.show triggers, so this line must
        // stay after super.show. It runs on every show and overwrites whatever was typed during an
        // earlier showing.
        binding.etPhone.setText(PhoneStore.getPhone());
    }
}
