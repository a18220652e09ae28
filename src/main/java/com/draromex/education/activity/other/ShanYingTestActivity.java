/*
 * Runs a level test for flashed English words. configureLevel sets the show time, level code and
 * letter-length range from difficulty and empties the word list, initData loads and filters the
 * words, and startRound flashes one random word before opening the input. onSubmitClick compares
 * the typed text with answer, and onAnswerResult counts toward a pass, stores progress, or shows
 * the word after a miss. Passing a level calls configureLevel and initData again, so each level
 * works from its own word list.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.draromex.education.databinding.ShanYingTestActivityBinding;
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
 * Level test: an English word of minLength to maxLength letters is flashed for showDuration ms,
 * then typed back. Three correct answers pass the level.
 */
public class ShanYingTestActivity extends BaseActivity {
    /**
     * -1 marks that difficulty is unread, so the saved state is tried before the intent extra.
     */
    private int difficulty = -1;
    private ShanYingTestActivityBinding binding;
    /**
     * Timer of the short correct-answer feedback.
     */
    private Disposable timerDisposable;
    /**
     * Timer of the round's show, clear and input steps.
     */
    private Disposable wordDisposable;
    private long showDuration;
    private String levelCode;
    private int minLength;
    /**
     * Words of the current level within the length range; configureLevel replaces it with a new
     * list.
     */
    private List<String> words;
    private int maxLength;
    /**
     * Correct answers toward the pass; only a retry or a new level resets it.
     */
    private int correctCount;
    /**
     * Word shown in the current round, set by showWord and read on submit.
     */
    private String answer;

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
        // configureLevel must run before initData, which reads levelCode and the length bounds and
        // fills the list that configureLevel creates.
        configureLevel();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Disposes both timers so that no step touches views after destruction.
        cancelWordTimer();
        cancelTimer();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("difficulty", difficulty);
    }

    /**
     * Loads the words of levelCode that have minLength to maxLength letters, then starts a round.
     */
    private void initData() {
        compositeDisposable.add(RetrofitManager.getInstance().getRetrofit().create(NetService.class)
                .getListRandom(levelCode, "1", "1000")
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    for (TypeData item : TypeData.listOf(json)) {
                        String word = item.title;
                        // Both bounds are inclusive: at difficulty 3 (4 to 5 letters), "tree" and
                        // "apple" are kept and "banana" is dropped.
                        if (word.length() >= minLength && word.length() <= maxLength) words.add(word);
                    }
                    // With no matching word no round can start, so only a message is shown.
                    if (words.isEmpty()) showMessage("暂无单词！");
                    else startRound();
                }, e -> showMessage("网络连接错误，请重试！")));
    }

    /**
     * Wait 1500 ms, flash a random word for showDuration ms, clear it, wait 500 ms, then open the
     * input.
     */
    private void startRound() {
        cancelWordTimer();
        // showDuration is read when the chain is built. At difficulty 4 the word shows for 180 ms,
        // and the input opens about 2180 ms after the call.
        wordDisposable = Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showWord)
                .observeOn(Schedulers.io())
                .delay(showDuration, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(time -> binding.bodyText.setText(""))
                .observeOn(Schedulers.io())
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showInput);
    }

    private void showWord(Long time) {
        // Draws with replacement, so a word may come up again in a later round.
        answer = words.get(new Random().nextInt(words.size()));
        binding.bodyText.setText(answer);
    }

    private void showInput(Long time) {
        // The chain has finished; this disposes it and clears its field.
        cancelWordTimer();
        binding.inputLayout.setVisibility(View.VISIBLE);
        // The listener is set again each round and replaces the earlier one.
        binding.keyCommitText.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Letter case does not count.
     */
    private void onSubmitClick(View v) {
        // Trimming drops surrounding spaces, so " Tree " matches "tree".
        String input = binding.editInput.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            showToast("请输入闪现的英文！");
            return;
        }
        binding.editInput.setText("");
        binding.inputLayout.setVisibility(View.GONE);
        onAnswerResult(answer.equalsIgnoreCase(input));
    }

    /**
     * Three correct answers in a row pass the level; a wrong one shows the word and a retry
     * restarts the count.
     */
    private void onAnswerResult(boolean success) {
        if (success) {
            ++correctCount;
            // A pass writes progress to PhoneStore first and then to the user DAO.
            if (correctCount >= 3) {
                MusicManager.getInstance().playWin();
                binding.resultLayout.setVisibility(View.VISIBLE);
                binding.resultTitleText.setText("第" + (difficulty + 1) + "关，闯关成功");
                binding.resultRestartText.setOnClickListener(this::onRetryClick);
                // Level 9 is the last, so the next-level button is hidden there.
                binding.resultNextText.setVisibility(difficulty == 9 ? View.GONE : View.VISIBLE);
                binding.resultNextText.setOnClickListener(this::onNextLevelClick);
                UserData user = PhoneStore.getCurrentUser();
                // Progress is stored as the next level index: passing difficulty 2 stores 3.
                if (user != null) {
                    user.yingIndex = difficulty + 1;
                    PhoneStore.saveUser(user);
                    DatabaseManager.getInstance().getMyDatabase().getUserDao().insert(user);
                }
            } else {
                MusicManager.getInstance().playRight();
                binding.winLayout.setVisibility(View.VISIBLE);
                binding.winText.setText("回答正确");
                // After 500 ms of feedback, onFeedbackEnd starts the next round with the count
                // kept.
                timerDisposable = Observable.just(1)
                        .delay(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onFeedbackEnd);
            }
        } else {
            MusicManager.getInstance().playWrong();
            binding.resultLayout.setVisibility(View.VISIBLE);
            // The title shows the flashed word so the player sees the right answer.
            binding.resultTitleText.setText("回答错误\n" + answer);
            binding.resultRestartText.setOnClickListener(this::onRetryClick);
            binding.resultNextText.setVisibility(View.GONE);
        }
    }

    private void onFeedbackEnd(Integer ignored) {
        // Disposes the finished feedback timer before the next round.
        cancelTimer();
        binding.winLayout.setVisibility(View.GONE);
        startRound();
    }

    private void onRetryClick(View v) {
        // Retries the same level with the words already loaded; used after a pass or a miss.
        binding.resultLayout.setVisibility(View.GONE);
        correctCount = 0;
        startRound();
    }

    /**
     * The next level may use another level code and lengths, so its words are loaded again.
     */
    private void onNextLevelClick(View v) {
        binding.resultLayout.setVisibility(View.GONE);
        difficulty++;
        configureLevel();
        correctCount = 0;
        initData();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void configureLevel() {
        // Show time falls by 30 ms per level: 300 ms at 0, 180 ms at 4 and 30 ms at 9.
        showDuration = (long) (300 - 30f * difficulty);
        // levelCode changes every two levels, while minLength and maxLength rise unevenly. Outside
        // 0..9 these keep their defaults of null, 0 and 0.
        switch (difficulty) {
            case 0:
                levelCode = "34";
                minLength = 4;
                maxLength = 4;
                break;
            case 1:
                levelCode = "34";
                minLength = 4;
                maxLength = 4;
                break;
            case 2:
                levelCode = "35";
                minLength = 4;
                maxLength = 4;
                break;
            case 3:
                levelCode = "35";
                minLength = 4;
                maxLength = 5;
                break;
            case 4:
                levelCode = "36";
                minLength = 4;
                maxLength = 6;
                break;
            case 5:
                levelCode = "36";
                minLength = 4;
                maxLength = 6;
                break;
            case 6:
                levelCode = "37";
                minLength = 5;
                maxLength = 8;
                break;
            case 7:
                levelCode = "37";
                minLength = 5;
                maxLength = 9;
                break;
            case 8:
                levelCode = "38";
                minLength = 6;
                maxLength = 9;
                break;
            case 9:
                levelCode = "38";
                minLength = 6;
                maxLength = 10;
                break;
        }
        // A new list drops the words of the previous level before initData fills it.
        words = new ArrayList<>();
    }

    /**
     * Disposes the feedback timer if it is running and clears the field.
     */
    private void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = null;
    }

    /**
     * Disposes the round chain if it is running and clears the field.
     */
    private void cancelWordTimer() {
        if (wordDisposable != null && !wordDisposable.isDisposed()) {
            wordDisposable.dispose();
        }
        wordDisposable = null;
    }
}
