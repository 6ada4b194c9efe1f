package o;

import android.view.KeyEvent;
import android.view.ViewConfiguration;
import br.com.daldadex.pf.model.User;

public class StringDecoder {
    private static long key = 6422018590218835780L;
    private static int state = 1;
    private static int counter = 0;

    public static String stripPrefix(User user) {
        int i = counter + 45;
        state = i % 128;
        int parity = 0;
        if (i % 2 != 0) {
            parity = 1;
        }
        String stripped = user.getIdentifier().replaceAll(decode(new char[0], KeyEvent.keyCodeFromString("")).intern(), "");
        int next = counter + 123;
        state = next % 128;
        int nextParity = next % 2;
        return stripped;
    }

    public static String withPrefix(String str) {
        CharSequence prefix = decode(new char[0], ViewConfiguration.getKeyRepeatDelay() >> 16).intern();
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(str);
        String result = sb.toString();
        int i = counter + 107;
        state = i % 128;
        if ((i % 2 == 0 ? '!' : 'J') != 'J') {
            int quotient = 88 / 0;
        }
        return result;
    }

    // The first four transformed chars seed the XOR and are not part of the result.
    private static String decode(char[] input, int i) {
        try {
            int start = counter;
            int mixed = start + 109;
            state = mixed % 128;
            char[] chars = CharCipher.transform(key, input, i);
            for (int index = 4; (index < chars.length ? 88 : 73) == 88; index++) {
                int step = counter + 111;
                state = step % 128;
                chars[index] = (char) (chars[index] ^ (chars[index % 4] ^ ((int) ((((long) index) - 4) * key))));
                int after = state + 11;
                counter = after % 128;
                int afterParity = after % 2;
            }
            return new String(chars, 4, chars.length - 4);
        } catch (Exception e) {
            throw e;
        }
    }
}
