/*
 * Runs a memory drill at a difficulty from 0 to 9. It builds a list of random digit strings,
 * counts down, then shows each string briefly on a repeating timer and clears it. At the end it
 * offers a replay, or opens ShanResultActivity with the list. Control passes from onCreate to
 * startCountdown and onCountdownTick, then to startFlashing, whose ticks alternate between
 * showQuestion and advanceQuestion, and finally to showDifficultyLabel. questionIndex, paused and
 * the two Disposables are shared across these callbacks, and each start method disposes its own
 * previous subscription so only one timer of each kind runs.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.draromex.education.R;
import com.draromex.education.databinding.ShanNumberActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class ShanNumberActivity extends BaseActivity {

    private ShanNumberActivityBinding binding;
    /**
     * -1 marks "not known yet", so onCreate can tell whether saved state supplied a value before
     * it falls back to the intent.
     */
    private int difficulty = -1;
    // 闪现间隔（毫秒），难度越高越短
    private long flashInterval;
    // 数字显示时长（毫秒），难度越高越短
    private long hideDelay;
    /**
     * Set to 4 by startCountdown. The interval's first tick fires at once, so the label reads 3,
     * 2, 1 and questions begin on the fourth tick, about 3 seconds later.
     */
    private int countdown;
    private boolean paused;
    private Disposable countdownDisposable;
    private Disposable flashDisposable;
    /**
     * Reset to 0 only when a countdown ends. advanceQuestion increments it after each hide.
     */
    private int questionIndex;
    /**
     * Each entry holds only digits, except mixed questions, which contain exactly one comma
     * between the two parts.
     */
    private ArrayList<String> questions;

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Pausing disposes the flashing timer but keeps questionIndex. If it happens between a show
     * and its hide, the pending advance is cancelled, so resuming starts a fresh interval (after
     * 300 ms) that shows the same question again.
     */
    private void onPauseClick(View v) {
        paused = !paused;
        if (paused) {
            binding.ivPause.setImageResource(R.mipmap.all_resume);
            disposeFlashing();
            // 隐藏数字
            binding.tvText.setVisibility(View.GONE);
            binding.layoutPause.setVisibility(View.VISIBLE);
        } else {
            binding.ivPause.setImageResource(R.mipmap.all_pause);
            // 显示数字
            binding.tvText.setVisibility(View.VISIBLE);
            startFlashing();
            binding.layoutPause.setVisibility(View.GONE);
        }
    }

    /**
     * questions is built only in onCreate, so a replay shows the same strings again after a new
     * countdown.
     */
    private void onNextClick(View v) {
        binding.layoutResult.setVisibility(View.GONE);
        startCountdown();
    }

    private void openResult(View v) {
        ShanResultActivity.start(this, questions);
        finish();
    }

    private void onCountdownTick(Long tick) {
        countdown--;
        if (countdown == 0) {
            disposeCountdown();
            binding.tvPrepareTime.setVisibility(View.GONE);
            binding.ivPause.setVisibility(View.VISIBLE);
            questionIndex = 0;
            startFlashing();
        } else {
            binding.tvPrepareTime.setText(countdown + "");
        }
    }

    /**
     * A mixed question such as "123,4567" splits into two groups and is shown as "123\n4567" on
     * two lines. A plain one is shown unchanged.
     */
    private void showQuestion(Long tick) {
        // 显示数字
        String question = questions.get(questionIndex);
        String[] groups = question.split(",");
        if (groups.length == 2) {
            binding.tvText.setText(groups[0] + "\n" + groups[1]);
        } else {
            binding.tvText.setText(groups[0]);
        }
    }

    /**
     * Runs hideDelay ms after the matching showQuestion. With 16 questions, the 16th advance makes
     * the index 16, which is greater than 15, so flashing stops and the result panel appears.
     */
    private void advanceQuestion(Long tick) {
        binding.tvText.setText("");
        questionIndex++;
        if (questionIndex > questions.size() - 1) {
            // 停止闪现
            disposeFlashing();
            binding.ivPause.setVisibility(View.GONE);
            paused = false;
            binding.ivPause.setImageResource(R.mipmap.all_pause);
            showDifficultyLabel();
        }
    }

    /**
     * Difficulties are paired: 0–1, 2–3, 4–5, 6–7 and 8–9 each give one label. Any other value
     * leaves only the prefix.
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
        }
        binding.tvResultTitle.setText(label);
        binding.layoutResult.setVisibility(View.VISIBLE);
        // The listeners are rebound each time the panel is shown. This is harmless because each
        // call replaces the previous listener.
        binding.tvResultRestart.setOnClickListener(this::onNextClick);
        binding.tvResultAnswer.setOnClickListener(this::openResult);
    }

    public static void start(Context context, int difficulty) {
        Intent intent = new Intent(context, ShanNumberActivity.class);
        intent.putExtra("difficulty", difficulty);
        context.startActivity(intent);
    }

    /**
     * Disposing first stops any countdown still running, so a replay never has two countdowns
     * decrementing the same counter.
     */
    private void startCountdown() {
        countdown = 4;
        binding.tvPrepareTime.setVisibility(View.VISIBLE);
        disposeCountdown();
        countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCountdownTick);
    }

    /**
     * Each interval tick (first after 300 ms, then every flashInterval ms) shows the question on
     * the main thread. The tick is then held for hideDelay on an io thread and returned to the
     * main thread to clear the text and advance. Because hideDelay is always shorter than
     * flashInterval for difficulties 0–9, every show is cleared before the next one.
     */
    private void startFlashing() {
        disposeFlashing();
        flashDisposable = Observable.interval(300L, flashInterval, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showQuestion)
                .observeOn(Schedulers.io())
                .delay(hideDelay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::advanceQuestion);
    }

    /**
     * Nulling the field after disposing lets later calls see nothing to dispose.
     */
    private void disposeCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        countdownDisposable = null;
    }

    private void disposeFlashing() {
        if (flashDisposable != null && !flashDisposable.isDisposed()) {
            flashDisposable.dispose();
        }
        flashDisposable = null;
    }

    // 第一个数字长度 x
    // 第二个数字长度 y
    private void addMixedQuestions(int x, int y, int count) {
        for (int i = 0; i < count; i++) {
            String number = "";
            // 生成x位数字
            for (int j = 0; j < x; j++) {
                number += new Random().nextInt(10);
            }
            number += ",";
            for (int j = 0; j < y; j++) {
                number += new Random().nextInt(10);
            }
            questions.add(number);
        }
    }

    // 生成digitCount位数字，问题数量为count
    private void addDigitQuestions(int digitCount, int count) {
        for (int i = 0; i < count; i++) {
            String number = "";
            for (int j = 0; j < digitCount; j++) {
                number += new Random().nextInt(10);
            }
            questions.add(number);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ShanNumberActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivPause.setOnClickListener(this::onPauseClick);

        // A saved value wins. Otherwise the intent extra is used, defaulting to 0.
        if (savedInstanceState != null) {
            this.difficulty = savedInstanceState.getInt("difficulty");
        }
        if (this.difficulty == -1) {
            this.difficulty = getIntent().getIntExtra("difficulty", 0);
        }
        // 难度越高，闪现间隔和显示时长越短
        flashInterval = (long) (-35.625f * this.difficulty + 2310);
        hideDelay = (long) (-30f * this.difficulty + 300);
        // 生成题目
        questions = new ArrayList<>();
        // The list size depends on the tier: 0–3 give 2+3+3+3+5 = 16 questions, 4–5 give
        // 3+3+3+5+5+5 = 24, and 6–9 give 4×7 = 28.
        switch (difficulty) {
            case 0:
            case 1:
            case 2:
            case 3:
                // 两位数：2题
                addDigitQuestions(2, 2);
                addDigitQuestions(3, 3);
                addDigitQuestions(4, 3);
                addDigitQuestions(5, 3);
                // 3位+3位
                addMixedQuestions(3, 3, 5);
                break;
            case 4:
            case 5:
                // 3位数字
                addDigitQuestions(3, 3);
                // 4位数字
                addDigitQuestions(4, 3);
                // 5位数字
                addDigitQuestions(5, 3);
                // 3位+3位
                addMixedQuestions(3, 3, 5);
                // 3位+4位
                addMixedQuestions(3, 4, 5);
                // 4位数+4位数
                addMixedQuestions(4, 4, 5);
                break;
            case 6:
            case 7:
            case 8:
            case 9:
                // 4位数字
                addDigitQuestions(4, 4);
                // 5位数字
                addDigitQuestions(5, 4);
                // 3位+3位
                addMixedQuestions(3, 3, 4);
                // 3位+4位
                addMixedQuestions(3, 4, 4);
                // 4位数+4位数
                addMixedQuestions(4, 4, 4);
                // 4位数+5位数
                addMixedQuestions(4, 5, 4);
                // 5位数+5位数
                addMixedQuestions(5, 5, 4);
                break;
        }

        startCountdown();
    }

    @Override
    protected void onDestroy() {
        // Both timers are stopped here so their callbacks no longer run against this activity's
        // views after it is destroyed.
        disposeCountdown();
        disposeFlashing();

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only the difficulty is saved. Recreation builds a new random list and starts a fresh
        // countdown.
        outState.putInt("difficulty", difficulty);
    }
}
