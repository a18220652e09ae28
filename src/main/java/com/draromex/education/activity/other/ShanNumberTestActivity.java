/*
 * Runs a level-based recall game. Each round flashes a random number of digitCount digits for
 * showDuration ms, clears it, then shows a keypad for typing it back. Three correct answers
 * complete the level: the result panel offers a retry or the next level, and the current user's
 * shuIndex is set to difficulty + 1 and stored. A wrong answer shows the expected number and
 * offers a retry. roundDisposable drives the show, clear and keypad sequence, and
 * feedbackDisposable drives the short "correct" banner that leads into the next round.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.draromex.education.databinding.ShanNumberTestActivityBinding;
import com.draromex.education.db.entity.UserData;
import com.draromex.utillib.activity.BaseActivity;

import com.draromex.education.db.DatabaseManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import com.draromex.education.music.MusicManager;
import store.PhoneStore;

public class ShanNumberTestActivity extends BaseActivity {

    private ShanNumberTestActivityBinding binding;
    /**
     * -1 means not yet set, so onCreate can tell whether saved state supplied a difficulty.
     */
    private int difficulty = -1;
    private long showDuration;
    private int digitCount;
    /**
     * Counts correct answers at the current level. It is reset to 0 on any retry or level change.
     */
    private int correctCount;
    /**
     * Compared as a string with the typed input, so leading zeros must be typed too.
     */
    private String expectedAnswer;
    private Disposable roundDisposable;
    private Disposable feedbackDisposable;
    /**
     * showDuration falls by 30 ms per level: 300 ms at 0, 150 at 5, 30 at 9. digitCount is
     * difficulty + 1 with a minimum of 2, so levels 0 and 1 both use 2 digits and level 9 uses 10.
     * Must run whenever difficulty changes and before startRound.
     */
    private void applyDifficulty() {
        showDuration = (long) (-30f * difficulty + 300);
        switch (difficulty) {
            case 0:
            case 1:
                digitCount = 2;
                break;
            case 2:
                digitCount = 3;
                break;
            case 3:
                digitCount = 4;
                break;
            case 4:
                digitCount = 5;
                break;
            case 5:
                digitCount = 6;
                break;
            case 6:
                digitCount = 7;
                break;
            case 7:
                digitCount = 8;
                break;
            case 8:
                digitCount = 9;
                break;
            case 9:
                digitCount = 10;
                break;
        }
    }
    /**
     * One listener is shared by all ten digit keys. Each click appends that key's own label.
     */
    private final View.OnClickListener keypadListener = this::appendDigit;

    /**
     * v must be a TextView. No length limit applies, so the input can be longer than the expected
     * answer.
     */
    private void appendDigit(View v) {
        TextView textView = (TextView) v;
        String oldText = binding.tvInput.getText().toString();
        oldText += textView.getText().toString();
        binding.tvInput.setText(oldText);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRetryClick(View v) {
        binding.resultLayout.setVisibility(View.GONE);
        correctCount = 0;
        startRound();
    }

    /**
     * The next button is hidden at difficulty 9, so this path raises difficulty at most to 9.
     */
    private void onNextLevelClick(View v) {
        binding.resultLayout.setVisibility(View.GONE);
        difficulty++;
        applyDifficulty();
        correctCount = 0;
        startRound();
    }

    private void onRetryAfterWrong(View v) {
        binding.resultLayout.setVisibility(View.GONE);
        correctCount = 0;
        startRound();
    }

    /**
     * Empty input only shows a toast and leaves the keypad open. Otherwise the input is cleared
     * and the keypad hidden before checking, so the next round starts blank.
     */
    private void onSubmitClick(View v) {
        String answer = binding.tvInput.getText().toString();
        if (TextUtils.isEmpty(answer)) {
            showToast("请输入闪现的数字！");
            return;
        }
        binding.tvInput.setText("");
        binding.inputLayout.setVisibility(View.GONE);
        onAnswerChecked(expectedAnswer.equals(answer));
    }

    private void onClearClick(View v) {
        binding.tvInput.setText("");
    }

    /**
     * Each digit is drawn separately, so numbers such as "0472" can appear.
     */
    private void generateNumber(Long tick) {
        expectedAnswer = "";
        for (int i = 0; i < digitCount; i++) {
            expectedAnswer += new Random().nextInt(10) + "";
        }
        binding.tvText.setText(expectedAnswer);
    }

    private void clearDisplay(Long tick) {
        binding.tvText.setText("");
    }

    /**
     * The one-shot round has finished, so its disposable is released before the keypad is shown
     * and rebound.
     */
    private void showInput(Long tick) {
        disposeRound();
        bindKeypad();
    }

    /**
     * Hides the banner and starts a new round at the same difficulty, keeping correctCount.
     */
    private void onFeedbackDone(Integer ignored) {
        disposeFeedback();
        binding.winLayout.setVisibility(View.GONE);
        startRound();
    }

    /**
     * Correct answers below three show a brief banner and continue. The third ends the level; its
     * title uses difficulty + 1, so difficulty 0 is shown as level 1.
     */
    private void onAnswerChecked(boolean success) {
        if (success) {
            correctCount++;
            if (correctCount >= 3) {
                MusicManager.getInstance().playWin();
                binding.resultLayout.setVisibility(View.VISIBLE);
                binding.tvResultTitle.setText("第" + (difficulty + 1) + "关，闯关成功");
                binding.tvResultRestart.setOnClickListener(this::onRetryClick);
                if (difficulty == 9) {
                    binding.tvResultNext.setVisibility(View.GONE);
                } else {
                    binding.tvResultNext.setVisibility(View.VISIBLE);
                }
                binding.tvResultNext.setOnClickListener(this::onNextLevelClick);

                // With no current user nothing is stored. Otherwise the user is saved to
                // PhoneStore and inserted through the user DAO.
                UserData user = PhoneStore.getCurrentUser();
                if (user != null) {
                    user.shuIndex = difficulty + 1;
                    PhoneStore.saveUser(user);
                    DatabaseManager.getInstance().getMyDatabase().getUserDao().insert(user);
                }
            } else {
                showCorrectFeedback();
            }
        } else {
            // A wrong answer shows the expected number under the title. correctCount is only
            // cleared when retry is pressed.
            MusicManager.getInstance().playWrong();
            binding.resultLayout.setVisibility(View.VISIBLE);
            binding.tvResultTitle.setText("回答错误\n" + expectedAnswer);
            binding.tvResultRestart.setOnClickListener(this::onRetryAfterWrong);
            binding.tvResultNext.setVisibility(View.GONE);
        }
    }

    private void bindKeypad() {
        binding.inputLayout.setVisibility(View.VISIBLE);
        binding.tvKeyCommit.setOnClickListener(this::onSubmitClick);
        binding.tvKeyClear.setOnClickListener(this::onClearClick);
        binding.tvKey0.setOnClickListener(keypadListener);
        binding.tvKey1.setOnClickListener(keypadListener);
        binding.tvKey2.setOnClickListener(keypadListener);
        binding.tvKey3.setOnClickListener(keypadListener);
        binding.tvKey4.setOnClickListener(keypadListener);
        binding.tvKey5.setOnClickListener(keypadListener);
        binding.tvKey6.setOnClickListener(keypadListener);
        binding.tvKey7.setOnClickListener(keypadListener);
        binding.tvKey8.setOnClickListener(keypadListener);
        binding.tvKey9.setOnClickListener(keypadListener);
    }

    public static void start(Context context, int difficulty) {
        Intent intent = new Intent(context, ShanNumberTestActivity.class);
        intent.putExtra("difficulty", difficulty);
        context.startActivity(intent);
    }

    /**
     * Timeline: wait 1500 ms, show the number, wait showDuration, clear it, wait 500 ms, then show
     * the keypad. At difficulty 0 the keypad appears about 1500 + 300 + 500 = 2300 ms after the
     * round starts. Disposing first prevents two rounds from overlapping.
     */
    private void startRound() {
        disposeRound();
        roundDisposable = Observable.timer(1500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::generateNumber)
                .observeOn(Schedulers.io())
                .delay(showDuration, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::clearDisplay)
                .observeOn(Schedulers.io())
                .delay(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showInput);
    }

    /**
     * The banner stays for 500 ms, then onFeedbackDone runs on the main thread and starts the next
     * round.
     */
    private void showCorrectFeedback() {
        MusicManager.getInstance().playRight();
        binding.winLayout.setVisibility(View.VISIBLE);
        binding.tvWinText.setText("回答正确");
        feedbackDisposable = Observable.just(1)
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFeedbackDone);
    }

    /**
     * Nulling the field after disposing lets later calls see nothing to dispose.
     */
    private void disposeRound() {
        if (roundDisposable != null && !roundDisposable.isDisposed()) {
            roundDisposable.dispose();
        }
        roundDisposable = null;
    }

    private void disposeFeedback() {
        if (feedbackDisposable != null && !feedbackDisposable.isDisposed()) {
            feedbackDisposable.dispose();
        }
        feedbackDisposable = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ShanNumberTestActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(this::onBackClick);

        // A saved value wins. Otherwise the intent extra is used, defaulting to 0.
        if (savedInstanceState != null) {
            this.difficulty = savedInstanceState.getInt("difficulty");
        }
        if (this.difficulty == -1) {
            this.difficulty = getIntent().getIntExtra("difficulty", 0);
        }
        // Must come before startRound, because the round reads showDuration and digitCount.
        applyDifficulty();
        startRound();
    }

    @Override
    protected void onDestroy() {
        // Both timers are stopped so their callbacks no longer touch this activity's views.
        disposeFeedback();
        disposeRound();

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only the difficulty is kept. After recreation a new round starts at the same level, with
        // correctCount back at 0.
        outState.putInt("difficulty", difficulty);
    }
}
