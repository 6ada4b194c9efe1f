/*
 * Holds a ContextRef and a flag, both fixed at construction. Calls to getId, isEnabled and decrypt
 * also update the shared static counters seed and state, so the counter values depend on the order
 * of calls across all instances.
 */
package app;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    // Rolling counters that steer the branches below.
    private static int seed = 1;
    private static long key = -251620801127562573L;
    private static int state;
    private final ContextRef holder;
    private final boolean enabled;

    public ContextHolder(ContextRef holder, boolean enabled) {
        // The parameter name passed to the null check is produced by decrypt at run time, so a
        // null holder fails here before any field is assigned.
        Intrinsics.checkNotNullParameter(holder, decrypt(new char[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 34123).intern());
        this.holder = holder;
        this.enabled = enabled;
    }

    public final ContextRef getId() {
        int counter = seed + 87;
        state = counter % 128;
        ContextRef result;
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            result = this.holder;
        } else {
            result = this.holder;
            try {
                // Always throws NullPointerException.
                ((ContextHolder) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

        return result;
    }

    public final boolean isEnabled() {
        int counter = state + 1;
        seed = counter % 128;
        int parity = counter % 2;
        boolean result = this.enabled;
        int next = seed + 103;
        state = next % 128;
        int nextParity = next % 2;
        return result;
    }

    private static String decrypt(char[] encrypted, int offset) {
        int counter = seed + 47;
        state = counter % 128;
        int parity = counter % 2;
        char[] dec = new char[encrypted.length];
        int k = 0;

        // State does not change inside the loop, so step, and with it the chosen branch, stays the
        // same for every character within one call.
        while ((k < encrypted.length ? 0 : 1) == 0) {
            int step = state + 19;
            seed = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                long masked = encrypted[k] & k / offset;
                dec[k] = (char) (int) (masked & key);
                k += 40;
                continue;
            }
            // In this branch each character is combined by XOR with its index times offset and
            // with key, and the char cast keeps the low 16 bits.
            dec[k] = (char) (int) (encrypted[k] ^ k * offset ^ key);
            k++;
        }
        return new String(dec);
    }
}
