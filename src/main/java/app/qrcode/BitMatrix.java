/*
 * Holds a width-by-height grid of byte cells stored row-major as grid[y][x], while every accessor
 * takes (x, y). The penalty code reads cells of value 1 as dark, and toString prints 0 and 1 but
 * shows any other value as blank. getGrid returns the backing array itself, so writes through it
 * change the matrix.
 */
package app.qrcode;

import java.util.Arrays;

/**
 * A class which wraps a 2D array of bytes.
 */
public final class BitMatrix {

  private final int height;
  private final byte[][] grid;
  private final int width;

  /**
   * The array holds height rows of width bytes, and every cell starts at zero.
   */
  public BitMatrix(final int width, final int height) {
    this.grid = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public void fill(final byte value) {
    for (final byte[] row : this.grid) {
      Arrays.fill(row, value);
    }
  }

  public byte get(final int x, final int y) {
    return grid[y][x];
  }

  public byte[][] getGrid() {
    return grid;
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  /**
   * The cast keeps only the low eight bits of value, so 256 is stored as 0.
   */
  public void set(final int x, final int y, final int value) {
    grid[y][x] = (byte) value;
  }

  public void setBit(final int x, final int y, final boolean bit) {
    grid[y][x] = bit ? (byte) 1 : (byte) 0;
  }

  @Override
  public String toString() {
    // Capacity is two characters per cell plus two; a 3x2 matrix reserves 14.
    final StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; y++) {
      final byte[] row = grid[y];
      for (int x = 0; x < width; x++) {
        switch (row[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          // Cells other than 0 or 1 print as two spaces, which keeps the columns aligned.
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }
}
