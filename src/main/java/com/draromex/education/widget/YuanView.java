/*
 * Draws two touching translucent rings and a filled blue dot placed on one of them at the current
 * angle. layoutCircles derives the radius, the centers and a speed that depends on difficulty from
 * the measured size. onDraw combines these with angle and leftToRight to place the dot.
 * setDifficulty stops any running animation before it recomputes, and detaching from the window
 * stops it as well.
 */
package com.draromex.education.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

import util.DensityUtils;

public class YuanView extends View {
    private Paint ringPaint, dotPaint;
    private int viewWidth, viewHeight;
    private PointF leftCenter, rightCenter;
    private float circleRadius;
    private float speed; // 速度
    private int dotRadius; // 点的半径
    private double angle; // 小圆点的旋转角度
    /**
     * Handle of a running animation subscription; stopAnimation disposes it and sets the field
     * back to null.
     */
    private Disposable disposable;
    private boolean leftToRight; // true：小圆点绕左圆
    private int difficulty; // 等级

    public YuanView(Context context) {
        this(context, null);
    }

    public YuanView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YuanView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true); // 抗锯齿
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.parseColor("#eeffff"));
        ringPaint.setAlpha(100);
        ringPaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 15));

        dotRadius = DensityUtils.dp2px(getContext(), 10);
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true); // 抗锯齿
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#08baff"));

        leftCenter = new PointF();
        rightCenter = new PointF();
    }

    private void layoutCircles() {
        // Speed grows linearly with difficulty: level 0 gives 0.0118, and level 8 gives 0.0085 +
        // 0.0118 = 0.0203.
        speed = 1.0625e-3f * difficulty + 1.18e-2f;
        // The radius comes from the smaller side, and the centers sit one radius either side of
        // the view's center, so the rings touch there.
        circleRadius = Math.min(viewWidth, viewHeight) / 6.5f;
        leftCenter.x = viewWidth / 2f - circleRadius;
        leftCenter.y = viewHeight / 2f;
        rightCenter.x = viewWidth / 2f + circleRadius;
        rightCenter.y = viewHeight / 2f;
    }

    public void stopAnimation() {
        // Checks both for null and for an already disposed handle, so a repeated call, or a call
        // with no animation, only clears the field.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the subscription before the view leaves the window, so it no longer drives a
        // detached view.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制两个圆环
        canvas.drawCircle(leftCenter.x, leftCenter.y, circleRadius, ringPaint);
        canvas.drawCircle(rightCenter.x, rightCenter.y, circleRadius, ringPaint);
        // 绘制运动小圆点
        if (leftToRight) {
            // At angle 0 both formulas put the dot at the view's center, where the rings touch; as
            // angle grows the y term increases, and because x is mirrored the dot turns one way on
            // the left ring and the opposite way on the right ring.
            canvas.drawCircle(leftCenter.x + (circleRadius * (float) Math.cos(angle)), leftCenter.y + (circleRadius * (float) Math.sin(angle)), dotRadius, dotPaint);
        } else {
            canvas.drawCircle(rightCenter.x - (circleRadius * (float) Math.cos(angle)), rightCenter.y + (circleRadius * (float) Math.sin(angle)), dotRadius, dotPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        layoutCircles();
    }

    public void setDifficulty(int difficulty) {
        // Stops the animation first, so nothing keeps running on the old speed while layoutCircles
        // recomputes it.
        stopAnimation();
        this.difficulty = difficulty;
        layoutCircles();
        invalidate();
    }

}
