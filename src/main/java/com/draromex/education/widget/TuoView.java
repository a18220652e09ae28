/*
 * An animated view of dot rows: rowCount rows of eight circles sit on horizontal track lines, and
 * a timer lights a pair of circles that steps outward from the centre of one row, then moves on to
 * the next row and loops over all rows. layoutCircles, run from onMeasure and setDifficulty, sets
 * the layout and the tick period for the level. startAnimation runs onTick on the main thread
 * every tickInterval ms, and onDraw paints the current pair in the active colour. tickInterval is
 * set only in layoutCircles, so the timer has to be started after a layout pass; setDifficulty and
 * detaching stop it.
 */
package com.draromex.education.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import util.DensityUtils;

public class TuoView extends View {
    /**
     * idlePaint fills unlit circles, activePaint fills the lit pair, and trackPaint strokes the
     * line behind each row.
     */
    private Paint idlePaint;
    private Paint activePaint;
    private Paint trackPaint;

    // view width and height
    private int viewWidth, viewHeight;
    // circle bounds, one array per row
    private RectF[][] circles;
    // difficulty
    private int level;
    // circle size
    private int outerDiameter, innerDiameter;
    // number of rows
    private int rowCount;
    // highlighted column moving left
    private int leftColumn;
    // highlighted column moving right
    private int rightColumn;

    // current row in a cycle
    private int currentRow;
    // timer
    private Disposable tickSubscription;
    // millis
    private long tickInterval;

    public TuoView(Context context) {
        this(context, null);
    }

    public TuoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TuoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TuoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initPaints();
    }

    /**
     * init paints and circle sizes
     */
    private void initPaints() {
        idlePaint = new Paint();
        idlePaint.setAntiAlias(true);
        idlePaint.setStyle(Paint.Style.FILL);
        idlePaint.setColor(Color.parseColor("#c4e6f5"));

        activePaint = new Paint();
        activePaint.setAntiAlias(true);
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(Color.parseColor("#2eade8"));

        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.parseColor("#c4e6f5"));

        // The end columns use the 30dp circle and the six inner columns the 25dp one.
        innerDiameter = DensityUtils.dp2px(getContext(), 25);
        outerDiameter = DensityUtils.dp2px(getContext(), 30);
    }

    /**
     * Called on the main thread on each timer tick; the emitted value is ignored, and only the lit
     * column pair and row move forward.
     */
    private void onTick(Long value) {
        // The fields start at 0, and rightColumn is never 0 afterwards, so this holds only on the
        // first tick and seeds the centre pair 3 and 4.
        if (currentRow == 0 && leftColumn == 0 && rightColumn == 0) {
            leftColumn = 3;
            rightColumn = 4;
        }
        // invalidate only schedules a redraw, so the frame drawn after this tick shows the columns
        // as changed below.
        invalidate();


        // Within a row the lit pairs are (3,4), (2,5), (1,6) and (0,7). Once leftColumn passes 0,
        // the next row starts at the centre again, wrapping to row 0 after rowCount rows.
        leftColumn--;
        rightColumn++;
        if (leftColumn <= -1) {
            currentRow++;
            leftColumn = 3;
            rightColumn = 4;
            if (currentRow >= rowCount) {
                currentRow = 0;
            }
        }
    } // onTick

    /**
     * layout to draw on canvas
     */
    private void layoutCircles() {
        // The tick period in ms falls linearly with level: 358 at level 0, 276 at level 4 (276.5
        // truncated) and 195 at level 8.
        tickInterval = (long) (358 + level * (-20.375f));

        // The container width runs from 310dp at level 0 to the view width minus 300dp at level 8.
        // For example, a 1000 px view at 1 px per dp gives 310 + (700 - 310) / 8 * 4 = 505 px at
        // level 4.
        float maxContainerWidth = viewWidth - DensityUtils.dp2px(getContext(), 300);

        float minContainerWidth = DensityUtils.dp2px(getContext(), 310);
        float containerWidth = minContainerWidth + (maxContainerWidth - minContainerWidth) / 8 * level;

        // Levels 0 to 1 give 4 rows, 2 to 3 give 5, 4 to 5 give 6 and 6 to 7 give 7; level 8 and
        // any level outside 0 to 7 give 9.
        if (0 <= level && level < 2) {
            rowCount = 4;
        } else if (2 <= level && level < 4) {
            rowCount = 5;
        } else if (4 <= level && level < 6) {
            rowCount = 6;
        } else if (6 <= level && level < 8) {
            rowCount = 7;
        } else {
            rowCount = 9;
        }

        // Eight circle centres leave seven gaps, so column 0 is centred on startX and column 7 on
        // startX + containerWidth.
        float colWidth = containerWidth / 7;
        float rowHeight = DensityUtils.dp2px(getContext(), 40);

        float startX = (viewWidth - containerWidth) / 2;
        // Row m is centred at startY + m * rowHeight.
        float startY = (viewHeight - rowCount * rowHeight) / 2;

        // The array is rebuilt on every layout, so its row count always equals rowCount.
        circles = new RectF[rowCount][8];

        for (int m = 0; m < circles.length; m++) {
            for (int n = 0; n < circles[m].length; n++) {
                if (n == 0 || n == circles[m].length - 1) {
                    circles[m][n] = new RectF(startX - outerDiameter / 2f + n * colWidth, startY - outerDiameter / 2f + m * rowHeight, startX + outerDiameter / 2f + n * colWidth, startY + outerDiameter / 2f + m * rowHeight);
                } else {
                    circles[m][n] = new RectF(startX - innerDiameter / 2f + n * colWidth, startY - innerDiameter / 2f + m * rowHeight, startX + innerDiameter / 2f + n * colWidth, startY + innerDiameter / 2f + m * rowHeight);
                }
            }
        }
    } // layoutCircles

    /**
     * Stopping first keeps at most one timer alive. The first tick comes at once and later ones
     * every tickInterval ms, delivered on the main thread so that onTick can change view state.
     * The period is read only here, so a new level needs a new call.
     */
    public void startAnimation() {
        stopAnimation();
        tickSubscription = Observable.interval(0, tickInterval, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTick);
    }

    /**
     * Clearing the reference after dispose lets the next start find no timer.
     */
    public void stopAnimation() {
        if (tickSubscription != null && !tickSubscription.isDisposed()) {
            tickSubscription.dispose();
        }
        tickSubscription = null;
    }


    @Override
    protected void onDetachedFromWindow() {
        // Without this the timer would keep ticking and invalidating a view that is no longer
        // attached.
        stopAnimation();

        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Relies on circles from layoutCircles, which onMeasure runs before the first draw. Each
        // row first gets a track line between the centres of its end circles, then its eight
        // circles, with the two at currentRow's leftColumn and rightColumn filled in activePaint.
        for (int m = 0; m < circles.length; m++) {
            int len = circles[m].length;
            canvas.drawLine(circles[m][0].centerX(), circles[m][0].centerY(), circles[m][len - 1].centerX(), circles[m][len - 1].centerY(), trackPaint);
            for (int n = 0; n < circles[m].length; n++) {
                RectF rectF = circles[m][n];
                if (m == currentRow && (n == leftColumn || n == rightColumn)) {
                    canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2, activePaint);
                } else {
                    canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2, idlePaint);
                }
            }
        }
    } // onDraw

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        layoutCircles();
    } // onMeasure

    public void setDifficulty(int difficulty) {
        // Stops the timer and lays the circles out again; the row and column pair are kept, and
        // the caller must call startAnimation to resume at the new speed.
        this.level = difficulty;
        stopAnimation();
        layoutCircles();
        invalidate();
    } // setDifficulty
}
