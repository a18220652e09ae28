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
            sudoku.counter = 0;
            sudoku.grid = sudoku.generate();
            sudoku.refresh();
            sudoku.calculateUsedValues();
        } while (!sudoku.isValid());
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
                box[sudoku.solution[i / 3 * 3 + j / 3][i % 3 * 3 + j % 3]] = true;
            }
            for (int d = 1; d <= 9; d++) {
                assertTrue(column[d] && row[d] && box[d]);
            }
        }
        for (int c = 0; c < 9; c++) {
            for (int r = 0; r < 9; r++) {
                assertTrue(sudoku.board[c][r] == 0 || sudoku.board[c][r] == sudoku.solution[c][r]);
                assertEquals(sudoku.board[c][r], sudoku.grid[c][r]);
            }
        }
    }

    @Test
    public void higherDifficultyBlanksMoreCells() {
        int previous = 0;
        for (int difficulty = 30; difficulty <= 70; difficulty += 10) {
            int blanks = Host.blanks(puzzle(difficulty).board);
            assertEquals(difficulty, blanks);
            assertTrue(blanks > previous);
            previous = blanks;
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
        assertTrue(sudoku.setTileIfValid(bc, br, clash));
        assertTrue(contains(sudoku.usedValues[bc][br], clash));
        assertTrue(contains(sudoku.usedValues[other][br], clash));
        assertEquals(String.valueOf(clash), sudoku.getTileString(bc, br));

        assertTrue(sudoku.setTileIfValid(bc, br, sudoku.solution[bc][br]));
        assertFalse(contains(sudoku.usedValues[bc][br], sudoku.solution[bc][br]));
        assertTrue(sudoku.setTileIfValid(bc, br, 0));
        assertEquals("", sudoku.getTileString(bc, br));

        sudoku.setTileIfValid(bc, br, 5);
        sudoku.reset();
        for (int c = 0; c < 9; c++) {
            assertArrayEquals(sudoku.board[c], sudoku.grid[c]);
        }
    }

    @Test
    public void aGridIsValidOnlyWhenFullWithEachDigitOncePerLine() {
        Sudoku sudoku = puzzle(1);
        assertFalse(sudoku.isValid());
        for (int c = 0; c < 9; c++) {
            sudoku.grid[c] = sudoku.solution[c].clone();
        }
        sudoku.refresh();
        assertTrue(sudoku.isValid());
        int swap = sudoku.grid[0][0];
        sudoku.grid[0][0] = sudoku.grid[1][0];
        sudoku.grid[1][0] = swap;
        sudoku.refresh();
        assertFalse(sudoku.isValid());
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
