/*
 * Gives every subclass short toasts, one reusable loading dialog, and a CompositeDisposable
 * disposed in onDestroy. It also wires toolbar back navigation and handles permission requests.
 * checkPermissions drops the permissions already held and explains the rest in a dialog. Only
 * after 确定 does it store the callback and issue the request. onRequestPermissionsResult then
 * clears and runs that callback when every result is granted.
 */
package com.draromex.utillib.activity;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.draromex.utillib.entity.MyPermission;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of every screen: toasts, a loading dialog, the subscriptions disposed with the screen, and
 * runtime permissions asked for with their reasons.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Request code that marks this class's permission requests, so onRequestPermissionsResult
     * ignores any other.
     */
    private static final int PERMISSION_REQUEST = 1001;

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private ProgressDialog loadingDialog;
    /**
     * Set only when the user confirms the explanation dialog and cleared just before it runs; a
     * newer request overwrites it.
     */
    private PermissionCallback permissionCallback;

    public interface PermissionCallback {
        void onGranted();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String message) {
        showMessage(message);
    }

    public void showLoading() {
        // The dialog is made once and reused by later calls. It cannot be dismissed with back,
        // only through hideLoading.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        // Clearing the message each time keeps an earlier updateLoading text from reappearing on
        // the next show.
        loadingDialog.setMessage("");
        loadingDialog.show();
    }

    public void updateLoading(String text) {
        if (loadingDialog != null) {
            loadingDialog.setMessage(text);
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void setupToolbar(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    /**
     * Runs callback at once when every permission is held; otherwise shows what is missing and why,
     * asks for it, and runs callback once all of it is granted.
     */
    public void checkPermissions(List<MyPermission> permissions, PermissionCallback callback) {
        List<MyPermission> missing = new ArrayList<>();
        for (MyPermission permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission.permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        StringBuilder title = new StringBuilder();
        StringBuilder reasons = new StringBuilder();
        String[] names = new String[missing.size()];
        for (int i = 0; i < missing.size(); i++) {
            MyPermission permission = missing.get(i);
            names[i] = permission.permission;
            // With two missing permissions named A and B, the title becomes A、B and the message
            // has two lines, A：reason and B：reason.
            title.append(i == 0 ? "" : "、").append(permission.name);
            reasons.append(i == 0 ? "" : "\n").append(permission.name).append("：").append(permission.description);
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(reasons)
                .setCancelable(false)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The callback is stored only on 确定; 取消 just closes the dialog, so the
                    // callback never runs.
                    permissionCallback = callback;
                    ActivityCompat.requestPermissions(this, names, PERMISSION_REQUEST);
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST || permissionCallback == null) {
            return;
        }
        // A single denied result ends here with a toast, and the callback is not run.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                showMessage("未获得所需权限");
                return;
            }
        }
        PermissionCallback callback = permissionCallback;
        // Cleared before the call so one grant runs the callback once, even if it starts another
        // request.
        permissionCallback = null;
        callback.onGranted();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and subscriptions disposed before super.onDestroy, so no result
        // is delivered to a destroyed screen.
        hideLoading();
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
