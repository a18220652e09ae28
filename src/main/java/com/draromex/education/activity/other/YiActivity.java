/*
 * Runs an endless flashing drill: twelve images are decoded once, and a timer repeatedly places a
 * random one into the next slot of yiView while a tick sound plays. The launch extras type and
 * difficulty choose the view's layout, how the slot index moves and the tick interval, and both
 * survive recreation through saved state. A play/pause button stops the timer and shows a pause
 * panel, and starting again builds a fresh timer that continues from the current slot. onDestroy
 * stops the timer before recycling the bitmaps.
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

import com.draromex.education.R;
import com.draromex.education.databinding.YiActivityBinding;
import com.draromex.education.music.MusicManager;
import com.draromex.utillib.activity.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import util.DensityUtils;

public class YiActivity extends BaseActivity {
    /**
     * Resource ids for the twelve frames; onCreate decodes all of them into bitmaps in this order.
     */
    private static final Integer[] frameIds = new Integer[]{
            R.mipmap.yidong_1,
            R.mipmap.yidong_2,
            R.mipmap.yidong_3,
            R.mipmap.yidong_4,
            R.mipmap.yidong_5,
            R.mipmap.yidong_6,
            R.mipmap.yidong_7,
            R.mipmap.yidong_8,
            R.mipmap.yidong_9,
            R.mipmap.yidong_10,
            R.mipmap.yidong_11,
            R.mipmap.yidong_12
    };

    private YiActivityBinding binding;
    private int type;
    private int difficulty;
    private long interval;

    private List<Bitmap> bitmaps;

    /**
     * Slot of yiView that receives the next image. It is kept across pause and resume.
     */
    private int frameIndex;

    /**
     * True while the slot index walks downward in the back-and-forth mode of types 1 and 2.
     */
    private boolean reverse;
    private boolean paused;
    private Disposable timer;

    /**
     * interval must already be set; onCreate computes it before the first call. The disposable is
     * kept so that stopTimer can end it. Each call also plays the silent warm-up tone again.
     */
    private void startTimer() {
        MusicManager.getInstance().playLingEx();
        // The first frame arrives one second after the call, then one every interval milliseconds.
        // The tick sound runs in doOnNext before observeOn, so only the frame change moves to the
        // main thread.
        timer = Observable.interval(1000, interval, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnNext(YiActivity::playTick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showNextFrame);
    }

    private void stopTimer() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        timer = null;
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onPlayPauseClicked(View v) {
        // Pausing disposes the timer instead of suspending it, so resuming waits the full
        // one-second delay again before the next frame.
        paused = !paused;
        if (paused) {
            binding.ivPause.setImageResource(R.mipmap.all_resume);
            stopTimer();
            binding.yiView.setVisibility(View.GONE);
            binding.layoutPause.setVisibility(View.VISIBLE);
        } else {
            binding.ivPause.setImageResource(R.mipmap.all_pause);
            binding.yiView.setVisibility(View.VISIBLE);
            startTimer();
            binding.layoutPause.setVisibility(View.GONE);
        }
    }

    private static void playTick(Long time) {
        MusicManager.getInstance().playLing();
    }

    private void showNextFrame(Long time) {
        // Each pick is independent, so the same image may appear on consecutive ticks.
        int index = new Random().nextInt(bitmaps.size());
        binding.yiView.setImage(bitmaps.get(index), frameIndex);
        // Types 1 and 2 bounce between the ends: with four rects the slots go 0,1,2,3,2,1,0,1,...
        // Other types wrap: 0,1,2,3,0,1,...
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

    public static void start(Context context, int type, int difficulty) {
        Intent intent = new Intent(context, YiActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("difficulty", difficulty);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = YiActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.ivPause.setOnClickListener(this::onPlayPauseClicked);

        bitmaps = new ArrayList<>();
        for (int i = 0; i < frameIds.length; i++) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), frameIds[i]);
            bitmaps.add(bitmap);
        }

        // A type of 0 means nothing usable was restored. Both values are then read from the
        // intent, with type defaulting to 1, and a restored difficulty is replaced too.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type");
            difficulty = savedInstanceState.getInt("difficulty");
        }
        if (type == 0) {
            type = getIntent().getIntExtra("type", 1);
            difficulty = getIntent().getIntExtra("difficulty", 0);
        }

        binding.yiView.setType(type);
        // Types 1 and 2 fill the parent inside margins. Type 3 is 300dp high
        // and type 4 is 400dp wide, both centred. Any other type fills the parent with no margins.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int m100 = DensityUtils.dp2px(this, 100);
        int m200 = DensityUtils.dp2px(this, 200);
        int m250 = DensityUtils.dp2px(this, 250);
        int m300 = DensityUtils.dp2px(this, 300);
        int m400 = DensityUtils.dp2px(this, 400);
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

        // Each difficulty step shortens the gap by 25 ms: difficulty 0 gives 462 ms, 4 gives 362
        // ms, and 9 gives 237 ms.
        interval = (long) (-25 * difficulty + 462);

        startTimer();
    }

    @Override
    protected void onDestroy() {
        // The timer must end first. A tick arriving after the list is cleared would call
        // nextInt(0) on an empty list and throw.
        stopTimer();
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            bitmap.recycle();
        }
        bitmaps.clear();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only type and difficulty are kept, so the slot index and the paused state start over
        // after recreation.
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
        outState.putInt("difficulty", difficulty);
    }
}
