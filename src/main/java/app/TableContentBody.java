/*
 * Content body backed by a ValueTable. getValue returns the table length through
 * ValueTables.lengthOf, getChecker returns the ContentSource given at construction, and getZoom
 * reads one table entry by a key built at run time and parses it into a ContentKind, returning
 * null when the entry is absent. The static counters are shared by all instances, are rewritten
 * mod 128 on each call, and choose between branches.
 */
package app;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

public final class TableContentBody extends ContentBody {

    private static int counterB = 1;
    private static int counterA = 0;

    private final ValueTable source;
    private final ContentSource checker;

    /**
     * Builds len chars from ENCODED_CHARS, starting at seed and combining each char with k and
     * KEY. counterA does not change inside the loop, so every pass takes the same branch: either a
     * forward walk one char at a time, or a backward read that advances by 78.
     */
    private static String decode(char k, int len, int seed) {
        char[] result = new char[len];
        counterB = (counterA + 73) % 128;
        int i = 0;
        while (i < len) {
            int step = counterA + 111;
            counterB = step % 128;
            if (step % 2 != 0) {
                result[i] = (char) (ENCODED_CHARS[seed + i] ^ (i * KEY) ^ k);
                i++;
            } else {
                result[i] = (char) ((ENCODED_CHARS[seed - i] - (i & KEY)) ^ k);
                i += 78;
            }
        }
        return new String(result);
    }
    public TableContentBody(final ValueTable source, final ContentSource checker) {
        this.source = source;
        this.checker = checker;
    }

    @Override
    public final ContentSource getChecker() {
        counterA = (counterB + 81) % 128;
        return checker;
    }

    @Override
    public final long getValue() {
        counterB = (counterA + 89) % 128;
        if ((counterB % 2 == 0 ? 26 : 61) != 61) {
            final long value = ValueTables.lengthOf(source);
            ((TableContentBody) null).superHashCode();
            return value;
        }
        return ValueTables.lengthOf(source);
    }

    @Override
    public final ContentKind getZoom() {
        // The lookup key comes from decode, whose three arguments are computed from static
        // platform calls. intern returns the canonical instance of that string.
        final String intern = source.get(decode((char) (53669 - (byte) KeyEvent.getModifierMetaStateMask()), 12 - TextUtils.indexOf("", ""), -1 - ExpandableListView.getPackedPositionChild(0L)).intern());
        // A missing table entry yields null on both branches.
        if (intern == null) {
            counterA = (counterB + 25) % 128;
            if ((counterA % 2 != 0 ? 44 : 52) != 52) {
                ((TableContentBody) null).superHashCode();
                return null;
            }
            return null;
        }
        counterB = (counterA + 89) % 128;
        if ((counterB % 2 == 0 ? 'V' : 5) != 5) {
            final ContentKind kind = ContentKind.parse(intern);
            int zero = 99 / 0;
            return kind;
        }
        // Parses the stored string into a ContentKind.
        return ContentKind.parse(intern);

    }

    private int superHashCode() {
        return super.hashCode();
    }
    private static long KEY = 8266085228235940735L;
    private static char[] ENCODED_CHARS = {'\ud1e5', '\ub2b6', '\u1736', '\ufbaf', '\u5c3f', '\u20b3', '\u8528',
            '\u69f2', '\uca0a', '\uaea8', '\u3320', '\u97b6'};
}
