/*
 * Turns a letter-based date and time pattern into a CompiledPattern and caches the result under
 * the pattern string. compile calls lookupOrCompile, which on a cache miss hands the pattern to
 * parseInto. parseInto calls readToken repeatedly to split the text into runs of one repeated
 * letter or quoted literal text, and it maps each token to a PatternBuilder append call chosen by
 * the letter and the run length. isLengthSensitive lets year tokens look one token ahead. The
 * cache is a shared ConcurrentHashMap that stops taking entries at 500, and KEY must be set by the
 * static initialiser before decode runs.
 */
package o;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class PatternCompiler {

    /**
     * Once the cache holds this many entries, new patterns are still compiled but are no longer
     * stored; the shown code never removes an entry.
     */
    private static final int CACHE_LIMIT = 500;

    private static final ConcurrentHashMap<String, CompiledPattern> CACHE = new ConcurrentHashMap<String, CompiledPattern>();

    private static final AtomicReferenceArray<CompiledPattern> SLOTS = new AtomicReferenceArray<CompiledPattern>(25);

    protected PatternCompiler() {
        super();
    }

    static {
        // Runs during class initialisation, so KEY is already set before compile can reach decode.
        initKey();
    }
    public static CompiledPattern compile(String pattern) {
        return lookupOrCompile(pattern);
    }

    /**
     * posRef carries the index into readToken and back, so after each call i sits on the token's
     * last character and the loop's i++ moves past it.
     */
    private static void parseInto(PatternBuilder builder, String pattern) {
        int length = pattern.length();
        int[] posRef = new int[1];

        for (int i = 0; i < length; i++) {
            posRef[0] = i;
            String token = readToken(pattern, posRef);
            i = posRef[0];
            int tokenLen = token.length();

            if (tokenLen == 0) {
                break;
            }
            char c = token.charAt(0);

            switch (c) {
                // Literal tokens start with the quote marker that readToken adds; the text after
                // it is appended as a single char when it is one character long.
                case '\'':
                    String literal = token.substring(1);
                    if (literal.length() == 1) {
                        builder.appendLiteral(literal.charAt(0));
                    } else {
                        builder.appendLiteral(new String(literal));
                    }
                    break;

                case 'K':
                    builder.appendHourOfHalfday(tokenLen);
                    break;

                case 'M':
                    // M and MM append a numeric month of that width, MMM appends the short text
                    // and MMMM or longer the full text.
                    if (tokenLen >= 3) {
                        if (tokenLen >= 4) {
                            builder.appendMonthOfYearText();
                        } else {
                            builder.appendMonthOfYearShortText();
                        }
                    } else {
                        builder.appendMonthOfYear(tokenLen);
                    }
                    break;

                case 'S':
                    builder.appendFractionOfSecond(tokenLen, tokenLen);
                    break;

                case 'a':
                    builder.appendHalfdayOfDayText();
                    break;

                case 'h':
                    builder.appendClockhourOfHalfday(tokenLen);
                    break;

                case 'k':
                    builder.appendClockhourOfDay(tokenLen);
                    break;

                case 'm':
                    builder.appendMinuteOfHour(tokenLen);
                    break;

                case 's':
                    builder.appendSecondOfMinute(tokenLen);
                    break;

                case 'G':
                    builder.appendEraText();
                    break;

                case 'H':
                    builder.appendHourOfDay(tokenLen);
                    break;

                case 'Y':
                case 'x':
                case 'y':
                    // With yyMMdd the next token MM is length-sensitive, so lenientParse becomes
                    // false; with yy-MM the next token is the literal "'-", so it stays true.
                    if (tokenLen == 2) {
                        // Two-digit years parse leniently unless another numeric field follows directly
                        boolean lenientParse = true;
                        if (i + 1 < length) {
                            posRef[0]++;
                            lenientParse = !isLengthSensitive(readToken(pattern, posRef));
                            posRef[0]--;
                        }
                        if (c != 'x') {
                            // The pivot passed is the year from a new ResponseOffsets minus 30; x
                            // passes the weekyear minus 30 instead.
                            builder.appendTwoDigitYear(new ResponseOffsets().getYear() - 30, lenientParse);
                        } else {
                            builder.appendTwoDigitWeekyear(new ResponseOffsets().getWeekyear() - 30, lenientParse);
                        }
                    } else {
                        // The maximum width defaults to 9 and drops to the token's own length when
                        // a length-sensitive field follows, so yyyyMMdd gives appendYear(4, 4)
                        // while yyyy-MM gives appendYear(4, 9).
                        int nextLen = 9;
                        if (i + 1 < length) {
                            posRef[0]++;
                            String nextToken = readToken(pattern, posRef);
                            if (isLengthSensitive(nextToken)) {
                                nextLen = tokenLen;
                            }
                            posRef[0]--;
                        }
                        // Y maps to year of era, x to weekyear and y to plain year.
                        if (c != 'Y') {
                            if (c == 'x') {
                                builder.appendWeekyear(tokenLen, nextLen);
                            } else {
                                builder.appendYear(tokenLen, nextLen);
                            }
                        } else {
                            builder.appendYearOfEra(tokenLen, nextLen);
                        }
                    }
                    break;

                case 'Z':
                    // One Z and two Z both append an offset with widths 2 and 2 and differ in the
                    // boolean and the decoded text they pass; three or more append the zone id.
                    if (tokenLen == 1) {
                        char[] encoded = {'\u208e'};
                        double zero = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        builder.appendTimeZoneOffset(null, decode(encoded,
                                35407 - (zero > 0.0 ? 1 : zero == 0.0 ? 0 : -1)).intern(), false, 2, 2);
                    } else if (tokenLen == 2) {
                        builder.appendTimeZoneOffset(null, decode(new char[]{}, Color.argb(0, 0, 0, 0) + 35407).intern(), true, 2, 2);
                    } else {
                        builder.appendTimeZoneId();
                    }
                    break;

                case 'd':
                    builder.appendDayOfMonth(tokenLen);
                    break;

                case 'e':
                    builder.appendDayOfWeek(tokenLen);
                    break;

                case 'C':
                    // The century uses the run length for both the minimum and the maximum digit
                    // count, so CC passes 2 and 2.
                    builder.appendCenturyOfEra(tokenLen, tokenLen);
                    break;

                case 'D':
                    builder.appendDayOfYear(tokenLen);
                    break;

                case 'E':
                    // EEEE and longer append the full day name, while shorter runs append the
                    // short name.
                    if (tokenLen >= 4) {
                        builder.appendDayOfWeekText();
                    } else {
                        builder.appendDayOfWeekShortText();
                    }
                    break;

                case 'w':
                    builder.appendWeekOfWeekyear(tokenLen);
                    break;

                case 'z':
                    // zzzz and longer append the full zone name, while shorter runs append the
                    // short name with a null map.
                    if (tokenLen >= 4) {
                        builder.appendTimeZoneName();
                    } else {
                        builder.appendTimeZoneShortName((Map) null);
                    }
                    break;

                // Any other letter, such as Q, is rejected with the whole token in the message.
                default:
                    throw new IllegalArgumentException("Illegal pattern component: " + token);
            }
        }
    }

    /**
     * Reads one token starting at posRef[0] and leaves posRef[0] on its last consumed character. A
     * letter gives a run of that same letter, so for yyyyMM read from index 0 it returns yyyy and
     * sets posRef to 3.
     */
    private static String readToken(String pattern, int[] posRef) {
        StringBuilder result = new StringBuilder();
        int i = posRef[0];
        int length = pattern.length();
        char first = pattern.charAt(i);

        if (((first >= 'A') && (first <= 'Z'))
                || ((first >= 'a') && (first <= 'z'))) {
            result.append(first);

            while (i + 1 < length) {
                if (pattern.charAt(i + 1) == first) {
                    i++;
                    result.append(first);
                } else {
                    break;
                }
            }

            posRef[0] = i;
            return result.toString();
        }

        // Non-letter text becomes a token prefixed with a quote; quotes toggle literal mode and a
        // doubled quote adds a single quote. For 'at' h read from index 0 it returns "'at " and
        // stops on the space.
        boolean inLiteral = false;
        result.append('\'');

        for (; i < length; i++) {
            char c = pattern.charAt(i);

            if (c == '\'') {
                if (!((i + 1 < length) && (pattern.charAt(i + 1) == '\''))) {
                    inLiteral = !inLiteral;
                } else {
                    i++;
                    result.append(c);
                }
            } else if (!inLiteral &&
                    (((c >= 'a') && (c <= 'z')) ||
                            ((c >= 'A') && (c <= 'Z')))) {
                // Steps back so posRef ends on the last literal character and the caller's i++
                // lands on the letter.
                i--;

                break;
            } else {
                result.append(c);
            }
        }
        posRef[0] = i;

        return result.toString();
    }

    /**
     * Returns true for tokens of numeric fields whose width matters to a preceding year: the
     * listed letters, plus M or MM but not the text forms MMM and longer. Literal tokens start
     * with a quote, so they return false.
     */
    private static boolean isLengthSensitive(String token) {
        int length = token.length();

        if (length > 0) {
            switch (token.charAt(0)) {
                case 'C':
                case 'D':
                case 'F':
                case 'H':
                case 'K':
                case 'S':
                case 'W':
                case 'Y':
                case 'c':
                case 'd':
                case 'e':
                case 'h':
                case 'k':
                case 'm':
                case 's':
                case 'w':
                case 'x':
                case 'y':
                    return true;

                case 'M':

                    if (length <= 2) {
                        return true;
                    }
                    break;

                default:
                    break;
            }
        }

        return false;
    }

    private static CompiledPattern lookupOrCompile(String pattern) {
        // Null or empty patterns fail here, before the cache is read.
        if ((pattern == null) || (pattern.length() == 0)) {
            throw new IllegalArgumentException("Invalid pattern specification");
        }
        ConcurrentHashMap<String, CompiledPattern> cache = CACHE;
        CompiledPattern compiled = cache.get(pattern);

        // Compilation runs outside any lock, so two threads may compile the same pattern.
        // putIfAbsent keeps the first stored result, and the later caller returns that one instead
        // of its own.
        if (compiled == null) {
            PatternBuilder builder = new PatternBuilder();
            parseInto(builder, pattern);
            compiled = builder.build();

            // At 500 or more entries the fresh result is returned without being stored, so every
            // later call for that pattern compiles it again.
            if (cache.size() < CACHE_LIMIT) {
                CompiledPattern existing = cache.putIfAbsent(
                       pattern, compiled);

                if (existing != null) {
                    return existing;
                }
            }
        }
        return compiled;
    }

    /**
     * Each output char is the input char XORed with (index times seed) XOR KEY, truncated to 16
     * bits.
     */
    private static String decode(char[] encoded, int seed) {
        char[] buf = new char[encoded.length];

        for (int i = 0; i < buf.length; i++) {
            buf[i] = (char) (encoded[i] ^ ((i * seed) ^ KEY));
        }
        return new String(buf);
    }
    private static long KEY;
        static void initKey() {
        KEY = -3725095670194560812L;
    }
}
