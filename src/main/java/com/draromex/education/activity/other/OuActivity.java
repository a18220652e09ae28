/*
 * Practice screen around a custom game view. The difficulty is passed to the view, and 500 ms
 * after creation a Handler post records a start time and starts the game. When the view reports
 * completion through its callback, the game is stopped, a win sound plays, and a panel names the
 * difficulty band. The panel's button hides it and starts a new game at the same difficulty.
 * onDestroy clears the callback and pending posts.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.draromex.education.databinding.OuActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import com.draromex.education.music.MusicManager;

public class OuActivity extends BaseActivity {

    private OuActivityBinding binding;
    private int difficulty = -1;
    //开始时间
    private long startTime;
    //延时
    private Handler delayHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = OuActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this::onBackClicked);
        //获取数据
        if (savedInstanceState != null) {
            difficulty = savedInstanceState.getInt("difficulty");
        }
        if (difficulty == -1) {
            difficulty = getIntent().getIntExtra("difficulty", 0);
        }
        // The callback is registered before the delayed start, so a finishing game always reaches
        // onGameFinished.
        binding.ouView.setCallback(this::onGameFinished);
        binding.ouView.setDifficulty(difficulty);
        delayHandler = new Handler();
        delayHandler.postDelayed(this::onStartDelayed, 500);
    }

    @Override
    protected void onDestroy() {
        // Clearing the callback stops the view from calling back into this activity after
        // destruction.
        binding.ouView.setCallback(null);
        //取消延时
        delayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 根据难度，进入或重新进入该难度
     *
     * @param context    上下文
     * @param difficulty 难度
     */
    public static void start(Context context, int difficulty) {
        Intent starter = new Intent(context, OuActivity.class);
        starter.putExtra("difficulty", difficulty);
        context.startActivity(starter);
    }

    private void restartTimer() {
        //开始计时
        startTime = System.currentTimeMillis();
        //重新开始动画
        binding.ouView.startGame();
    }

    private void onBackClicked(View view) {
        //返回
        onBackPressed();
    }

    private void onGameFinished() {
        //游戏结束，显示最终结果
        showDifficultyLabel();
    }

    private void onStartDelayed() {
        //开始计时
        restartTimer();
    }

    private void onPanelClicked(View view) {
        //隐藏
        binding.layoutResult.setVisibility(View.GONE);
        //重新开始
        restartTimer();
    }

    private void showDifficultyLabel() {
        //停止动画
        binding.ouView.stopGame();
        //提示
        MusicManager.getInstance().playWin();
        //显示
        String difficultyLevel;
        // Levels are grouped in pairs: 0–1, 2–3, 4–5, 6–7 and 8–9 each share a label, for example
        // difficulty 5 shows "一般". Any other value yields an empty label.
        switch (difficulty) {
            case 0:
            case 1:
                difficultyLevel = "菜鸟";
                break;
            case 2:
            case 3:
                difficultyLevel = "简单";
                break;
            case 4:
            case 5:
                difficultyLevel = "一般";
                break;
            case 6:
            case 7:
                difficultyLevel = "困难";
                break;
            case 8:
            case 9:
                difficultyLevel = "大神";
                break;
            default:
                difficultyLevel = "";
        }

        binding.tvResultTitle.setText("难度系数：" + difficultyLevel);
        binding.layoutResult.setVisibility(View.VISIBLE);
        // Restarting keeps the same difficulty. Only the panel is hidden and the game restarted.
        binding.tvResultRestart.setOnClickListener(this::onPanelClicked);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated activity keeps the level instead of rereading the intent.
        outState.putInt("difficulty", difficulty);
    }
}
