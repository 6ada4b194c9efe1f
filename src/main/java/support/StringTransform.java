/*
 * Defines a one-method string transformation and shared instances of it. Three instances replace
 * matches of pairs of patterns held in PatternHolder; the others come from the create factories of
 * other transform classes. PatternHolder compiles its patterns once in a static block, and
 * PATTERN_7's source comes from decodeString, which depends on baseKey.
 */
package support;

import android.widget.ExpandableListView;

import java.util.regex.Pattern;

public interface StringTransform {
    /**
     * The patterns are not paired in numeric order: TRANSFORM_2 uses 5 and 6, and TRANSFORM_3 uses
     * 3 and 4.
     */
    StringTransform TRANSFORM_1 = new PatternReplaceTransform(PatternHolder.PATTERN_1, "", PatternHolder.PATTERN_2, "");
    StringTransform TRANSFORM_2 = new PatternReplaceTransform(PatternHolder.PATTERN_5, "", PatternHolder.PATTERN_6, "");
    StringTransform TRANSFORM_3 = new PatternReplaceTransform(PatternHolder.PATTERN_3, "", PatternHolder.PATTERN_4, "");

    StringTransform TRANSFORM_4 = DefaultTransform.create();
    ToggleTransform TOGGLE_DISABLED = ToggleTransform.create(false);
    ToggleTransform TOGGLE_ENABLED = ToggleTransform.create(true);

    StringTransform TRANSFORM_5 = StrictTransform.create();
    StringTransform TRANSFORM_6 = LenientTransform.create();

    StringTransform TRANSFORM_7 = CompactTransform.create();

    String transform(String input);

    abstract class PatternHolder {
        public static final Pattern PATTERN_1;
        public static final Pattern PATTERN_2;
        public static final Pattern PATTERN_3;
        public static final Pattern PATTERN_4;
        public static final Pattern PATTERN_5;
        public static final Pattern PATTERN_6;
        public static final Pattern PATTERN_7;
        /**
         * Must be set before decodeString runs, which is why the static block calls initBaseKey
         * first.
         */
        private static long baseKey;
        private static int recoveryCounter;
        private static int listCounter = 1;

        static {
            initBaseKey();

            PATTERN_1 = java.util.regex.Pattern.compile("");
            PATTERN_2 = java.util.regex.Pattern.compile("");
            PATTERN_3 = java.util.regex.Pattern.compile("");
            PATTERN_4 = java.util.regex.Pattern.compile("");
            PATTERN_5 = java.util.regex.Pattern.compile("");
            PATTERN_6 = java.util.regex.Pattern.compile("");
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // keyPos is the negated sign (-1, 0 or 1) of the packed position of child 0 in group
            // 0.
            PATTERN_7 = java.util.regex.Pattern.compile(decodeString(new char[]{}, -(packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1))).intern());
            recoveryCounter = (listCounter + 117) % 128;
        }

        static void initBaseKey() {
            baseKey = -7452864791969308891L;
        }

        // Decodes the chars, unmixes them against the first four and the key, and drops the four-char header.
        private static String decodeString(char[] data, int keyPos) {
            int i = recoveryCounter + 41;
            listCounter = i % 128;
            char[] chars = CharDecoder.decode(baseKey, data, keyPos);
            // The start index is 2 or 4, depending on the parity of the counter.
            int i3 = i % 2 == 0 ? 2 : 4;

            while (i3 < chars.length) {
                // Each char from the start index on is XORed with one of the first four chars and
                // with (i − 4) × baseKey, a long product whose low 16 bits survive the char cast.
                long j = chars[i3] ^ chars[i3 % 4];
                long j3 = i3 - 4;
                chars[i3] = (char) (j ^ j3 * baseKey);
                i3++;
            }
            // Drops the first four chars, so the decoded array needs at least four.
            String str = new String(chars, 4, chars.length - 4);
            int i4 = listCounter + 123;
            recoveryCounter = i4 % 128;
            if (i4 % 2 != 0) {
                ((PatternHolder) null).superHashCode();
            }
            return str;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
