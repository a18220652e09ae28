/*
 * A tile-matching game view: twelve shuffled images sit in a ring of cells around two central
 * slots, each slot showing one of those images, and the player taps a slot and a cell with the
 * same image to match them. startGame decodes the images and picks two distinct target indexes,
 * while onMeasure and setDifficulty call layoutTiles to place the rects. Touches go through
 * handlePointer, which keeps one selected slot and one selected cell and hands a complete pair to
 * checkMatch. Matched rects are kept in their own lists and skipped by both drawing and hit tests,
 * and the listener is told once both slots are matched. Nothing is drawn or handled until
 * startGame has run, and setDifficulty ends the round.
 */
package com.draromex.education.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.draromex.education.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import util.DensityUtils;

public class OuView extends View {
    /**
     * Image resources for the tiles; startGame draws twelve distinct ids from here, so its loop
     * relies on this array holding at least twelve distinct entries.
     */
    private static final Integer[] wuduResIds = {
            R.mipmap.wudu_1,
            R.mipmap.wudu_2,
            R.mipmap.wudu_3,
            R.mipmap.wudu_4,
            R.mipmap.wudu_5,
            R.mipmap.wudu_6,
            R.mipmap.wudu_7,
            R.mipmap.wudu_8,
            R.mipmap.wudu_9,
            R.mipmap.wudu_10,
            R.mipmap.wudu_11,
            R.mipmap.wudu_12
    };

    private int viewWidth, viewHeight;
    private Paint paint;
    /**
     * Decoded images in shuffled order; cell i always draws bitmaps[i], so a cell's list index is
     * also its image index.
     */
    private List<Bitmap> bitmaps;
    /**
     * The two central target rects; slot i draws the image at targetIndexes[i].
     */
    private List<RectF> slots;
    /**
     * Rects already matched. contains and indexOf compare RectF by value, so layoutTiles must swap
     * these for the new rects at the same positions, or they would stop matching after a resize.
     */
    private List<RectF> matchedSlots;
    /**
     * Same rule as matchedSlots, for the ring cells.
     */
    private List<RectF> matchedCells;
    /**
     * Twelve rects around the edge of a 4 by 4 square: indexes 0 to 3 are the top row from left to
     * right, 4 and 5 the left and right tiles of the second row, 6 and 7 those of the third row,
     * and 8 to 11 the bottom row.
     */
    private List<RectF> cells;
    /**
     * Two distinct image indexes, one per slot, picked by getTargetIndex in startGame.
     */
    private List<Integer> targetIndexes;
    private int difficulty;
    /**
     * Image index of the selected slot, not its position, or -1; keeping the image index lets
     * checkMatch compare it directly with selectedCell.
     */
    private int selectedSlot;
    /**
     * List index of the selected cell, which equals its image index, or -1.
     */
    private int selectedCell;
    private int tileSize;
    private boolean started;
    private OnAllMatchedListener callback;

    public OuView(Context context) {
        this(context, null);
    }

