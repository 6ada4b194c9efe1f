/*
 * Supplies a fragment's tag and level. tag() passes an empty char array and a sign taken from
 * AudioTrack.getMaxVolume() to decode. getLevel() returns Level.SECOND when isSecondLevel()
 * reports true and Level.THIRD otherwise. All three methods rewrite the shared static flowSeed and
 * flowState counters.
 */
package o;

import support.CharKeyStream;
import android.media.AudioTrack;

public class StatementToolbarHeader extends TaggedFragment {
    private static final String AVAILABLE_LIMIT = null;

    // Opaque-predicate counters: flowSeed stays odd and flowState even, so the guarded branches never run.
    private static int flowSeed = 1;
    private static long key = 1265790913824224199L;
    private static int flowState = 0;

    @Override
    public String tag() {
        flowSeed = (flowState + 125) % 128;
        float maxVolume = AudioTrack.getMaxVolume();
        // The second argument is the sign of the maximum volume: 1 when positive, 0 when zero, -1
        // when negative. intern() returns the pooled instance of the result.
        String intern = decode(new char[0], maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)).intern();
        flowState = (flowSeed + 107) % 128;
        return intern;
    }

    @Override
    public Level getLevel() {
        int i = flowSeed + 125;
        flowState = i % 128;
        if (i % 2 != 0) {
            boolean secondLevel = isSecondLevel();
            int length = ((Object[]) null).length;
            if (secondLevel) {
                return Level.SECOND;
            }
        } else if (isSecondLevel()) {
            return Level.SECOND;
        }
        Level level = Level.THIRD;
        int i2 = flowSeed + 105;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 4 / 0;
        }
        return level;
    }

    // Decodes an obfuscated string constant.
    private static String decode(char[] cArr, int i) {
        flowSeed = (flowState + 21) % 128;
        // CharKeyStream.expand builds the working array from key, the input and i. The first four
        // chars of that array serve only as a mask and are dropped from the returned string.
        char[] chars = CharKeyStream.expand(key, cArr, i);
        flowState = (flowSeed + 107) % 128;
        for (int i5 = 4; i5 < chars.length; i5++) {
            // Each later char is XORed with one of the four mask chars, chosen by index mod 4, and
            // with (i5 - 4) times key, cut to 16 bits. For example, index 6 uses mask chars[2] and
            // multiplier 2.
            chars[i5] = (char) (chars[i5] ^ chars[i5 % 4] ^ (i5 - 4) * key);
        }
        return new String(chars, 4, chars.length - 4);
    }
}
