package o;

import android.text.TextUtils;

public class StringDecoder {
    private static int savedState = 0;
    private static int currentState = 1;

    // Asks the provider about the decoded string
    public static boolean checkValue(FlagProvider value) {
        int temp = currentState + 99;
        savedState = temp % 128;

        boolean result;
        if (temp % 2 != 0) {
            result = value.isEnabled(decode(new byte[] {}, null, null, 36 >> TextUtils.lastIndexOf("", '\u001f'))
                    .intern());
        } else {
            result = value.isEnabled(decode(new byte[] {}, null, null, 126 - TextUtils.lastIndexOf("", '0'))
                    .intern());
        }
        return result;
    }

    // Processes values and sets the result flag
    public static void processValue(FlagProvider value, String s) {
        int temp = savedState + 3;
        currentState = temp % 128;

        boolean resultFlag = false;
        int checkResult = !checkValue(value) ? 89 : 49;

        if (checkResult == 49) {
            int next = savedState + 21;
            currentState = next % 128;
            if (next % 2 == 0) {
                boolean matches = matchesCode(s);
                // Called on null, so this path always throws a NullPointerException
                ((StringDecoder) null).baseHashCode();
                if (matches) {
                    resultFlag = true;
                } else {
                    savedState = (currentState + 29) % 128;
                }
            } else if (matchesCode(s)) {
                resultFlag = true;
            } else {
                savedState = (currentState + 29) % 128;
            }
        } else {
            savedState = (currentState + 29) % 128;
        }

        setResultFlag(resultFlag);
    }

    // Compares two users and their associated values
    public static boolean compareUsers(FlagProvider value, br.com.daldadex.pf.model.User u1, br.com.daldadex.pf.model.User u2) {
        int temp = currentState + 117;
        savedState = temp % 128;

        boolean result = false;
        int checkResult = (temp % 2 != 0) ? -92 : 76;

        if (checkResult != -92) {
            int checkValueResult = !checkValue(value) ? 93 : 91;
            if (checkValueResult != 91) {
                currentState = (savedState + 47) % 128;
                return false;
            }
        } else {
            int checkValueResult = !checkValue(value) ? 1 : 0;
            if (checkValueResult == 1) {
                currentState = (savedState + 47) % 128;
                return false;
            }
            result = true;
        }

        boolean finalResult = true;

        if (matchesCode(u1.getCode()) != matchesCode(u2.getCode())) {
            savedState = (currentState + 37) % 128;
        } else {
            finalResult = result;
        }

        return finalResult;
    }

    // Checks whether the code is classified as type 3
    public static boolean matchesCode(String code) {
        boolean isMatch;
        if (CodeClassifier.classify(code) == 3) {
            savedState = (currentState + 41) % 128;
            isMatch = true;
        } else {
            savedState = (currentState + 59) % 128;
            isMatch = false;
        }
        return isMatch;
    }

    // Gets the result flag
    public static boolean getResultFlag() {
        int temp = currentState + 63;
        savedState = temp % 128;

        boolean flag = resultFlag;
        if (temp % 2 != 0) {
            // Always throws an ArithmeticException on this path
            int zero = 30 / 0;
        }
        return flag;
    }

    private static boolean resultFlag = false;

    // Sets the result flag
    public static void setResultFlag(boolean flag) {
        currentState = (savedState + 95) % 128;
        resultFlag = flag;
        savedState = (currentState + 103) % 128;
    }

    private static char[] charTable = {};
    private static boolean useCharTable = true;
    private static boolean useByteTable = true;
    private static int key = 27;

    private static String decode(byte[] byteValues, char[] charValues, int[] intValues, int param) {
        char[] table = charTable;
        int MIN_VALUE = key;

        int i = 0;

        if (useByteTable) {
            int length = byteValues.length;
            char[] chars = new char[length];
            for (; i < length; i++) {
                chars[i] = (char) (table[byteValues[length - 1 - i] + param] - MIN_VALUE);
            }
            return new String(chars);
        }

        if (useCharTable) {
            int length = charValues.length;
            char[] chars = new char[length];
            currentState = (savedState + 115) % 128;
            for (; i < length; i++) {
                chars[i] = (char) (table[charValues[length - 1 - i] - param] - MIN_VALUE);
            }
            return new String(chars);
        }

        int length = intValues.length;
        char[] chars = new char[length];
        while (i < length) {
            int temp = currentState + 113;
            savedState = temp % 128;
            if (temp % 2 != 0) {
                chars[i] = (char) (table[intValues[length - 1 - i] >>> param] - MIN_VALUE);
                i += 30;
                continue;
            }
            chars[i] = (char) (table[intValues[length - 1 - i] - param] - MIN_VALUE);
            i++;
        }
        String result = new String(chars);
        currentState = (savedState + 125) % 128;
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
