/*
 * Offers two buttons that open XueDialog and PhoneDialog, each with a listener built from this
 * activity; the back icon leaves through onBackPressed.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.draromex.education.databinding.TestActivityBinding;
import com.draromex.education.dialog.PhoneDialog;
import com.draromex.education.dialog.XueDialog;
import com.draromex.utillib.activity.BaseActivity;

import listener.PhoneDialogListener;
import listener.XueDialogListener;

public class TestActivity extends BaseActivity {

    private TestActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TestActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
        binding.tvYuedu.setOnClickListener(v -> onXueClick(v));
        binding.tvJieduan.setOnClickListener(v -> onPhoneClick(v));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Each tap creates a new dialog and a new listener bound to this activity.
     */
    private void onXueClick(View view) {
        new XueDialog(this, new XueDialogListener(this)).show();
    }

    private void onPhoneClick(View view) {
        new PhoneDialog(this, new PhoneDialogListener(this)).show();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TestActivity.class);
        context.startActivity(intent);
    }
}
