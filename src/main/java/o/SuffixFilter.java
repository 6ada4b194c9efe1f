/*
 * Commons IO file filter that accepts a name ending with the configured suffix, matched under an
 * IOCase rule that defaults to case-sensitive. Both accept overloads walk the suffix array and
 * return on the first match. toString joins the suffixes between strings built by the local
 * decode. The static sequence and lastSequence counters are advanced modulo 128 in each method.
 */
package o;

import android.text.TextUtils;
import org.apache.commons.io.IOCase;
import org.apache.commons.io.filefilter.AbstractFileFilter;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.Serializable;

public class SuffixFilter extends AbstractFileFilter implements Serializable {
    private static int lastSequence;
    private static long rwVersionName = 8775776088005619315L;
    private static int sequence = 1;
    /**
     * A fixed serial id keeps serialized instances readable as long as the fields keep their
     * shape.
     */
    private static final long serialVersionUID = -3389157631240246157L;
    private final IOCase caseSensitivity;
    private final String[] suffixes;

    public SuffixFilter(String str) {
        this(str, IOCase.SENSITIVE);
    }

    public SuffixFilter(String str, IOCase caseSensitivity) {
        // A null suffix is rejected at once, whereas a null IOCase is replaced with a default.
        if (str == null) {
            throw new IllegalArgumentException("The suffix must not be null");
        }
        // The single suffix is stored as a one-element array, which the accept loops walk.
        this.suffixes = new String[]{str};
        // The value 98 means caseSensitivity was null, and in that case it falls back to
        // IOCase.SENSITIVE.
        if ((caseSensitivity == null ? 98 : 18) != 18) {
            int step = sequence + 97;
            lastSequence = step % 128;
            int parity = step % 2;
            caseSensitivity = IOCase.SENSITIVE;
            int nextStep = sequence + 59;
            lastSequence = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        this.caseSensitivity = caseSensitivity;
        int step = sequence + 113;
        lastSequence = step % 128;
        int parity = step % 2;
    }

    @Override
    public boolean accept(File file) {
        // Only the file's own name is tested and not its parent path, so "logs/app.txt" matches
        // the suffix ".txt".
        String name = file.getName();
        String[] strArr = this.suffixes;
        int length = strArr.length;
        int step = lastSequence + 85;
        sequence = step % 128;
        int parity = step % 2;
        for (int index = 0; (index < length ? 79 : 32) != 32; index++) {
            String str = strArr[index];
            // The value 0 means checkEndsWith matched, so with IOCase.INSENSITIVE "A.TXT" matches
            // ".txt".
            if ((this.caseSensitivity.checkEndsWith(name, str) ? 0 : 1) != 1) {
                int matchStep = lastSequence + 39;
                sequence = matchStep % 128;
                if (matchStep % 2 == 0) {
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean accept(File file, String str) {
        String[] strArr = this.suffixes;
        int length = strArr.length;
        int index = 0;
        while ((index < length ? 1 : 0) != 0) {
            int step = lastSequence + 33;
            sequence = step % 128;
            int parity = step % 2;
            String str2 = strArr[index];
            // The value 98 marks a match, and the method returns true at once.
            if ((this.caseSensitivity.checkEndsWith(str, str2) ? 98 : 34) == 98) {
                return true;
            }
            index++;
            int current;
            try {
                current = sequence;
            } catch (Exception e) {
                throw e;
            }
            int nextStep = current + 65;
            int nextSequence = nextStep % 128;
            try {
                lastSequence = nextSequence;
            } catch (Exception e) {
                throw e;
            }
            int nextParity = nextStep % 2;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        char[] cArr = new char[0];
        int i = 0;
        // The length argument is 1, because indexOf on the empty string returns -1 and is negated.
        sb.append(decode(cArr, -TextUtils.indexOf("", '0', 0, 0)).intern());
        if (this.suffixes != null) {
            int step = sequence + 103;
            lastSequence = step % 128;
            if ((step % 2 != 0 ? 1 : 0) == 1) {
                i = 1;
            }
            for (; i < this.suffixes.length; i++) {
                // Puts a separator before each suffix after the first.
                if (i > 0) {
                    // The length argument is 1 minus the double-tap timeout shifted right 16 bits.
                    sb.append(decode(new char[0], 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
                    int separatorStep = lastSequence + 125;
                    sequence = separatorStep % 128;
                    int separatorParity = separatorStep % 2;
                }
                sb.append(this.suffixes[i]);
            }
        }
        char[] cArr2 = new char[0];
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The length argument is the sign of the scroll friction, which is 1, 0 or -1.
        return sb.append(decode(cArr2, scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1).intern())
                .toString();
    }

    private static String decode(char[] chars, int length) {
        int step = sequence + 23;
        lastSequence = step % 128;
        char[] decoded;
        int index;
        // Both branches decode the same way, but an odd step starts the mixing at index 5 and an
        // even step starts it at index 4.
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            decoded = CharCipher.decode(rwVersionName, chars, length);
            index = 5;
        } else {
            decoded = CharCipher.decode(rwVersionName, chars, length);
            index = 4;
        }
        // The first four characters only seed the decoding and are not part of the result
        while ((index < decoded.length ? 77 : 30) == 77) {
            // XORs each char with the seed char at index % 4 and with (index - 4) times the key,
            // so index 6 uses seed char 2 and multiplier 2.
            long mixed = decoded[index] ^ decoded[index % 4];
            decoded[index] = (char) (int) ((index - 4) * rwVersionName ^ mixed);
            index++;
            try {
                int loopStep = lastSequence + 67;
                sequence = loopStep % 128;
                int loopParity = loopStep % 2;
            } catch (Exception e) {
                throw e;
            }
        }
        // Drops the four seed chars, so a decoded array shorter than four chars makes the String
        // constructor throw.
        return new String(decoded, 4, decoded.length - 4);
    }
}
