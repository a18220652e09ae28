/*
 * Timed test built on the same kind of game view. Each round restarts the view and a
 * CountDownTimer whose limit shrinks with difficulty. The view's completion callback counts as a
 * success, and the timer running out counts as a timeout. The third success at a level opens a
 * level-complete panel, records difficulty + 1 as ouIndex on the current user, and offers the next
 * level below 9. Earlier successes show a 500 ms banner and start the next round. onDestroy
 * cancels the Handler post, the feedback subscription and the timer.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.draromex.education.databinding.OuTestActivityBinding;
import com.draromex.education.db.entity.UserData;
import com.draromex.utillib.activity.BaseActivity;

import store.PhoneStore;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.music.MusicManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class OuTestActivity extends BaseActivity {

    private OuTestActivityBinding binding;
    private int difficulty = -1;
    //连续答对次数
    private int correctCount;
    /**
     * Holds the 500 ms banner delay between successful rounds. It is disposed in onFeedbackDone
     * and onDestroy.
     */
    private Disposable feedbackDisposable;
    /**
     * Assigned a new timer by each startCountdown. A success cancels it so its onFinish cannot
     * report a timeout.
     */
    private CountDownTimer countDownTimer;
    //限制点击时间
    private long timeLimitMs;
    //延时
    private Handler delayHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = OuTestActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this::onBackClicked);
        //难度
        if (savedInstanceState != null) {
            difficulty = savedInstanceState.getInt("difficulty");
        }
        if (difficulty == -1) {
            difficulty = getIntent().getIntExtra("difficulty", 0);
        }
        // Registered before any round starts, so every completion reaches onAllMatched.
        binding.ouView.setCallback(this::onAllMatched);
        // Must run before the first round, because startCountdown reads timeLimitMs.
        applyDifficulty();
        delayHandler = new Handler();
        delayHandler.postDelayed(this::startRound, 500);
    }

    @Override
    protected void onDestroy() {
        //取消延时
        delayHandler.removeCallbacksAndMessages(null);
        //取消答题反馈
        cancelFeedback();
        //取消计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.ouView.setCallback(null);
        super.onDestroy();
    }

    /**
     * The view's difficulty and the time limit change together. The limit falls linearly and is
     * truncated by the long cast: level 0 allows 8000 ms and level 9 about 2000 ms.
     */
    private void applyDifficulty() {
        // 设置难度并计算限定时间
        binding.ouView.setDifficulty(difficulty);
        timeLimitMs = (long) (-666.6667F * difficulty + 8000F);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Cancelling first keeps a timer that was about to expire from also calling showResult(false).
     */
    private void onAllMatched() {
        // 停止倒计时并显示结果
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.tvTime.setVisibility(View.GONE);
        showResult(true);
    }

    private void startRound() {
        startCountdown();
    }

    /**
     * Replays the same level with the streak zeroed and the same time limit.
     */
    private void replayLevel(View view) {
        binding.layoutResult.setVisibility(View.GONE);
        correctCount = 0;
        startCountdown();
    }

    /**
     * applyDifficulty must follow the increment so both the view and the time limit use the new
     * level. The button leading here is hidden at 9.
     */
    private void advanceLevel(View view) {
        binding.layoutResult.setVisibility(View.GONE);
        difficulty++;
        applyDifficulty();
        correctCount = 0;
        startCountdown();
    }

    private void retryAfterTimeout(View view) {
        binding.layoutResult.setVisibility(View.GONE);
        correctCount = 0;
        startCountdown();
    }

    /**
     * Starts the next round at the same level and keeps correctCount, so the streak continues.
     */
    private void onFeedbackDone(Integer ignored) {
        cancelFeedback();
        binding.layoutWin.setVisibility(View.GONE);
        startCountdown();
    }

    /**
     * isCorrect is true only from onAllMatched and false only from the timer's onFinish.
     */
    private void showResult(boolean isCorrect) {
        if (isCorrect) {
            correctCount++;
            // Successes 1 and 2 show the banner. The third opens the level-complete panel.
            if (correctCount >= 3) {
                //提示
                MusicManager.getInstance().playWin();
                binding.layoutResult.setVisibility(View.VISIBLE);
                binding.tvResultTitle.setText("第" + (difficulty + 1) + "关，闯关成功");
                binding.tvResultRestart.setOnClickListener(this::replayLevel);
                if (difficulty == 9) {
                    // 无法再增加难度，则不显示“下一关”
                    binding.tvResultNext.setVisibility(View.GONE);
                } else {
                    binding.tvResultNext.setVisibility(View.VISIBLE);
                }
                binding.tvResultNext.setOnClickListener(this::advanceLevel);
                //更新记录
                UserData userData = PhoneStore.getCurrentUser();
                if (userData != null) {
                    // Stores the level just completed and writes it both through PhoneStore and
                    // through the user DAO insert.
                    userData.ouIndex = difficulty + 1;
                    PhoneStore.saveUser(userData);
                    DatabaseManager.getInstance().getMyDatabase().getUserDao().insert(userData);
                }
            } else {
                showCorrectFeedback();
            }
        } else {
            //提示
            MusicManager.getInstance().playWrong();
            binding.layoutResult.setVisibility(View.VISIBLE);
            // Failure here can only mean the time ran out, so the panel offers only a retry.
            binding.tvResultTitle.setText("已超时");
            binding.tvResultRestart.setOnClickListener(this::retryAfterTimeout);
            binding.tvResultNext.setVisibility(View.GONE);
        }
    }

    public static void start(Context context, int difficulty) {
        Intent starter = new Intent(context, OuTestActivity.class);
        starter.putExtra("difficulty", difficulty);
        context.startActivity(starter);
    }

    /**
     * Restarts the game view, then counts down timeLimitMs with a tick every 50 ms that redraws
     * the remaining time as seconds and hundredths.
     */
    private void startCountdown() {
        binding.ouView.startGame();
        binding.tvTime.setText("");
        binding.tvTime.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(timeLimitMs, 50L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 更新倒计时显示
                long secondsLeft = millisUntilFinished / 1000;
                // For example, 3456 ms left gives secondsLeft 3 and (3456 % 1000) / 10 = 45, shown
                // as "03:45" after padding each part to two digits.
                long millis = (millisUntilFinished % 1000) / 10;
                String millisStr = millis + "";
                if (millisStr.length() == 1) {
                    millisStr = "0" + millisStr;
                }
                String secondsStr = secondsLeft + "";
                if (secondsStr.length() == 1) {
                    secondsStr = "0" + secondsStr;
                }
                binding.tvTime.setText(secondsStr + ":" + millisStr);
            }

            @Override
            public void onFinish() {
                // 超时处理并显示
                binding.tvTime.setVisibility(View.GONE);
                // The game is stopped before the timeout panel opens.
                binding.ouView.stopGame();
                showResult(false);
            }
        };
        countDownTimer.start();
    }

    private void showCorrectFeedback() {
        // 显示回答正确反馈
        //提示
        MusicManager.getInstance().playRight();
        //显示
        binding.layoutWin.setVisibility(View.VISIBLE);
        binding.tvWinText.setText("回答正确");
        // After 500 ms onFeedbackDone runs on the main thread, hides the banner and starts the
        // next countdown.
        feedbackDisposable = Observable.just(1)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFeedbackDone);
    }

    /**
     * Can be called repeatedly, so both onFeedbackDone and onDestroy can use it.
     */
    private void cancelFeedback() {
        // 取消反馈回调
        if (feedbackDisposable != null && !feedbackDisposable.isDisposed()) {
            feedbackDisposable.dispose();
        }
        feedbackDisposable = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("difficulty", difficulty);
    }

}
