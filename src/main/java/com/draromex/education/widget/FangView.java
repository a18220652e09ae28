/*
 * Draws a short horizontal baseline through the view's centre and a stack of concentric square
 * outlines, one drawn opaque while the rest are faint; an RxJava interval walks that highlight
 * outward to the largest square and back inward, over and over. buildSegments, run by onMeasure
 * and setDifficulty, derives the square count and the tick period from the difficulty, so start
 * should follow a measure or setDifficulty to pick up the current period. The tick is subscribed
 * on an io scheduler, but advance and the redraw run on the main thread, which is the only thread
 * that touches currentIndex and reversing. setDifficulty stops the ticker, so start must be called
 * again afterwards.
 */
package com.draromex.education.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.DensityUtils;

public class FangView extends View {

    private Paint faintPaint, highlightPaint;
    private Path baselinePath;
    /**
     * Square outlines in build order: index 0 is the smallest, and each later one is larger by
     * segmentSpacing on every side.
     */
    private List<Path> segments;
    private int viewWidth, viewHeight;// 视图尺寸
    private int currentIndex;// 高亮段的位置索引
    private boolean reversing;// 高亮段是否反向遍历
    private int segmentSize, segmentSpacing;// 最小框的尺寸 相邻框之间的偏移量
    private int difficulty;// 当前难度，难度越高动画执行速度越快
    private long duration;// 当前难度对应动画周期

    public FangView(Context context) {
        this(context, null);
    }

    public FangView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FangView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FangView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    private void initPaints() {
        faintPaint = new Paint();
        faintPaint.setAntiAlias(true);
        faintPaint.setStyle(Paint.Style.STROKE);
        faintPaint.setColor(Color.parseColor("#eeffff"));
        // Alpha 100 of 255 makes the unselected squares translucent; highlightPaint keeps the same
        // colour fully opaque.
        faintPaint.setAlpha(100);
        int strokeWidth = DensityUtils.dp2px(getContext(), 10);
        faintPaint.setStrokeWidth(strokeWidth);
        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setColor(Color.parseColor("#eeffff"));
        highlightPaint.setStrokeWidth(strokeWidth);
        segments = new ArrayList<>();
        baselinePath = new Path();
        segmentSize = DensityUtils.dp2px(getContext(), 90);
        segmentSpacing = DensityUtils.dp2px(getContext(), 25.1f);
    }

    private Disposable ticker;

    /**
     * 启动动画
     */
    public void start() {
        stop(); // 确保之前的任务已停止
        // Emits first with no delay, then every duration ms; duration must already have been set
        // by buildSegments.
        ticker = Observable
                .interval(0, duration, TimeUnit.MILLISECONDS) // 每隔一段时间自动更新
                .subscribeOn(Schedulers.io()) // 后台线程
                .observeOn(AndroidSchedulers.mainThread()) // 主线程
                .subscribe(this::advance); // 无限执行
    }

    /**
     * 停止动画
     */
    public void stop() {
        if (ticker != null && !ticker.isDisposed()) {
            ticker.dispose();
        }
        // Nulled so that a repeated stop, or a stop before any start, does nothing.
        ticker = null;
    }

    private void advance(Long tick) {
        // invalidate only schedules a redraw, so the frame drawn later already shows the index
        // updated below.
        invalidate();
        // Ping-pong walk: with 5 squares the index runs 0,1,2,3,4,3,2,1,0,1,… and each end turns
        // around at once instead of repeating the end square.
        if (reversing) {
            if (currentIndex <= 0) {
                currentIndex = 1;
                reversing = false;
            } else currentIndex--;
        } else {
            if (currentIndex >= segments.size() - 1) {
                reversing = true;
                currentIndex = segments.size() - 2;
            } else currentIndex++;
        }
    }

    private void buildSegments() {
        // The period shrinks by 49.75 ms per level: difficulty 0 gives 493 ms, 4 gives 294 ms, 8
        // gives 95 ms.
        duration = (long) (-49.75f * difficulty + 493f);
        int squareCount;
        // Two difficulty levels per extra square, e.g. difficulty 3 gives 6 squares; 8 and above
        // give 9.
        if (0 <= difficulty && difficulty < 2) squareCount = 5;
        else if (2 <= difficulty && difficulty < 4) squareCount = 6;
        else if (4 <= difficulty && difficulty < 6) squareCount = 7;
        else if (6 <= difficulty && difficulty < 8) squareCount = 8;
        else squareCount = 9;
        int length = DensityUtils.dp2px(getContext(), 25);
        baselinePath.reset();
        // Baseline is 50dp long, 25dp on each side of the centre, and onDraw draws it with the
        // opaque paint.
        baselinePath.moveTo(viewWidth / 2f - length, viewHeight / 2f);
        baselinePath.lineTo(viewWidth / 2f + length, viewHeight / 2f);
        segments.clear();
        for (int i = 0; i < squareCount; i++) {
            Path segment = new Path();
            // Square i has half-side segmentSize/2 + segmentSpacing*i, so with 90dp and 25.1dp the
            // third square (i = 2) is 190.4dp across.
            segment.moveTo(viewWidth / 2f - segmentSize / 2f - segmentSpacing * i, viewHeight / 2f - segmentSize / 2f - segmentSpacing * i);
            segment.lineTo(viewWidth / 2f + segmentSize / 2f + segmentSpacing * i, viewHeight / 2f - segmentSize / 2f - segmentSpacing * i);
            segment.lineTo(viewWidth / 2f + segmentSize / 2f + segmentSpacing * i, viewHeight / 2f + segmentSize / 2f + segmentSpacing * i);
            segment.lineTo(viewWidth / 2f - segmentSize / 2f - segmentSpacing * i, viewHeight / 2f + segmentSize / 2f + segmentSpacing * i);
            segment.close();
            segments.add(segment);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing here keeps the interval from invalidating a view that has left the window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制基本线条
        canvas.drawPath(baselinePath, highlightPaint);

        // 绘制矩形
        for (int i = 0; i < segments.size(); i++) {
            Path path = segments.get(i);
            Paint paint;
            if (currentIndex == i) paint = highlightPaint;
            else paint = faintPaint;
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Paths depend on the view size, so they are rebuilt on every measure pass; currentIndex
        // and reversing are left as they are.
        buildSegments();
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
        // The period may change, so the running ticker is stopped; it stays stopped until start is
        // called again.
        stop();
        buildSegments();
        invalidate();
    }
}
