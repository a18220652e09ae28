/*
 * Runs a memory game on a text of four lines of count characters: the text is shown, then its
 * characters appear shuffled in a grid of count columns and must be tapped in text order against a
 * clock. prepare loads the text ids, pickRandom fetches one text, and startGame shuffles the cells
 * and runs a countdown in onPrepareTick, which shows the grid and starts the clock. onItemClick
 * advances step on each right tap and calls onFinish after the last one. Network calls sit in
 * compositeDisposable; the countdown and clock live in their own fields and are cancelled by hand.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.education.R;
import com.draromex.education.databinding.HanActivityBinding;
import com.draromex.education.entity.TypeData;
import com.draromex.utillib.activity.BaseActivity;

import io.reactivex.disposables.Disposable;
import com.draromex.education.music.MusicManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;

import util.DensityUtils;

public class HanActivity extends BaseActivity {
    private static final String EXTRA_COUNT = "count";

    private HanActivityBinding binding;

    /**
     * Ids gathered once by prepare; pickRandom draws from them.
     */
    private List<String> textIds;
    /**
     * The countdown subscription, kept outside compositeDisposable.
     */
    private Disposable disposable;
    private CountDownTimer countDownTimer;
    private BaseQuickAdapter<Integer, BaseViewHolder> adapter;

    /**
     * Grid columns and characters per line; 0 until read from saved state or the intent.
     */
    private int count;
    /**
     * Index of the next character to tap, which is also the number of cells already tapped that
     * convert colours.
     */
    private int step;
    /**
     * The current text; convert reads one character by each cell's index, so it must hold at least
     * count * 4 characters.
     */
    private String text;
    /**
     * Countdown value; it starts at 4 so the first tick, fired at once, shows 3.
     */
    private int prepareSeconds;
    /**
     * Set when the grid appears, so the countdown is never part of the measured time.
     */
    private long startTimeMs;

    private void onRestartClick(View v) {
        cancelDisposable();
        cancelCountDown();
        pickRandom();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each cell holds an index into text, so the right tap is the cell whose index equals
        // step.
        int digit = this.adapter.getItem(position);
        if (digit == step) {
            step += 1;
            this.adapter.notifyItemChanged(position);
            // With count 4 there are 16 cells; the sixteenth right tap makes step 16, which passes
            // 15 and ends the game, so the win sound plays instead of the right one.
            if (step > count * 4 - 1) {
                onFinish();
            } else {
                MusicManager.getInstance().playRight();
            }
        } else {
            MusicManager.getInstance().playWrong();
        }
    }

    private void onContinueClick(View view) {
        // Hides the result panel, then fetches a new text; startGame and onPrepareTick show the
        // rest of the screen again.
        binding.layoutResult.setVisibility(View.GONE);
        pickRandom();
    }

    private void onFinish() {
        cancelCountDown();
        binding.ivReset.setVisibility(View.INVISIBLE);
        binding.tvTime.setText("");
        binding.tvTime.setVisibility(View.GONE);
        binding.tvInfo.setText("");
        binding.tvInfo.setVisibility(View.GONE);
        binding.rvGe.setVisibility(View.GONE);
        // Elapsed time since the grid appeared.
        long ms = System.currentTimeMillis() - startTimeMs;
        binding.tvResultTitle.setText("用时：" + DensityUtils.formatDuration(ms));

        MusicManager.getInstance().playWin();

        binding.layoutResult.setVisibility(View.VISIBLE);
        binding.tvResultRestart.setOnClickListener(this::onContinueClick);
    }

    public static void start(Context context, int count) {
        Intent intent = new Intent(context, HanActivity.class);
        intent.putExtra(EXTRA_COUNT, count);
        context.startActivity(intent);
    }

    private void cancelDisposable() {
        // Both cancel helpers may be called when nothing runs; each nulls its field either way.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    private void pickRandom() {
        // With no ids loaded nothing is fetched and the screen stays as it was.
        if (textIds.size() == 0) {
            return;
        }
        Random random = new Random();
        // A new draw on each call, so restart or continue can pick the same text again.
        int index = random.nextInt(textIds.size());
        String textId = textIds.get(index);
        NetService service = RetrofitManager.getInstance().getRetrofit().create(NetService.class);
        compositeDisposable.add(service.getDetail(textId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    if (json.get("code").getAsInt() == 200) {
                        text = json.getAsJsonObject("data").get("content").getAsString();
                        startGame();
                    }
                }, e -> showMessage("网络连接错误，请重试！")));
    }

    /**
     * Loads the ids of the texts of this grid size: category 6004 holds the texts for 4 columns,
     * 6005 those for 5: each text is four lines of count characters, one line a row of the grid.
     */
    private void prepare() {
        NetService service = RetrofitManager.getInstance().getRetrofit().create(NetService.class);
        // 6000 + count: count 5 asks for category 6005, page 1, at most 100 ids.
        compositeDisposable.add(service.getList(String.valueOf(6000 + count), "1", "100")
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    for (TypeData item : TypeData.listOf(json)) {
                        textIds.add(item.id);
                    }
                    pickRandom();
                }, e -> showMessage("网络连接错误，请重试！")));
    }

    /**
     * Shuffles the cells of the loaded text, shows the text and counts 3, 2, 1 down before the
     * grid shows and the clock starts.
     */
    private void startGame() {
        step = 0;
        List<Integer> cells = new ArrayList<>();
        // Indices 0 to count * 4 - 1, one per character of the four lines.
        for (int i = 0; i < count * 4; i++) {
            cells.add(i);
        }
        Collections.shuffle(cells);
        adapter.setList(cells);
        // Grid, reset button and clock stay hidden while the text is shown for memorising.
        binding.rvGe.setVisibility(View.GONE);
        binding.ivReset.setVisibility(View.INVISIBLE);
        binding.tvTime.setVisibility(View.GONE);
        binding.tvInfo.setText(text);
        binding.tvInfo.setVisibility(View.VISIBLE);
        binding.tvPrepareTime.setVisibility(View.VISIBLE);
        prepareSeconds = 4;
        // First tick at once, then one per second: it shows 3, 2, 1, and the fourth tick, three
        // seconds in, starts the game.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onPrepareTick());
    }

    private void onPrepareTick() {
        prepareSeconds--;
        if (prepareSeconds > 0) {
            binding.tvPrepareTime.setText(prepareSeconds + "");
            return;
        }
        // Stops the interval so no tick follows once the game starts.
        cancelDisposable();
        binding.tvPrepareTime.setVisibility(View.GONE);
        binding.rvGe.setVisibility(View.VISIBLE);
        binding.ivReset.setVisibility(View.VISIBLE);
        binding.tvTime.setVisibility(View.VISIBLE);
        startTimeMs = System.currentTimeMillis();
        // Long.MAX_VALUE makes the timer run without end; each tick, about every 15 ms, recomputes
        // the time from startTimeMs instead of using millisUntilFinished.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 15) {
            @Override
            public void onTick(long millisUntilFinished) {
                long ms = System.currentTimeMillis() - startTimeMs;
                binding.tvTime.setText(DensityUtils.formatDuration(ms));
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = HanActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivReset.setOnClickListener(this::onRestartClick);
        // Saved count first; 0 means none was read, then the intent, defaulting to 4.
        if (savedInstanceState != null) {
            count = savedInstanceState.getInt(EXTRA_COUNT);
        }
        if (count == 0) {
            count = getIntent().getIntExtra(EXTRA_COUNT, 4);
        }
        adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.han_item) {
            @Override
            protected void convert(BaseViewHolder holder, Integer digit) {
                TextView tvTitle = holder.getView(R.id.tv_title);
                tvTitle.setText(String.valueOf(text.charAt(digit)));
                // Cells whose index is below step are already tapped and turn red.
                if (digit < step) {
                    tvTitle.setTextColor(Color.parseColor("#c3390b"));
                } else {
                    tvTitle.setTextColor(Color.WHITE);
                }
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        binding.rvGe.setAdapter(adapter);
        // count columns, so the count * 4 cells fill four rows, one per line of the text.
        binding.rvGe.setLayoutManager(new GridLayoutManager(this, count));
        ((SimpleItemAnimator) binding.rvGe.getItemAnimator()).setSupportsChangeAnimations(false);
        textIds = new ArrayList<>();
        prepare();
    }

    @Override
    protected void onDestroy() {
        // Stops both so no tick touches the views after the activity is destroyed.
        cancelDisposable();
        cancelCountDown();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_COUNT, count);
    }

}
