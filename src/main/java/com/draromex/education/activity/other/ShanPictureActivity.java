/*
 * Runs a flash-memory counting game: after a pause, a random picture appears in some cells of a
 * rows-by-columns grid for showDelay milliseconds, the grid is cleared, and the player types on a
 * digit pad how many cells showed it. setupGrid derives the grid size and show time from
 * difficulty, and startRound chains the timed steps on the main thread. onShowPicture stores the
 * true count in correctCount, which onSubmitClick compares with the typed number. Three correct
 * answers in a row pass the level and save the next level index as the user's progress. A correct
 * answer short of that shows brief feedback and starts another round, and a wrong one shows the
 * true count.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.education.R;
import com.draromex.education.databinding.ShanPictureActivityBinding;
import com.draromex.education.db.entity.UserData;
import com.draromex.utillib.activity.BaseActivity;

import com.draromex.education.db.DatabaseManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import store.PhoneStore;
import com.draromex.education.music.MusicManager;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 闪图识次
 */
public class ShanPictureActivity extends BaseActivity {

    /**
     * Pool of images; each round picks one at random and shows it both in the grid cells and
     * beside the input pad.
     */
    private static final Integer[] PICTURE_IDS = {R.mipmap.maogou_2, R.mipmap.maogou_3, R.mipmap.maogou_5,
            R.mipmap.maogou_6, R.mipmap.maogou_7, R.mipmap.maogou_9, R.mipmap.maogou_10,
            R.mipmap.maogou_11, R.mipmap.maogou_12, R.mipmap.maogou_13, R.mipmap.maogou_14,
            R.mipmap.maogou_15, R.mipmap.maogou_16, R.mipmap.maogou_17, R.mipmap.maogou_18,
            R.mipmap.maogou_19, R.mipmap.maogou_20, R.mipmap.tpcs_1, R.mipmap.tpcs_2,
            R.mipmap.tpcs_3, R.mipmap.tpcs_4, R.mipmap.tpcs_5, R.mipmap.tpcs_6,
            R.mipmap.tpcs_7};
    /**
     * -1 marks that difficulty has not been read yet, so onCreate tries the saved state first and
     * falls back to the intent extra.
     */
    private int difficulty = -1;
    private ShanPictureActivityBinding binding;
    /**
     * How long the picture stays on the grid, in milliseconds; set by setupGrid from difficulty.
     */
    private long showDelay;
    /**
     * Bitmap of the current round; onShowPicture recycles the previous one before decoding the
     * next.
     */
    private Bitmap currentBitmap;
    /**
     * Number of true cells in the current grid, written by randomAnswers and compared with the
     * typed number.
     */
    private int correctCount;
    private Disposable showDisposable;
    private Disposable feedbackDisposable;
    private BaseQuickAdapter adapter;
    private int rows;
    private int columns;
    /**
     * Correct answers in a row; reaching 3 passes the level, and every retry or level change
     * resets it to 0.
     */
    private int correctStreak;

