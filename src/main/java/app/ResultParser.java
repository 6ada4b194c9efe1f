/*
 * Reads one JSON object from a TokenReader and builds a StrokeModel from it. Field names are
 * matched by index against a nine-entry name table and a two-entry key table ("n", "v"). The
 * static block builds both tables, and three of the nine names come from decode, which rebuilds
 * strings from the small character table that initKeys sets. parse accepts fields in any order,
 * collects the objects of a nested array into a list and fills in a default for a missing integer
 * value. Several methods also step the static counters counter and counterMod.
 */
package app;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ResultParser {
    private static int counterMod = 1;
    private static char[] keyChars;
    /**
     * The order of this table must match parse's case labels 0 to 8, so reordering the names
     * changes which field each entry fills.
     */
    private static TokenReader.Names typeNames;
    private static final TokenReader.Names keyNames;
    private static int counter;

    static {
        // Must run before any decode call, because decode copies from keyChars and would fail on a
        // null table.
        initKeys();
        String[] names = new String[9];
        names[0] = "nm";
        names[1] = decode(new byte[]{0}, false, new int[]{0, 1, 43, 0}).intern();
        names[2] = "w";
        names[3] = decode(new byte[]{1}, true, new int[]{1, 1, 28, 0}).intern();
        names[4] = "lc";
        names[5] = "lj";
        names[6] = "ml";
        names[7] = "hd";
        names[8] = decode(new byte[]{0}, true, new int[]{2, 1, 0, 0}).intern();
        typeNames = TokenReader.Names.of(names);
        keyNames = TokenReader.Names.of("n", "v");
        // Traced: counterMod still holds its initial 1 here, so i1 is 62, counter becomes 62, and
        // 62 is even, so the branch below is not taken.
        int i1 = counterMod + 61;
        counter = i1 % 128;
        // Fails with a NullPointerException when the counter is odd
        if (i1 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The caller opens and closes the enclosing object, because parse only loops over its names.
     * Fields that never appear keep null, 0.0f or false.
     */
    static StrokeModel parse(TokenReader reader, ParseContext context)
            throws IOException {
        List list = new ArrayList();
        String str = null;
        FloatValue separateValue = null;
        StyleValue styleValue = null;
        FloatValue backgroundView1 = null;
        StrokeModel.CapType headerIcon = null;
        StrokeModel.JoinType state = null;
        float f = 0.0f;
        boolean z = false;
        IntegerKeyframesValue j = null;
        while (reader.hasNext()) {
            // Any index outside 0 to 8, such as an unknown name, reaches the default branch, which
            // skips the value.
            switch (reader.selectName(typeNames)) {
                case 0: {
                    str = reader.nextString();
                    int i2 = counterMod + 29;
                    counter = i2 % 128;
                    int i3 = i2 % 2;
                    break;
                }
                case 1: {
                    styleValue = ValueParser.parseStyle(reader, context);
                    break;
                }
                case 2: {
                    backgroundView1 = ValueParser.parseFloat(reader, context);
                    break;
                }
                case 3: {
                    j = ValueParser.parseInteger(reader, context);
                    break;
                }
                case 4: {
                    // The stored number is 1-based, so 1 picks the first constant. A 0, or a
                    // number above the constant count, throws ArrayIndexOutOfBoundsException; the
                    // same holds for the join type below.
                    headerIcon = StrokeModel.CapType.values()[reader.nextInt() - 1];
                    break;
                }
                case 5: {
                    state = StrokeModel.JoinType.values()[reader.nextInt() - 1];
                    break;
                }
                case 6: {
                    f = (float) reader.nextDouble();
                    break;
                }
                case 7: {
                    z = reader.nextBoolean();
                    break;
                }
                case 8: {
                    // Each array element is an object with a key under "n" and a float value under
                    // "v".
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginObject();
                        FloatValue patternValue = null;
                        String patternKey = null;
                        while (reader.hasNext()) {
                            switch (reader.selectName(keyNames)) {
                                case 0: {
                                    patternKey = reader.nextString();
                                    break;
                                }
                                case 1: {
                                    patternValue = ValueParser.parseFloat(reader, context);
                                    break;
                                }
                                default: {
                                    int i3 = counter + 81;
                                    counterMod = i3 % 128;
                                    int i4 = i3 % 2;
                                    // An unknown key needs both calls: skipName drops the name and
                                    // skipValue drops its value.
                                    reader.skipName();
                                    reader.skipValue();
                                    break;
                                }
                            }
                        }
                        reader.endObject();
                        // Entries of kind 0 and 1 go into the list, kind 2 is kept on its own
                        int kind = 2;
                        // The key is matched first by hash, then by equals. 103 is the hash of
                        // "g", so "g" gives kind 1, and hashes 100 and 111 are each checked
                        // against a decoded name. Each entry must carry an "n" key, because a null
                        // key fails at hashCode.
                        int hashCode = patternKey.hashCode();
                        if (hashCode != 100) {
                            if (hashCode != 103) {
                                if (hashCode != 111 || !patternKey.equals(decode(new byte[]{1}, true,
                                        new int[]{1, 1, 28, 0}).intern())) {
                                    kind = -1;
                                }
                            } else if (patternKey.equals("g")) {
                                kind = 1;
                            } else {
                                kind = -1;
                            }
                        } else if (patternKey.equals(decode(new byte[]{0}, true, new int[]{2, 1, 0, 0}).intern())) {
                            kind = 0;
                        } else {
                            kind = -1;
                        }
                        // Entries of kind -1 are dropped. A later kind-2 entry replaces an earlier
                        // separateValue.
                        if (kind != 0 && kind != 1) {
                            if (kind == 2) {
                                separateValue = patternValue;
                            }
                        } else {
                            // Marks the shared context once any list entry is seen.
                            context.setHasPattern(true);
                            list.add(patternValue);
                        }
                    }
                    reader.endArray();
                    // Traced: a single entry [v] becomes [v, v]. An empty list, or one with two or
                    // more entries, is left as is.
                    if (list.size() == 1) {
                        list.add(list.get(0));
                    }
                    break;
                }
                default:
                    reader.skipValue();
                    break;
            }
        }
        // With no integer field present, the model gets one keyframe holding 100.
        IntegerKeyframesValue j2 = j == null ? new IntegerKeyframesValue(Collections.singletonList(new ValueKeyframe<>(100))) : j;
        return new StrokeModel(str, separateValue, list, styleValue, j2, backgroundView1, headerIcon,
                state, f, z);
    }

    // Rebuilds a string from a slice of the key table
    private static String decode(byte[] keySequence, boolean hasNonAsciiChars, int[] lengthArgs) {
        // lengthArgs holds, in order: start index in keyChars, output length, amount to subtract
        // from each char, and left-rotation count.
        int bytesReadThreshold = counterMod + 45;
        counter = bytesReadThreshold % 128;
        int bytesReadThreshold2 = bytesReadThreshold % 2;
        int rotationFactor = lengthArgs[0];
        int keyLength = lengthArgs[1];
        int keyOffset = lengthArgs[2];
        int buffAvailable = lengthArgs[3];
        char[] outputChars = new char[keyLength];
        // keyChars must hold at least start plus length chars, or arraycopy throws.
        System.arraycopy(keyChars, rotationFactor, outputChars, 0, keyLength);
        if (keySequence != null) {
            char[] tempBuffer = new char[keyLength];
            char previous = '\0';
            // Each char becomes twice the source char minus the previous output char, plus 1 where
            // the flag byte is 1. keySequence needs at least keyLength bytes. Traced: source 10
            // with previous 0 and flag 0 gives 20; the next source 15 with flag 1 gives 30 + 1 -
            // 20 = 11.
            for (int bufferOffset = 0; bufferOffset < keyLength; bufferOffset++) {
                if (keySequence[bufferOffset] == 1) {
                    tempBuffer[bufferOffset] = (char) ((outputChars[bufferOffset] << 1) + 1 - previous);
                    int bytesReadThreshold3 = counterMod + 31;
                    counter = bytesReadThreshold3 % 128;
                    int bytesReadThreshold4 = bytesReadThreshold3 % 2;
                } else {
                    tempBuffer[bufferOffset] = (char) ((outputChars[bufferOffset] << 1) - previous);
                }
                previous = tempBuffer[bufferOffset];
            }
            outputChars = tempBuffer;
        }
        // Rotates left by buffAvailable. Traced with length 5 and shift 2: "abcde" becomes
        // "cdeab".
        if (buffAvailable > 0) {
            char[] tempBuffer2 = new char[keyLength];
            System.arraycopy(outputChars, 0, tempBuffer2, 0, keyLength);
            System.arraycopy(tempBuffer2, 0, outputChars, keyLength - buffAvailable, buffAvailable);
            System.arraycopy(tempBuffer2, buffAvailable, outputChars, 0, keyLength - buffAvailable);
        }
        if (hasNonAsciiChars) {
            int i3 = counterMod + 41;
            counter = i3 % 128;
            char[] tempBuffer3;
            int k;
            // The loop below copies chars in reverse order, and its start index depends on the
            // parity of counterMod + 41.
            if (i3 % 2 != 0) {
                tempBuffer3 = new char[keyLength];
                k = 1;
            } else {
                tempBuffer3 = new char[keyLength];
                k = 0;
            }
            int bytesReadThreshold5 = counterMod + 67;
            counter = bytesReadThreshold5 % 128;
            int i5 = bytesReadThreshold5 % 2;
            for (; k < keyLength; k++) {
                tempBuffer3[k] = outputChars[(keyLength - k) - 1];
            }
            outputChars = tempBuffer3;
        }
        // Subtracts lengthArgs[2], the same value as keyOffset, from every char; char arithmetic
        // wraps modulo 65536.
        if (keyOffset > 0) {
            for (int n = 0; n < keyLength; n++) {
                try {
                    int bytesReadThreshold7 = counterMod + 15;
                    counter = bytesReadThreshold7 % 128;
                    int bytesReadThreshold8 = bytesReadThreshold7 % 2;
                } catch (Exception e) {
                    throw e;
                }
                outputChars[n] = (char) (outputChars[n] - lengthArgs[2]);
            }
        }
        return new String(outputChars);
    }

    /**
     * Called first in the static block; decode reads this table.
     */
    static void initKeys() {
        keyChars = new char[]{'G', 'E', '2'};
    }
}
