package o;

public final class CommonStatusCodes {
    public static int divide(int f1, int f2) {
        return f1 / f2; // Simple division operation
    }

    public static int remainder(int f1, int f2) {
        return f1 % f2; // Simple modulo operation
    }

    public static int previousIndex(int currentIndex, int size) {
        return (currentIndex + size - 1) % size;
    }

    public static int scaleAndAdd(int i, int f1, int f2) {
        return (i * f2) + f1; // Multiplies i by f2 and adds f1
    }
}
