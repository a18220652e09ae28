/*
 * Builds a settings screen whose rows open other pages, clear the app cache directory or go back,
 * and shows a banner ad below them. onCreate inflates the view binding, wires each row to its
 * handler, then requests the banner. The ad handed back through the callback is kept in bannerAd
 * so onDestroy can destroy it.
 */
package com.draromex.education.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import util.CommonUtils;
import util.DensityUtils;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.draromex.education.databinding.SettingActivityBinding;
import com.draromex.showlib.video.VideoHouActivity;
import com.draromex.showlib.video.VideoShouActivity;
import com.draromex.utillib.ad.AdManager;
import com.draromex.utillib.activity.AboutActivity;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.activity.ContractActivity;
import com.draromex.utillib.activity.FeedbackListActivity;

import java.io.File;

/**
 * 设置页
 */
public class SettingActivity extends BaseActivity {
    private SettingActivityBinding binding;
    /**
     * Set only by the banner callback, so it is null until an ad arrives and again after
     * onDestroy.
     */
    private TTNativeExpressAd bannerAd;
    private String bannerTag;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        binding.toolbar.setNavigationOnClickListener(this::goBack);
        binding.layoutShou.setOnClickListener(this::openShouVideos);
        binding.layoutHou.setOnClickListener(this::openHouVideos);
        binding.layoutContract.setOnClickListener(this::openContract);
        binding.layoutPolicy.setOnClickListener(this::openPolicy);
        binding.layoutFeedback.setOnClickListener(this::openFeedback);
        binding.layoutAbout.setOnClickListener(this::openAbout);
        binding.layoutCache.setOnClickListener(this::clearCache);
        loadBanner();
    }

    @Override
    protected void onDestroy() {
        // The callback may never have fired, so the ad is checked for null before it is destroyed,
        // ahead of super.onDestroy.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = null;
        super.onDestroy();
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void openShouVideos(View view) {
        VideoShouActivity.start(this);
    }

    private void openHouVideos(View view) {
        VideoHouActivity.start(this);
    }

    private void openContract(View view) {
        ContractActivity.startContract(this);
    }

    private void openPolicy(View view) {
        ContractActivity.startPolicy(this);
    }

    private void openFeedback(View view) {
        FeedbackListActivity.start(this);
    }

    private void openAbout(View view) {
        AboutActivity.start(this);
    }

    private void clearCache(View view) {
        File dir = getCacheDir();
        // The size is measured before anything is deleted, so the message reports how much was
        // freed; measured afterwards it would describe the emptied directory.
        String size = CommonUtils.getFormattedSize(dir);
        // listFiles returns null when the directory can't be listed, and then nothing is deleted;
        // only the children are removed and the cache directory itself stays.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                CommonUtils.deleteFile(file);
            }
        }
        showMessage("释放" + size);
    }

    // 加载banner
    private void loadBanner() {
        bannerTag = SettingActivity.class.getSimpleName() + "-banner";

        // Width in pixels is the screen width less 34, and the height keeps a 300:45 ratio; a
        // 1080-pixel screen gives 1046 by (int)(1046 / 300 * 45) = 156.
        int bannerWidth = DensityUtils.getScreenWidth(this) - 34;
        int expectWidth = bannerWidth;
        int expectHeight = (int) (expectWidth / 300f * 45f);

        AdManager.getInstance()
                .showBanner(
                        this,
                        binding.layoutBanner,
                        expectWidth,
                        expectHeight,
                        bannerTag,
                        new AdManager.BannerCallback() {
                            @Override
                            public void onTakeAd(TTNativeExpressAd ad) {
                                bannerAd = ad;
                            }
                        }
                );
    }
}
