/*
 * Holds a seven-slot lookup table, filled once when the class loads, that turns an index into the
 * case number a switch elsewhere branches on.
 */
package o;

final class BarcodeSwitchMap {
    // Switch table: maps enum ordinals to case numbers.
    static final int[] ordinalToCase;

    static {
        // Every index from 0 to 6 gets a distinct case from 1 to 7, so no slot keeps the default
        // 0; for example, index 3 gives case 1 and index 1 gives case 7.
        ordinalToCase = new int[7];
        try {
            ordinalToCase[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalToCase[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalToCase[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalToCase[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalToCase[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalToCase[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalToCase[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
