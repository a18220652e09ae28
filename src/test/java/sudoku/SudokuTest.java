/*
 * Checks the Sudoku generator and solver. puzzle repeats SudokuView's steps: it regenerates until
 * the full grid is valid, then blanks cells by difficulty. Boards are indexed [column][row], with
 * 0 for a blank, and grid holds the entries made over board's givens. The recursive counter fills
 * checks that each puzzle has exactly one solution, and that none of the remaining givens can be
 * removed when fewer blanks than the difficulty were made.
 */
package sudoku;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draromex.education.Host;

import org.junit.Test;

/**
 * The generator and solver SudokuView runs: a full valid grid, a puzzle blanked from it by the
 * difficulty, its solution, and the digits used around each cell.
 */
public class SudokuTest {

    /** What SudokuView.generatePuzzle does. */
    private static Sudoku puzzle(int difficulty) {
        Sudoku sudoku = new Sudoku();
        sudoku.setDifficulty(difficulty);
        do {
            // counter is zeroed before each try. The loop repeats until isValid accepts the
            // generated grid.
            sudoku.counter = 0;
            sudoku.grid = sudoku.generate();
            sudoku.refresh();
            sudoku.calculateUsedValues();
        } while (!sudoku.isValid());
        // After blanking, refresh and calculateUsedValues run again, just as they did after
        // generating.
        sudoku.createPuzzle();
        sudoku.refresh();
        sudoku.calculateUsedValues();
        return sudoku;
    }

    @Test
    public void generatedSolutionIsAFullValidGridAndTheGivensAgreeWithIt() {
        Sudoku sudoku = puzzle(40);
        for (int i = 0; i < 9; i++) {
            boolean[] column = new boolean[10], row = new boolean[10], box = new boolean[10];
            for (int j = 0; j < 9; j++) {
                column[sudoku.solution[i][j]] = true;
                row[sudoku.solution[j][i]] = true;
                // i picks the box and j the cell inside it. For i = 4 and j = 5, the column is 3 +
                // 1 = 4 and the row is 3 + 2 = 5.
                box[sudoku.solution[i / 3 * 3 + j / 3][i % 3 * 3 + j % 3]] = true;
            }
            for (int d = 1; d <= 9; d++) {
                assertTrue(column[d] && row[d] && box[d]);
            }
        }
        for (int c = 0; c < 9; c++) {
            for (int r = 0; r < 9; r++) {
                // Each given must match the solution, and grid must start equal to board.
                assertTrue(sudoku.board[c][r] == 0 || sudoku.board[c][r] == sudoku.solution[c][r]);
                assertEquals(sudoku.board[c][r], sudoku.grid[c][r]);
            }
        }
    }

    @Test
    public void eachLevelBlanksItsCountOrAllThatOneFillAllows() {
        for (int difficulty = 30; difficulty <= 70; difficulty += 10) {
            int[][] board = puzzle(difficulty).board;
            int blanks = Host.blanks(board);
            assertTrue(blanks <= difficulty);
            assertEquals(1, fills(board, 0));
            // The check runs only when fewer blanks than the difficulty were made. Cell i is
            // column i % 9 and row i / 9.
            for (int i = 0; i < 81 && blanks < difficulty; i++) {
                // short of the count, every given left is needed for the one fill
                int given = board[i % 9][i / 9];
                board[i % 9][i / 9] = 0;
                // fills stops at two, so 2 means removing this given allows more than one
                // solution.
                assertTrue(given == 0 || fills(board, 0) == 2);
                board[i % 9][i / 9] = given;
            }
        }
    }

    @Test
    public void entriesChangeOnlyBlanksAndClashesShowInUsedValues() {
        Sudoku sudoku = puzzle(30);
        int gc = -1, gr = -1, bc = -1, br = -1;
        for (int i = 0; i < 81; i++) {
            if (sudoku.board[i % 9][i / 9] != 0 && gc < 0) {
                gc = i % 9;
                gr = i / 9;
            } else if (sudoku.board[i % 9][i / 9] == 0 && bc < 0) {
                bc = i % 9;
                br = i / 9;
            }
        }
        // Setting a given cell and entering the out-of-range digit 10 are both refused.
        assertFalse(sudoku.setTileIfValid(gc, gr, 0));
        assertFalse(sudoku.setTileIfValid(bc, br, 10));

        // a digit of the blank's own row that is not its answer clashes with that row's cell
        int clash = 0, other = -1;
        for (int c = 0; c < 9; c++) {
            if (c != bc && sudoku.grid[c][br] != 0 && sudoku.grid[c][br] != sudoku.solution[bc][br]) {
                clash = sudoku.grid[c][br];
                other = c;
                break;
            }
        }
        // The clashing digit is still accepted, and its clash is recorded in usedValues for both
        // cells.
        assertTrue(sudoku.setTileIfValid(bc, br, clash));
        assertTrue(contains(sudoku.usedValues[bc][br], clash));
        assertTrue(contains(sudoku.usedValues[other][br], clash));
        assertEquals(String.valueOf(clash), sudoku.getTileString(bc, br));

        // Entering the answer clears that digit from the blank's used values. A 0 then empties the
        // cell.
        assertTrue(sudoku.setTileIfValid(bc, br, sudoku.solution[bc][br]));
        assertFalse(contains(sudoku.usedValues[bc][br], sudoku.solution[bc][br]));
        assertTrue(sudoku.setTileIfValid(bc, br, 0));
        assertEquals("", sudoku.getTileString(bc, br));

        sudoku.setTileIfValid(bc, br, 5);
        // reset brings every column of grid back to board.
        sudoku.reset();
        for (int c = 0; c < 9; c++) {
            assertArrayEquals(sudoku.board[c], sudoku.grid[c]);
        }
    }

    @Test
    public void aGridIsValidOnlyWhenFullWithEachDigitOncePerLine() {
        // Difficulty 1 blanks at most one cell, and the grid with its blank is not valid.
        Sudoku sudoku = puzzle(1);
        assertFalse(sudoku.isValid());
        for (int c = 0; c < 9; c++) {
            sudoku.grid[c] = sudoku.solution[c].clone();
        }
        sudoku.refresh();
        assertTrue(sudoku.isValid());
        // Swapping two cells of row 0 keeps that row's digits but puts a repeat in both columns.
        int swap = sudoku.grid[0][0];
        sudoku.grid[0][0] = sudoku.grid[1][0];
        sudoku.grid[1][0] = swap;
        sudoku.refresh();
        assertFalse(sudoku.isValid());
    }

    /** The clash-free fills of the blanks from cell on, in cell order, counted up to two. */
    private static int fills(int[][] values, int cell) {
        // Every cell is placed, so this path counts as one fill.
        if (cell == 81) {
            return 1;
        }
        int c = cell % 9, r = cell / 9, count = 0;
        if (values[c][r] != 0) {
            return fills(values, cell + 1);
        }
        // The loop stops trying digits once two fills are found, since callers only tell one fill
        // from more than one.
        for (int d = 1; d <= 9 && count < 2; d++) {
            boolean clash = false;
            for (int i = 0; i < 9; i++) {
                // i % 3 steps across the box's columns and i / 3 down its rows.
                clash |= values[c][i] == d || values[i][r] == d || values[c / 3 * 3 + i % 3][r / 3 * 3 + i / 3] == d;
            }
            if (!clash) {
                values[c][r] = d;
                count += fills(values, cell + 1);
                values[c][r] = 0;
            }
        }
        return Math.min(count, 2);
    }

    private static boolean contains(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }
}
