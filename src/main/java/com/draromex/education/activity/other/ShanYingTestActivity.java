package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.draromex.education.databinding.ShanYingTestActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ShanYingTestActivity extends BaseActivity {
    /**
     * -1 means not yet read. Saved state comes first, then the intent extra, default 0.
     */
    private int difficulty = -1;
    private ShanYingTestActivityBinding binding;
    private Disposable timerDisposable;
    private Disposable wordDisposable;
    private long interval;
    private String levelCode;
    private int wordCount;
    private List words;
    private int maxLength;

    public static void start(Context context, int difficulty) {
        Intent intent = new Intent(context, ShanYingTestActivity.class);
        intent.putExtra("difficulty", difficulty);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ShanYingTestActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIcon.setOnClickListener(this::onBackClick);

        if (savedInstanceState != null) difficulty = savedInstanceState.getInt("difficulty");
        if (difficulty == -1) difficulty = getIntent().getIntExtra("difficulty", 0);
        configureLevel();
        initData();
    }

    /**
     * Disposes both timers so no callback reaches the views after destruction.
     */
    @Override
    protected void onDestroy() {
        cancelWordTimer();
        cancelTimer();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("difficulty", difficulty);
    }

    private void initData() {
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void configureLevel() {
        // Drops 30 ms per level: 300 ms at level 0, 30 ms at level 9.
        interval = (long) (300 - 30f * difficulty);
        // levelCode changes every two levels, while wordCount and maxLength rise unevenly. Outside
        // 0..9 these keep their defaults of null, 0 and 0.
        switch (difficulty) {
            case 0:
                levelCode = "34";
                wordCount = 4;
                maxLength = 4;
                break;
            case 1:
                levelCode = "34";
                wordCount = 4;
                maxLength = 4;
                break;
            case 2:
                levelCode = "35";
                wordCount = 4;
                maxLength = 4;
                break;
            case 3:
                levelCode = "35";
                wordCount = 4;
                maxLength = 5;
                break;
            case 4:
                levelCode = "36";
                wordCount = 4;
                maxLength = 6;
                break;
            case 5:
                levelCode = "36";
                wordCount = 4;
                maxLength = 6;
                break;
            case 6:
                levelCode = "37";
                wordCount = 5;
                maxLength = 8;
                break;
            case 7:
                levelCode = "37";
                wordCount = 5;
                maxLength = 9;
                break;
            case 8:
                levelCode = "38";
                wordCount = 6;
                maxLength = 9;
                break;
            case 9:
                levelCode = "38";
                wordCount = 6;
                maxLength = 10;
                break;
        }
        // Always replaced by a new empty list, whatever the level.
        words = new ArrayList();
    }

    private void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = null;
    }

    private void cancelWordTimer() {
        if (wordDisposable != null && !wordDisposable.isDisposed()) {
            wordDisposable.dispose();
        }
        wordDisposable = null;
    }
}
