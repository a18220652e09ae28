/*
 * Flash-reading exercise: it fetches several random short texts, counts down, flashes them one at
 * a time, then offers a result screen listing all of them. Difficulty sets how many texts are
 * fetched, the period between them and how long each stays visible. Control runs from prepareItems
 * to startCountdown and onCountdownTick, then to startSequence, whose ticks alternate showItem and
 * advanceItem until showDifficultyLabel. Pausing cancels the sequence and resuming restarts it
 * from the current itemIndex. countdownDisposable and revealDisposable are each cancelled before
 * being replaced and in onDestroy.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.draromex.education.R;
import com.draromex.education.databinding.ShanDuanActivityBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShanDuanActivity extends BaseActivity {

    private ShanDuanActivityBinding binding;
    /**
     * -1 marks "not read yet". The saved value wins, and the intent extra, defaulting to 0, is
     * used otherwise.
     */
    private int difficulty = -1;
    //进行倒数计时
    private Disposable countdownDisposable;
    //展示文字的计时
    private Disposable revealDisposable;
    //需要显示的项
    private List<String> questions;
    //当前索引
    private int itemIndex;
    //总共项
    private int itemCount;
    //文字显示时长
    private long showDurationMs;
    //显示文字的间隔
    private long periodMs;
    //剩余几秒开始游戏
    private int countdownRemaining;
    //暂停
    private boolean paused;
    //结果
    private String resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ShanDuanActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.ivPause.setOnClickListener(this::togglePause);
        //读取保存的数据
        if (savedInstanceState != null) {
            difficulty = savedInstanceState.getInt("difficulty");
        }
        if (difficulty == -1) {
            difficulty = getIntent().getIntExtra("difficulty", 0);
        }
        //计算间隔和显示时长
        periodMs = (long) (difficulty * (-35.625f) + 2310F);
        // Level 0 gives periodMs 2310 and showDurationMs 300, and level 9 gives 1989 and 30. Both
        // fall linearly with difficulty.
        showDurationMs = (long) (difficulty * (-30F) + 300F);
        //计算项
        switch (difficulty) {
            // The count grows by one every two levels, from 4 texts at levels 0–1 to 8 at levels
            // 8–9. Any other difficulty leaves itemCount at 0.
            case 0:
            case 1:
                itemCount = 4;
                break;
            case 2:
            case 3:
                itemCount = 5;
                break;
            case 4:
            case 5:
                itemCount = 6;
                break;
            case 6:
            case 7:
                itemCount = 7;
                break;
            case 8:
            case 9:
                itemCount = 8;
                break;
        }
        // The list must exist before prepareItems, whose response fills it asynchronously.
        questions = new ArrayList<>();
        prepareItems();
    }

    @Override
    protected void onDestroy() {
        cancelCountdown();
        cancelSequence();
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

    /**
     * Pausing drops the sequence subscription but keeps itemIndex. If the pause lands while an
     * item is visible, its pending advanceItem is dropped too, so that item is shown again about
     * 300 ms after resuming.
     */
    private void togglePause(View view) {
        paused = !paused;
        if (paused) {
            binding.ivPause.setImageResource(R.mipmap.all_resume);
            cancelSequence();
            //显示暂停
            binding.tvText.setVisibility(View.GONE);
            binding.layoutPause.setVisibility(View.VISIBLE);
        } else {
            binding.ivPause.setImageResource(R.mipmap.all_pause);
            //隐藏暂停提示
            binding.tvText.setVisibility(View.VISIBLE);
            startSequence();
            binding.layoutPause.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the same fetched texts again. itemIndex returns to 0 when the new countdown ends.
     */
    private void onStartClicked(View view) {
        binding.layoutResult.setVisibility(View.GONE);
        startCountdown();
    }

    /**
     * Hands all texts, joined one per line, to the result screen and closes this one.
     */
    private void onResultClicked(View view) {
        ShanDuanResultActivity.start(this, resultText);
        finish();
    }

    /**
     * 随机取itemCount条短文（短文分类5000），结果为全部短文，每条一行
     */
    private void prepareItems() {
        // Requests itemCount random texts. Only a response with code 200 is read, taking each
        // "content" string from the "data" array. An error or an empty list only shows a message
        // and never starts the countdown. The subscription is tracked in the inherited
        // compositeDisposable.
        compositeDisposable.add(RetrofitManager.getInstance().getRetrofit().create(NetService.class)
                .getListRandom("5000", "1", itemCount + "")
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    if (json.get("code").getAsInt() == 200) {
                        for (JsonElement item : json.getAsJsonArray("data")) {
                            questions.add(item.getAsJsonObject().get("content").getAsString());
                        }
                    }
                    if (questions.isEmpty()) {
                        showMessage("暂无短文！");
                    } else {
                        // resultText is built once per fetch and passed on by onResultClicked.
                        resultText = TextUtils.join("\n", questions);
                        startCountdown();
                    }
                }, e -> showMessage("网络连接错误，请重试！")));
    }

    /**
     * The interval fires immediately and then once a second, and the counter starts at 4. It shows
     * 3 at 0 s, 2 at 1 s and 1 at 2 s, and at 3 s it reaches 0 and starts the sequence.
     */
    private void onCountdownTick(Long tick) {
        countdownRemaining--;
        if (countdownRemaining == 0) {
            cancelCountdown();
            binding.tvPrepareTime.setVisibility(View.GONE);
            binding.ivPause.setVisibility(View.VISIBLE);
            //从第一个项开始
            itemIndex = 0;
            startSequence();
        } else {
            binding.tvPrepareTime.setText(countdownRemaining + "");
        }
    }

    /**
     * Reads the current index without changing it. Only advanceItem moves to the next text.
     */
    private void showItem(Long tick) {
        //显示
        String item = questions.get(itemIndex);
        binding.tvText.setText(item);
    }

    /**
     * Runs showDurationMs after each showItem. It blanks the text and moves the index on. After
     * the last text it stops the sequence, hides and resets the pause control, and opens the
     * result panel.
     */
    private void advanceItem(Long tick) {
        //清空原有显示
        binding.tvText.setText("");
        itemIndex++;
        // With 4 texts, the fourth advance brings itemIndex to 4, which exceeds the last index 3
        // and ends the run.
        if (itemIndex > questions.size() - 1) {
            cancelSequence();
            binding.ivPause.setVisibility(View.GONE);
            paused = false;
            binding.ivPause.setImageResource(R.mipmap.all_pause);
            showDifficultyLabel();
        }
    }

    /**
     * Levels are paired into five bands, as in the count switch in onCreate. Any other value shows
     * only the prefix.
     */
    private void showDifficultyLabel() {
        String result;
        switch (difficulty) {
            case 0:
            case 1:
                result = "难度系数：" + "菜鸟";
                break;
            case 2:
            case 3:
                result = "难度系数：" + "简单";
                break;
            case 4:
            case 5:
                result = "难度系数：" + "一般";
                break;
            case 6:
            case 7:
                result = "难度系数：" + "困难";
                break;
            case 8:
            case 9:
                result = "难度系数：" + "大神";
                break;
            default:
                result = "难度系数：";
        }
        binding.tvResultTitle.setText(result);
        binding.layoutResult.setVisibility(View.VISIBLE);
        // Restart reuses the same texts and runs the countdown again.
        binding.tvResultRestart.setOnClickListener(this::onStartClicked);
        // Opens the result screen with all texts shown.
        binding.tvResultAnswer.setOnClickListener(this::onResultClicked);
    }

    /**
     * 进入该难度
     *
     * @param context    上下文
     * @param difficulty 难度
     */
    public static void start(Context context, int difficulty) {
        Intent starter = new Intent(context, ShanDuanActivity.class);
        starter.putExtra("difficulty", difficulty);
        context.startActivity(starter);
    }

    /**
     * The counter is reset before subscribing, because the first tick arrives immediately and
     * decrements it.
     */
    private void startCountdown() {
        countdownRemaining = 4;
        binding.tvPrepareTime.setVisibility(View.VISIBLE);
        cancelCountdown();
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCountdownTick);
    }

    /**
     * The first text appears 300 ms after start and each later one periodMs after the previous.
     * Each is blanked showDurationMs later. At level 0 the first text shows at 300 ms, clears at
     * 600 ms, and the next appears at 2610 ms.
     */
    private void startSequence() {
        cancelSequence();
        revealDisposable = Observable.interval(300, periodMs, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showItem)
                .observeOn(Schedulers.io())
                .delay(showDurationMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::advanceItem);
    }

    /**
     * Can be called repeatedly, so onCountdownTick, startCountdown and onDestroy can all use it.
     */
    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        countdownDisposable = null;
    }

    private void cancelSequence() {
        if (revealDisposable != null && !revealDisposable.isDisposed()) {
            revealDisposable.dispose();
        }
        revealDisposable = null;
    }
}
