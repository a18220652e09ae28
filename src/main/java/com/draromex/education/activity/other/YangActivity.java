/*
 * Shows a loading overlay, downloads the target through AppInitializer with percentage updates,
 * then plays the downloaded source either as an animated image through Glide or as a looping
 * video. The URL comes from the launching intent, or from the saved state after recreation, and it
 * decides at creation which of the two callback sets is used. On the GIF path, background music
 * starts when the image appears, and the lifecycle methods pause, resume and stop it. The video
 * view is paused, resumed and released in those same methods on both paths.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.draromex.education.databinding.YangActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import com.draromex.education.music.MusicManager;

import startup.AppInitializer;

/**
 * Plays one downloaded file: a URL ending in ".gif" goes to ivGif, anything else to videoView,
 * and only that view is made visible.
 */
public class YangActivity extends BaseActivity {

    private YangActivityBinding binding;

    private String url;

    /**
     * Entry point: the URL travels as the "url" extra, which onCreate reads only when no saved
     * value exists.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, YangActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Compares case-insensitively, so "clip.GIF" also counts. A null URL yields false and goes
     * down the video path.
     */
    private boolean isGifUrl() {
        return url != null && url.toLowerCase().endsWith(".gif");
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = YangActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this::onBackClicked);

        // A saved URL takes priority over the intent, so a recreated activity keeps the same
        // target.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url");
        }
        if (url == null) {
            url = getIntent().getStringExtra("url");
        }
        if (isGifUrl()) {
            binding.ivGif.setVisibility(View.VISIBLE);

            showLoading();

            AppInitializer.getInstance().download(url, null, new AppInitializer.Callback() {
                @Override
                public void onProgress(int percent) {
                    // The label puts the sign first: a progress of 42 shows as "%42".
                    updateLoading("%" + percent);
                }

                @Override
                public void onSuccess(String source) {
                    hideLoading();
                    Glide.with(YangActivity.this)
                            .asGif()
                            .load(source)
                            .into(binding.ivGif);
                    // The music start pairs with the pause, resume and stop calls in the lifecycle
                    // methods. Each of those calls re-checks isGifUrl so it only runs on the GIF
                    // path.
                    MusicManager.getInstance().start();
                }

                @Override
                public void onError() {
                    hideLoading();
                    showToast("网络连接错误，请重试！");
                }
            });
        } else {
            binding.videoView.setVisibility(View.VISIBLE);

            showLoading();

            AppInitializer.getInstance().download(url, null, new AppInitializer.Callback() {
                @Override
                public void onProgress(int percent) {
                    updateLoading("%" + percent);
                }

                @Override
                public void onSuccess(String source) {
                    hideLoading();
                    // source is the value handed back by download, not the original URL. Looping
                    // replays the clip until the activity pauses or ends.
                    binding.videoView.setUrl(source);
                    binding.videoView.setLooping(true);
                    binding.videoView.start();
                }

                @Override
                public void onError() {
                    hideLoading();
                    showToast("网络连接错误，请重试！");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // The pending download is cancelled before the video view is released. The release runs on
        // both paths, including the GIF one.
        AppInitializer.getInstance().cancel();
        if (isGifUrl()) {
            MusicManager.getInstance().stop();
        }
        binding.videoView.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The video is paused before super.onPause, mirroring onResume, which resumes it only
        // after super.onResume.
        binding.videoView.pause();
        if (isGifUrl()) {
            MusicManager.getInstance().pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.resume();
        if (isGifUrl()) {
            MusicManager.getInstance().resume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Storing the URL here lets onCreate skip the intent after a configuration change or
        // process restore.
        outState.putString("url", url);
    }
}
