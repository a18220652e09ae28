package sudoku;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * A 9x9 sudoku: a random full solution, a puzzle made from it by blanking cells, and the board the
 * player fills in. Every array is indexed [column][row]; 0 is an empty cell.
 */
public class Sudoku {
    /**
     * Placement attempts of the running generate(); past LIMIT it gives up with an unfinished grid.
     */
    public int counter;
    /**
     * The board the player edits.
     */
    public int[][] grid = new int[9][9];
    /**
     * The puzzle's givens, 0 where a cell was blanked.
     */
    public int[][] board = new int[9][9];
    /**
     * The full answer.
     */
    public int[][] solution = new int[9][9];
    /**
     * For each cell, the digits placed in its row, column and box, the cell itself left out.
     */
    public int[][][] usedValues = new int[9][9][0];

    private static final int LIMIT = 20000;
    private final Random random = new Random();
    /**
     * The most cells createPuzzle blanks.
     */
    private int difficulty = 30;
    // How often each digit stands in each column, row and box of grid; set by refresh().
    private final int[][] columnCount = new int[9][10];
    private final int[][] rowCount = new int[9][10];
    private final int[][] boxCount = new int[9][10];

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    /**
     * A full random solution, or an unfinished grid when counter passed LIMIT (isValid then fails).
     */
    public int[][] generate() {
        int[][] values = new int[9][9];
        fill(values, 0);
        return values;
    }

    private boolean fill(int[][] values, int cell) {
        if (cell == 81) {
            return true;
        }
        int col = cell % 9;
        int row = cell / 9;
        List<Integer> digits = new ArrayList<>();
        for (int d = 1; d <= 9; d++) {
            digits.add(d);
        }
        Collections.shuffle(digits, random);
        for (int d : digits) {
            if (++counter > LIMIT) {
                return false;
            }
            if (fits(values, col, row, d)) {
                values[col][row] = d;
                if (fill(values, cell + 1)) {
                    return true;
                }
                values[col][row] = 0;
            }
        }
        return false;
    }

    private static boolean fits(int[][] values, int col, int row, int d) {
        int boxCol = col / 3 * 3;
        int boxRow = row / 3 * 3;
        for (int i = 0; i < 9; i++) {
            if (values[col][i] == d || values[i][row] == d
                    || values[boxCol + i % 3][boxRow + i / 3] == d) {
                return false;
            }
        }
        return true;
    }

    /**
     * Recounts the digits of each column, row and box of grid.
     */
    public void refresh() {
        for (int i = 0; i < 9; i++) {
            for (int d = 0; d < 10; d++) {
                columnCount[i][d] = 0;
                rowCount[i][d] = 0;
                boxCount[i][d] = 0;
            }
        }
        for (int c = 0; c < 9; c++) {
            for (int r = 0; r < 9; r++) {
                int d = grid[c][r];
                columnCount[c][d]++;
                rowCount[r][d]++;
                boxCount[box(c, r)][d]++;
            }
        }
    }

    private static int box(int col, int row) {
        return col / 3 * 3 + row / 3;
    }

    /**
     * Fills usedValues from the counts of the last refresh().
     */
    public void calculateUsedValues() {
        for (int c = 0; c < 9; c++) {
            for (int r = 0; r < 9; r++) {
                List<Integer> used = new ArrayList<>();
                for (int d = 1; d <= 9; d++) {
                    int self = grid[c][r] == d ? 1 : 0;
                    if (columnCount[c][d] > self || rowCount[r][d] > self
                            || boxCount[box(c, r)][d] > self) {
                        used.add(d);
                    }
                }
                usedValues[c][r] = new int[used.size()];
                for (int i = 0; i < used.size(); i++) {
                    usedValues[c][r][i] = used.get(i);
                }
            }
        }
    }

    /**
     * True when grid is full and each digit stands once in every column, row and box (after
     * refresh()).
     */
    public boolean isValid() {
        for (int i = 0; i < 9; i++) {
            for (int d = 1; d <= 9; d++) {
                if (columnCount[i][d] != 1 || rowCount[i][d] != 1 || boxCount[i][d] != 1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Keeps the full grid as solution, blanks up to difficulty random cells of grid, each only while
     * the givens still allow one fill, and keeps the rest as the givens in board.
     */
    public void createPuzzle() {
        List<Integer> cells = new ArrayList<>();
        for (int i = 0; i < 81; i++) {
            solution[i % 9][i / 9] = grid[i % 9][i / 9];
            cells.add(i);
        }
        Collections.shuffle(cells, random);
        int blanks = 0;
        for (int i = 0; i < 81 && blanks < difficulty; i++) {
            int col = cells.get(i) % 9, row = cells.get(i) / 9;
            grid[col][row] = 0;
            if (countFills(2) == 1) {
                blanks++;
            } else {
                grid[col][row] = solution[col][row];
            }
        }
        for (int c = 0; c < 9; c++) {
            board[c] = grid[c].clone();
        }
    }

    /**
     * The clash-free fills of grid's blanks, counted up to limit; the blank with the fewest digits
     * that fit is tried first.
     */
    private int countFills(int limit) {
        int best = -1, fewest = 10;
        for (int i = 0; i < 81 && fewest > 1; i++) {
            if (grid[i % 9][i / 9] == 0) {
                int n = 0;
                for (int d = 1; d <= 9; d++) {
                    n += fits(grid, i % 9, i / 9, d) ? 1 : 0;
                }
                if (n < fewest) {
                    best = i;
                    fewest = n;
                }
            }
        }
        if (best < 0) {
            return 1;
        }
        int count = 0;
        for (int d = 1; d <= 9 && count < limit; d++) {
            if (fits(grid, best % 9, best / 9, d)) {
                grid[best % 9][best / 9] = d;
                count += countFills(limit - count);
                grid[best % 9][best / 9] = 0;
            }
        }
        return count;
    }

    /**
     * Sets a cell that is not a given to value (0 clears it).
     *
     * @return false when the cell is a given or the value is out of 0..9
     */
    public boolean setTileIfValid(int col, int row, int value) {
        if (board[col][row] != 0 || value < 0 || value > 9) {
            return false;
        }
        grid[col][row] = value;
        refresh();
        calculateUsedValues();
        return true;
    }

    /**
     * Clears every entry, back to the givens.
     */
    public void reset() {
        for (int c = 0; c < 9; c++) {
            grid[c] = board[c].clone();
        }
        refresh();
        calculateUsedValues();
    }

    public String getTileString(int col, int row) {
        int value = grid[col][row];
        return value == 0 ? "" : String.valueOf(value);
    }
}
