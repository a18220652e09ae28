/*
 * Draws a dashed white outline through the centers of a set of equal squares, and can paint one
 * bitmap into a single chosen square. onMeasure and setType both call buildPath, which rebuilds
 * the squares and the path from the current size and type. onDraw only reads what buildPath left
 * behind. The order of the squares in the list is the index space that setImage's highlightIndex
 * uses and that getRectsCount reports, so callers should read the count after a type is set and
 * the view is measured.
 */
package com.draromex.education.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

public class YiView extends View {
    private Paint paint;
    private int viewWidth, viewHeight;
    private Path path;
    private List<RectF> rects;
    /**
     * Side of each square in pixels, set to 80dp in init; the spacing formulas in buildPath
     * subtract it from the view size.
     */
    private int rectSize; // 小方块宽高
    /**
     * Selects the layout in buildPath; only values 1 to 4 have cases, and any other value leaves
     * the list and path empty, so nothing is drawn and getRectsCount returns 0.
     */
    private int type = 1; // 类型
    /**
     * Starts at 0, so once a bitmap is set the first square is filled unless another index is
     * given; onDraw ignores values outside 0 to rects.size()-1.
     */
    private int highlightIndex; // 需要高亮的下标（只能有一个高亮）
    private Bitmap bitmap; // 高亮的图

    public YiView(Context context) {
        this(context, null);
    }

    public YiView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YiView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true); // 抗锯齿
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(DensityUtils.dp2px(getContext(), 1));
        // 虚线路径
        int dash = DensityUtils.dp2px(getContext(), 8);
        // Dashes are 8dp drawn, then 8dp skipped, with phase 0, so the pattern starts at the
        // path's first point.
        paint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0));

        rectSize = DensityUtils.dp2px(getContext(), 80);
        path = new Path();
        rects = new ArrayList<>();
    }

    /**
     * Clears both the list and the path first because this runs on every measure pass and every
     * setType; without the reset, squares and segments would pile up across calls.
     */
    private void buildPath() {
        rects.clear();
        path.reset();
        switch (type) {
            case 1:
                // Four rows are spaced so the last row's bottom meets the view's bottom edge: with
                // height 500 and square 80, dy is 140 and the tops are 0, 140, 280 and 420.
                float dy = (viewHeight - rectSize) / 3f;
                for (int i = 0; i < 4; i++) {
                    float top = i * dy;
                    // 小方块
                    rects.add(new RectF(0, top, rectSize, top + rectSize));
                    rects.add(new RectF(viewWidth - rectSize, top, viewWidth, top + rectSize));
                }
                for (int i = 0; i < rects.size(); i++) {
                    RectF rect = rects.get(i);
                    if (i == 0) { // 移动画笔
                        path.moveTo(rect.centerX(), rect.centerY());
                    } else { // 连线
                        path.lineTo(rect.centerX(), rect.centerY());
                    }
                }
                break;
            case 2:
                // Five columns are spaced so the last one is flush with the right edge: width 400
                // and square 80 give dx 80 and lefts 0, 80, 160, 240 and 320.
                float dx = (viewWidth - rectSize) / 4f;
                for (int i = 0; i < 5; i++) {
                    float left = i * dx;
                    // 小方块
                    rects.add(new RectF(left, 0, left + rectSize, rectSize));
                    rects.add(new RectF(left, viewHeight - rectSize, left + rectSize, viewHeight));
                }
                for (int i = 0; i < rects.size(); i++) {
                    RectF rect = rects.get(i);
                    if (i == 0) { // 移动画笔
                        path.moveTo(rect.centerX(), rect.centerY());
                    } else { // 连线
                        path.lineTo(rect.centerX(), rect.centerY());
                    }
                }
                break;
            case 3: // 对角交叉
                // The order is top-left, bottom-right, top-right, bottom-left, then close: two
                // crossing diagonals joined by the right edge and, through close, the left edge.
                rects.add(new RectF(0, 0, rectSize, rectSize));
                rects.add(new RectF(viewWidth - rectSize, viewHeight - rectSize, viewWidth, viewHeight));
                rects.add(new RectF(viewWidth - rectSize, 0, viewWidth, rectSize));
                rects.add(new RectF(0, viewHeight - rectSize, rectSize, viewHeight));
                for (int i = 0; i < rects.size(); i++) {
                    RectF rect = rects.get(i);
                    if (i == 0) { // 移动画笔
                        path.moveTo(rect.centerX(), rect.centerY());
                    } else { // 连线
                        path.lineTo(rect.centerX(), rect.centerY());
                    }
                }
                path.close();
                break;
            case 4: // 四顶点
                // The order is top-left, top-right, bottom-left, bottom-right, then close: the top
                // edge, one diagonal, the bottom edge, and a closing segment that is the other
                // diagonal.
                rects.add(new RectF(0, 0, rectSize, rectSize));
                rects.add(new RectF(viewWidth - rectSize, 0, viewWidth, rectSize));
                rects.add(new RectF(0, viewHeight - rectSize, rectSize, viewHeight));
                rects.add(new RectF(viewWidth - rectSize, viewHeight - rectSize, viewWidth, viewHeight));
                for (int i = 0; i < rects.size(); i++) {
                    RectF rect = rects.get(i);
                    if (i == 0) { // 移动画笔
                        path.moveTo(rect.centerX(), rect.centerY());
                    } else { // 连线
                        path.lineTo(rect.centerX(), rect.centerY());
                    }
                }
                path.close();
                break;
        }
    }

    /**
     * Stores the image and the index of the square to fill, then redraws; a null bitmap or an
     * out-of-range index leaves only the dashed path visible.
     */
    public void setImage(Bitmap bitmap, int highlightIndex) {
        this.bitmap = bitmap;
        this.highlightIndex = highlightIndex;
        invalidate();
    }

    /**
     * Counts the squares from the last buildPath run: 8, 10, 4 and 4 for types 1 to 4, and 0
     * before any build or for an unknown type.
     */
    public int getRectsCount() {
        return rects.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 虚线路径
        canvas.drawPath(path, paint);
        // 需要高亮
        if (highlightIndex>=0&&highlightIndex<=rects.size()-1){
            if (bitmap!=null){
                // A null source rectangle scales the whole bitmap into the square's bounds.
                canvas.drawBitmap(bitmap, null, rects.get(highlightIndex), paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the sizes straight from the measure specs and rebuilds, so the layout follows each
        // measure pass.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        buildPath(); // 绘制路径
    }

    public void setType(int type) {
        this.type = type;
        // If this runs before the first measure, width and height are still 0 and the squares are
        // built against that; the next onMeasure rebuilds them with the real sizes.
        buildPath(); // 重新绘制路径
        invalidate();
    }
}
