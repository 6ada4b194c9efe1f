/*
 * Builds a table once, at class load, from each JsonToken constant's ordinal to a small case
 * number. A switch can then branch on a token through CASE_INDEX[token.ordinal()].
 */
package common;

import com.fasterxml.jackson.core.JsonToken;

// Maps JsonToken ordinals to the case numbers of a switch over token types.
class TokenTypeSwitchMap {
    /**
     * Sized to the enum's constant count at run time; entries never assigned stay 0, which matches
     * none of the cases 1 to 11.
     */
    static final int[] CASE_INDEX;

    static {
        int[] cases = new int[JsonToken.values().length];
        CASE_INDEX = cases;
        // Each assignment has its own try, so a NoSuchFieldError for a constant missing from the
        // JsonToken loaded at run time skips only that entry.
        try {
            cases[JsonToken.START_OBJECT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[JsonToken.START_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[JsonToken.END_OBJECT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[JsonToken.END_ARRAY.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[JsonToken.VALUE_NUMBER_INT.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[JsonToken.VALUE_TRUE.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[JsonToken.VALUE_FALSE.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[JsonToken.VALUE_NULL.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[JsonToken.VALUE_EMBEDDED_OBJECT.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[JsonToken.VALUE_STRING.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // VALUE_NUMBER_FLOAT gets 11, the highest case number.
            cases[JsonToken.VALUE_NUMBER_FLOAT.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
    }
}
