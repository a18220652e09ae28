/*
 * Runs a level test in which configureDifficulty sets the show time, level code and word length,
 * initState fetches words and keeps those of that length, and startRound flashes one random word
 * before opening the input. onSubmitClick compares the trimmed input with the flashed word, and
 * onAnswerChecked either loops back into startRound, shows a retry panel, or on the third correct
 * answer records the passed level for the current user. The wordTimer and countdownTimer
 * subscriptions are disposed before reuse and in onDestroy.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.draromex.education.databinding.ShanZhongTestActivityBinding;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.entity.UserData;
import com.draromex.education.music.MusicManager;
import com.draromex.education.entity.TypeData;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import store.PhoneStore;

/**
 * Level test: a word of wordLength characters is flashed for showDurationMs, then typed back.
 * Speed, level code and word length come from difficulty 0–9; three correct answers pass the
 * level.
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

        // Difficulty starts at -1, so a restored value wins and the intent extra, defaulting to 0,
        // is read only on a fresh start.
        if (savedInstanceState != null) {
            difficulty = savedInstanceState.getInt("difficulty");
        }

        if (difficulty == -1) {
            difficulty = getIntent().getIntExtra("difficulty", 0);
        }

        // configureDifficulty must run before initState: it supplies levelCode and wordLength and
        // creates the words list that initState fills.
        configureDifficulty();

        initState();
    }

    @Override
    protected void onDestroy() {
        disposeCountdown();
        disposeWordTimer();
        super.onDestroy();
    }

    private int difficulty = -1;
    private String levelCode;
    private int wordLength;
    private Disposable wordTimer;
    private Disposable countdownTimer;
    private List<String> words;
    private long showDurationMs;
    /**
     * Correct answers since the last retry or level change; a wrong answer leaves it unchanged,
     * and only onRetryClick or onNextLevelClick set it back to 0.
     */
    private int correctCount;
    /**
     * The word last flashed: set in showWord, compared in onSubmitClick and shown back after a
     * wrong answer.
     */
    private String answer;

    /**
     * 加载该难度的词语（只取wordLength个字的），然后开始第一轮
     */
    private void initState() {
        compositeDisposable.add(RetrofitManager.getInstance().getRetrofit().create(NetService.class)
                .getListRandom(levelCode, "1", "1000")
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    for (TypeData item : TypeData.listOf(json)) {
                        // Only titles of exactly wordLength characters are kept; at difficulty 3 a
                        // three-character title stays and a two-character one is dropped, and if
                        // none match no round starts.
                        if (item.title.length() == wordLength) {
                            words.add(item.title);
                        }
                    }
                    if (words.isEmpty()) {
                        showMessage("暂无词语！");
                    } else {
                        startRound();
                    }
                }, e -> showMessage("网络连接错误，请重试！")));
    }

    /**
     * Wait 1500 ms, flash a random word for showDurationMs, clear it, wait 500 ms, then open the
     * input.
     */
    private void startRound() {
        disposeWordTimer();
        // For difficulty 0 (300 ms show time) the word appears at 1500 ms, is cleared at 1800 ms
        // and the input opens at 2300 ms; each stage returns to the main thread before touching
        // views.
        wordTimer = Observable.timer(1500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showWord)
                .observeOn(Schedulers.io())
                .delay(showDurationMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::clearWord)
                .observeOn(Schedulers.io())
                .delay(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showInput);
    }

    private void showWord(Long tick) {
        // A new random index is drawn each round, so the same word can be picked again in later
        // rounds.
        answer = words.get(new Random().nextInt(words.size()));
        binding.bodyText.setText(answer);
    }

    private void clearWord(Long tick) {
        binding.bodyText.setText("");
    }

    private void showInput(Long tick) {
        // The single-value chain has already emitted its last item, so this only clears the field
        // before the input is shown and the submit handler set for this round.
        disposeWordTimer();
        binding.inputLayout.setVisibility(View.VISIBLE);
        binding.keyCommitText.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View v) {
        // Input is trimmed and then compared exactly with the flashed word, so any different
        // character counts as wrong; an empty entry only shows a toast and keeps the input open.
        String input = binding.editInput.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            showToast("请输入闪现的中文！");
            return;
        }
        binding.editInput.setText("");
        binding.inputLayout.setVisibility(View.GONE);
        onAnswerChecked(answer.equals(input));
    }

    /**
     * Three correct answers in a row pass the level; a wrong one shows the word and a retry
     * restarts the count.
     */
    private void onAnswerChecked(boolean success) {
        if (success) {
            correctCount++;
            // The third correct answer passes the level; at difficulty 9 the next-level button is
            // hidden because no higher difficulty is configured.
            if (correctCount >= 3) {
                MusicManager.getInstance().playWin();
                binding.resultLayout.setVisibility(View.VISIBLE);
                binding.resultTitleText.setText("第" + (difficulty + 1) + "关，闯关成功");
                binding.resultRestartText.setOnClickListener(this::onRetryClick);
                binding.resultNextText.setVisibility(difficulty == 9 ? View.GONE : View.VISIBLE);
                binding.resultNextText.setOnClickListener(this::onNextLevelClick);

                UserData user = PhoneStore.getCurrentUser();
                if (user != null) {
                    // Passing difficulty 4 stores zhongIndex 5, the same number the title shows as
                    // the level; nothing is stored when no user is signed in.
                    user.zhongIndex = difficulty + 1;
                    PhoneStore.saveUser(user);
                    DatabaseManager.getInstance().getMyDatabase().getUserDao().insert(user);
                }
            } else {
                MusicManager.getInstance().playRight();
                binding.winLayout.setVisibility(View.VISIBLE);
                binding.winText.setText("回答正确");
                // countdownTimer is reused as a 500 ms pause after the correct-answer feedback,
                // after which onFeedbackDone disposes it, hides the feedback and starts the next
                // round.
                countdownTimer = Observable.just(1)
                        .delay(500L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onFeedbackDone);
            }
        } else {
            MusicManager.getInstance().playWrong();
            binding.resultLayout.setVisibility(View.VISIBLE);
            binding.resultTitleText.setText("回答错误\n" + answer);
            binding.resultRestartText.setOnClickListener(this::onRetryClick);
            binding.resultNextText.setVisibility(View.GONE);
        }
    }

    private void onFeedbackDone(Integer ignored) {
        disposeCountdown();
        binding.winLayout.setVisibility(View.GONE);
        startRound();
    }

    private void onRetryClick(View v) {
        binding.resultLayout.setVisibility(View.GONE);
        correctCount = 0;
        startRound();
    }

    /**
     * The next level may use another level code, so its words are loaded again.
     */
    private void onNextLevelClick(View v) {
        binding.resultLayout.setVisibility(View.GONE);
        // The difficulty rises by one and configureDifficulty replaces the words list, so
        // initState fills a fresh list for the new level code and word length rather than adding
        // to the old one.
        difficulty++;
        configureDifficulty();
        correctCount = 0;
        initState();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 给定难度系数进行难度初始化
     */
    private void configureDifficulty() {
        // Show time falls by 30 ms per difficulty, from 300 ms at 0 to 30 ms at 9.
        showDurationMs = (long) (-30f * difficulty + 300);

        // Level codes step every two difficulties (29 up to 33), and word lengths run
        // 2,2,2,3,3,4,4,5,6,7 across 0–9. Other values leave levelCode null and wordLength 0.
        switch (difficulty) {
            case 0:
                levelCode = "29";
                wordLength = 2;
                break;
            case 1:
                levelCode = "29";
                wordLength = 2;
                break;
            case 2:
                levelCode = "30";
                wordLength = 2;
                break;
            case 3:
                levelCode = "30";
                wordLength = 3;
                break;
            case 4:
                levelCode = "31";
                wordLength = 3;
                break;
            case 5:
                levelCode = "31";
                wordLength = 4;
                break;
            case 6:
                levelCode = "32";
                wordLength = 4;
                break;
            case 7:
                levelCode = "32";
                wordLength = 5;
                break;
            case 8:
                levelCode = "33";
                wordLength = 6;
                break;
            case 9:
                levelCode = "33";
                wordLength = 7;
                break;
        }

        // A new list on every call drops the previous level's words before the next fetch appends
        // to it.
        words = new ArrayList<>();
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
        // Only the difficulty is saved; after recreation onCreate reconfigures it and fetches
        // words again, and the correct-answer count starts from 0.
        outState.putInt("difficulty", difficulty);
    }
}