    public OuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public OuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initPaints();
    }

    /**
     * Runs once both a slot and a cell are selected. Both fields hold image indexes, so equality
     * means the two tiles show the same image: with targetIndexes [7, 2], tapping cell 2 and then
     * slot 1 gives 2 == 2. Either way both selections are cleared, so the next tap starts a new
     * pair.
     */
    private void checkMatch() {
        if (selectedSlot == selectedCell) {
            // Turns the image index back into a slot position to find that slot's rect.
            int index = targetIndexes.indexOf(selectedSlot);
            RectF slot = slots.get(index);
            matchedSlots.add(slot);

            RectF cell = cells.get(selectedCell);
            matchedCells.add(cell);
            selectedSlot = -1;
            selectedCell = -1;

            // With two slots, this fires on the second successful match.
            if (matchedSlots.size() >= slots.size()) {
                if (callback != null) {
                    callback.onAllMatched();
                }
            }
        } else {
            selectedSlot = -1;
            selectedCell = -1;
        }
    }

    /**
     * Runs from the constructor, before any size is known, so it only prepares the red outline
     * paint, the 50dp tile size and empty lists; the rects are built later in layoutTiles.
     */
    private void initPaints() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(DensityUtils.dp2px(getContext(), 2));

        tileSize = DensityUtils.dp2px(getContext(), 50);

        bitmaps = new ArrayList<>();

        cells = new ArrayList<>();
        slots = new ArrayList<>();

        targetIndexes = new ArrayList<>();
        matchedSlots = new ArrayList<>();
        matchedCells = new ArrayList<>();

        // -1 means nothing is selected, in both fields.
        selectedSlot = -1;
        selectedCell = -1;
    }

    /**
     * Hit-tests one pointer against the slots and then the cells, skipping matched rects, and
     * updates the selection. A slot hit wins over a cell hit at the same point. Tapping a second
     * tile of the same kind only replaces the earlier choice, while a tap of the other kind
     * completes a pair and goes to checkMatch. A tap on neither clears both selections.
     */
    private void handlePointer(MotionEvent event, int index) {
        float x = event.getX(index);
        float y = event.getY(index);

        RectF slot = null, cell = null;
        // If rects overlap, the last one in list order that contains the point wins.
        for (int i = 0; i < slots.size(); i++) {
            RectF rect = slots.get(i);
            if (rect.contains(x, y)) {
                if (!matchedSlots.contains(rect)) {
                    slot = rect;
                }
            }
        }
        for (int i = 0; i < cells.size(); i++) {
            RectF rect = cells.get(i);
            if (rect.contains(x, y)) {
                if (!matchedCells.contains(rect)) {
                    cell = rect;
                }
            }
        }

        if (slot != null) {
            if (selectedSlot == -1 && selectedCell == -1) {
                int i = slots.indexOf(slot);
                selectedSlot = targetIndexes.get(i);
            } else if (selectedSlot != -1 && selectedCell == -1) { // slot and slot
                int i = slots.indexOf(slot);
                selectedSlot = targetIndexes.get(i);
            } else { // slot and cell
                int i = slots.indexOf(slot);
                selectedSlot = targetIndexes.get(i);
                checkMatch();
            }
        } else if (cell != null) {
            if (selectedCell == -1 && selectedSlot == -1) {
                selectedCell = cells.indexOf(cell);
            } else if (selectedCell != -1 && selectedSlot == -1) { // cell and cell
                selectedCell = cells.indexOf(cell);
            } else { // cell and slot
                selectedCell = cells.indexOf(cell);
                checkMatch();
            }
        } else {
            selectedSlot = -1;
            selectedCell = -1;
        }
        invalidate();
    }

    /**
     * Places the twelve cells and two slots centred in the view. The square's side grows linearly
     * with difficulty, from four tiles plus three 30dp gaps at 0 to four tiles plus three 90dp
     * gaps at 8. For example, with tileSize 50 px and 1 px per dp, minSize is 290, maxSize 470 and
     * sizeStep 22.5, so difficulty 4 gives a 380 px square with tiles every 110 px.
     */
    private void layoutTiles() {
        float minSize = tileSize * 4 + DensityUtils.dp2px(getContext(),  30) * 3;
        float maxSize = tileSize * 4 + DensityUtils.dp2px(getContext(),  90) * 3;
        float sizeStep = (maxSize - minSize) / 8;
        float containerSize = minSize + sizeStep * difficulty;
        // Distance between the left edges of neighbouring tiles, so that four tiles span
        // containerSize exactly: the fourth tile's right edge is at left + 3 * tileStep +
        // tileSize.
        float tileStep = (containerSize - tileSize) / 3;

        // The matched tiles are looked up again in the new rects below, by their place in the lists.
        List<RectF> oldCells = new ArrayList<>(cells);
        List<RectF> oldSlots = new ArrayList<>(slots);

        cells.clear();
        cells.add(new RectF((viewWidth - containerSize) / 2, (viewHeight - containerSize) / 2, (viewWidth - containerSize) / 2 + tileSize, (viewHeight - containerSize) / 2 + tileSize));
        cells.add(new RectF((viewWidth - containerSize) / 2 + tileStep, (viewHeight - containerSize) / 2, (viewWidth - containerSize) / 2 + tileStep + tileSize, (viewHeight - containerSize) / 2 + tileSize));
        cells.add(new RectF((viewWidth - containerSize) / 2 + tileStep * 2, (viewHeight - containerSize) / 2, (viewWidth - containerSize) / 2 + tileStep * 2 + tileSize, (viewHeight - containerSize) / 2 + tileSize));
        // The right column is placed from the square's right edge, which gives the same position
        // as the left edge plus three tileSteps.
        cells.add(new RectF(viewWidth / 2f + containerSize / 2 - tileSize, (viewHeight - containerSize) / 2, viewWidth / 2f + containerSize / 2, (viewHeight - containerSize) / 2 + tileSize));
        cells.add(new RectF((viewWidth - containerSize) / 2, (viewHeight - containerSize) / 2 + tileStep, (viewWidth - containerSize) / 2 + tileSize, (viewHeight - containerSize) / 2 + tileStep + tileSize));
        cells.add(new RectF(viewWidth / 2f + containerSize / 2 - tileSize, (viewHeight - containerSize) / 2 + tileStep, viewWidth / 2f + containerSize / 2, (viewHeight - containerSize) / 2 + tileStep + tileSize));
        cells.add(new RectF((viewWidth - containerSize) / 2, (viewHeight - containerSize) / 2 + tileStep * 2, (viewWidth - containerSize) / 2 + tileSize, (viewHeight - containerSize) / 2 + tileStep * 2 + tileSize));
        cells.add(new RectF(viewWidth / 2f + containerSize / 2 - tileSize, (viewHeight - containerSize) / 2 + tileStep * 2, viewWidth / 2f + containerSize / 2, (viewHeight - containerSize) / 2 + tileStep * 2 + tileSize));
        cells.add(new RectF((viewWidth - containerSize) / 2, viewHeight / 2f + containerSize / 2 - tileSize, (viewWidth - containerSize) / 2 + tileSize, viewHeight / 2f + containerSize / 2));
        cells.add(new RectF((viewWidth - containerSize) / 2 + tileStep, viewHeight / 2f + containerSize / 2 - tileSize, (viewWidth - containerSize) / 2 + tileStep + tileSize, viewHeight / 2f + containerSize / 2));
        cells.add(new RectF((viewWidth - containerSize) / 2 + tileStep * 2, viewHeight / 2f + containerSize / 2 - tileSize, (viewWidth - containerSize) / 2 + tileStep * 2 + tileSize, viewHeight / 2f + containerSize / 2));
        cells.add(new RectF(viewWidth / 2f + containerSize / 2 - tileSize, viewHeight / 2f + containerSize / 2 - tileSize, viewWidth / 2f + containerSize / 2, viewHeight / 2f + containerSize / 2));

        int slotInterval = DensityUtils.dp2px(getContext(),  30);

        slots.clear();
        // The slots sit side by side on the view's vertical centre, with a gap of twice
        // slotInterval between them.
        slots.add(new RectF(viewWidth / 2f - slotInterval - tileSize, (viewHeight - tileSize) / 2f, viewWidth / 2f - slotInterval, (viewHeight + tileSize) / 2f));
        slots.add(new RectF(viewWidth / 2f + slotInterval, (viewHeight - tileSize) / 2f, viewWidth / 2f + slotInterval + tileSize, (viewHeight + tileSize) / 2f));
        // indexOf finds each matched rect in the old list by value; on the first call, and after
        // startGame, the matched lists are empty and these loops do nothing.
        for (int i = 0; i < matchedCells.size(); i++) {
            matchedCells.set(i, cells.get(oldCells.indexOf(matchedCells.get(i))));
        }
        for (int i = 0; i < matchedSlots.size(); i++) {
            matchedSlots.set(i, slots.get(oldSlots.indexOf(matchedSlots.get(i))));
        }
    }

    /**
     * Draws random image indexes until one is not already in targetIndexes, retrying by recursion.
     * It needs bitmaps to hold more images than targetIndexes already does, or it never returns.
     */
    private int getTargetIndex() {
        Random random = new Random();
        int index = random.nextInt(bitmaps.size());
        if (targetIndexes.contains(index)) {
            return getTargetIndex();
        }
        return index;
    }

    public void startGame() {
        bitmaps.clear();

        List<Integer> indexes = new ArrayList<>();
        // Collects ids until twelve distinct ones are found, which gives a random order of the
        // whole array; despite the list's name it holds resource ids, not positions.
        while (indexes.size() < 12) {
            Random random = new Random();
            int i = random.nextInt(wuduResIds.length);
            Integer resId = wuduResIds[i];
            if (!indexes.contains(resId)) {
                indexes.add(resId);
            }
        }

        for (int i = 0; i < indexes.size(); i++) {
            int resId = indexes.get(i);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
            bitmaps.add(bitmap);
        }

        // The targets are picked only after bitmaps is filled, because getTargetIndex draws from
        // bitmaps.size().
        targetIndexes.clear();
        targetIndexes.add(getTargetIndex());
        targetIndexes.add(getTargetIndex());

        matchedSlots.clear();
        matchedCells.clear();

        selectedSlot = -1;
        selectedCell = -1;
        started = true;
        invalidate();
    }

    /**
     * Hides the board and ignores touches. The lists are kept, but started is set true again only
     * by startGame, which starts a fresh round.
     */
    public void stopGame() {
        started = false;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Recycled bitmaps cannot be drawn again, so the round ends here; startGame decodes a
        // fresh set.
        started = false;
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmaps.clear();

        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!started) {
            return;
        }

        for (int i = 0; i < cells.size(); i++) {
            RectF rect = cells.get(i);
            if (matchedCells.contains(rect)) {
                continue;
            }
            Bitmap bitmap = bitmaps.get(i);
            canvas.drawBitmap(bitmap, null, rect, paint);
        }

        for (int i = 0; i < slots.size(); i++) {
            RectF rect = slots.get(i);
            if (matchedSlots.contains(rect)) {
                continue;
            }
            int index = targetIndexes.get(i);
            Bitmap bitmap = bitmaps.get(index);
            canvas.drawBitmap(bitmap, null, rect, paint);
        }

        if (selectedSlot != -1) {
            // selectedSlot holds an image index, so it is mapped back to a slot position to find
            // the rect.
            int targetIndex = targetIndexes.indexOf(selectedSlot);
            RectF rectF = slots.get(targetIndex);
            canvas.drawRect(rectF, paint);
        }
        if (selectedCell != -1) {
            RectF rectF = cells.get(selectedCell);
            canvas.drawRect(rectF, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        layoutTiles();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!started) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            handlePointer(event, 0);
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            handlePointer(event, event.getActionIndex());
            return true;
        }
        return false;
    }

    public void setCallback(OnAllMatchedListener callback) {
        this.callback = callback;
    }

    /**
     * Resizes the square for the new level and ends the round, so the caller must call startGame
     * to play again. Levels outside 0 to 8 extend the same linear size.
     */
    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;

        this.started = false;
        layoutTiles();
        invalidate();
    }

    public interface OnAllMatchedListener {

        /**
         * Called when every slot has been matched.
         */
        void onAllMatched();
    }
}
