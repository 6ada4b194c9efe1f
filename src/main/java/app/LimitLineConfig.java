/*
 * Holds a fixed flag and an optional LineWidth; the one-argument constructor leaves the width
 * null.
 */
package app;

final class LimitLineConfig {
    private final boolean flag;
    private final LineWidth width;

    LimitLineConfig(boolean flag) {
        this(null, flag);
    }

    LimitLineConfig(LineWidth width, boolean flag) {
        this.flag = flag;
        this.width = width;
    }

    LineWidth getWidth() {
        return width;
    }

    boolean isFlag() {
        return flag;
    }
}
