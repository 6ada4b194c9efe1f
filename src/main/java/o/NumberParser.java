package o;

public final class NumberParser {
    /**
     * Digits of Long.MIN_VALUE without the minus sign: 9223372036854775808, one more than
     * MAX_DIGITS.
     */
    static final String MIN_DIGITS = String.valueOf(Long.MIN_VALUE).substring(1);
    static final String MAX_DIGITS = String.valueOf(Long.MAX_VALUE);

    /**
     * The loop is unrolled and reads at most 9 digits, which always fits an int. Digits past the
     * ninth are ignored, and len 0 still reads digChars[off]. For the chars 1, 2, 3 with len 3 the
     * value builds as 1, 12, 123.
     */
    public static int parseInt(char[] digChars, int off, int len) {
        int num = digChars[off] - '0';
        int end = off + len;
        int off2 = off + 1;
        if (off2 < end) {
            num = (num * 10) + (digChars[off2] - '0');
            int off3 = off2 + 1;
            if (off3 < end) {
                num = (num * 10) + (digChars[off3] - '0');
                int off4 = off3 + 1;
                if (off4 < end) {
                    num = (num * 10) + (digChars[off4] - '0');
                    int off5 = off4 + 1;
                    if (off5 < end) {
                        num = (num * 10) + (digChars[off5] - '0');
                        int off6 = off5 + 1;
                        if (off6 < end) {
                            num = (num * 10) + (digChars[off6] - '0');
                            int off7 = off6 + 1;
                            if (off7 < end) {
                                num = (num * 10) + (digChars[off7] - '0');
                                int off8 = off7 + 1;
                                if (off8 < end) {
                                    num = (num * 10) + (digChars[off8] - '0');
                                    int off9 = off8 + 1;
                                    if (off9 < end) {
                                        return (num * 10) + (digChars[off9] - '0');
                                    }
                                    return num;
                                }
                                return num;
                            }
                            return num;
                        }
                        return num;
                    }
                    return num;
                }
                return num;
            }
            return num;
        }
        return num;
    }

    public static long parseLong(char[] digChars, int off, int len) {
        // Splits the run into a high part of len - 9 digits and exactly 9 low digits. For
        // 1234567890123 (len 13) this gives 1234 * 1000000000 + 567890123. This needs len between
        // 10 and 18, since the high part holds at most 9 digits.
        int len1 = len - 9;
        return (((long) parseInt(digChars, off, len1)) * 1000000000) + ((long) parseInt(digChars, off + len1, 9));
    }

    public static boolean fitsInLong(char[] digChars, int off, int len, boolean neg) {
        String cmpStr;
        if (neg) {
            cmpStr = MIN_DIGITS;
        } else {
            cmpStr = MAX_DIGITS;
        }
        int cmpLen = cmpStr.length();
        // Assuming no leading zeros, a shorter run always fits and a longer one never does; equal
        // lengths are compared digit by digit.
        if (len < cmpLen) {
            return true;
        }
        if (len > cmpLen) {
            return false;
        }
        int end = off + cmpLen;
        int i = 0;
        while (off < end) {
            int diff = digChars[off] - cmpStr.charAt(i);
            if (diff != 0) {
                // The first differing digit decides. A run equal to the limit all the way counts
                // as fitting, so 9223372036854775808 fits only when neg is true.
                return diff < 0;
            }
            off++;
            i++;
        }
        return true;
    }

    public static double toDouble(String value) throws NumberFormatException {
        double result;
        if ("".equals(value)) {
            // The empty string maps to Double.MIN_VALUE, the smallest positive double, not zero. A
            // null value reaches Double.parseDouble, which throws.
            result = Double.MIN_VALUE;
        } else {
            result = Double.parseDouble(value);
        }
        return result;
    }
}
