/*
 * Orders payment items for sorting, taking the current time from an injected Clock. If the first
 * payment's parsed date is not before now, the items are compared by status through compareByKey
 * and compareSentinels, then by amount, name, primary key and secondary key. If that date is
 * earlier, amounts decide when the statuses match, and otherwise the first payment's status alone
 * decides. The static fields counter and index are shared by every instance and rewritten on most
 * calls, and their parity selects branches. decodeText builds the status strings that the
 * comparisons match against.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.api.model.NextPayment;

import java.util.Comparator;
import java.util.Date;

public class NextPaymentComparator implements Comparator {

    /**
     * Subtracted from every char that decodeText writes.
     */
    private static int SEED_A = 0x44;
    /**
     * Always written as (other field + constant) % 128, so counter and index stay between 0 and
     * 127.
     */
    private static int counter = 1;
    private static int index = 0;

    /**
     * Read once per compareItems call to get the current time in milliseconds.
     */
    private Clock clock;

    @Override
    public int compare(Object comparePayment1, Object comparePayment2) {
        int parityCheck = index + 71;
        counter = parityCheck % 128;
        int branch = parityCheck % 2 == 0 ? 31 : 63;
        // Both arguments are cast to PaymentItem, so any other element type causes a
        // ClassCastException.
        int result = compareItems((PaymentItem) comparePayment1, (PaymentItem) comparePayment2);
        if (branch == 31) {
            // Always throws NullPointerException.
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * The clock must be non-null, because compareItems calls clock.now() on every comparison.
     */
    public NextPaymentComparator(Clock clock) {
        this.clock = clock;
    }

    public int compareItems(PaymentItem comparePayment1, PaymentItem comparePayment2) {
        NextPayment payment1 = comparePayment1.getPayment();
        NextPayment payment2 = comparePayment2.getPayment();
        // Only the first payment's date is parsed, so which branch runs depends on comparePayment1
        // alone.
        Date day = DateParser.parse(payment1.getDate());
        Double amount1 = payment1.getAmount();
        Double amount2 = payment2.getAmount();
        long time = day.getTime();
        long now = clock.now().getTimeInMillis();

        // A date equal to the current millisecond counts as upcoming.
        if (time >= now) {
            // Non-zero only when the statuses differ and compareSentinels recognises one of them.
            int fullCompareResult = compareByKey(payment1, payment2);
            if (fullCompareResult != 0) {
                int step = index + 77;
                counter = step % 128;
                if (step % 2 != 0) {
                    return fullCompareResult;
                }
                ((NextPaymentComparator) null).superHashCode();
                return fullCompareResult;
            }
            // Equal or unrecognised statuses fall through to the amount, name and key ordering.
            return compareAmounts(payment1, payment2, amount1, amount2);
        }

        // For a past-dated first item, equal statuses (compared with equals) send the pair to the
        // amount ordering.
        if (payment1.getStatus().equals(payment2.getStatus())) {
            int step = counter + 17;
            index = step % 128;
            boolean odd = step % 2 != 0;
            int dayCompare = compareAmounts(payment1, payment2, amount1, amount2);
            if (odd) {
                ((NextPaymentComparator) null).superHashCode();
            }
            return dayCompare;
        }

        if (payment1.getStatus().equals(decodeText(new char[]{},
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 174, 7 - (ViewConfiguration.getTouchSlop() >> 8),
                TextUtils.indexOf("", "", 0, 0) + 6, true).intern())) {
            int step = counter + 7;
            index = step % 128;
            if (step % 2 != 0) {
                ((NextPaymentComparator) null).superHashCode();
            }
            // Statuses differ and the first matches the decoded string, so the first item sorts
            // ahead. Any other differing status returns 1 below.
            return -1;
        }

        return 1;
    }

    /**
     * Orders by the primary key, then by the secondary key, using each key's compareTo. For
     * example, equal primary keys with secondary keys "A" and "B" give a negative result.
     */
    private static int compareFields(NextPayment payment1, NextPayment payment2) {
        int step = counter + 97;
        index = step % 128;
        int identifierResult;
        if (step % 2 != 0) {
            identifierResult = payment1.getPrimaryKey().compareTo(payment2.getPrimaryKey());
            ((NextPaymentComparator) null).superHashCode();
            if (identifierResult != 0) {
                return identifierResult;
            }
        } else {
            identifierResult = payment1.getPrimaryKey().compareTo(payment2.getPrimaryKey());
            if (identifierResult != 0) {
                return identifierResult;
            }
        }

        int secondaryResult = payment1.getSecondaryKey().compareTo(payment2.getSecondaryKey());
        if (secondaryResult == 0) {
            return 0;
        }
        int next = index + 7;
        counter = next % 128;
        return secondaryResult;
    }

    /**
     * Returns 0 when the statuses are equal. Otherwise it returns compareSentinels' verdict,
     * mapping null (no rule matched) to 0.
     */
    private static int compareByKey(NextPayment payment1, NextPayment payment2) {
        int step = counter + 23;
        index = step % 128;

        if (!payment1.getStatus().equals(payment2.getStatus())) {
            Integer sentinelResult = compareSentinels(payment1, payment2);
            if (sentinelResult != null) {
                return sentinelResult;
            }
            return 0;
        }
        int next = counter + 47;
        index = next % 128;
        return 0;
    }

    /**
     * Checks four decoded status strings in fixed order. The first item matching the first string
     * gives -1, the second item matching the second gives 1, the first matching the third gives
     * -1, and the second matching the fourth gives 1. The first match wins.
     */
    private static Integer compareSentinels(NextPayment payment1, NextPayment payment2) {
        int step = index + 67;
        counter = step % 128;
        if (payment1.getStatus().equals(decodeText(new char[]{}, 173 - TextUtils.lastIndexOf("", '0'),
                KeyEvent.keyCodeFromString("") + 8, Color.rgb(0, 0, 0) + 16777221, true).intern())) {
            return -1;
        }

        float complexToFloat = TypedValue.complexToFloat(0);
        if (payment2.getStatus().equals(decodeText(new char[]{}, 174 - TextUtils.getOffsetBefore("", 0),
                8 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                TextUtils.indexOf("", "") + 5, true).intern())) {
            int repeat = index + 23;
            counter = repeat % 128;
            return 1;
        }

        if (payment1.getStatus().equals(decodeText(new char[]{}, 173 - View.resolveSize(0, 0),
                TextUtils.lastIndexOf("", '0') + 5, 3 - (ViewConfiguration.getTapTimeout() >> 16), false).intern())) {
            return -1;
        }

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        if (!payment2.getStatus().equals(decodeText(new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 174,
                5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3, false).intern())) {
            // null tells compareByKey that no status rule applied.
            return null;
        }

        int scoreCounter = index + 77;
        counter = scoreCounter % 128;
        Integer sentinelResult = 1;
        int repeatCounter = index + 77;
        counter = repeatCounter % 128;
        return sentinelResult;
    }

    /**
     * Sorts larger amounts first. For example, 80.0 against 50.0 returns -1 and 50.0 against 80.0
     * returns 1. Equal amounts fall back to a case-insensitive name comparison and then to
     * compareFields. Double.compareTo puts NaN above every number and -0.0 below 0.0.
     */
    private static int compareAmounts(NextPayment payment1, NextPayment payment2, Double value1, Double value2) {
        int distanceRatio;
        if (value1.compareTo(value2) < 0) {
            return 1;
        } else if (value1.compareTo(value2) > 0) {
            int nameIntent = index + 85;
            counter = nameIntent % 128;
            if ((nameIntent % 2 != 0 ? 1 : 0) == 0) {
                ((NextPaymentComparator) null).superHashCode();
            }
            int nextStep = index + 57;
            counter = nextStep % 128;
            if (nextStep % 2 == 0) {
                ((NextPaymentComparator) null).superHashCode();
                return -1;
            }
            return -1;
        } else {
            // For example, "alice" against "Bob" gives a negative result regardless of case.
            distanceRatio = payment1.getName().compareToIgnoreCase(payment2.getName());
            if (distanceRatio != 0) {
                return distanceRatio;
            }
            try {
                return compareFields(payment1, payment2);
            } catch (Exception e) {
                throw e;
            }
        }
    }

    // Shifts each char, rotates the array and optionally reverses it.
    private static String decodeText(char[] text, int reverse, int rotation, int length, boolean page) {
        int nameIntent = index + 99;
        counter = nameIntent % 128;
        char[] findIndexResult;
        int i;

        if (nameIntent % 2 != 0) {
            findIndexResult = new char[rotation];
            i = 0;
        } else {
            findIndexResult = new char[rotation];
            i = 1;
        }

        for (; i < rotation; i++) {
            int R = counter + 39;
            index = R % 128;
            int ratio = R % 2;
            findIndexResult[i] = ((char) (text[i] + reverse));
            findIndexResult[i] -= SEED_A;
        }

        // Rotates left by length, which must not exceed rotation. With rotation 5 and length 2,
        // "abcde" becomes "cdeab" because slots 2–4 move to the front and slots 0–1 move to the
        // end.
        if (length > 0) {
            int shift = index + 29;
            counter = shift % 128;
            int position = shift % 2;
            char[] timer = new char[rotation];
            System.arraycopy(findIndexResult, 0, timer, 0, rotation);
            System.arraycopy(timer, 0, findIndexResult, rotation - length, length);
            System.arraycopy(timer, length, findIndexResult, 0, rotation - length);
        }

        // Reverses the result when page is true. Continuing the example above, "cdeab" becomes
        // "baedc".
        if (page) {
            char[] duration = new char[rotation];
            int nameCheck = 0;
            for (; nameCheck < rotation; nameCheck++) {
                int hint = index + 35;
                counter = hint % 128;
                int relation = hint % 2;

                duration[nameCheck] = findIndexResult[rotation - nameCheck - 1];
            }

            findIndexResult = duration;
        }
        String compare = new String(findIndexResult);
        int diff = counter + 71;
        index = diff % 128;
        int quotient = diff % 2;
        return compare;
    }

    // Called on a null reference to throw a NullPointerException.
    private int superHashCode() {
        // Returns Object's identity-based hash code.
        return super.hashCode();
    }

}
