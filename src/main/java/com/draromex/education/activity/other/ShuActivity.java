/*
 * Runs a number-tapping grid game: a gridSize by gridSize board holds the values 0 to gridSize² -
 * 1 in shuffled order, labelled from 01 upward, and the player must tap them in ascending order.
 * resetBoard shuffles the board and starts a three-second countdown; onCountdownTick then reveals
 * the board and starts a count-up timer. onItemClick advances nextTarget, which the adapter also
 * reads to colour tapped cells. When every value has been tapped, finishGame stops the timer,
 * shows the elapsed time and, in test mode, writes a ranking record.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.education.R;
import com.draromex.education.databinding.ShuActivityBinding;
import com.draromex.education.db.entity.UserData;
import com.draromex.utillib.activity.BaseActivity;

import store.PhoneStore;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.entity.ShuData;
import com.draromex.education.music.MusicManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import util.DensityUtils;

public class ShuActivity extends BaseActivity {

    private ShuActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ShuActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIcon.setOnClickListener(v -> onBackClick(v));
        binding.resetIcon.setOnClickListener(v -> onRestartClick(v));

        // gridSize 0 means no saved state supplied a size, so both values then come from the
        // intent, defaulting to a 4 by 4 practice board.
        if (savedInstanceState != null) {
            gridSize = savedInstanceState.getInt("count");
            testMode = savedInstanceState.getBoolean("isTest");
        }

        if (gridSize == 0) {
            gridSize = getIntent().getIntExtra("count", 4);
            testMode = getIntent().getBooleanExtra("isTest", false);
        }

        (gridAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.shu_item) {
            @Override
            protected void convert(BaseViewHolder helper, Integer item) {
                bindNumber(helper, item);
            }

            // Labels are the value plus one, padded to two digits: value 0 shows "01" and value 15
            // shows "16", while values from 99 up show three or more digits unpadded.
            protected void bindNumber(BaseViewHolder helper, Integer item) {
                TextView textView = helper.getView(R.id.tv_title);
                // 下标从0开始，显示时加1
                String label = item + 1 + "";
                if (label.length() == 1) {
                    label = "0" + label;
                }
                textView.setText(label);
                // Every value below nextTarget has been tapped, since taps must follow ascending
                // order; practice mode colours those cells, test mode keeps all cells white.
                if (item < nextTarget && !testMode) {
                    // 已经点击过的颜色改变，测试模式不改变
                    textView.setTextColor(Color.parseColor("#c3390b"));
                } else {
                    textView.setTextColor(Color.WHITE);
                }
            }
        }).setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));
        binding.recyclerView.setAdapter(gridAdapter);
        // The column count equals gridSize, so the gridSize² items fill a square grid.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, gridSize));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Runs last because it fills the adapter and starts the countdown, which needs the adapter
        // and layout manager attached.
        resetBoard();
    }

    @Override
    protected void onDestroy() {
        disposeCountdown();
        cancelElapsedTimer();
        super.onDestroy();
    }

    private CountDownTimer elapsedTimer;
    private int gridSize;
    /**
     * Consecutive wrong taps since the last correct one; the hint appears when this reaches
     * exactly 3 and stays until a correct tap hides it.
     */
    private int wrongTaps;
    private boolean testMode;
    /**
     * Value the player must tap next, from 0 up to gridSize²; reaching gridSize² means the board
     * is complete.
     */
    private int nextTarget;
    private long startTimeMs;
    private Disposable countdownTimer;
    private int countdownSeconds;
    private BaseQuickAdapter<Integer, BaseViewHolder> gridAdapter;

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Both timers are stopped first because resetBoard restarts the countdown but does not cancel
     * a running count-up timer, which would keep updating the time text.
     */
    private void onRestartClick(View view) {
        disposeCountdown();
        cancelElapsedTimer();
        resetBoard();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap counts only when the cell's value equals nextTarget; on a 4 by 4 board, tapping
        // value 15 raises nextTarget to 16, which exceeds 15 and finishes the game instead of
        // playing the right-answer sound.
        if (gridAdapter.getItem(position) == nextTarget) {
            binding.tipText.setVisibility(View.GONE);
            wrongTaps = 0;
            nextTarget++;
            // 刷新当前项目
            gridAdapter.notifyItemChanged(position);

            // 判断是否完成
            if (nextTarget > gridSize * gridSize - 1) {
                finishGame();
            } else {
                MusicManager.getInstance().playRight();
            }
        } else {
            MusicManager.getInstance().playWrong();
            wrongTaps++;
            if (wrongTaps == 3) {
                // 连续点错三次，提示目标数字
                String idx = (nextTarget + 1) + "";
                if (idx.length() == 1) {
                    idx = "0" + idx;
                }
                binding.tipText.setVisibility(View.VISIBLE);
                binding.tipText.setText("当前点击目标数字\n" + idx);
            }
        }
    }

    /**
     * 结束面板确认后重新开始
     */
    private void onNextClick(View view) {
        binding.resultLayout.setVisibility(View.GONE);
        resetBoard();
    }

    /**
     * 重置表格
     */
    private void resetBoard() {
        // 结束后的屏幕隐藏
        binding.resultLayout.setVisibility(View.GONE);
        // 提示词隐藏
        binding.tipText.setVisibility(View.GONE);
        // 清空并隐藏计时
        binding.timeText.setText("");
        binding.timeText.setVisibility(View.GONE);
        // 重新开始按钮隐藏
        binding.resetIcon.setVisibility(View.INVISIBLE);

        // 清空里面内容（防BUG）
        gridAdapter.setList(null);
        // The board stays hidden until the countdown ends, so no cell can be tapped while the new
        // order is being counted down.
        binding.recyclerView.setVisibility(View.GONE);
        // 重置状态
        nextTarget = 0;
        wrongTaps = 0;

        // 打乱
        List<Integer> values = new ArrayList<>();
        for (int i = 0; i < gridSize * gridSize; i++) {
            values.add(i);
        }
        Collections.shuffle(values);

        // 展示数字
        gridAdapter.setList(values);

        // 开始倒数
        startIntroCountdown();
    }

    /**
     * 启动进入游戏倒计时，并开始计时
     */
    private void startIntroCountdown() {
        // Starts at 4 because the first interval value arrives at once and is decremented before
        // display, giving 3, 2, 1 a second apart and starting the timer three seconds in.
        countdownSeconds = 4;
        binding.prepareTimeText.setVisibility(View.VISIBLE);
        disposeCountdown();
        countdownTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCountdownTick);
    }

    /**
     * 每秒更新倒计时文本
     */
    private void onCountdownTick(Long tick) {
        countdownSeconds--;
        if (countdownSeconds == 0) {
            disposeCountdown();
            // 隐藏自身
            binding.prepareTimeText.setVisibility(View.GONE);
            // 开始计时
            startElapsedTimer();
        } else {
            binding.prepareTimeText.setText(countdownSeconds + "");
        }
    }

    /**
     * 启动正计时
     */
    private void startElapsedTimer() {
        // startTimeMs gives the final duration in finishGame, while the running text comes from
        // the CountDownTimer's own remaining time.
        startTimeMs = System.currentTimeMillis();
        binding.timeText.setVisibility(View.VISIBLE);
        // 显示重新开始按钮
        binding.resetIcon.setVisibility(View.VISIBLE);
        // 显示面板
        binding.recyclerView.setVisibility(View.VISIBLE);

        cancelElapsedTimer();
        // With Long.MAX_VALUE as its length the CountDownTimer serves as a count-up clock ticking
        // every 15 ms; elapsed time is Long.MAX_VALUE minus the remaining time.
        elapsedTimer = new CountDownTimer(Long.MAX_VALUE, 15) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = (Long.MAX_VALUE - millisUntilFinished) / 1000;
                long minutes = seconds / 60;
                long millisAfterPoint = (Long.MAX_VALUE - millisUntilFinished) - seconds * 1000;
                // For 75,432 ms elapsed: 75 seconds, 1 minute and 432 ms left over, which becomes
                // 43 hundredths, so the text reads "01:15:43".
                millisAfterPoint /= 10;
                seconds %= 60;

                String m = minutes + "";
                if (m.length() == 1) {
                    m = "0" + m;
                }
                String s = seconds + "";
                if (s.length() == 1) {
                    s = "0" + s;
                }
                String ms = millisAfterPoint + "";
                if (ms.length() == 1) {
                    ms = "0" + ms;
                }

                String time = m + ":" + s + ":" + ms;
                binding.timeText.setText(time);
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    private void finishGame() {
        // 停止时间
        cancelElapsedTimer();

        // 隐藏时间和提示文字，重新开始按钮
        binding.tipText.setVisibility(View.GONE);
        binding.timeText.setText("");
        binding.timeText.setVisibility(View.GONE);
        binding.resetIcon.setVisibility(View.INVISIBLE);
        binding.recyclerView.setVisibility(View.GONE);

        long ms = System.currentTimeMillis() - startTimeMs;

        String title = testMode ? "挑战成功\n用时：" : "用时：";
        title += DensityUtils.formatDuration(ms);
        MusicManager.getInstance().playWin();
        // Test mode differs only in the title prefix and in writing a record with the finish time,
        // duration and grid size; both modes show the same panel and replay handler.
        if (testMode) {
            // 测试模式
            // 写入排行榜
            ShuData rankData = new ShuData();
            rankData.date = Calendar.getInstance().getTimeInMillis();
            rankData.duration = ms;
            rankData.count = gridSize;
            // The record takes the signed-in user's name, falling back to the account when the
            // name is empty, or a fixed label when nobody is signed in.
            UserData userData = PhoneStore.getCurrentUser();
            if (userData != null) {
                if (!TextUtils.isEmpty(userData.name)) {
                    rankData.name = userData.name;
                } else {
                    rankData.name = userData.account;
                }
            } else {
                rankData.name = "未登录用户";
            }
            DatabaseManager.getInstance().getMyDatabase().getCategoryDao().insert(rankData);
            binding.resultLayout.setVisibility(View.VISIBLE);
            binding.resultTitleText.setText(title);
            binding.resultRestartText.setOnClickListener(v -> onNextClick(v));
        } else {
            // 显示全部结束面板
            binding.resultLayout.setVisibility(View.VISIBLE);
            binding.resultTitleText.setText(title);
            binding.resultRestartText.setOnClickListener(v -> onNextClick(v));
        }
    }

    private void disposeCountdown() {
        if (countdownTimer != null && !countdownTimer.isDisposed()) {
            countdownTimer.dispose();
        }
        countdownTimer = null;
    }

    /**
     * Cancels ticks of a running timer and clears the field, so later calls do nothing.
     */
    private void cancelElapsedTimer() {
        if (elapsedTimer != null) {
            elapsedTimer.cancel();
        }
        elapsedTimer = null;
    }

    /**
     * count is the grid's side length, not its cell count, and isTest turns on test mode with
     * ranking records.
     */
    public static void start(Context context, int count, boolean isTest) {
        Intent intent = new Intent(context, ShuActivity.class);
        intent.putExtra("count", count);
        intent.putExtra("isTest", isTest);
        context.startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only size and mode survive recreation; the board is reshuffled and the countdown
        // restarts.
        outState.putInt("count", gridSize);
        outState.putBoolean("isTest", testMode);
    }
}
