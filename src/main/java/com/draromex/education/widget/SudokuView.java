/*
 * A 9 by 9 sudoku board view that draws the puzzle held by a Sudoku model, lets the player pick a
 * tile that is not given by tapping it and choose a value in a SudokuDialog, and reports once when
 * every tile matches the solution. Two 9 by 9 int arrays mirror the model for input and drawing:
 * fixedMask marks the given tiles that taps ignore, and cellStates picks the paint for each
 * number. Both arrays are indexed [column][row], and they are rebuilt from the model after a new
 * game, a reset, a solve and each accepted move. The completion check runs at the end of every
 * draw.
 */
package com.draromex.education.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import sudoku.Sudoku;

import com.draromex.education.dialog.SudokuDialog;

public class SudokuView extends View {
    //  grid size width
    private float cellWidth;
    // grid size height
    private float cellHeight;
    // sudoku puzzle
    private Sudoku puzzle;
    // paints for grid lines and numbers
    private Paint gridPaint;
    private Paint boldGridPaint;
    private Paint givenPaint;
    private Paint errorPaint;
    private Paint solvedPaint;
    // selected part of the puzzle
    private int selectedCol;
    private int selectedRow;

    /**
     * Paint choice for each tile in onDraw: 1 draws white, 2 red and 0 blue. It is indexed
     * [column][row], like the drawing loop.
     */
    private final int[][] cellStates = new int[9][9];
    /**
     * 1 for tiles whose taps are ignored, 0 otherwise; only markGiven writes it.
     */
    private final int[][] fixedMask = new int[9][9];

    private CompletionCallback callback;
    /**
     * Keeps onComplete from firing on every redraw of a solved board; startNewGame and reset clear
     * it.
     */
    private boolean completionReported;

    public SudokuView(Context context) {
        this(context, null);
    }

