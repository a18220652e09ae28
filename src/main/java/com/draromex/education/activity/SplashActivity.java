/*
 * Shows the splash layout, runs app-wide setup through three singletons, then after a delay asks
 * for the phone-state permission and, once it is granted, opens the main screen and closes itself.
 * Two delayed tasks share one main-thread handler: screen metrics are read at one second and the
 * permission check starts at two. onDestroy clears both tasks so neither runs after the activity
 * is gone.
 */
package com.draromex.education.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.databinding.SplashActivityBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.entity.MyPermission;

import com.draromex.education.db.DatabaseManager;
import com.draromex.education.music.MusicManager;

import java.util.Collections;

import startup.AppInitializer;

/**
 * Description: 启动页
 * <br>
 */
public class SplashActivity extends BaseActivity {
    private SplashActivityBinding binding;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Setup runs before the delayed tasks are posted, so the database and music managers are
        // initialized before the main screen can be opened.
        AppInitializer.getInstance().register(this);
        DatabaseManager.getInstance().init(this);
        MusicManager.getInstance().init(this);

        handler = new Handler();
        // This task is posted first but is due later. The handler orders tasks by due time, so
        // loadScreenMetrics at 1000 ms runs before this one at 2000 ms.
        handler.postDelayed(() -> {
            startPermissionCheck();
        }, 2000);
        handler.postDelayed(() -> {
            loadScreenMetrics();
        }, 1000);
    }

    private void startPermissionCheck() {
        requestPhonePermission();
    }

    private void loadScreenMetrics() {
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
    }

    private void requestPhonePermission() {
        MyPermission permission = new MyPermission(Manifest.permission.READ_PHONE_STATE, "电话权限", "用于设备注册");

        checkPermissions(Collections.singletonList(permission), new PermissionCallback() {
            @Override
            public void onGranted() {
                // Only the grant path is handled here. finish() takes the splash off the back
                // stack, so Back from the main screen does not return to it.
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    private Handler handler;

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, so the delayed
        // tasks cannot run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
