/*
 * Flashes a list of words one after another. onCreate derives the word period, show time and level
 * code from difficulty, initLevel loads the words, and startCountdown counts down before
 * startWordTimer shows each word in turn. wordIndex is the position shared by showWord and
 * onWordTimerTick; when it passes the last word, the timer stops and a result panel offers a
 * replay or the full list in ShanResultActivity. Pausing stops the word timer, and resuming
 * restarts it from the current wordIndex.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.draromex.education.R;
import com.draromex.education.databinding.ShanYingActivityBinding;
import com.draromex.education.entity.TypeData;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ShanYingActivity extends BaseActivity {

    /**
     * Code sent with the word request; set from difficulty for pairs of levels.
     */
    private String levelCode;
    private ArrayList<String> words;
    private ShanYingActivityBinding binding;
    /**
     * True while paused; reset at the end of the list so a replay starts unpaused.
     */
    private boolean paused;
    private Disposable countdownDisposable;
    private Disposable wordTimer;
    /**
     * Position of the word being shown; reset to 0 when each countdown ends.
     */
    private int wordIndex;
    private long showDuration;
    /**
     * Counts down from 4 once per second.
     */
    private int countdown;
    private long period;
    private int difficulty = -1;

    public static void start(Context context, int difficulty) {
        Intent intent = new Intent(context, ShanYingActivity.class);
        intent.putExtra("difficulty", difficulty);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ShanYingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIcon.setOnClickListener(this::onBackClick);
        binding.pauseIcon.setOnClickListener(this::onPauseClick);

        if (savedInstanceState != null) difficulty = savedInstanceState.getInt("difficulty");
        if (difficulty == -1) difficulty = getIntent().getIntExtra("difficulty", 0);

        // The period falls from 2310 ms at difficulty 0 to 1989 ms at 9 (2310 - 320.625,
        // truncated), and the show time from 300 ms to 30 ms. Both stay fixed for the activity's
        // life, since difficulty does not change here.
        period = (long) (2310 - difficulty * 35.625f);
        showDuration = (long) (300 - difficulty * 30f);

        words = new ArrayList<>();
        // Outside 0 to 9, levelCode stays null.
        switch (difficulty) {
            case 0:
            case 1:
                levelCode = "34";
                break;
            case 2:
            case 3:
                levelCode = "35";
                break;
            case 4:
            case 5:
                levelCode = "36";
                break;
            case 6:
            case 7:
                levelCode = "37";
                break;
            case 8:
            case 9:
                levelCode = "38";
                break;
            default:
                break;
        }

        initLevel();
    }

    @Override
    protected void onDestroy() {
        // Stops both timers so that no tick reaches views after destruction.
        cancelCountdown();
        cancelWordTimer();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("difficulty", difficulty);
    }

    /**
     * Loads the words of levelCode, then starts the countdown.
     */
    private void initLevel() {
        compositeDisposable.add(RetrofitManager.getInstance().getRetrofit().create(NetService.class)
                .getListRandom(levelCode, "1", "1000")
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    for (TypeData item : TypeData.listOf(json)) {
                        words.add(item.title);
                    }
                    // Without words there is nothing to flash, so only a message is shown and no
                    // countdown starts.
                    if (words.isEmpty()) showMessage("暂无单词！");
                    else startCountdown();
                }, e -> showMessage("网络连接错误，请重试！")));
    }

    /**
     * Toggles pause. If the pause lands while a word is shown, its pending clear is dropped, so
     * wordIndex does not advance and the same word shows again on resume, after the 300 ms initial
     * delay.
     */
    private void onPauseClick(View v) {
        paused = !paused;
        if (paused) {
            binding.pauseIcon.setImageResource(R.mipmap.all_resume);
            cancelWordTimer();
            binding.bodyText.setVisibility(View.GONE);
            binding.pauseLayout.setVisibility(View.VISIBLE);
        } else {
            binding.pauseIcon.setImageResource(R.mipmap.all_pause);
            binding.bodyText.setVisibility(View.VISIBLE);
            startWordTimer();
            binding.pauseLayout.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Replays the same words; onCountdownTick resets wordIndex.
     */
    private void onStartGameClick(View v) {
        binding.resultLayout.setVisibility(View.GONE);
        startCountdown();
    }

    /**
     * Passes every loaded word to the result screen and closes this one.
     */
    private void onFinishClick(View v) {
        ShanResultActivity.start(this, words);
        finish();
    }

    /**
     * Ticks come at 0, 1, 2 and 3 s: the first three show 3, 2 and 1, and the fourth reaches 0,
     * stops the endless interval and starts the words.
     */
    private void onCountdownTick(Long time) {
        --countdown;
        if (countdown == 0) {
            cancelCountdown();
            binding.prepareTimeText.setVisibility(View.GONE);
            binding.pauseIcon.setVisibility(View.VISIBLE);
            wordIndex = 0;
            startWordTimer();
        } else binding.prepareTimeText.setText(countdown + "");
    }

    /**
     * Relies on onWordTimerTick stopping the timer once wordIndex passes the last word, which
     * keeps the index in range here.
     */
    private void showWord(Long time) {
        String word = words.get(wordIndex);
        binding.bodyText.setText(word);
    }

    /**
     * Clears the word and advances; past the last index it stops, restores the pause icon for the
     * next run and shows the result panel.
     */
    private void onWordTimerTick(Long time) {
        binding.bodyText.setText("");
        ++wordIndex;
        if (wordIndex > words.size() - 1) {
            cancelWordTimer();
            binding.pauseIcon.setVisibility(View.GONE);
            paused = false;
            binding.pauseIcon.setImageResource(R.mipmap.all_pause);
            showDifficultyLabel();
        }
    }

    /**
     * Maps difficulty, in pairs of levels, to one of five labels for the result title.
     */
    private void showDifficultyLabel() {
        String label = "难度系数：";
        switch (difficulty) {
            case 0:
            case 1:
                label += "菜鸟";
                break;
            case 2:
            case 3:
                label += "简单";
                break;
            case 4:
            case 5:
                label += "一般";
                break;
            case 6:
            case 7:
                label += "困难";
                break;
            case 8:
            case 9:
                label += "大神";
                break;
            default:
                break;
        }
        binding.resultTitleText.setText(label);
        binding.resultLayout.setVisibility(View.VISIBLE);

        // The listeners are set here because the result panel appears only after a full run.
        binding.resultRestartText.setOnClickListener(this::onStartGameClick);
        binding.resultAnswerText.setOnClickListener(this::onFinishClick);
    }

    private void startCountdown() {
        // Set before the first tick, which fires at once and decrements it.
        countdown = 4;
        binding.prepareTimeText.setVisibility(View.VISIBLE);
        // Any running countdown is disposed first, so two cannot tick at once.
        cancelCountdown();
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCountdownTick);
    }

    /**
     * First word after 300 ms, then one every period ms. Each stays visible for showDuration ms
     * before onWordTimerTick clears it and advances. showDuration must stay below period, or a
     * clear would land after the next word is shown.
     */
    private void startWordTimer() {
        // Disposes any running word timer so that a resume never runs two.
        cancelWordTimer();

        wordTimer = Observable.interval(300, period, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showWord)
                .observeOn(Schedulers.io())
                .delay(showDuration, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWordTimerTick);
    }

    /**
     * Disposes the countdown if it is running and clears the field.
     */
    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        countdownDisposable = null;
    }

    /**
     * Disposes the word timer if it is running and clears the field.
     */
    private void cancelWordTimer() {
        if (wordTimer != null && !wordTimer.isDisposed()) {
            wordTimer.dispose();
        }
        wordTimer = null;
    }
}
