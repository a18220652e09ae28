/*
 * Shows a ball that swings in alternating circles. After a 500 ms delay it builds two turns and
 * plays them one after the other in an AnimatorSet: a clockwise turn about a pivot left of the
 * ball, then a counter-clockwise turn about a pivot right of it. The set's end listener restarts
 * it. Difficulty comes from saved state or the launch intent and sets how long each turn lasts.
 * Background music is started in onCreate, paused and resumed with the activity, and stopped in
 * onDestroy, where the animators are cancelled and pending handler posts are dropped.
 */
package com.draromex.education.activity.other;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.draromex.education.databinding.YuanActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import com.draromex.education.music.MusicManager;

public class YuanActivity extends BaseActivity {

    /**
     * One key serves both the launch extra and the saved state bundle.
     */
    private static final String KEY_DIFFICULTY = "difficulty";
    /**
     * Package-private; the pivot listeners reach ivBall through it.
     */
    YuanActivityBinding binding;
    private Handler handler;
    private ObjectAnimator clockwiseAnimator; // 顺时针动画（0° → 360°）
    private ObjectAnimator counterClockwiseAnimator; // 逆时针动画（360° → 0°）
    private AnimatorSet animatorSet; // 动画集合（顺序执行两个动画）
    /**
     * -1 means not yet read, so onCreate then falls back to the intent.
     */
    private int difficulty = -1;

    public static void start(Context context, int difficulty) {
        Intent intent = new Intent(context, YuanActivity.class);
        intent.putExtra(KEY_DIFFICULTY, difficulty);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = YuanActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this::onBackClick);

        if (savedInstanceState != null) {
            difficulty = savedInstanceState.getInt(KEY_DIFFICULTY, -1);
        }
        // Saved state wins. Without it, or with -1 saved, the intent extra is used, defaulting to
        // 0.
        if (difficulty == -1) {
            difficulty = getIntent().getIntExtra(KEY_DIFFICULTY, 0);
        }
        final double slowestTime = 1240.0;
        final double fastestTime = 730.0;
        final double difficultyRange = 8.0;
        final double timeDifference = fastestTime - slowestTime;
        // Linear from 1240 ms at difficulty 0 down to 730 ms at 8, which is 63.75 ms per step.
        // Difficulty 3 gives 1048.75, truncated to 1048.
        long eachTime = (long) (slowestTime + timeDifference / difficultyRange * difficulty);

        handler = new Handler();
        // startRotation reads view sizes, which stay 0 until layout has run. It runs 500 ms later
        // on this thread's message queue.
        handler.postDelayed(() -> startRotation(eachTime), 500);
        MusicManager.getInstance().start();
    }

    @Override
    protected void onDestroy() {
        // 停止并释放动画
        if (clockwiseAnimator != null) {
            clockwiseAnimator.cancel();
            clockwiseAnimator = null;
        }
        if (counterClockwiseAnimator != null) {
            counterClockwiseAnimator.cancel();
            counterClockwiseAnimator = null;
        }
        // Cancelling the set also ends it, which calls RepeatListener's onAnimationEnd.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }

        MusicManager.getInstance().stop();
        // Drops the delayed startRotation if the screen closes within 500 ms.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        MusicManager.getInstance().pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicManager.getInstance().resume();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void startRotation(long eachTime) {
        float circleRadius = binding.yuanView.getCircleRadius();
        int width = binding.ivBall.getWidth();
        int height = binding.ivBall.getHeight();

        // 1. 顺时针动画（0° → 360°，旋转轴在中心左侧）
        clockwiseAnimator = ObjectAnimator.ofFloat(binding.ivBall, "rotation", 0f, 360f);
        clockwiseAnimator.setDuration(eachTime);
        clockwiseAnimator.setInterpolator(new LinearInterpolator());
        // Width, height and radius are captured once, so later size changes do not move the
        // pivots.
        clockwiseAnimator.addListener(new PivotLeftListener(this, width, circleRadius, height));

        // 2. 逆时针动画（360° → 0°，旋转轴在中心右侧）
        counterClockwiseAnimator = ObjectAnimator.ofFloat(binding.ivBall, "rotation", 360f, 0f);
        counterClockwiseAnimator.setDuration(eachTime);
        counterClockwiseAnimator.setInterpolator(new LinearInterpolator());
        counterClockwiseAnimator.addListener(new PivotRightListener(this, width, circleRadius, height));

        // 3. 将两个动画顺序执行（先顺时针，再逆时针）
        animatorSet = new AnimatorSet();
        // One full cycle lasts 2 × eachTime, for example 2480 ms at difficulty 0.
        animatorSet.playSequentially(clockwiseAnimator, counterClockwiseAnimator); // 顺序播放
        animatorSet.setInterpolator(new LinearInterpolator());
        // 4. 循环播放（无限重复整个动画序列）
        animatorSet.addListener(new RepeatListener(this));
        animatorSet.start();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the speed across recreation.
        outState.putInt(KEY_DIFFICULTY, difficulty);
    }

}
