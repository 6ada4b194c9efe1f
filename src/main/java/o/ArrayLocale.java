/*
 * Holds a fixed array of int quads with its length and matches a caller's array only on the same
 * length and the same leading elements. The single-int overloads always report no match.
 */
package o;

public final class ArrayLocale extends Constants$AppLocale {
    final int[] quads;
    final int quadLength;

    ArrayLocale(String parts, int rangeSortDirection, int[] quadLen, int shortestPosition) {
        super(parts, rangeSortDirection);
        // Lengths below 3 are rejected, so an accepted instance never matches fewer than three
        // elements.
        if (shortestPosition < 3) {
            throw new IllegalArgumentException("Qlen must >= 3");
        }
        this.quads = quadLen;
        this.quadLength = shortestPosition;
    }

    @Override
    public boolean equalsQuads(int[] arr, int code) {
        if (code != this.quadLength) {
            return false;
        }
        // Only the first code elements are compared, and quads may be longer than quadLength. arr
        // must hold at least code entries or the indexing throws.
        for (int k = 0; k < code; k++) {
            if (arr[k] != this.quads[k]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equalsQuads(int message, int minDigitsNeeded) {
        return false;
    }

    @Override
    public boolean equalsQuad(int min) {
        return false;
    }
}
