/*
 * Draws two equal translucent rings side by side, with centers one radius left and right of the
 * view's center, so the rings touch at that center. onMeasure stores the spec sizes, and
 * layoutCircles derives the radius and centers from them. onDraw only strokes the two circles, and
 * getCircleRadius exposes the derived radius.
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

import util.DensityUtils;

public class YuanExView extends View {
    private static final String TAG = YuanExView.class.getSimpleName();
    private int viewWidth, viewHeight;
    private Paint paint;
    private float circleRadius;
    private PointF leftCenter, rightCenter;

    public YuanExView(Context context) {
        this(context, null);
    }

    public YuanExView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanExView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YuanExView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true); // 抗锯齿
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#eeffff"));
        // Replaces the alpha of the parsed color with 100 out of 255, so the rings are partly
        // see-through.
        paint.setAlpha(100);
        // The 15dp stroke is centered on the radius, so each ring reaches half the stroke width
        // beyond it.
        paint.setStrokeWidth(DensityUtils.dp2px(getContext(), 15));

        leftCenter = new PointF();
        rightCenter = new PointF();
    }

    private void layoutCircles() {
        // The radius comes from the smaller side: for a 650 by 400 view it is 400/6.5 ≈ 61.5,
        // which puts the centers at x 263.5 and 386.5 on y 200.
        circleRadius = Math.min(viewWidth, viewHeight) / 6.5f;
        leftCenter.x = viewWidth / 2f - circleRadius;
        leftCenter.y = viewHeight / 2f;
        rightCenter.x = viewWidth / 2f + circleRadius;
        rightCenter.y = viewHeight / 2f;
    }

    /**
     * Returns 0 until the first measure pass has run layoutCircles.
     */
    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制两个圆环
        canvas.drawCircle(leftCenter.x, leftCenter.y, circleRadius, paint);
        canvas.drawCircle(rightCenter.x, rightCenter.y, circleRadius, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        layoutCircles();
    }

}
