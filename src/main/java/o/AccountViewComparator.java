/*
 * Orders AccountView objects: compare casts both arguments and delegates to compareAccounts, which
 * parses both account numbers as ints, puts an account equal to a number produced by decrypt ahead
 * of the other one, and otherwise compares descriptions. The static offset and state counters are
 * rewritten modulo 128 by all three methods and are shared across every instance and call.
 */
package o;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.feature.transfer.AccountView;

import java.util.Comparator;

public class AccountViewComparator implements Comparator {
 private static int offset;
 private static long KEY;
 private static int state;
 private static char[] CIPHER;

 static {
  offset = 0;
  state = 1;
  CIPHER = new char[]{};
  KEY = -633293867062127492L;
 }

    @Override
    public int compare(Object first, Object second) {
        int counter = offset + 119;
        state = counter % 128;
        int parity = counter % 2;
        int result = compareAccounts((AccountView) first, (AccountView) second);
        int next = state + 25;
        offset = next % 128;
        if (next % 2 != 0) {
            // Throws a NullPointerException when this branch is taken
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    public int compareAccounts(AccountView source, AccountView target) {
        int counter = offset + 23;
        state = counter % 128;
        int parity = counter % 2;
        // MeasureSpec.getSize(0) is 0, so the seed passed to decrypt is 19677; the length and
        // start index are computed from ViewConfiguration and KeyEvent at run time.
        char seed = (char) (19677 - View.MeasureSpec.getSize(0));
        int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3;
        byte mask = (byte) KeyEvent.getModifierMetaStateMask();
        int order = -1;
        // Integer.parseInt throws NumberFormatException when the decoded value or either account
        // number is not numeric, which aborts the comparison.
        int minorValue = Integer.parseInt(decrypt(seed, length, -1 - mask).intern());
        int minorThan = Integer.parseInt(source.getAccountNumber());
        int targetValue = Integer.parseInt(target.getAccountNumber());

        // An account matching the decoded number is ordered before the other one
        if (minorThan != targetValue) {
            // For example, a source of 12 against a target equal to the decoded number returns 1,
            // and the reverse returns the initial -1; equal account numbers never reach this
            // check.
            if (minorThan == minorValue || targetValue == minorValue) {
                if (minorThan == minorValue) {
                    int next = offset + 45;
                    state = next % 128;
                    int nextParity = next % 2;
                } else {
                    order = 1;
                }
                return order;
            }
            int next = state + 7;
            offset = next % 128;
            int nextParity = next % 2;
        }
        return source.getDescription().compareTo(target.getDescription());
    }

    // Decodes key characters of CIPHER starting at n, XOR-ed with the index times KEY and the seed
    private static String decrypt(char str, int key, int n) {
        int counter = state + 93;
        offset = counter % 128;
        char[] cipher = new char[key];
        // When counter is odd, k starts at 1 and cipher[0] stays the zero char.
        int k = counter % 2 != 0 ? 1 : 0;

        while (k < key) {
            int next = offset + 65;
            state = next % 128;
            int parity = next % 2;
            // The long product k * KEY takes part in the XOR, and the result is truncated to int
            // and then to char, which keeps its low 16 bits.
            cipher[k] = (char) (int) (CIPHER[n + k] ^ k * KEY ^ str);
            k++;
        }
        return new String(cipher);
    }
}
