/*
 * Runs a timed mental-addition drill: a repeating RxJava interval shows two random addends from 1
 * to 99, then blanks them after a display time, and both durations come from the difficulty read
 * in onCreate. In test mode each blanking stops the loop and opens a keypad, and submitAnswer
 * compares the typed number with the stored sum. A third correct answer at one level opens a
 * level-complete panel and records difficulty + 1 as jiIndex on the current user. A correct answer
 * before that shows a short banner and resumes the loop, and a wrong one shows the sum.
 * timerDisposable and feedbackDisposable are the shared state that every restart path and
 * onDestroy cancel.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.draromex.education.R;
import com.draromex.education.databinding.JiActivityBinding;
import com.draromex.education.db.entity.UserData;
import com.draromex.utillib.activity.BaseActivity;

import store.PhoneStore;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.music.MusicManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class JiActivity extends BaseActivity {

    private JiActivityBinding binding;
    /**
     * -1 marks "not read yet". onCreate takes the saved-state value first and falls back to the
     * intent extra, which defaults to 0.
     */
    private int difficulty = -1;
    //正确答案，连续答对次数
    private int answer, correctCount;
    /**
     * Holds the 500 ms "correct" banner delay. It is disposed in onFeedbackDone and onDestroy.
     */
    private Disposable feedbackDisposable;
    //出题间隔时间，数字显示时长
    private long intervalMs, showDurationMs;
    //是否是测试
    private boolean isTest;
    /**
     * Holds the question loop. startTimer cancels any previous one first, so only one loop posts
     * questions at a time.
     */
    private Disposable timerDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = JiActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this::onBackClicked);
        //获取数据
        if (savedInstanceState != null) {
            difficulty = savedInstanceState.getInt("difficulty");
            isTest = savedInstanceState.getBoolean("isTest");
        }
        // After a recreation the saved value is already 0 or more, so the intent is consulted only
        // on a first launch.
        if (difficulty == -1) {
            difficulty = getIntent().getIntExtra("difficulty", 0);
            isTest = getIntent().getBooleanExtra("isTest", false);
        }
        Glide.with(this)
                .asGif()
                .load(R.mipmap.ji_guang)
                .into(binding.ivGif);
        // Must run before startTimer, which reads intervalMs and showDurationMs.
        computeTimings();
        startTimer();
    }

    /**
     * Both timings fall linearly and are truncated by the long cast. Level 0 gives intervalMs 2999
     * and showDurationMs 500. Level 5 gives 2500 and about 255. Level 9 gives 2101 and about 60.
     */
    private void computeTimings() {
        // 计算难度对应的间隔时间（毫秒）
        intervalMs = (long) (-99.75f * difficulty + 2999F);
        showDurationMs = (long) (-48.88889f * difficulty + 500);
    }

    private void onBackClicked(View view) {
        // 返回
        onBackPressed();
    }

    /**
     * Reads the tapped key's own label as the digit and appends it, so tapping 1 then 2 leaves
     * "12" in the input.
     */
    private void appendDigit(View view) {
        // 追加数字到输入框
        TextView textView = (TextView) view;
        String digitText = textView.getText().toString();
        String input = binding.tvInput.getText().toString() + digitText;
        binding.tvInput.setText(input);
    }

    /**
     * Keeps the current difficulty and timings and only zeroes the streak before restarting the
     * loop.
     */
    private void restartLevel(View view) {
        // 重新开始当前难度
        binding.layoutResult.setVisibility(View.GONE);
        correctCount = 0;
        startTimer();
    }

    /**
     * Timings must be recomputed after the increment, otherwise the loop would keep the old
     * level's speed.
     */
    private void nextLevel(View view) {
        // 进入下一难度
        binding.layoutResult.setVisibility(View.GONE);
        // The button that leads here is hidden at difficulty 9, which keeps the level within 0 to
        // 9.
        difficulty++;
        computeTimings();
        correctCount = 0;
        startTimer();
    }

    private void retryAfterWrong(View view) {
        // 答错后重试
        binding.layoutResult.setVisibility(View.GONE);
        correctCount = 0;
        startTimer();
    }

    /**
     * Empty input only shows a prompt and leaves the keypad open. Otherwise the input is cleared
     * and the keypad hidden before judging. The stopped loop resumes only through the banner or a
     * result-panel button.
     */
    private void submitAnswer(View view) {
        // 提交答案
        String inputText = binding.tvInput.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            showMessage("请输入两个数字之和！");
            return;
        }
        //清空数值
        binding.tvInput.setText("");
        binding.layoutInput.setVisibility(View.GONE);
        //显示结果
        int userAnswer = Integer.parseInt(inputText);
        showResult(answer == userAnswer);
    }

    private void clearInput(View view) {
        // 清空输入框
        binding.tvInput.setText("");
    }

    /**
     * Called on the main thread for each interval tick. It stores the sum in answer, always shows
     * the first addend in tvNumber0, and places the second in one of eight randomly chosen slots.
     * Both addends are zero-padded to two digits, for example 7 becomes "07".
     */
    private void generateQuestion(Long tick) {
        // 生成算术题目
        // 随机生成两个1-99的加数
        int a = 0, b = 0;
        // nextInt(100) yields 0 to 99, and redrawing on 0 leaves each addend between 1 and 99, so
        // answer is between 2 and 198.
        while (a == 0) {
            a = new Random().nextInt(100);
        }
        while (b == 0) {
            b = new Random().nextInt(100);
        }
        answer = a + b;
        // 显示第一项
        String text = a + "";
        if (text.length() == 1) {
            text = "0" + text;
        }
        binding.tvNumber0.setText(text);
        //显示第二项
        text = b + "";
        if (text.length() == 1) {
            text = "0" + text;
        }
        // nextInt(8) yields 0 to 7, one value per slot, so each of the eight positions is equally
        // likely.
        switch (new Random().nextInt(8)) {
            case 0:
                binding.tvNumber1.setText(text);
                binding.tvNumber1.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.tvNumber2.setText(text);
                binding.tvNumber2.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvNumber3.setText(text);
                binding.tvNumber3.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tvNumber4.setText(text);
                binding.tvNumber4.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.tvNumber5.setText(text);
                binding.tvNumber5.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding.tvNumber6.setText(text);
                binding.tvNumber6.setVisibility(View.VISIBLE);
                break;
            case 6:
                binding.tvNumber7.setText(text);
                binding.tvNumber7.setVisibility(View.VISIBLE);
                break;
            case 7:
                binding.tvNumber8.setText(text);
                binding.tvNumber8.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Clears and hides all eight second-addend slots, so the next question shows only the slot it
     * picks.
     */
    private void resetInputViews() {
        // 重置数字视图
        binding.tvNumber1.setText("");
        binding.tvNumber2.setText("");
        binding.tvNumber3.setText("");
        binding.tvNumber4.setText("");
        binding.tvNumber5.setText("");
        binding.tvNumber6.setText("");
        binding.tvNumber7.setText("");
        binding.tvNumber8.setText("");
        binding.tvNumber1.setVisibility(View.GONE);
        binding.tvNumber2.setVisibility(View.GONE);
        binding.tvNumber3.setVisibility(View.GONE);
        binding.tvNumber4.setVisibility(View.GONE);
        binding.tvNumber5.setVisibility(View.GONE);
        binding.tvNumber6.setVisibility(View.GONE);
        binding.tvNumber7.setVisibility(View.GONE);
        binding.tvNumber8.setVisibility(View.GONE);
    }

    /**
     * Runs showDurationMs after each question appears. In practice mode the interval keeps
     * running, so the next question arrives one period after the last.
     */
    private void onRoundTick(Long tick) {
        // 每轮展示后进行重置
        binding.tvNumber0.setText("");
        resetInputViews();
        if (isTest) {
            // 测试模式暂停循环并显示键盘
            cancelTimer();
            bindKeypad();
        }
    }

    /**
     * The next question starts at the same level, with correctCount kept so the streak continues.
     */
    private void onFeedbackDone(Integer ignored) {
        // 反馈显示完成，准备下一个相同难度
        cancelFeedback();
        binding.layoutWin.setVisibility(View.GONE);
        startTimer();
    }

    /**
     * The correct branch either completes the level on the third success or shows the banner. A
     * wrong answer always opens the result panel with the expected sum.
     */
    private void showResult(boolean isCorrect) {
        // 展示结果
        if (isCorrect) {
            correctCount++;
            // With a streak of 1 or 2 the banner is shown. The third correct answer opens the
            // panel instead.
            if (correctCount >= 3) {
                //提示
                MusicManager.getInstance().playWin();
                //连续三次回答正确提示
                binding.layoutResult.setVisibility(View.VISIBLE);
                // difficulty is zero-based, so difficulty 0 is shown as level 1.
                binding.tvResultTitle.setText("第" + (difficulty + 1) + "关，闯关成功");
                binding.tvResultRestart.setOnClickListener(this::restartLevel);
                if (difficulty == 9) {
                    //无法再增加难度，就不显示“下一关”。
                    binding.tvResultNext.setVisibility(View.GONE);
                } else {
                    binding.tvResultNext.setVisibility(View.VISIBLE);
                }
                binding.tvResultNext.setOnClickListener(this::nextLevel);
                //更新记录
                UserData userData = PhoneStore.getCurrentUser();
                if (userData != null) {
                    // Stores the level just completed and writes it both through PhoneStore and
                    // through the user DAO insert.
                    userData.jiIndex = difficulty + 1;
                    PhoneStore.saveUser(userData);
                    DatabaseManager.getInstance().getMyDatabase().getUserDao().insert(userData);
                }
            } else {
                //回答正确提示
                showCorrectFeedback();
            }
        } else {
            //提示
            MusicManager.getInstance().playWrong();
            //回答错误提示
            binding.layoutResult.setVisibility(View.VISIBLE);
            // The expected sum goes on a second line under the wrong-answer title.
            binding.tvResultTitle.setText("回答错误\n" + answer);
            binding.tvResultRestart.setOnClickListener(this::retryAfterWrong);
            // A wrong answer never offers the next level, only a retry with the streak reset.
            binding.tvResultNext.setVisibility(View.GONE);
        }
    }

    /**
     * One listener is shared by all ten digit keys, because appendDigit takes the digit from the
     * clicked view's text.
     */
    private final View.OnClickListener keypadListener = this::appendDigit;

    /**
     * Rebinding on every test round is harmless because setOnClickListener replaces the previous
     * listener.
     */
    private void bindKeypad() {
        // 绑定数字键盘
        binding.layoutInput.setVisibility(View.VISIBLE);
        binding.tvKeyCommit.setOnClickListener(this::submitAnswer);
        binding.tvKeyClear.setOnClickListener(this::clearInput);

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

    /**
     * Both subscriptions deliver on the main thread into the binding, so they are disposed before
     * the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        // 关闭页面
        cancelFeedback();
        cancelTimer();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // difficulty may have been raised by nextLevel, so the saved value has to override the
        // original intent extra on recreation.
        outState.putInt("difficulty", difficulty);
        outState.putBoolean("isTest", isTest);
    }

    /**
     * 开始
     *
     * @param isTest 是否测试
     */
    public static void start(Context context, int difficulty, boolean isTest) {
        // These extra keys must match those read in onCreate.
        Intent starter = new Intent(context, JiActivity.class);
        starter.putExtra("difficulty", difficulty);
        starter.putExtra("isTest", isTest);
        context.startActivity(starter);
    }

    /**
     * The first tick comes after intervalMs and the following ticks every intervalMs. Each tick
     * runs generateQuestion on the main thread, waits showDurationMs and then runs onRoundTick on
     * the main thread. At level 0 a question appears at 2999 ms, is blanked at 3499 ms, and the
     * next appears at 5998 ms.
     */
    private void startTimer() {
        // 开始循环出题
        cancelTimer();
        timerDisposable = Observable.interval(intervalMs, intervalMs, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::generateQuestion)
                .observeOn(Schedulers.io())
                .delay(showDurationMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRoundTick);
    }

    /**
     * The banner stays 500 ms, after which onFeedbackDone hides it and restarts the loop on the
     * main thread.
     */
    private void showCorrectFeedback() {
        // 显示回答正确反馈
        //提示
        MusicManager.getInstance().playRight();
        binding.layoutWin.setVisibility(View.VISIBLE);
        binding.tvWinText.setText("回答正确");
        feedbackDisposable = Observable.just(1)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFeedbackDone);
    }

    /**
     * Can be called repeatedly. Nulling the field lets startTimer and onDestroy call it without
     * checking state.
     */
    private void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = null;
    }

    private void cancelFeedback() {
        if (feedbackDisposable != null && !feedbackDisposable.isDisposed()) {
            feedbackDisposable.dispose();
        }
        feedbackDisposable = null;
    }

}
