package support;

class ArrayHelpers {
    static final int[] EMPTY_INTS = {};
    static final long[] EMPTY_LONGS = {};
    static final Object[] EMPTY_OBJECTS = new Object[0];

    public static int roundedIntCount(int count) {
        return idealSize(count * 4) / 4;
    }

    public static int roundedLongCount(int count) {
        return idealSize(count * 8) / 8;
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    // Returns the index of value, or the bitwise complement of its insertion point.
    static int binarySearchInts(int[] array, int size, int value) {
        int hi = size - 1;
        int lo = 0;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else {
                if (midVal <= value) {
                    return mid;
                }
                hi = mid - 1;
            }
        }
        return ~lo;
    }

    // Returns the index of value, or the bitwise complement of its insertion point.
    static int binarySearchLongs(long[] array, int size, long value) {
        int hi = size - 1;
        int lo = 0;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else {
                if (midVal <= value) {
                    return mid;
                }
                hi = mid - 1;
            }
        }
        return ~lo;
    }

    // Smallest size of the form 2^n - 12 that fits the request.
    public static int idealSize(int requestedSize) {
        for (int i = 4; i < 32; i++) {
            int size = (1 << i) - 12;
            if (requestedSize <= size) {
                return size;
            }
        }
        return requestedSize;
    }
}
