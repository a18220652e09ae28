/*
 * Runs the fang view at a chosen difficulty with background music while keeping the screen on. The
 * difficulty comes from saved state or the intent and is set on the view before its animation
 * starts half a second later. The music manager is started, paused, resumed and stopped to follow
 * the activity's lifecycle.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.draromex.education.databinding.FangActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import com.draromex.education.music.MusicManager;

public class FangActivity extends BaseActivity {
    private static final String EXTRA_DIFFICULTY = "difficulty";

    private FangActivityBinding binding;
    private Handler handler;
    /**
     * -1 marks a value not yet read; a missing intent extra gives 0.
     */
    private int difficulty = -1;

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void startAnimation() {
        binding.fangView.start();
    }

    public static void start(Context context, int difficulty) {
        Intent intent = new Intent(context, FangActivity.class);
        intent.putExtra(EXTRA_DIFFICULTY, difficulty);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = FangActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(this::onBackClick);
        if (savedInstanceState != null) {
            difficulty = savedInstanceState.getInt(EXTRA_DIFFICULTY, -1);
        }
        if (difficulty == -1) {
            difficulty = getIntent().getIntExtra(EXTRA_DIFFICULTY, 0);
        }
        // Set before the delayed start below, so the view starts at this difficulty.
        binding.fangView.setDifficulty(difficulty);

        // Handler on the thread running onCreate, the main thread; its delayed start is removed in
        // onDestroy so it cannot run after the activity is gone.
        handler = new Handler();
        handler.postDelayed(this::startAnimation, 500);
        MusicManager.getInstance().start();
    }

    @Override
    protected void onDestroy() {
        MusicManager.getInstance().stop();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Paired with resume in onResume, so the music is silent while the screen is left.
        MusicManager.getInstance().pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicManager.getInstance().resume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_DIFFICULTY, difficulty);
    }
}
