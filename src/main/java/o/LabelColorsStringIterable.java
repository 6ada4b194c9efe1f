/*
 * Adapts setLabelColors to a Kotlin function that maps an AdRequest to an Iterable of
 * setMenuButtonColorNormalResId. createIterable null-checks the request and calls the static
 * setLabelColors.GradientCard1 helper with false, the counterpart of LabelColorsIterableProvider's
 * true. The parameter name used by the null check comes from decodeString. decodeString starts
 * from a character formed from charOffset and charBase, then builds each later character by adding
 * entries of encodedBytes or encodedShorts. tickA and tickB are static counters shared by all
 * instances, and their parity picks branches in decodeString.
 */
package o;

import android.telephony.cdma.CdmaCellLocation;
import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LabelColorsStringIterable extends Lambda implements Function1 {
    private static int tickA = 1;
    private static int shift = 81;
    private static int charBase = -863693940;
    private static int tickB;
    /**
     * Read only when encodedBytes is null; otherwise every table read goes to encodedBytes.
     */
    private static short[] encodedShorts;
    private static byte[] encodedBytes = {11, 0};
    private static int indexBase = 2145590636;
    final setLabelColors colors;

    LabelColorsStringIterable(setLabelColors labelColors) {
        super(1);
        colors = labelColors;
    }

    @Override
    public Object invoke(Object argument) {
        int i = tickB + 81;
        tickA = i % 128;
        int parity = i % 2;
        Iterable<setMenuButtonColorNormalResId> iterable = createIterable((AdRequest) argument);
        int j = tickB + 97;
        tickA = j % 128;
        int endParity = j % 2;
        return iterable;
    }

    public final Iterable<setMenuButtonColorNormalResId> createIterable(AdRequest containerAdBean) {
        int i = tickA + 61;
        tickB = i % 128;
        int parity = i % 2;
        // When the shifted platform value is 0, start is -2145590636, which cancels indexBase, so
        // indexBase + start indexes slot 0 of the table.
        int index = -2145590636 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        // With a zero shifted value, lengthOffset is -79, and adding shift (81) gives a string
        // length of 2.
        int index2 = -79 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        short step = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);

        // Quarter-seconds 0 converts to 0.0 degrees. The ternaries reduce each result to its sign
        // (-1, 0 or 1), which then serves as the mask and adjusts charOffset.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        double degrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);

        Intrinsics.checkNotNullParameter(containerAdBean, decodeString(index, index2, step,
                (byte) (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)),
                863694045 - (degrees2 > 0.0 ? 1 : (degrees2 == 0.0 ? 0 : -1))).intern());
        Iterable iterable = (Iterable) setLabelColors.GradientCard1(colors, containerAdBean, false);
        int j = tickA + 19;
        tickB = j % 128;
        if (j % 2 != 0) {
            // Deliberate null dereference on this counter parity
            ((LabelColorsStringIterable) null).superHashCode();
        }
        return iterable;
    }

    // Decodes an embedded string constant as a running sum of table entries.
    private static String decodeString(int start, int lengthOffset, short step, byte mask, int charOffset) {
        StringBuilder sb = new StringBuilder();
        int length = lengthOffset + shift;
        int extra = 0;
        int count = 1;
        // A computed length of exactly -1 means the real length is stored in the table at
        // indexBase + start.
        boolean lengthFromTable = length == -1;

        if (lengthFromTable) {
            int j = tickA + 19;
            tickB = j % 128;
            int parity = j % 2;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                length = (byte) (bytes[indexBase + start] + shift);
            } else {
                length = (short) (encodedShorts[indexBase + start] + shift);
            }
        }

        // A length of zero or less skips all decoding and returns an empty string.
        if (length > 0) {
            int j = tickB + 37;
            tickA = j % 128;
            int position;
            // The starting table index comes from one of two formulas chosen by parity. For
            // example, with start cancelling indexBase and length 2, the else formula gives
            // position 0. extra adds 1 only when the length came from the table.
            if (j % 2 == 0) {
                position = start / length >> 2 << indexBase;
                if (lengthFromTable) {
                    extra = 1;
                }
            } else {
                position = start + length - 2 + indexBase;
                if (lengthFromTable) {
                    extra = 1;
                }
            }
            int index = position + extra;
            char c = (char) (charOffset + charBase);
            sb.append(c);
            // Each later character is the previous one plus (table entry + step) XOR mask. The
            // table is walked backward one slot per character, so a length of 2 reads one entry.
            for (; count < length; count++) {
                int k = tickA + 25;
                tickB = k % 128;
                int nextIndex;
                short delta;
                if (k % 2 != 0) {
                    // Deliberate null dereference on this counter parity
                    int nullLength = ((Object[]) null).length;
                }
                if (encodedBytes == null) {
                    nextIndex = index - 1;
                    delta = (short) (encodedShorts[index] + step);
                } else {
                    nextIndex = index - 1;
                    delta = (byte) (encodedBytes[index] + step);
                }
                // The compound assignment casts back to char, so sums wrap modulo 65536 rather
                // than overflowing.
                c += delta ^ mask;
                index = nextIndex;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
