/*
 * Sends screen views, events and timing hits through a Google Analytics Tracker. The constructor
 * configures the shared GoogleAnalytics instance and creates the tracker from an XML resource. It
 * also passes two strings built by decode to getContextAttributionTag.GradientCard1. Each send
 * method builds a single hit with HitBuilders and sends it. The static counterA and counterB are
 * rewritten modulo 128 by most methods, and their parity picks branches inside sendEvent and
 * decode.
 */
package o;

import android.content.Context;
import android.view.ViewConfiguration;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

final class AnalyticsTracker {
    private final Tracker tracker;
    private static char keyChar = 5;
    private static char[] keyChars = {};
    private static int counterA = 1;
    private static int counterB = 0;

    AnalyticsTracker(Context context) {
        Object[] args = {};
        // For any jump-tap timeout below 65536, shifting right by 16 gives 0, so length is 24 and
        // shift is 119.
        int length = 24 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int shift = (ViewConfiguration.getJumpTapTimeout() >> 16) + 119;
        char[] encoded = {};
        getContextAttributionTag.GradientCard1(decode(length, (byte) shift, encoded).intern(), args);
        GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(context);
        // The tracker batches hits locally and dispatches them every 5 seconds.
        googleAnalytics.setLocalDispatchPeriod(5);
        this.tracker = googleAnalytics.newTracker(R.xml.analytics_tracker_tracker);
        // Uncaught exceptions are reported as analytics hits, and advertising-ID collection stays
        // off.
        this.tracker.enableExceptionReporting(true);
        this.tracker.enableAdvertisingIdCollection(false);
        Object[] args2 = {};
        // Both values use the same pattern as above, so they stay 37 and 99 while each timeout is
        // below 65536.
        int keyRepeatTimeout = 37 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int scrollDefaultDelay = 99 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char[] encoded2 = {};
        getContextAttributionTag.GradientCard1(decode(keyRepeatTimeout, (byte) scrollDefaultDelay, encoded2).intern(), args2);
    }

    void sendScreenView(setToolbarOverlayClickListener.PasswordRecoveryOfflineParameters recoveryOfflineParameters) {
        // The screen name is stored on the tracker, so later hits from this tracker also carry it
        // until it is set again.
        this.tracker.setScreenName(recoveryOfflineParameters.GradientCard1());
        this.tracker.send(new HitBuilders.ScreenViewBuilder().build());
        int i = counterB + 91;
        counterA = i % 128;
        boolean parity = i % 2 != 0;
    }

    void sendEvent(setToolbarOverlayClickListener.RecoveryActivity recoveryActivity) {
        int i = counterB + 117;
        counterA = i % 128;
        boolean hasValue;
        if (!(i % 2 != 0)) {
            Long value = recoveryActivity.GradientCard1();
            // Always throws a NullPointerException: the receiver is null.
            ((AnalyticsTracker) null).hashCode();
            hasValue = value != null;
        } else {
            hasValue = !(recoveryActivity.GradientCard1() == null);
        }
        // A value is attached only when GradientCard1 returns non-null. The fallback send below
        // omits setValue, because calling longValue() on null would throw; otherwise both hits
        // share action, category and label.
        if (hasValue) {
            this.tracker.send(new HitBuilders.EventBuilder().setAction(recoveryActivity.CardSelected()).setCategory(recoveryActivity.Data()).setLabel(recoveryActivity.GradientDnsDTO()).setValue(recoveryActivity.GradientCard1().longValue()).build());
            return;
        }
        this.tracker.send(new HitBuilders.EventBuilder().setAction(recoveryActivity.CardSelected()).setCategory(recoveryActivity.Data()).setLabel(recoveryActivity.GradientDnsDTO()).build());
        int i2 = counterB + 19;
        counterA = i2 % 128;
        boolean parity = i2 % 2 == 0;
    }

