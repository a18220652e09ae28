/*
 * Shows the app's label and version name, with the toolbar's navigation going back.
 */
package com.draromex.utillib.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.draromex.utillib.databinding.ZcAboutActivityBinding;

/**
 * 关于我们: the app's icon, name and version.
 */
public class AboutActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZcAboutActivityBinding binding = ZcAboutActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setupToolbar(binding.toolbar);

        binding.tvName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            // Flag 0 asks only for the basic package info, looked up under this app's own package
            // name.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.tvVersion.setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            binding.tvVersion.setText("");
        }
    }
}
