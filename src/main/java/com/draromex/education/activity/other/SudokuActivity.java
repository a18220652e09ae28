/*
 * Hosts a timed Sudoku game: the level, from saved state or the intent with 30 as default, is
 * passed to the board view's startNewGame, and a count-up timer runs while the board is shown. The
 * board view reports back through its callback, and the paused flag decides whether that report
 * only stops the timer or shows the finish panel with the elapsed time. The tip button sets paused
 * and asks the view to solve the board, and reset or the panel's restart button begins a new game
 * at the same level.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.draromex.education.databinding.SudokuActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import com.draromex.education.music.MusicManager;

import util.DensityUtils;

public class SudokuActivity extends BaseActivity {

    private SudokuActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SudokuActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackClick(v));

        if (savedInstanceState != null) {
            level = savedInstanceState.getInt("level");
        }
        // Level 0 means nothing was restored, so the intent extra is read.
        if (level == 0) {
            level = getIntent().getIntExtra("level", 30);
        }

        binding.shuduView.setCallback(() -> onGameStateChanged());
        binding.ivReset.setOnClickListener(v -> onRetryClick(v));
        binding.ivTip.setOnClickListener(v -> onPauseClick(v));

        // 启动游戏
        startGame();
    }

    @Override
    protected void onDestroy() {
        cancelElapsedTimer();
        super.onDestroy();
    }

    private CountDownTimer elapsedTimer;
    private long startTimeMs;
    private int level;
    private boolean paused;

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * While paused is set by the tip button, a report from the board view only stops the timer, so
     * a board filled by solve() does not show the finish panel.
     */
    private void onGameStateChanged() {
        if (paused) {
            cancelElapsedTimer();
        } else {
            showFinishPanel();
        }
    }

    /**
     * 重新开始
     */
    private void onRetryClick(View view) {
        startGame();
    }

    private void onPauseClick(View view) {
        // paused is set before solve() so that a callback the view fires while solving takes the
        // timer-stopping branch.
        paused = true;
        binding.shuduView.solve();
    }

    /**
     * 结束面板确认后重新开始
     */
    private void onStartClick(View view) {
        binding.layoutResult.setVisibility(View.GONE);
        startGame();
    }

    private void showFinishPanel() {
        cancelElapsedTimer();
        // 隐藏暂停按钮
        binding.ivTip.setVisibility(View.GONE);
        // 隐藏开始和重新开始按钮和初始面板
        binding.ivReset.setVisibility(View.GONE);
        binding.shuduView.setVisibility(View.GONE);
        // 清空并隐藏计时
        binding.tvTime.setText("");
        binding.tvTime.setVisibility(View.GONE);

        // Duration comes from startTimeMs, set when this game's timer started, not from the
        // ticking text.
        long ms = System.currentTimeMillis() - startTimeMs;
        binding.tvResultTitle.setText("用时：" + DensityUtils.formatDuration(ms));

        MusicManager.getInstance().playWin();
        binding.layoutResult.setVisibility(View.VISIBLE);
        binding.tvResultRestart.setOnClickListener(v -> onStartClick(v));
    }

    private void startGame() {
        // Clearing paused lets the next completed board show the finish panel again;
        // startElapsedTimer also resets startTimeMs, so a reset measures from zero.
        paused = false;
        binding.shuduView.startNewGame(level);

        // 显示暂停按钮
        binding.ivTip.setVisibility(View.VISIBLE);
        // 重新开始按钮并显示
        binding.ivReset.setVisibility(View.VISIBLE);
        // 开始显示面板
        binding.shuduView.setVisibility(View.VISIBLE);

        startElapsedTimer();
    }

    /**
     * 启动正计时
     */
    private void startElapsedTimer() {
        startTimeMs = System.currentTimeMillis();
        binding.tvTime.setVisibility(View.VISIBLE);

        cancelElapsedTimer();
        // Long.MAX_VALUE as the length makes the CountDownTimer a count-up clock at 15 ms ticks;
        // 5,070 ms elapsed gives 5 seconds and 70 ms, shown as "00:05:07".
        elapsedTimer = new CountDownTimer(Long.MAX_VALUE, 15) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = (Long.MAX_VALUE - millisUntilFinished) / 1000;
                long minutes = seconds / 60;
                long millisAfterPoint = (Long.MAX_VALUE - millisUntilFinished) - seconds * 1000;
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
                binding.tvTime.setText(time);
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    private void cancelElapsedTimer() {
        if (elapsedTimer != null) {
            elapsedTimer.cancel();
        }
        elapsedTimer = null;
    }

    public static void start(Context context, int level) {
        Intent intent = new Intent(context, SudokuActivity.class);
        intent.putExtra("level", level);
        context.startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the level is saved; a recreated screen starts a new board and timer.
        outState.putInt("level", level);
    }
}
