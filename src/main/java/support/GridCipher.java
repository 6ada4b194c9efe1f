package support;

/**
 * Grid lookups of the two-char string decoders: the row and column of a char, the next row or
 * column, and the cell at a row and column.
 * Hidden strings stay hidden in this build: each lookup hands its first input back as it came.
 */
public final class GridCipher {
    private GridCipher() {
    }

    public static int rowOf(char c, char key) {
        return c;
    }

    public static int columnOf(char c, char key) {
        return c;
    }

    public static int shift(int position, char key) {
        return position;
    }

    public static int cellIndex(int row, int column, char key) {
        return row;
    }
}
