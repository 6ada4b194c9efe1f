/*
 * A LiveValue that passes each stored value to a wrapped observer only while its pending flag is
 * true. setValue sets that flag before dispatching. Each wrapper clears the flag with a
 * compare-and-set before forwarding, so for each raised flag at most one wrapper forwards. observe
 * logs a warning when observers are already active. The static counters sequence and stateValue
 * are shared by all instances and advanced on most calls, and their parity chooses between
 * branches.
 */
package o;

import android.util.Log;
import android.util.TypedValue;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends LiveValue<T> {
    /**
     * Reduced modulo 128 after each update, like stateValue.
     */
    private static int sequence = 1;
    private static char keyA = '\uc6d7';
    private static char keyB = '\ud5b0';
    private static char keyC = '\u1cf9';
    private static char keyD = '\ue6e7';
    private static int stateValue;
    // Cleared by the wrapping observer when it passes a value on.
    private final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * This is the accessor the anonymous wrapper uses to reach the flag. It also advances both
     * counters.
     */
    static AtomicBoolean pendingOf(SingleLiveEvent<?> event) {
        int i = sequence + 61;
        stateValue = i % 128;
        int i1 = i % 2;
        AtomicBoolean flag = event.pending;
        int i2 = stateValue + 111;
        sequence = i2 % 128;
        if ((i2 % 2 == 0 ? 4 : 78) != 78) {
            int i3 = 91 / 0;
            return flag;
        }
        return flag;
    }

    @Override
    public void observe(LifecycleHolder owner, ValueObserver<? super T> observer) {
        int i = stateValue + 43;
        sequence = i % 128;
        warning: {
            // In both branches the warning is logged only when hasActiveObservers is true.
            // Otherwise control breaks out of the labelled block.
            if ((i % 2 == 0 ? 34 : 83) != 34) {
                if ((hasActiveObservers() ? 96 : 7) == 7) {
                    break warning;
                }
            } else {
                boolean active = hasActiveObservers();
                int i1 = 45 / 0;
                if ((active ? 40 : 20) == 20) {
                    break warning;
                }
            }
            char[] cArr = {'\u61ff', '\ue5c1', '\ub947', '\uc7a9', '\u84bf', '\uf42d', '\u019a', '\ud546', '\u4f14',
                    '\u165c', '\u7656', '\u766f', '\u46ad', '\u0fdb', '\u010d', '\u1ca4'};
            // The complex value 0 converts to a fraction of 0, so the sign term is 0 and
            // buildString keeps 15 of the 16 decoded chars for the log tag.
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            Log.w(buildString(cArr, 15 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1)).intern(), "Multiple observers registered but only one will be notified of changes.");
        }
        // The caller's observer is never registered directly, only this wrapper, so every delivery
        // passes through the flag check.
        super.observe(owner, new ValueObserver<T>() {
            @Override
            public void onChanged(T t) {
                // compareAndSet(true, false) lets only the first wrapper that runs after a raised
                // flag forward the value. The others see false and do nothing.
                if (SingleLiveEvent.pendingOf(SingleLiveEvent.this).compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
        int i2 = sequence + 17;
        stateValue = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void setValue(T t) {
        int i = sequence + 67;
        stateValue = i % 128;
        if ((i % 2 != 0 ? 37 : 3) != 3) {
            this.pending.set(false);
        } else {
            this.pending.set(true);
        }
        // The flag is written before super.setValue so that it is already set when the wrappers
        // are dispatched.
        super.setValue(t);
    }

    // Decodes the chars two at a time and keeps the first i of them.
    private static String buildString(char[] cArr, int i) {
        int i2 = stateValue + 23;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // The loop reads cArr[i4 + 1] on every step, so cArr must have an even length or the last
        // step throws ArrayIndexOutOfBoundsException.
        char[] cArr3 = new char[cArr.length];
        char[] cArr2 = new char[2];
        for (int i4 = 0; (i4 < cArr.length ? 0 : 41) == 0; i4 += 2) {
            int i5 = stateValue;
            int i6 = i5 + 17;
            sequence = i6 % 128;
            int i7 = i6 % 2;
            cArr2[0] = cArr[i4];
            cArr2[1] = cArr[i4 + 1];
            // decrypt rewrites the two-char buffer in place, and its output is copied out before
            // the next pair overwrites it.
            CharPairCipher.decrypt(cArr2, keyB, keyC, keyD, keyA);
            cArr3[i4] = cArr2[0];
            cArr3[i4 + 1] = cArr2[1];
        }
        // i must lie between 0 and cArr.length, or the String constructor throws.
        return new String(cArr3, 0, i);
    }
}