    void sendTiming(setToolbarOverlayClickListener.Default timing) {
        // A timing hit maps Data to category, GradientCard0 to the timing value, CardSelected to
        // the variable name and GradientDnsDTO to the label.
        this.tracker.send(new HitBuilders.TimingBuilder().setCategory(timing.Data()).setValue(timing.GradientCard0()).setVariable(timing.CardSelected()).setLabel(timing.GradientDnsDTO()).build());
        int i = counterB + 49;
        counterA = i % 128;
        boolean parity = i % 2 != 0;
    }

    // Decodes a string from pairs of encoded characters using the key table.
    private static String decode(int length, byte shift, char[] input) {
        int i = counterB + 43;
        counterA = i % 128;
        int parity = i % 2;
        // The key table and key character are read once from the static fields, and every grid
        // lookup below uses them.
        char[] table = keyChars;
        char key = keyChar;
        char[] output = new char[length];
        // With an odd length, the last character has no partner. Depending on counter parity it is
        // shifted on its own and written directly.
        if (length % 2 != 0) {
            int i2 = counterA + 95;
            counterB = i2 % 128;
            if (i2 % 2 == 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            } else {
                length += 64;
                output[length] = (char) (input[length] + shift);
            }
        }
        if (length > 1) {
            // Characters are handled two at a time, and each pair writes the same two output slots
            // it read from.
            for (int index = 0; index < length; index += 2) {
                char first = input[index];
                int next = index + 1;
                char second = input[next];
                // When both characters of a pair are equal, no grid lookup happens and each is
                // shifted directly by the shift value.
                if (first == second) {
                    int i3 = counterB + 125;
                    counterA = i3 % 128;
                    if (i3 % 2 == 0) {
                        output[index] = (char) (first - shift);
                        output[index + 0] = (char) (second >> shift);
                    } else {
                        output[index] = (char) (first - shift);
                        output[next] = (char) (second - shift);
                    }
                } else {
                    // Distinct characters are located as row and column cells in the grid defined
                    // by CharGrid and the key.
                    int firstRow = CharGrid.rowOf(first, key);
                    int firstColumn = CharGrid.columnOf(first, key);
                    int secondRow = CharGrid.rowOf(second, key);
                    int secondColumn = CharGrid.columnOf(second, key);
                    // A pair in the same column has both row indices shifted, and the column is
                    // kept.
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = CharGrid.shift(firstRow, key);
                        int shiftedSecondRow = CharGrid.shift(secondRow, key);
                        int firstIndex = CharGrid.cellIndex(shiftedFirstRow, firstColumn, key);
                        int secondIndex = CharGrid.cellIndex(shiftedSecondRow, secondColumn, key);
                        output[index] = table[firstIndex];
                        output[next] = table[secondIndex];
                    } else if (firstRow == secondRow) {
                        int i4 = counterA + 5;
                        counterB = i4 % 128;
                        int parity2 = i4 % 2;
                        int shiftedFirstColumn = CharGrid.shift(firstColumn, key);
                        int shiftedSecondColumn = CharGrid.shift(secondColumn, key);
                        int firstIndex = CharGrid.cellIndex(firstRow, shiftedFirstColumn, key);
                        int secondIndex = CharGrid.cellIndex(secondRow, shiftedSecondColumn, key);
                        output[index] = table[firstIndex];
                        output[next] = table[secondIndex];
                        int i5 = counterB + 119;
                        counterA = i5 % 128;
                        int parity3 = i5 % 2;
                    } else {
                        // A pair in different rows and columns swaps columns: each character takes
                        // the cell in its own row and the other character's column.
                        int firstIndex = CharGrid.cellIndex(firstRow, secondColumn, key);
                        int secondIndex = CharGrid.cellIndex(secondRow, firstColumn, key);
                        output[index] = table[firstIndex];
                        output[next] = table[secondIndex];
                    }
                }
            }
        }
        return new String(output);
    }
}
