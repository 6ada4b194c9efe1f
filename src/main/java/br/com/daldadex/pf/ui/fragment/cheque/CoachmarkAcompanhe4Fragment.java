/*
 * A coachmark fragment on BaseFragment that supplies no operation keys, no analytics screen name
 * and no after-view work. Its tag is produced by decode, which splits pairs of ints into four-char
 * blocks, runs each block through CharBlockCipher with a copy of keyTable and cuts the result to a
 * requested length. The static initializer fills keyTable through initKeys before any decode call.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.view.View;

import java.util.List;

import support.CharBlockCipher;
import common.BaseFragment;

public class CoachmarkAcompanhe4Fragment extends BaseFragment {

    private static int indexA;
    private static int[] keyTable;
    /**
     * Public tag constant; tag() does not return it but computes its own String.
     */
    public static final String TAG_NAME = "CoachmarkAcompanhe4Fragment";
    private static int indexB;

    static {
        indexB = 1;
        // keyTable must exist before decode clones it, so it is filled during class
        // initialization.
        initKeys();
        indexB = (indexA + 11) % 128;
        int i = indexB % 2;
    }

    @Override
    public List<String> getOpKeys() {
        indexA = (indexB + 33) % 128;
        if (indexA % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        indexB = (indexA + 49) % 128;
        if (indexB % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public String gaScreenName() {
        indexA = (indexB + 87) % 128;
        int i = indexA % 2;
        indexB = (indexA + 89) % 128;
        int i2 = indexB % 2;
        return null;
    }

    @Override
    public String tag() {
        indexA = (indexB + 47) % 128;
        // The branch only picks the length argument passed to decode; the same input array goes in
        // either way.
        String s = (indexA % 2 != 0
                ? decode(new int[0], 93 % View.resolveSizeAndState(0, 1, 0))
                : decode(new int[0], 27 - View.resolveSizeAndState(0, 0, 0))).intern();
        indexA = (indexB + 57) % 128;
        if (indexA % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return s;
    }

    void afterViews() {
        indexB = (indexA + 11) % 128;
        int i = indexB % 2;
    }

    // Decodes an obfuscated string, two ints (four chars) per block.
    private static String decode(int[] encoded, int length) {
        try {
            indexA = (indexB + 21) % 128;
            int i = indexA % 2;
            char[] block = new char[4];
            // Each int yields two chars, its high 16 bits then its low 16 bits, so a 4-int input
            // gives 8 chars; the loop reads ints in pairs, so the input length is expected to be
            // even, and length must not exceed that char count.
            char[] chars = new char[(encoded.length << 1)];
            // Works on a copy so keyTable keeps its initialized contents whatever
            // CharBlockCipher.process does to the array it receives.
            int[] keys = (int[]) keyTable.clone();
            indexB = (indexA + 47) % 128;
            int i2 = indexB % 2;
            for (int index = 0; index < encoded.length; index += 2) {
                indexB = (indexA + 121) % 128;
                int i3 = indexB % 2;
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                block[2] = (char) (encoded[index + 1] >> 16);
                block[3] = (char) encoded[index + 1];
                CharBlockCipher.process(block, keys, false);
                // Block results go back in order: the pair starting at int index writes chars
                // index×2 through index×2+3, so the pair at index 2 fills chars 4 to 7.
                chars[index << 1] = block[0];
                chars[(index << 1) + 1] = block[1];
                chars[(index << 1) + 2] = block[2];
                chars[(index << 1) + 3] = block[3];
            }
            return new String(chars, 0, length);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static void initKeys() {
        // Sets keyTable to an empty array, which decode then clones for each call.
        keyTable = new int[]{};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Same unchecked rethrow as in the sibling fragment: erasure lets checked throwables pass
        // through decode without a throws clause.
        throw (T) th;
    }
}
