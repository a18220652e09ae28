/*
 * Hosts a custom view that plays an exercise animation at the chosen difficulty, with background
 * music tied to the activity lifecycle. Difficulty comes from saved state, or from the intent on a
 * first launch, and is handed to the view before a Handler starts the animation 500 ms after
 * creation. Music starts in onCreate, pauses in onPause, resumes in onResume and stops in
 * onDestroy, where pending Handler posts are also dropped.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.draromex.education.databinding.JianActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import com.draromex.education.music.MusicManager;

public class JianActivity extends BaseActivity {

    private JianActivityBinding binding;
    private int difficulty = -1;
    /**
     * Created in onCreate. onDestroy clears it so a pending startAnimation cannot run on a
     * destroyed screen.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = JianActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this::onBackClicked);
        if (savedInstanceState != null) {
            difficulty = savedInstanceState.getInt("difficulty", 0);
        }
        if (difficulty == -1) {
            difficulty = getIntent().getIntExtra("difficulty", 0);
        }
        // Set before the delayed start, so the animation begins with the right difficulty.
        binding.jianView.setDifficulty(difficulty);
        handler = new Handler();
        handler.postDelayed(this::startAnimation, 500);
        //提示
        MusicManager.getInstance().start();

    }

    //开始展示动画
    private void startAnimation() {
        binding.jianView.start();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        //提示
        MusicManager.getInstance().stop();
        // A null token removes every pending callback and message, including the delayed
        // startAnimation.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        //提示
        MusicManager.getInstance().pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //提示
        MusicManager.getInstance().resume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreate ahead of the intent extra.
        outState.putInt("difficulty", difficulty);
    }

    /**
     * 进入该难度
     *
     * @param context    上下文
     * @param difficulty 难度
     */
    public static void start(Context context, int difficulty) {
        Intent starter = new Intent(context, JianActivity.class);
        starter.putExtra("difficulty", difficulty);
        context.startActivity(starter);
    }

}
