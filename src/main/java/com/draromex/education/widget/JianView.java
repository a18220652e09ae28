/*
 * Draws the same burst as JianExView, a filled 16dp square at the centre and eighteen copies of
 * one arrow rotated 20° apart, but builds the arrow inside onDraw from currentX. layoutBounds, run
 * by onMeasure and setDifficulty, sets the geometry, resets currentX to startX and derives a
 * per-tick step from the difficulty. stop disposes the timer field and clears it, and detaching
 * from the window calls stop.
 */
package com.draromex.education.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

import util.DensityUtils;

public class JianView extends View {

    private Paint bodyPaint, tipPaint; // 画笔
    private Path arrowPath; // 箭头路径
    private float startX, endX, tailX, currentX; // 各点横坐标位置
    private int viewWidth, viewHeight; // 视图尺寸
    private Disposable timer; // 计时器
    private Rect bounds; // 中心区域尺寸
    private float arrowLength, arrowWidth, tailThickness; // 箭头长度 箭头宽度 尾部厚度
    private float step; // 箭头每次移动的距离
    private int difficulty; // 难度级别

    public JianView(Context context) {
        this(context, null);
    }

    public JianView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JianView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public JianView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    private void initPaints() {
        bodyPaint = new Paint();
        bodyPaint.setAntiAlias(true);
        bodyPaint.setStyle(Paint.Style.FILL);
        bodyPaint.setColor(Color.parseColor("#5a4af0"));
        tipPaint = new Paint();
        tipPaint.setAntiAlias(true);
        tipPaint.setStyle(Paint.Style.FILL);
        tipPaint.setColor(Color.parseColor("#08baff"));
        arrowPath = new Path();
        arrowLength = DensityUtils.dp2px(getContext(), 25);
        arrowWidth = DensityUtils.dp2px(getContext(), 16);
        tailThickness = DensityUtils.dp2px(getContext(), 6f);
    }

    /**
     * 停止计时器
     */
    public void stop() {
        if (timer != null && !timer.isDisposed()) timer.dispose();
        timer = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 中心
        canvas.drawRect(bounds, bodyPaint);

        // 箭头: the tip at currentX, the shaft back to tailX
        arrowPath.reset();
        // With currentX at startX, the tip lies 70dp right of centre, the barbs begin 45dp out and
        // the shaft runs back to the tail at 20dp.
        arrowPath.moveTo(currentX, viewHeight / 2f);
        arrowPath.lineTo(currentX - arrowLength, viewHeight / 2f - arrowWidth / 2f);
        arrowPath.lineTo(currentX - arrowLength, viewHeight / 2f - tailThickness / 2f);
        arrowPath.lineTo(tailX, viewHeight / 2f - tailThickness / 2f);
        arrowPath.lineTo(tailX, viewHeight / 2f + tailThickness / 2f);
        arrowPath.lineTo(currentX - arrowLength, viewHeight / 2f + tailThickness / 2f);
        arrowPath.lineTo(currentX - arrowLength, viewHeight / 2f + arrowWidth / 2f);
        arrowPath.close();
        // 18 × 20° covers the full circle; save/restore keeps each rotation from adding to the
        // next.
        for (int i = 0; i < 18; i++) {
            canvas.save();
            canvas.rotate(i * 20, viewWidth / 2f, viewHeight / 2f);
            canvas.drawPath(arrowPath, tipPaint);
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The geometry depends on the measured size, so it is recomputed on each measure pass.
        layoutBounds();
    }

    private void layoutBounds() {
        int lengthOfRegion = DensityUtils.dp2px(getContext(), 8);
        bounds = new Rect(
                viewWidth / 2 - lengthOfRegion,
                viewHeight / 2 - lengthOfRegion,
                viewWidth / 2 + lengthOfRegion,
                viewHeight / 2 + lengthOfRegion
        );
        float larger = Math.max(viewWidth, viewHeight);
        // Same reach as JianExView: 0.7 of the width at difficulty 0, growing by one eighth of the
        // gap to the larger dimension per level.
        endX = viewWidth * 0.7f + (larger - viewWidth * 0.7f) / 8f * difficulty;
        tailX = viewWidth / 2f + DensityUtils.dp2px(getContext(), 20);
        startX = tailX + DensityUtils.dp2px(getContext(), 50);
        float duration = -49.875f * difficulty + 1432;
        // Distance per 15 ms tick for the tip to cover startX to endX in duration ms; e.g. a 630
        // px run at difficulty 0 (1432 ms) gives about 6.6 px per tick.
        step = (endX - startX) / duration * 15f;
        // The arrow goes back to its rest position whenever the size or the difficulty changes.
        currentX = startX;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
        // Any running timer is disposed before the geometry is rebuilt for the new level.
        stop();
        layoutBounds();
        invalidate();
    }
}
