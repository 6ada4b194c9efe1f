package support;

/**
 * String-hiding helper (grid positions for a digraph table): the signatures that its callers use,
 * and no working decoding. Each method hands its input back as it came.
 */
public final class TableCipher {
    private TableCipher() {
    }

    public static int column(char ch, int width) {
        return ch;
    }

    public static int row(char ch, int width) {
        return ch;
    }

    public static int next(int index, int width) {
        return index;
    }

    public static int cell(int column, int row, int width) {
        return column;
    }
}
