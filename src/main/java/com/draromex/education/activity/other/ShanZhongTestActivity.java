package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.draromex.education.databinding.ShanZhongTestActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets speed, level code and word count from difficulty 0–9.
 */
public class ShanZhongTestActivity extends BaseActivity {

    private ShanZhongTestActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ShanZhongTestActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIcon.setOnClickListener(v -> onBackClick(v));

        if (savedInstanceState != null) {
            difficulty = savedInstanceState.getInt("difficulty");
        }

        // -1 means nothing was restored; only then is the intent extra read, defaulting to 0.
        if (difficulty == -1) {
            difficulty = getIntent().getIntExtra("difficulty", 0);
        }

        configureDifficulty();

        initState();
    }

    @Override
    protected void onDestroy() {
        // Disposes both timers so no callback runs after destroy.
        disposeCountdown();
        disposeWordTimer();
        super.onDestroy();
    }

    private int difficulty = -1;
    private String levelCode;
    private int wordCount;
    private Disposable wordTimer;
    private Disposable countdownTimer;
    private List words;
    private long intervalMs;

    private void initState() {
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 给定难度系数进行难度初始化
     */
    private void configureDifficulty() {
        // 300 ms at difficulty 0 down to 30 ms at 9, dropping 30 ms per step.
        intervalMs = (long) (-30f * difficulty + 300);

        // Level codes step every two difficulties (29 up to 33), and word counts run
        // 2,2,2,3,3,4,4,5,6,7 across 0–9. Other values leave levelCode null and wordCount 0.
        switch (difficulty) {
            case 0:
                levelCode = "29";
                wordCount = 2;
                break;
            case 1:
                levelCode = "29";
                wordCount = 2;
                break;
            case 2:
                levelCode = "30";
                wordCount = 2;
                break;
            case 3:
                levelCode = "30";
                wordCount = 3;
                break;
            case 4:
                levelCode = "31";
                wordCount = 3;
                break;
            case 5:
                levelCode = "31";
                wordCount = 4;
                break;
            case 6:
                levelCode = "32";
                wordCount = 4;
                break;
            case 7:
                levelCode = "32";
                wordCount = 5;
                break;
            case 8:
                levelCode = "33";
                wordCount = 6;
                break;
            case 9:
                levelCode = "33";
                wordCount = 7;
                break;
        }

        words = new ArrayList();
    }

    public static void start(Context context, int difficulty) {
        Intent intent = new Intent(context, ShanZhongTestActivity.class);
        intent.putExtra("difficulty", difficulty);
        context.startActivity(intent);
    }

    private void disposeWordTimer() {
        if (wordTimer != null && !wordTimer.isDisposed()) {
            wordTimer.dispose();
        }
        wordTimer = null;
    }

    private void disposeCountdown() {
        if (countdownTimer != null && !countdownTimer.isDisposed()) {
            countdownTimer.dispose();
        }
        countdownTimer = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated activity keeps the difficulty.
        outState.putInt("difficulty", difficulty);
    }
}
