package app.qrcode;

/**
 * This class contains the methods necessary for calculating the penalty
 * scores for a given QR code.
 */
abstract class MatrixPenalty {

  /**
   * Returns the run penalty of the {@link BitMatrix}, summed over rows and columns.
   */
  static int penaltyScore(final BitMatrix m) {
    return runPenalty(m, true) + runPenalty(m, false);
  }

  // Scores every run of five or more equal cells in the rows or the columns.
  private static int runPenalty(final BitMatrix m, final boolean isHorizontal) {
    final int iLimit = isHorizontal ? m.getHeight() : m.getWidth();
    final int jLimit = isHorizontal ? m.getWidth() : m.getHeight();
    final byte[][] grid = m.getGrid();
    int points = 0;
    for (int i = 0; i < iLimit; i++) {
      int trailingBits = 0;
      // Each row or column is scored on its own; the -1 start makes the first cell open a run of
      // length 1.
      byte bitA = -1;
      for (int j = 0; j < jLimit; j++) {
        final byte bitB = isHorizontal ? grid[i][j] : grid[j][i];
        if (bitB == bitA) {
          trailingBits++;
        } else {
          if (trailingBits >= 5) {
            // A run of n cells, where n is at least 5, scores n - 2; for example, a run of 7
            // scores 5.
            points += 3 + (trailingBits - 5);
          }
          trailingBits = 1;
          bitA = bitB;
        }
      }
      // Scores a run that reaches the last cell, since the loop only closes runs on a change.
      if (trailingBits >= 5) {
        points += 3 + (trailingBits - 5);
      }
    }
    return points;
  }

  // Counts the 2x2 blocks whose cells are all equal.
  static int blockPenalty(final BitMatrix m) {
    final byte[][] grid = m.getGrid();
    final int width = m.getWidth();
    final int height = m.getHeight();
    int squares = 0;
    for (int y = 0; y < height - 1; y++) {
      final byte[] rowCurr = grid[y];
      for (int x = 0; x < width - 1; x++) {
        final byte bitX = rowCurr[x];
        final byte bitX1 = rowCurr[x + 1];
        // Blocks overlap, so a uniform 3x3 area counts four blocks and scores 12.
        if (bitX == bitX1 && bitX == grid[y + 1][x] && bitX == grid[y + 1][x + 1]) {
          squares++;
        }
      }
    }
    return 3 * squares;
  }

  // Counts 1:1:3:1:1 patterns that have four clear cells on either side.
  static int finderPenalty(final BitMatrix m) {
    final byte[][] grid = m.getGrid();
    final int width = m.getWidth();
    final int height = m.getHeight();
    int penalties = 0;
    for (int i = 0; i < height; i++) {
      for (int j = 0; j < width; j++) {
        final byte[] row = grid[i];
        // Matches 1 0 1 1 1 0 1 from j. The four cells before (j-4 to j-1) or after (j+7 to j+10)
        // must hold no 1; cells past the edge count as clear.
        if (j + 6 < width
            && row[j] == 1
            && row[j + 1] == 0
            && row[j + 2] == 1
            && row[j + 3] == 1
            && row[j + 4] == 1
            && row[j + 5] == 0
            && row[j + 6] == 1
            && (isRangeClear(row, j - 4, j)
            || isRangeClear(row, j + 7, j + 11))) {
          penalties++;
        }
        // Same test down column j in the same pass, so each cell can start both a horizontal and a
        // vertical match.
        if (i + 6 < height
            && grid[i][j] == 1
            && grid[i + 1][j] == 0
            && grid[i + 2][j] == 1
            && grid[i + 3][j] == 1
            && grid[i + 4][j] == 1
            && grid[i + 5][j] == 0
            && grid[i + 6][j] == 1
            && (isColumnRangeClear(grid, j, i - 4, i)
            || isColumnRangeClear(grid, j, i + 7, i + 11))) {
          penalties++;
        }
      }
    }
    return 40 * penalties;
  }

  /**
   * Returns the balance penalty, coming from the count of light and dark cells.
   */
  static int balancePenalty(final BitMatrix m) {
    final byte[][] grid = m.getGrid();
    final int width = m.getWidth();
    final int height = m.getHeight();
    int darkCount = 0;
    for (int y = 0; y < height; y++) {
      final byte[] row = grid[y];
      for (int x = 0; x < width; x++) {
        if (row[x] == 1) {
          darkCount++;
        }
      }
    }
    final int nmod = m.getHeight() * m.getWidth();
    // Distance from half dark in whole 5 percent steps, times 10. With 441 cells and 250 dark: 59
    // * 10 / 441 = 1, giving 10. A matrix with no cells divides by zero and throws.
    return Math.abs((darkCount << 1) - nmod) * 10 / nmod * 10;
  }

  /**
   * Returns whether a bit at the specified position would be masked by the
   * given mask pattern.
   */
  static boolean isMasked(int mask, final int x, final int y) {
    // The parameter is reused to hold the formula result, and the cell is masked only when that
    // result is 0. Patterns outside 0 to 7 throw.
    switch (mask) {
      case 0:
        mask = (x + y) & 1;
        break;
      case 1:
        mask = y & 1;
        break;
      case 2:
        mask = x % 3;
        break;
      case 3:
        mask = (x + y) % 3;
        break;
      case 4:
        mask = ((x / 3) + (y / 2)) & 1;
        break;
      case 5:
        mask = ((x * y) & 1) + (x * y) % 3;
        break;
      case 6:
        mask = (((x * y) & 1) + ((x * y) % 3)) & 1;
        break;
      case 7:
        mask = (((x + y) & 1) + ((x * y) % 3)) & 1;
        break;
      default:
        throw new IllegalArgumentException("Invalid mask pattern: " + mask);
    }
    return mask == 0;
  }

  private static boolean isRangeClear(
      final byte[] rowCurr,
      final int from,
      final int to
  ) {
    // from is inclusive and to is exclusive, both clamped to the row, so any part beyond an edge
    // counts as clear. Only a 1 makes the range not clear.
    for (int i = Math.max(from, 0), limit = Math.min(to, rowCurr.length); i < limit; i++) {
      if (rowCurr[i] == 1) {
        return false;
      }
    }
    return true;
  }

  private static boolean isColumnRangeClear(
      final byte[][] grid,
      final int j,
      final int from,
      final int to
  ) {
    // Clamped to grid.length, the height, because this walks down column j.
    for (int i = Math.max(from, 0), limit = Math.min(to, grid.length); i < limit; i++) {
      if (grid[i][j] == 1) {
        return false;
      }
    }
    return true;
  }
}