    /**
     * Launch helper; difficulty is a zero-based level index that setupGrid and onShowPicture map
     * for 0 to 9.
     */
    public static void start(Context context, int difficulty) {
        Intent intent = new Intent(context, ShanPictureActivity.class);
        intent.putExtra("difficulty", difficulty);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on so it does not dim during the timed display.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ShanPictureActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(this::onBackClick);

        if (savedInstanceState != null) difficulty = savedInstanceState.getInt("difficulty");
        if (difficulty == -1) difficulty = getIntent().getIntExtra("difficulty", 0);

        // Each item is one grid cell: true shows the round's bitmap, false leaves the cell empty.
        adapter = new BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.shan_picture_item) {
            @Override
            protected void convert(BaseViewHolder helper, Boolean item) {
                ImageView imgView = helper.getView(R.id.iv_image);
                if (item) {
                    if (currentBitmap != null) imgView.setImageBitmap(currentBitmap);
                    imgView.setVisibility(View.VISIBLE);
                } else {
                    imgView.setImageBitmap(null);
                    // INVISIBLE rather than GONE keeps the empty cell's space, so the grid does
                    // not shift.
                    imgView.setVisibility(View.INVISIBLE);
                }
            }
        };
        binding.picList.setAdapter(adapter);
        // setupGrid must run before startRound, because onShowPicture reads rows and columns and
        // startRound reads showDelay when it builds its chain.
        setupGrid();
        startRound();
    }

    @Override
    protected void onDestroy() {
        // Disposing both timers stops their callbacks from touching views after the activity is
        // destroyed.
        cancelFeedback();
        cancelRound();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only difficulty survives recreation; the streak and the running round start over.
        outState.putInt("difficulty", difficulty);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Replays the current level after a pass; the grid and show time stay as they are.
     */
    private void onRetryClick(View v) {
        binding.resultLayout.setVisibility(View.GONE);
        correctStreak = 0;
        startRound();
    }

    /**
     * Moves to the next level: difficulty goes up, setupGrid recomputes the grid and show time,
     * and the streak restarts.
     */
    private void onNextLevelClick(View v) {
        binding.resultLayout.setVisibility(View.GONE);
        difficulty++;

        setupGrid();

        correctStreak = 0;
        startRound();
    }

    /**
     * Same steps as onRetryClick, used after a wrong answer.
     */
    private void onRetryWrongClick(View v) {
        binding.resultLayout.setVisibility(View.GONE);
        correctStreak = 0;
        startRound();
    }

    /**
     * Empty input only shows a hint; otherwise the pad is emptied and closed before the answer is
     * judged.
     */
    private void onSubmitClick(View v) {
        String numStr = binding.tvInput.getText().toString();
        if (!TextUtils.isEmpty(numStr)) {
            binding.tvInput.setText("");
            binding.inputImage.setImageBitmap(null);
            binding.inputLayout.setVisibility(View.GONE);
            // BigInteger compares a typed number of any length without overflow; for example "05"
            // parses to 5 and matches a correctCount of 5.
            onAnswerResult(new BigInteger(numStr).equals(BigInteger.valueOf(correctCount)));
        } else showToast("请输入次数！");
    }

    private void onClearClick(View v) {
        binding.tvInput.setText("");
    }

    /**
     * Runs on the main thread as the first step of startRound's chain and fills the grid.
     */
    private void onShowPicture(Integer ignored) {
        // The previous bitmap is no longer on screen here: clearAnswers emptied the grid and
        // onSubmitClick cleared the input image.
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
        }
        Random rand = new Random(); // 生成一个随机数对象
        int position = rand.nextInt(PICTURE_IDS.length);
        currentBitmap = BitmapFactory.decodeResource(getResources(), PICTURE_IDS[position]);

        List<Boolean> answer = null;
        // Reset before the switch so each while loop below runs at least once.
        correctCount = 0;
        // From difficulty 3 to 5 the grid is redrawn until more than 4 cells, so at least 5 of 12,
        // hold the picture; from 6 to 9 until at least 7 of 16 do. Lower and other levels accept
        // any count, including 0.
        switch (difficulty) {
            case 0:
            case 1:
            case 2:
            default:
                answer = randomAnswers();
                break;
            case 3:
                while (correctCount <= 4) answer = randomAnswers();
                break;
            case 4:
                while (correctCount <= 4) answer = randomAnswers();
                break;
            case 5:
                while (correctCount <= 4) answer = randomAnswers();
                break;
            case 6:
                while (correctCount <= 6) answer = randomAnswers();
                break;
            case 7:
                while (correctCount <= 6) answer = randomAnswers();
                break;
            case 8:
                while (correctCount <= 6) answer = randomAnswers();
                break;
            case 9:
                while (correctCount <= 6) answer = randomAnswers();
                break;
        }
        // Shows the cells; the number of true items equals correctCount.
        adapter.setList(answer);
    }

    /**
     * Builds one random cell per grid position, each true with even odds, and recounts
     * correctCount from 0 as a side effect that onShowPicture's loops rely on. For a 2 by 3 grid
     * the list has 6 entries.
     */
    private List<Boolean> randomAnswers() {
        List<Boolean> answer;
        correctCount = 0;
        answer = new ArrayList<>();
        for (int i = 0; i < (rows * columns); i++) {
            boolean result = new Random().nextBoolean();
            answer.add(result);
            if (result) correctCount++;
        }
        return answer;
    }

    private void clearAnswers(Integer ignored) {
        // An empty list removes every cell, hiding the picture before the input pad appears.
        adapter.setList(null);
    }

    private void onRoundEnd(Integer ignored) {
        // Disposes the finished chain and clears its field before the player answers.
        cancelRound();
        showInputPad();
    }

    private void onFeedbackEnd(Integer ignored) {
        // Hides the correct-answer panel and starts a new round, keeping the streak.
        cancelFeedback();
        binding.winLayout.setVisibility(View.GONE);
        startRound();
    }

    private void onAnswerResult(boolean success) {
        if (success) {
            ++correctStreak;
            if (correctStreak >= 3) {
                MusicManager.getInstance().playWin();
                binding.resultLayout.setVisibility(View.VISIBLE);
                binding.tvResultTitle.setText("第" + (difficulty + 1) + "关，闯关成功");
                binding.tvResultRestart.setOnClickListener(this::onRetryClick);
                // Level 9 is the last one, so the next-level button is hidden there.
                if (difficulty == 9)
                    binding.tvResultNext.setVisibility(View.GONE);
                else binding.tvResultNext.setVisibility(View.VISIBLE);
                binding.tvResultNext.setOnClickListener(this::onNextLevelClick);
                // 更新缓存中的进度
                UserData user = PhoneStore.getCurrentUser();
                if (user != null) {
                    // Progress is stored as the next level index: passing difficulty 2 stores 3.
                    user.tuIndex = difficulty + 1;
                    PhoneStore.saveUser(user);
                    // 缓存调用成功后，再写入数据库
                    DatabaseManager.getInstance().getMyDatabase().getUserDao().insert(user);
                }
            } else {
                // 进入答对提示环节
                showCorrectFeedback();
            }
        } else {
            MusicManager.getInstance().playWrong();
            binding.resultLayout.setVisibility(View.VISIBLE);
            // The title shows the true count so the player sees the right answer.
            binding.tvResultTitle.setText("回答错误\n" + correctCount);
            binding.tvResultRestart.setOnClickListener(this::onRetryWrongClick);
            binding.tvResultNext.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the pad with the round's picture for reference; the listeners are set again each round
     * and replace the earlier ones.
     */
    private void showInputPad() {
        binding.inputLayout.setVisibility(View.VISIBLE);
        binding.inputImage.setImageBitmap(currentBitmap);

        binding.tvKeyCommit.setOnClickListener(this::onSubmitClick);
        binding.tvKeyClear.setOnClickListener(this::onClearClick);

        binding.tvKey0.setOnClickListener(numberClickListener);
        binding.tvKey1.setOnClickListener(numberClickListener);
        binding.tvKey2.setOnClickListener(numberClickListener);
        binding.tvKey3.setOnClickListener(numberClickListener);
        binding.tvKey4.setOnClickListener(numberClickListener);
        binding.tvKey5.setOnClickListener(numberClickListener);
        binding.tvKey6.setOnClickListener(numberClickListener);
        binding.tvKey7.setOnClickListener(numberClickListener);
        binding.tvKey8.setOnClickListener(numberClickListener);
        binding.tvKey9.setOnClickListener(numberClickListener);
    }

    /**
     * Appends the label of the pressed key to the input; no length limit applies here, and
     * onSubmitClick's BigInteger copes with long input.
     */
    private void appendDigit(View v) {
        TextView tv = (TextView) v;
        String digit = tv.getText().toString();
        String text = binding.tvInput.getText().toString();
        text += digit;
        binding.tvInput.setText(text);
    }

    /**
     * Shared by all ten digit keys.
     */
    private final View.OnClickListener numberClickListener = this::appendDigit;

    /**
     * Three timed steps: show the picture after 1500 ms, clear it after showDelay ms, and open the
     * pad 500 ms later. At difficulty 0 the pad opens about 2200 ms after the call.
     */
    private void startRound() {
        // 先清空之前的定时器
        cancelRound();

        // showDelay is read here, when the chain is built, so a later setupGrid affects only later
        // rounds. Each UI step is moved to the main thread with observeOn.
        showDisposable = Observable.just(1).delay(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onShowPicture)
                .observeOn(Schedulers.io())
                .delay(showDelay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::clearAnswers)
                .observeOn(Schedulers.io())
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRoundEnd);
    }

    private void setupGrid() {
        // Show time falls with difficulty: 200 ms at 0, 180 ms at 1 (200 - 19.78, truncated) and
        // 101 ms at 5.
        showDelay = (long) (200 - 19.777779f * difficulty);
        // The grid is 2 by 3 at levels 0 and 1, 3 by 3 at 2, 3 by 4 at 3 to 5 and 4 by 4 at 6 to
        // 9. Other values keep the previous rows and columns, which are 0 before the first call.
        switch (difficulty) {
            case 0:
            case 1:
                rows = 2;
                columns = 3;
                break;
            case 2:
                rows = 3;
                columns = 3;
                break;
            case 3:
                rows = 3;
                columns = 4;
                break;
            case 4:
                rows = 3;
                columns = 4;
                break;
            case 5:
                rows = 3;
                columns = 4;
                break;
            case 6:
                rows = 4;
                columns = 4;
                break;
            case 7:
                rows = 4;
                columns = 4;
                break;
            case 8:
                rows = 4;
                columns = 4;
                break;
            case 9:
                rows = 4;
                columns = 4;
                break;
        }
        // The span count is columns, so the cells wrap into rows; rows only sets the size of the
        // answer list.
        binding.picList.setLayoutManager(new GridLayoutManager(this, columns));
    }

    /**
     * Shows the correct-answer panel for 500 ms, then onFeedbackEnd starts the next round.
     * correctStreak is kept so the streak continues.
     */
    private void showCorrectFeedback() {
        MusicManager.getInstance().playRight();
        binding.winLayout.setVisibility(View.VISIBLE);
        binding.tvWinText.setText("回答正确");

        // Kept in feedbackDisposable so onDestroy can cancel it.
        feedbackDisposable = Observable.just(1)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFeedbackEnd);
    }

    /**
     * Disposes the round chain if it is running and clears the field; when no round runs, it only
     * clears the field.
     */
    private void cancelRound() {
        if (showDisposable != null && !showDisposable.isDisposed()) {
            showDisposable.dispose();
        }
        showDisposable = null;
    }

    /**
     * Disposes the feedback timer if it is running and clears the field.
     */
    private void cancelFeedback() {
        if (feedbackDisposable != null && !feedbackDisposable.isDisposed()) {
            feedbackDisposable.dispose();
        }
        feedbackDisposable = null;
    }
}
