package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.draromex.education.databinding.ZiActivityBinding;
import com.draromex.education.music.MusicManager;
import com.draromex.utillib.activity.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Flashes three characters in tvText: on every tick new characters appear, the gap between them
 * widening from the centre step by step to MAX_GAP and then narrowing back, over and over. The
 * tick is shorter at a higher difficulty.
 */
public class ZiActivity extends BaseActivity {

    private static final String CHARS = "的一是在不了有和人这中大为上个我以要他时来用们生到作地于出就分对成会可主发年动同工也能下过子说产种面而方后多定行学法所民得经";
    /**
     * Widest gap between two characters, in full-width spaces.
     */
    private static final int MAX_GAP = 6;

    private ZiActivityBinding binding;
    private int difficulty = -1;
    private Handler handler;
    private Disposable timer;
    private final Random random = new Random();
    private int gap;
    private boolean narrowing;

    public static void start(Context context, int difficulty) {
        Intent intent = new Intent(context, ZiActivity.class);
        intent.putExtra("difficulty", difficulty);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ZiActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this::onBackClicked);

        // -1 means "not set yet": a restored value wins over the intent, which defaults to 0.
        if (savedInstanceState != null) {
            difficulty = savedInstanceState.getInt("difficulty", -1);
        }
        if (difficulty == -1) {
            difficulty = getIntent().getIntExtra("difficulty", 0);
        }

        handler = new Handler();
        // Starts 500 ms after creation, like the other span drills.
        handler.postDelayed(this::startTimer, 500);

        MusicManager.getInstance().start();
    }

    /**
     * Each difficulty step is 25 ms shorter: 0 → 462 ms, 8 → 262 ms.
     */
    private void startTimer() {
        long interval = 462 - 25L * difficulty;
        timer = Observable.interval(0, interval, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showNextChars);
    }

    /**
     * Shows three new characters at the current gap, then moves the gap one step: 0, 1, …,
     * MAX_GAP, MAX_GAP − 1, …, 0, 1, …
     */
    private void showNextChars(Long time) {
        StringBuilder spaces = new StringBuilder();
        for (int i = 0; i < gap; i++) {
            spaces.append('\u3000');
        }
        binding.tvText.setText(randomChar() + spaces + randomChar() + spaces + randomChar());

        if (narrowing) {
            gap--;
            narrowing = gap > 0;
        } else {
            gap++;
            narrowing = gap == MAX_GAP;
        }
    }

    private String randomChar() {
        return String.valueOf(CHARS.charAt(random.nextInt(CHARS.length())));
    }

    private void stopTimer() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        timer = null;
    }

    @Override
    protected void onDestroy() {
        MusicManager.getInstance().stop();
        handler.removeCallbacksAndMessages(null);
        stopTimer();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("difficulty", difficulty);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicManager.getInstance().resume();
    }

    @Override
    protected void onPause() {
        MusicManager.getInstance().pause();
        super.onPause();
    }
}
