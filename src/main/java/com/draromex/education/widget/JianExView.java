/*
 * Draws a small filled square at the view's centre and eighteen copies of one arrow rotated 20°
 * apart, forming a radial burst. A ValueAnimator repeatedly slides the arrow's tip from startX out
 * to endX on an accelerate-decelerate curve while the tail stays at tailX, so the shaft stretches.
 * layoutSizes, run by onMeasure and setDifficulty, derives the geometry and cycle time from the
 * difficulty, and start reads those values, so it belongs after measuring. updateArrow rebuilds
 * the single shared arrow path on each animation frame and onDraw only stamps it, so before the
 * first frame only the square shows.
 */
package com.draromex.education.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import util.DensityUtils;

public class JianExView extends View {

    private Path arrowPath; // 箭头路径
    private Paint tipPaint, bodyPaint; // 箭头路径和中心区域画笔
    private float currentX; // 箭头当前横坐标
    private float startX, endX, tailX; // 起点终点末端横坐标
    private ValueAnimator animator; // x轴属性动画
    private int viewWidth, viewHeight; // 视图尺寸
    private float arrowLength, arrowWidth, tailThickness; // 箭头长度 箭头宽度 尾部厚度
    private int difficulty; // 难度级别
    private long cycleDuration; // 当前难度对应动画周期
    private Rect bounds; // 中心区域尺寸

    public JianExView(Context context) {
        this(context, null);
    }

    public JianExView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JianExView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public JianExView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    private void initPaints() {
        // 中心
        bodyPaint = new Paint();
        bodyPaint.setAntiAlias(true);
        bodyPaint.setStyle(Paint.Style.FILL);
        bodyPaint.setColor(Color.parseColor("#5a4af0"));
        // 箭头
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
     * Runs on every animator frame: the tip sits at currentX on the horizontal centre line, the
     * barbs arrowLength behind it and arrowWidth apart, and a shaft tailThickness thick runs back
     * to tailX.
     */
    private void updateArrow(ValueAnimator animation) {
        currentX = (float) animation.getAnimatedValue();
        arrowPath.reset();
        arrowPath.moveTo(currentX, viewHeight / 2f);
        arrowPath.lineTo(currentX - arrowLength, viewHeight / 2f - arrowWidth / 2f);
        arrowPath.lineTo(currentX - arrowLength, viewHeight / 2f - tailThickness / 2f);
        arrowPath.lineTo(tailX, viewHeight / 2f - tailThickness / 2f);
        arrowPath.lineTo(tailX, viewHeight / 2f + tailThickness / 2f);
        arrowPath.lineTo(currentX - arrowLength, viewHeight / 2f + tailThickness / 2f);
        arrowPath.lineTo(currentX - arrowLength, viewHeight / 2f + arrowWidth / 2f);
        arrowPath.close();
        invalidate();
    }

    private void layoutSizes() {
        int lengthOfRegion = DensityUtils.dp2px(getContext(), 8);
        // A 16dp square, 8dp on each side of the centre.
        bounds = new Rect(
                viewWidth / 2 - lengthOfRegion,
                viewHeight / 2 - lengthOfRegion,
                viewWidth / 2 + lengthOfRegion,
                viewHeight / 2 + lengthOfRegion
        );
        float larger = Math.max(viewWidth, viewHeight);
        // Tip travel grows with difficulty: with width 1000 and height 1600, difficulty 0 ends at
        // 700 px, difficulty 4 at 700 + 900/8*4 = 1150 px, and difficulty 8 reaches the larger
        // dimension, 1600 px.
        endX = viewWidth * 0.7f + (larger - viewWidth * 0.7f) / 8f * difficulty;
        tailX = viewWidth / 2f + DensityUtils.dp2px(getContext(), 20);
        // The tail sits 20dp right of centre and the tip starts 50dp further out, so at the start
        // of each cycle the arrow is 50dp long.
        startX = tailX + DensityUtils.dp2px(getContext(), 50);
        // Each difficulty level cuts about 50 ms: 1432 ms at difficulty 0, 1033 ms at 8.
        cycleDuration = (long) (-49.875f * difficulty + 1432);
    }

    /**
     * 开始动画
     */
    public void start() {
        // An earlier animation is ended first, so only one moves the arrows.
        stop();
        // 起点和终点
        animator = ValueAnimator.ofFloat(startX, endX);
        // 持续时间
        animator.setDuration(cycleDuration);
        // 插值器
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // 无限循环（-1表示无限次）
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // 重复模式（RESTART 每次从起点重新开始）
        animator.setRepeatMode(ValueAnimator.RESTART);
        // 监听
        animator.addUpdateListener(this::updateArrow);
        // 启动
        animator.start();
    }

    /**
     * 停止动画
     */
    public void stop() {
        // cancel leaves the animator object in place; the next start replaces it with a new one.
        if (animator != null) animator.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling keeps the infinitely repeating animator from updating a detached view.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 中心矩形
        canvas.drawRect(bounds, bodyPaint);
        // 各个方向箭头
        for (int i = 0; i < 18; i++) {
            // save/restore around each rotate keeps the angles from adding up; 18 × 20° covers the
            // full circle.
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
        layoutSizes();
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
        // A running animator holds the old start, end and duration, so it is stopped and start
        // must be called again to use the new ones.
        stop();
        layoutSizes();
        invalidate();
    }
}