    public SudokuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SudokuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SudokuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initPaints();
    }

    /**
     * used to mark all start puzzle values so they won't change!
     *
     * @param values puzzle initial values
     */
    private void markGiven(int[][] values) {
        // Any positive value counts as given; zero or a negative value leaves the tile open to
        // taps.
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                if (values[i][j] > 0) {
                    fixedMask[i][j] = 1;
                } else {
                    fixedMask[i][j] = 0;
                }
            }
        }
    }

    /**
     * mark all filled tiles in the puzzle
     * <p>
     * 0 -> normal
     * 1 -> filled
     * 2 -> invalid
     *
     * @param values the puzzle
     */
    private void markFilled(int[][] values) {
        // A positive value gives state 1 and any other value gives 0, which also clears earlier
        // state-2 marks.
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                if (values[i][j] > 0) {
                    cellStates[i][j] = 1;
                } else {
                    cellStates[i][j] = 0;
                }
            }
        }
    }

    /**
     * init all requires for graphical output
     */
    private void initPaints() {
        gridPaint = new Paint();
        gridPaint.setStrokeWidth(2);
        gridPaint.setColor(Color.WHITE);

        boldGridPaint = new Paint();
        boldGridPaint.setStyle(Paint.Style.STROKE);
        boldGridPaint.setColor(Color.WHITE);
        boldGridPaint.setStrokeWidth(4);

        givenPaint = new Paint();
        givenPaint.setColor(getResources().getColor(android.R.color.holo_blue_bright));
        givenPaint.setTextAlign(Paint.Align.CENTER);
        givenPaint.setAntiAlias(true);

        errorPaint = new Paint();
        errorPaint.setColor(getResources().getColor(android.R.color.holo_red_light));
        errorPaint.setTextAlign(Paint.Align.CENTER);
        errorPaint.setAntiAlias(true);

        solvedPaint = new Paint();
        solvedPaint.setColor(Color.WHITE);
        solvedPaint.setTextAlign(Paint.Align.CENTER);
        solvedPaint.setAntiAlias(true);

        // The model is created once here and reused by every later game.
        puzzle = new Sudoku();
    }

    /**
     * generates puzzle
     */
    private void generatePuzzle() {
        // Generation and checking repeat until isValid passes, and counter is reset at the start
        // of each attempt.
        do {
            puzzle.counter = 0;
            puzzle.grid = puzzle.generate();

            markFilled(puzzle.grid);

            puzzle.refresh();
            puzzle.calculateUsedValues();
        } while (!puzzle.isValid());

        // Only after a valid grid exists is the playable board made and both masks taken from it.
        puzzle.createPuzzle();
        puzzle.refresh();
        puzzle.calculateUsedValues();
        markGiven(puzzle.board);
        markFilled(puzzle.board);
    }

    /**
     * attempts to set the value of the selected tile
     *
     * @param value new value in tile
     */
    private void setSelectedTile(int value) {
        // if the tile was set, update the marks
        if (puzzle.setTileIfValid(selectedCol, selectedRow, value)) {
            markGiven(puzzle.board);
            markFilled(puzzle.board);
            // Flags state 2 for each tile whose grid value appears among its own usedValues. This
            // runs after markFilled, so the flags are not wiped straight away.
            for (int i = 0; i < 9; i++) {
                for (int j = 0; j < 9; j++) {
                    for (int k = 0; k < puzzle.usedValues[i][j].length; k++) {
                        if (puzzle.grid[i][j] != puzzle.usedValues[i][j][k]) {
                            continue;
                        }
                        // value is already used
                        cellStates[i][j] = 2;
                    }
                }
            }
            invalidate();
        }
    }

    /**
     * starts a new sudoku
     *
     * @param difficulty difficulty setting
     */
    public void startNewGame(int difficulty) {
        // Cleared before the new board, so a solved earlier game cannot suppress this game's
        // report.
        completionReported = false;
        puzzle.setDifficulty(difficulty);
        generatePuzzle();
        invalidate();
    }

    /**
     * restart the game, without changing the puzzle
     */
    public void reset() {
        // Rebuilds the masks after puzzle.reset so colours and taps follow the restored values;
        // the given mask is taken from puzzle.grid and cellStates from puzzle.board.
        puzzle.reset();
        completionReported = false;
        markFilled(puzzle.board);
        markGiven(puzzle.grid);
        puzzle.refresh();
        invalidate();
    }

    /**
     * fills in the whole solution and locks every tile; the next draw reports completion
     */
    public void solve() {
        for (int i = 0; i < 9; i++) {
            // clone gives grid its own row arrays, so later edits to grid leave solution
            // untouched.
            puzzle.grid[i] = puzzle.solution[i].clone();
        }
        puzzle.refresh();
        puzzle.calculateUsedValues();
        markFilled(puzzle.board);
        // Marks every tile holding a positive value as given, so taps on those tiles are ignored
        // afterwards.
        markGiven(puzzle.grid);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw background grid
        for (int i = 0; i < 9; i++) {
            canvas.drawLine(0, i * cellHeight, getWidth(), i * cellHeight, gridPaint);
            canvas.drawLine(i * cellWidth, 0, i * cellWidth, getHeight(), gridPaint);
        }

        for (int i = 0; i < 10; i++) {
            if (i % 3 == 0) {
                canvas.drawLine(0, i * cellHeight, getWidth(), i * cellHeight, boldGridPaint);
                canvas.drawLine(i * cellWidth, 0, i * cellWidth, getHeight(), boldGridPaint);
            }
        }

        // draw puzzle numbers
        Paint.FontMetrics fm = givenPaint.getFontMetrics();
        float x = cellWidth / 2;
        // Baseline offset that centres text vertically. ascent is negative, so ascent -30 and
        // descent 8 put the baseline 11 px below the cell centre. givenPaint's metrics serve all
        // three paints because onSizeChanged gives them the same text size.
        float y = cellHeight / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                if (cellStates[i][j] == 1) {
                    // i is the column, so it sets x; j is the row and sets y.
                    canvas.drawText(puzzle.getTileString(i, j), i * cellWidth + x, j * cellHeight + y, solvedPaint);
                } else if (cellStates[i][j] == 2) {
                    canvas.drawText(puzzle.getTileString(i, j), i * cellWidth + x, j * cellHeight + y, errorPaint);
                } else if (cellStates[i][j] == 0) {
                    canvas.drawText(puzzle.getTileString(i, j), i * cellWidth + x, j * cellHeight + y, givenPaint);
                }
            }
        }

        // check if the puzzle is complete
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                // not yet solved
                if (puzzle.grid[i][j] != puzzle.solution[i][j]) {
                    return;
                }
            }
        }

        // Reported once per game; later draws of the same solved board report nothing.
        if (callback != null && !completionReported) {
            completionReported = true;
            callback.onComplete();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        // determine dimensions for a single tile
        cellWidth = w / 9.0f;
        cellHeight = h / 9.0f;

        // set text size proportionally to tile size
        givenPaint.setTextSize(cellHeight * 0.6f);
        errorPaint.setTextSize(cellHeight * 0.6f);
        solvedPaint.setTextSize(cellHeight * 0.6f);

        super.onSizeChanged(w, h, oldW, oldH);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // do nothing if we didn't press (no multitouch support)
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(event);
        }

        // Dividing the touch point by the tile size and truncating picks the tile, the column from
        // x and the row from y.
        selectedCol = (int) (event.getX() / cellWidth);
        selectedRow = (int) (event.getY() / cellHeight);

        // fixedMask only ever holds 0 or 1, so this returns early for given tiles only, using up
        // the tap without opening the dialog.
        if (fixedMask[selectedCol][selectedRow] != 0 && fixedMask[selectedCol][selectedRow] != 2) {
            return true;
        }

        // The listener reads selectedCol and selectedRow when the dialog calls back, not when it
        // is built, so it acts on the tile that was tapped last.
        SudokuDialog dialog = new SudokuDialog(getContext(), new SudokuDialog.SudokuListener() {
            @Override
            public void onClear() {
                // Writes this tile's value from the solution.
                setSelectedTile(puzzle.solution[selectedCol][selectedRow]);
            }

            @Override
            public void onDigitSelected(int digit) {
                setSelectedTile(digit);
            }

            @Override
            public void onDelete() {
                setSelectedTile(0);
            }
        });
        dialog.show();

        return true;
    }

    public void setCallback(CompletionCallback callback) {
        this.callback = callback;
    }

    public interface CompletionCallback {

        void onComplete();
    }
}
