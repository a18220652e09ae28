/*
 * Runs a counting test in rounds: each round picks a target image and shows it during a three-step
 * countdown. It then flashes a random sequence drawn from eight candidate images into yiView and
 * asks how many times the target appeared, answered by tapping one of nine number keys. A correct
 * answer shows brief feedback and starts another round. Three correct answers in a row complete
 * the level, store the reached level in the current user's record and offer replay or the next
 * level. A wrong answer shows the true count and offers a retry with the streak cleared. Three
 * separate disposables drive the countdown, the sequence and the feedback delay, and onDestroy
 * ends all of them.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draromex.education.R;
import com.draromex.education.databinding.YiTestActivityBinding;
import com.draromex.education.db.DatabaseManager;
import com.draromex.education.db.entity.UserData;
import com.draromex.education.music.MusicManager;
import com.draromex.utillib.activity.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import store.PhoneStore;
import util.DensityUtils;

public class YiTestActivity extends BaseActivity {
    /**
     * Twelve frame ids in six pairs. A round takes the target from one pair and always puts the
     * pair's other id among the candidates too.
     */
    private static final Integer[][] frameGroups = new Integer[][]{
            new Integer[]{R.mipmap.yidong_1, R.mipmap.yidong_2},
            new Integer[]{R.mipmap.yidong_3, R.mipmap.yidong_4},
            new Integer[]{R.mipmap.yidong_5, R.mipmap.yidong_6},
            new Integer[]{R.mipmap.yidong_7, R.mipmap.yidong_8},
            new Integer[]{R.mipmap.yidong_9, R.mipmap.yidong_10},
            new Integer[]{R.mipmap.yidong_11, R.mipmap.yidong_12}
    };

    private YiTestActivityBinding binding;
    private int type;
    private int difficulty;
    private long interval;

    /**
     * The eight candidate bitmaps of the current round; startLevel recycles the previous set
     * before decoding a new one.
     */
    private List<Bitmap> bitmaps;

    private int frameIndex;

    private boolean reverse;
    private int countdown;
    private Disposable countdownTimer;
    private Disposable resultTimer;
    /**
     * Correct answers in a row on the current level; reaching 3 completes it.
     */
    private int correctStreak;
    /**
     * Positions into bitmaps (0 to 7), not resource ids, in the order they will be flashed.
     */
    private List<Integer> selectedIndices;
    /**
     * How many entries of selectedIndices have been shown so far in this round.
     */
    private int sequenceStep;
    private int answerIndex;
    /**
     * How many times answerIndex occurs in selectedIndices, which is the number the player must
     * tap.
     */
    private int answer;
    private Disposable timer;
    /**
     * One listener shared by the nine keys; the tapped key's own text carries the chosen number.
     */
    private final View.OnClickListener answerClickListener = this::onAnswerClicked;

    private void onAnswerClicked(View v) {
        // The key's label is parsed as the chosen count, so each key's text has to be a plain
        // integer.
        int answer = Integer.parseInt(((TextView) v).getText().toString());
        binding.layoutInput.setVisibility(View.GONE);
        binding.ivInputImage.setImageBitmap(null);
        checkAnswer(answer == this.answer);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onReplayClicked(View v) {
        binding.layoutResult.setVisibility(View.GONE);
        correctStreak = 0;
        startLevel();
    }

    /**
     * Raising difficulty before startLevel makes the next level both faster and longer, since
     * startLevel derives interval and maxExposure from it.
     */
    private void onNextLevelClicked(View v) {
        binding.layoutResult.setVisibility(View.GONE);
        difficulty = difficulty + 1;
        correctStreak = 0;
        startLevel();
    }

    private void onRetryClicked(View v) {
        binding.layoutResult.setVisibility(View.GONE);
        correctStreak = 0;
        startLevel();
    }

    private void onCountdownTick(Long time) {
        // countdown starts at 4 and the first tick fires at once. The label shows 3, 2 and 1 at
        // one-second steps, and the sequence starts on the fourth tick, three seconds in.
        countdown--;
        if (countdown == 0) {
            stopCountdown();
            binding.layoutPrepare.setVisibility(View.GONE);
            binding.ivPrepareImage.setImageBitmap(null);
            startSequenceTimer();
        } else {
            binding.tvPrepareTime.setText(countdown + "");
        }
    }

    private static void playTick(Long time) {
        MusicManager.getInstance().playLing();
    }

    private void showNextSequenceFrame(Long time) {
        // Each tick shows one entry. The tick after the last entry clears the view, stops this
        // timer and brings up the answer keys, so with 24 entries the keys appear on the 25th
        // tick.
        if (sequenceStep <= selectedIndices.size() - 1) {
            int index = selectedIndices.get(sequenceStep);
            binding.yiView.setImage(bitmaps.get(index), frameIndex);
            sequenceStep = sequenceStep + 1;
        } else {
            binding.yiView.setImage(null, -1);
            stopTimer();
            showAnswerOptions();
        }
        // Slot movement matches YiActivity: types 1 and 2 bounce between the ends, and the others
        // wrap to 0. It also runs on the final clearing tick.
        switch (type) {
            case 1:
            case 2:
                if (reverse) {
                    if (frameIndex == 0) {
                        frameIndex = 1;
                        reverse = false;
                    } else {
                        frameIndex--;
                    }
                } else {
                    if (frameIndex == binding.yiView.getRectsCount() - 1) {
                        reverse = true;
                        frameIndex = binding.yiView.getRectsCount() - 2;
                    } else {
                        frameIndex++;
                    }
                }
                break;
            default:
                if (frameIndex >= binding.yiView.getRectsCount() - 1) {
                    frameIndex = 0;
                } else {
                    frameIndex++;
                }
                break;
        }
    }

    /**
     * Fires once, 500 ms after the correct-answer feedback. It hides the overlay and begins a
     * fresh round on the same level, keeping the streak.
     */
    private void onResultTimeout(Integer ignored) {
        stopResultTimer();
        binding.layoutWin.setVisibility(View.GONE);
        startLevel();
    }

    private void checkAnswer(boolean right) {
        if (right) {
            correctStreak++;
            // Only the replay, next and retry buttons reset the streak, and a wrong answer always
            // leads to that panel, so the three correct answers must come in a row.
            if (correctStreak >= 3) {
                MusicManager.getInstance().playWin();
                binding.layoutResult.setVisibility(View.VISIBLE);
                // The title shows difficulty + 1 as the level number, so difficulty 0 is level 1.
                binding.tvResultTitle.setText("第" + (difficulty + 1) + "关，闯关成功");
                binding.tvResultRestart.setOnClickListener(this::onReplayClicked);
                // Difficulty 9 is the last level offered, since the next button is hidden there.
                if (difficulty == 9) {
                    binding.tvResultNext.setVisibility(View.GONE);
                } else {
                    binding.tvResultNext.setVisibility(View.VISIBLE);
                }
                binding.tvResultNext.setOnClickListener(this::onNextLevelClicked);

                UserData userData = PhoneStore.getCurrentUser();
                if(userData != null) {
                    switch (type) {
                        case 1:
                            // The stored value is the level just completed, counted from 1. A type
                            // outside 1 to 4 changes no field, but the record is still saved.
                            userData.shiIndex = difficulty + 1;
                            break;
                        case 2:
                            userData.shi2Index = difficulty + 1;
                            break;
                        case 3:
                            userData.shi3Index = difficulty + 1;
                            break;
                        case 4:
                            userData.shi4Index = difficulty + 1;
                            break;
                    }
                    // The record is written both to PhoneStore and to the database through the
                    // user DAO's insert.
                    PhoneStore.saveUser(userData);
                    DatabaseManager.getInstance().getMyDatabase().getUserDao().insert(userData);
                }
            } else {
                showCorrectFeedback();
            }
        } else {
            MusicManager.getInstance().playWrong();
            binding.layoutResult.setVisibility(View.VISIBLE);
            // A wrong answer reveals the true count on the line under the title.
            binding.tvResultTitle.setText("回答错误\n" + answer);
            binding.tvResultRestart.setOnClickListener(this::onRetryClicked);
            binding.tvResultNext.setVisibility(View.GONE);
        }
    }

    private void showAnswerOptions() {
        // The target image is shown again beside the keys. Listeners are reattached every round,
        // always with the same shared instance.
        binding.layoutInput.setVisibility(View.VISIBLE);
        binding.ivInputImage.setImageBitmap(bitmaps.get(answerIndex));
        binding.tvKey1.setOnClickListener(answerClickListener);
        binding.tvKey2.setOnClickListener(answerClickListener);
        binding.tvKey3.setOnClickListener(answerClickListener);
        binding.tvKey4.setOnClickListener(answerClickListener);
        binding.tvKey5.setOnClickListener(answerClickListener);
        binding.tvKey6.setOnClickListener(answerClickListener);
        binding.tvKey7.setOnClickListener(answerClickListener);
        binding.tvKey8.setOnClickListener(answerClickListener);
        binding.tvKey9.setOnClickListener(answerClickListener);
    }

    public static void start(Context context, int type, int difficulty) {
        Intent intent = new Intent(context, YiTestActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("difficulty", difficulty);
        context.startActivity(intent);
    }

    private void startLevel() {
        // Both values grow harder with difficulty: at 0, frames come every 462 ms and 24 are
        // shown; at 3, it is 387 ms and 28 (28.5 truncated); at 9, it is 237 ms and 37.
        interval = (long) (-25 * difficulty + 462);
        int maxExposure = (int) (24 + 1.5f * difficulty);

        // indices holds all twelve resource ids, the pool the other candidates are drawn from.
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < frameGroups.length; i++) {
            indices.addAll(Arrays.asList(frameGroups[i]));
        }

        // The target's pair goes in first, then distinct ids are added at random until there are
        // eight. The loop ends because the pool has twelve distinct ids.
        int answerGroupIndex = new Random().nextInt(frameGroups.length);
        List<Integer> candidates = new ArrayList<>();
        int pairIndex = new Random().nextInt(frameGroups[answerGroupIndex].length);
        candidates.addAll(Arrays.asList(frameGroups[answerGroupIndex]));
        while (candidates.size() < 8) {
            Integer next = indices.get(new Random().nextInt(indices.size()));
            if (!candidates.contains(next)) {
                candidates.add(next);
            }
        }
        // bitmaps is null only before the first round; later rounds recycle the old set before
        // replacing it.
        if (bitmaps != null) {
            for (int i = 0; i < bitmaps.size(); i++) {
                Bitmap bitmap = bitmaps.get(i);
                bitmap.recycle();
            }
        }
        bitmaps = new ArrayList<>();
        for (int i = 0; i < candidates.size(); i++) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), candidates.get(i));
            bitmaps.add(bitmap);
        }

        // This turns a position inside the pair into a position in candidates. Because the pair was
        // added first, the result is 0 or 1.
        this.answerIndex = candidates.indexOf(frameGroups[answerGroupIndex][pairIndex]);

        selectedIndices = new ArrayList<>();
        sequenceStep = 0;
        answer = 0;
        // repeat until the target appears between 1 and 9 times
        while (answer < 1 || answer > 9) {
            selectedIndices.clear();
            answer = 0;
            for (int i = 0; i < maxExposure; i++) {
                int r = new Random().nextInt(candidates.size());
                selectedIndices.add(r);
                if (r == this.answerIndex) {
                    answer = answer + 1;
                }
            }
        }

        // The slot index and direction restart for every round, so each sequence begins at slot 0.
        frameIndex = 0;
        reverse = false;
        startCountdown();
    }

    private void startCountdown() {
        // Any earlier countdown is disposed before a new one replaces the reference, so two
        // countdowns never tick together.
        countdown = 4;
        binding.layoutPrepare.setVisibility(View.VISIBLE);
        binding.ivPrepareImage.setImageBitmap(bitmaps.get(answerIndex));
        stopCountdown();
        countdownTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCountdownTick);
    }

    private void startSequenceTimer() {
        MusicManager.getInstance().playLingEx();
        // Same schedule as in YiActivity: the first frame comes after one second, then one per
        // interval, with the tick sound played before the switch to the main thread.
        timer = Observable.interval(1000, interval, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnNext(YiTestActivity::playTick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showNextSequenceFrame);
    }

    private void showCorrectFeedback() {
        MusicManager.getInstance().playRight();
        binding.layoutWin.setVisibility(View.VISIBLE);
        binding.tvWinText.setText("回答正确");
        // The emitted 1 is ignored; only the 500 ms delay matters.
        resultTimer = Observable.just(1)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResultTimeout);
    }

    private void stopCountdown() {
        if (countdownTimer != null && !countdownTimer.isDisposed()) {
            countdownTimer.dispose();
        }
        countdownTimer = null;
    }

    private void stopTimer() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        timer = null;
    }

    private void stopResultTimer() {
        if (resultTimer != null && !resultTimer.isDisposed()) {
            resultTimer.dispose();
        }
        resultTimer = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = YiTestActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this::onBackClicked);

        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type");
            difficulty = savedInstanceState.getInt("difficulty");
        }
        // Same restore rule as YiActivity: type 0 means nothing was restored, so the intent values
        // are used, with type defaulting to 1.
        if (type == 0) {
            type = getIntent().getIntExtra("type", 1);
            difficulty = getIntent().getIntExtra("difficulty", 0);
        }

        binding.yiView.setType(type);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int m100 = DensityUtils.dp2px(this, 100);
        int m200 = DensityUtils.dp2px(this, 200);
        int m250 = DensityUtils.dp2px(this, 250);
        int m300 = DensityUtils.dp2px(this, 300);
        int m400 = DensityUtils.dp2px(this, 400);
        // The sizes per type match YiActivity: types 1 and 2 fill the parent inside margins, type
        // 3 is a centred band 300dp high, and type 4 is a centred column 400dp wide.
        switch (type) {
            case 1:
                layoutParams.setMargins(m100, m200, m100, m200);
                break;
            case 2:
                layoutParams.setMargins(m250, m100, m250, m100);
                break;
            case 3:
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, m300);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.setMargins(m100, 0, m100, 0);
                break;
            case 4:
                layoutParams = new FrameLayout.LayoutParams(m400, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.setMargins(0, m100, 0, m100);
                break;
        }
        binding.layoutContent.updateViewLayout(binding.yiView, layoutParams);

        // The first round starts right away, beginning with the countdown.
        startLevel();
    }

    @Override
    protected void onDestroy() {
        // All three disposables are ended, so no pending tick or delay reaches the views after
        // destruction.
        stopTimer();
        stopResultTimer();
        stopCountdown();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
        outState.putInt("difficulty", difficulty);
    }
}
