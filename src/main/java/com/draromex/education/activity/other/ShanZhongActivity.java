/*
 * Runs a timed word-flash drill: the difficulty sets the display period, the show time and a level
 * code, words for that code are fetched, and after a three-second countdown each word is shown in
 * turn. An RxJava interval drives showCurrentWord and advanceWord, which share wordIndex and the
 * words list. Pausing disposes that interval and resuming starts a new one from the same index.
 * After the last word a result panel offers a replay of the same list or hands the list to
 * ShanResultActivity.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.draromex.education.R;
import com.draromex.education.databinding.ShanZhongActivityBinding;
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

public class ShanZhongActivity extends BaseActivity {

    private ShanZhongActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ShanZhongActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIcon.setOnClickListener(v -> onBackClick(v));
        binding.pauseIcon.setOnClickListener(v -> togglePause(v));

        // Difficulty starts at -1 so that a value restored from saved state wins and the intent
        // extra is read only on a fresh start; a missing extra yields 0.
        if (savedInstanceState != null) {
            difficulty = savedInstanceState.getInt("difficulty");
        }

        if (difficulty == -1) {
            difficulty = getIntent().getIntExtra("difficulty", 0);
        }

        // 根据难度调整速度
        periodMs = (long) (-35.625f * difficulty + 2310);
        // Both timings fall linearly with difficulty: at 0 the period is 2310 ms and each word
        // shows for 300 ms; at 9 the period is 2310 - 320.625, truncated to 1989 ms, and the show
        // time is 30 ms.
        showDurationMs = (long) (-30f * difficulty + 300);

        words = new ArrayList<>();
        // Each pair of difficulties shares a level code, 0–1 giving "29" up to 8–9 giving "33";
        // values outside 0–9 match no case and leave levelCode null for the request in initState.
        switch (difficulty) {
            case 0:
            case 1:
                levelCode = "29";
                break;
            case 2:
            case 3:
                levelCode = "30";
                break;
            case 4:
            case 5:
                levelCode = "31";
                break;
            case 6:
            case 7:
                levelCode = "32";
                break;
            case 8:
            case 9:
                levelCode = "33";
                break;
        }

        initState();
    }

    @Override
    protected void onDestroy() {
        disposeCountdown();
        disposeWordTimer();
        super.onDestroy();
    }

    private boolean paused;
    private Disposable wordTimer;
    private Disposable countdownTimer;
    private int countdownSeconds;
    private int difficulty = -1;
    private ArrayList<String> words;
    private long periodMs;
    private long showDurationMs;
    private String levelCode;
    /**
     * Index of the word being shown; only advanceWord raises it and only the end of a countdown
     * sets it back to 0, so a resume continues where the pause left off.
     */
    private int wordIndex;

    /**
     * 加载该难度的词语，加载完成后开始倒计时
     */
    private void initState() {
        // The subscription is held in the base class's compositeDisposable, and each fetched title
        // is kept in order; the countdown starts only when at least one word came back, otherwise
        // a message is shown and showCurrentWord never reads an empty list.
        compositeDisposable.add(RetrofitManager.getInstance().getRetrofit().create(NetService.class)
                .getListRandom(levelCode, "1", "1000")
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    for (TypeData item : TypeData.listOf(json)) {
                        words.add(item.title);
                    }
                    if (words.isEmpty()) {
                        showMessage("暂无词语！");
                    } else {
                        startCountdown();
                    }
                }, e -> showMessage("网络连接错误，请重试！")));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 暂停或继续数字显示
     */
    private void togglePause(View view) {
        // Disposing the word timer also cancels a pending delayed advanceWord, so a word cut off
        // by the pause is not counted and is shown again 300 ms after resume by the fresh
        // interval.
        paused = !paused;
        if (paused) {
            binding.pauseIcon.setImageResource(R.mipmap.all_resume);
            disposeWordTimer();
            binding.bodyText.setVisibility(View.GONE);
            // 暂停显示选择面板
            binding.pauseLayout.setVisibility(View.VISIBLE);
        } else {
            binding.pauseIcon.setImageResource(R.mipmap.all_pause);
            binding.bodyText.setVisibility(View.VISIBLE);
            startWordTimer();
            binding.pauseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏面板，开始游戏
     */
    private void dismissPanelAndStart(View view) {
        // The replay reuses the words already loaded without another request; onCountdownTick sets
        // wordIndex back to 0.
        binding.resultLayout.setVisibility(View.GONE);
        startCountdown();
    }

    /**
     * 打开结果
     */
    private void openResult(View view) {
        ShanResultActivity.start(this, words);
        // 结束自身
        finish();
    }

    /**
     * 启动入场倒计时
     */
    private void startCountdown() {
        // Starts at 4 because the first interval value arrives at once and is decremented before
        // display, so the text reads 3, 2, 1 a second apart and the words begin three seconds in.
        countdownSeconds = 4;
        binding.prepareTimeText.setVisibility(View.VISIBLE);
        disposeCountdown();
        countdownTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCountdownTick);
    }

    /**
     * 每秒倒计时
     */
    private void onCountdownTick(Long tick) {
        countdownSeconds--;
        if (countdownSeconds == 0) {
            disposeCountdown();
            // 隐藏自身
            binding.prepareTimeText.setVisibility(View.GONE);
            // 显示暂停按钮
            binding.pauseIcon.setVisibility(View.VISIBLE);
            // 开始逐个显示词语
            wordIndex = 0;
            startWordTimer();
        } else {
            binding.prepareTimeText.setText(countdownSeconds + "");
        }
    }

    /**
     * 启动数字展示
     */
    private void startWordTimer() {
        // Disposing first keeps a single interval alive, since resume calls this and an earlier
        // chain must not keep advancing wordIndex.
        disposeWordTimer();

        // Both arguments are milliseconds: 6 * 50 = 300, and periodMs. For each value,
        // showCurrentWord runs first and advanceWord runs after the step given showDurationMs.
        wordTimer = Observable.interval(6 * 50, periodMs, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showCurrentWord)
                .observeOn(Schedulers.io())
                .delay(showDurationMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::advanceWord);
    }

    /**
     * 展示当前词汇
     */
    private void showCurrentWord(Long tick) {
        // wordIndex is in range here because advanceWord, which runs within the show time and so
        // before the next tick, disposes the timer once it passes the last index.
        String word = words.get(wordIndex);
        binding.bodyText.setText(word);
    }

    /**
     * 前进到下一个词汇
     */
    private void advanceWord(Long tick) {
        binding.bodyText.setText("");
        wordIndex++;
        // With three words, the third advance raises wordIndex to 3, which exceeds the last index
        // 2 and ends the run.
        if (wordIndex > words.size() - 1) {
            // 已经是最后一个了
            disposeWordTimer();
            // 隐藏暂停按钮
            binding.pauseIcon.setVisibility(View.GONE);
            // The pause state and icon are reset so that a replay starts with the pause icon
            // rather than the resume icon.
            paused = false;
            binding.pauseIcon.setImageResource(R.mipmap.all_pause);
            setupDifficultyUi();
        }
    }

    /**
     * Maps each difficulty pair, 0–1 up to 8–9, to one of five level names for the result title,
     * with an empty name outside 0–9, then shows the panel and wires its replay and answer
     * buttons.
     */
    private void setupDifficultyUi() {
        String levelName;
        switch (difficulty) {
            case 0:
            case 1:
                levelName = "菜鸟";
                break;
            case 2:
            case 3:
                levelName = "简单";
                break;
            case 4:
            case 5:
                levelName = "一般";
                break;
            case 6:
            case 7:
                levelName = "困难";
                break;
            case 8:
            case 9:
                levelName = "大神";
                break;
            default:
                levelName = "";
                break;
        }

        String level = "难度系数：";
        level += levelName;

        binding.resultTitleText.setText(level);
        binding.resultLayout.setVisibility(View.VISIBLE);
        binding.resultRestartText.setOnClickListener(this::dismissPanelAndStart);
        binding.resultAnswerText.setOnClickListener(this::openResult);
    }

    /**
     * Disposes only a live subscription and always clears the field, so repeated calls, or a call
     * from onDestroy before any timer exists, do nothing more.
     */
    private void disposeCountdown() {
        if (countdownTimer != null && !countdownTimer.isDisposed()) {
            countdownTimer.dispose();
        }
        countdownTimer = null;
    }

    private void disposeWordTimer() {
        if (wordTimer != null && !wordTimer.isDisposed()) {
            wordTimer.dispose();
        }
        wordTimer = null;
    }

    public static void start(Context context, int difficulty) {
        Intent intent = new Intent(context, ShanZhongActivity.class);
        intent.putExtra("difficulty", difficulty);
        context.startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the difficulty survives recreation; a recreated screen fetches words again and
        // restarts the countdown.
        outState.putInt("difficulty", difficulty);
    }
}
