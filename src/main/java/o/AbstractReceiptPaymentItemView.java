/*
 * Routes a BackendException to one of nine handlers by its error type and returns the same
 * exception to the caller. handleBackendException switches on getErrorType; the handlers pass the
 * exception, an argument array and a string built by readStringWithKey or xorString to
 * FooterView.invokeHandler. The static counters callCounter and branchCounter are shared by every
 * method: each step writes one of them as the other plus a constant, modulo 128, and the parity of
 * that sum picks between branches. There is no instance state, but every call moves the counters,
 * so branch choices depend on earlier calls.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.sdk.android.core.exception.BackendException;

public class AbstractReceiptPaymentItemView implements AbstractPaymentItemView {
    /**
     * Starts at 0. Every write is a non-negative sum modulo 128, so it stays in 0..127.
     */
    private static int callCounter = 0;
    /**
     * Key for CharCipher.decode, also multiplied into the per-char unmixing in readStringWithKey.
     */
    private static long decodeKey = -5693658699075871558L;
    /**
     * XORed into every char by xorString, after truncation to 16 bits.
     */
    private static long xorKey = 3614094713965385282L;
    private static int branchCounter = 1;

    @Override
    public Throwable handleBackendException(BackendException backendException) {
        // On the first call callCounter is 0, so i is 3 and branchCounter becomes 3. Odd i yields
        // 41, which is not 23, so the switch on the enum constant runs; even i takes the ordinal
        // path.
        int i = callCounter + 3;
        branchCounter = i % 128;
        conversion: {
            http: {
                if ((i % 2 == 0 ? 23 : 41) != 23) {
                    // Most types call their handler and return the exception at once; CONVERSION
                    // and HTTP instead leave a labelled block so their handler runs below the
                    // switch. Any other value falls through to the throw.
                    switch (backendException.getErrorType()) {
                        case NETWORK:
                            handleNetwork(backendException);
                            return backendException;
                        case CONVERSION:
                            break conversion;
                        case HTTP:
                            break http;
                        case UNEXPECTED:
                            handleUnexpected(backendException);
                            return backendException;
                        case ROUTER:
                            handleRouter(backendException);
                            return backendException;
                        case TOKEN:
                            handleToken(backendException);
                            return backendException;
                        case SESSION:
                            handleSession(backendException);
                            return backendException;
                        case SIMULTANEOUS_SESSION:
                            handleSimultaneousSession(backendException);
                            return backendException;
                        case VERSION_CONTROL:
                            handleVersionControl(backendException);
                            return backendException;
                        default:
                            break;
                    }
                } else {
                    int kind = backendException.getErrorType().ordinal();
                    // Always throws a NullPointerException.
                    int length = ((Object[]) null).length;
                    // Ordinals 0 to 8 map to the handlers in the same order as the named cases in
                    // the first switch.
                    switch (kind) {
                        case 0:
                            handleNetwork(backendException);
                            return backendException;
                        case 1:
                            break conversion;
                        case 2:
                            break http;
                        case 3:
                            handleUnexpected(backendException);
                            return backendException;
                        case 4:
                            handleRouter(backendException);
                            return backendException;
                        case 5:
                            handleToken(backendException);
                            return backendException;
                        case 6:
                            handleSession(backendException);
                            return backendException;
                        case 7:
                            handleSimultaneousSession(backendException);
                            return backendException;
                        case 8:
                            handleVersionControl(backendException);
                            return backendException;
                        default:
                            break;
                    }
                }
                // Reached only when no case matched. The message is decoded from an empty array
                // with a seed of the touch slop shifted right by 8.
                throw new RuntimeException(readStringWithKey(new char[]{},
                        ViewConfiguration.getTouchSlop() >> 8).intern());
            }
            // Reached through break http.
            handleHttp(backendException);
            int next = branchCounter + 25;
            callCounter = next % 128;
            int parity = next % 2;
            return backendException;
        }
        // Reached through break conversion, which skips the HTTP handling above.
        handleConversion(backendException);
        int next = callCounter + 13;
        branchCounter = next % 128;
        int parity = next % 2;
        return backendException;
    }

    /**
     * Decodes the handler string with seed View.MeasureSpec.getMode(0), which is 0 because a spec
     * of 0 carries no mode bits. Both exits return false.
     */
    public boolean handleToken(BackendException backendException) {
        int i = callCounter + 81;
        branchCounter = i % 128;
        int parity = i % 2;
        Object[] args = {backendException};
        FooterView.invokeHandler(this, backendException,
                readStringWithKey(new char[]{}, View.MeasureSpec.getMode(0)).intern(), args);
        int next = branchCounter + 105;
        callCounter = next % 128;
        if ((next % 2 != 0 ? 75 : 76) != 76) {
            int quotient = 26 / 0;
            return false;
        }
        return false;
    }

    public boolean handleRouter(BackendException backendException) {
        // Continuing the first dispatch, branchCounter is 3, so i is 88. It is even, so choice is
        // 26, the else branch runs and result is false.
        int i = branchCounter + 85;
        callCounter = i % 128;
        int choice = i % 2 != 0 ? 59 : 26;
        boolean result;
        if (choice != 26) {
            Object[] args = new Object[0];
            args[1] = backendException;
            FooterView.invokeHandler(this, backendException,
                    readStringWithKey(new char[]{}, Drawable.resolveOpacity(1, 0)).intern(), args);
            result = true;
        } else {
            Object[] args = {backendException};
            FooterView.invokeHandler(this, backendException,
                    readStringWithKey(new char[]{}, Drawable.resolveOpacity(0, 0)).intern(), args);
            result = false;
        }
        int next = callCounter + 41;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    /**
     * The xorString key is 35672 minus a sign-like value of the thread CPU time: -1 below -1, 0 at
     * exactly -1, otherwise 1. A non-negative time gives 35671.
     */
    public boolean handleNetwork(BackendException backendException) {
        int i = branchCounter + 63;
        callCounter = i % 128;
        int parity = i % 2;
        Object[] args = {backendException};
        char[] chars = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        FooterView.invokeHandler(this, backendException,
                xorString(chars, 35672 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern(),
                args);
        int next = branchCounter + 85;
        callCounter = next % 128;
        // Both exits return false.
        if ((next % 2 != 0 ? 92 : 53) != 53) {
            int quotient = 20 / 0;
            return false;
        }
        return false;
    }

    /**
     * When i is odd, choice is 91 and the first branch runs with seed Color.blue(0), which is 0
     * (the low 8 bits), leaving result false.
     */
    public boolean handleConversion(BackendException backendException) {
        int i = callCounter + 65;
        branchCounter = i % 128;
        int choice = i % 2 == 0 ? 83 : 91;
        boolean result = false;
        if (choice != 83) {
            Object[] args = {backendException};
            FooterView.invokeHandler(this, backendException,
                    readStringWithKey(new char[]{}, Color.blue(0)).intern(), args);
        } else {
            Object[] args = new Object[1];
            args[1] = backendException;
            FooterView.invokeHandler(this, backendException,
                    readStringWithKey(new char[]{}, Color.blue(1)).intern(), args);
            result = true;
        }
        int next = callCounter + 85;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 54 : 74) != 74) {
            ((AbstractReceiptPaymentItemView) null).superHashCode();
            return result;
        }
        return result;
    }

    /**
     * View.resolveSize(0, 0) treats the spec as UNSPECIFIED and returns the size 0, so the
     * xorString key is 6163.
     */
    public boolean handleHttp(BackendException backendException) {
        int i = callCounter + 35;
        branchCounter = i % 128;
        int parity = i % 2;
        Object[] args = {backendException};
        FooterView.invokeHandler(this, backendException,
                xorString(new char[]{}, View.resolveSize(0, 0) + 6163).intern(), args);
        int next = branchCounter + 19;
        callCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            int length = ((Object[]) null).length;
            return false;
        }
        return false;
    }

    /**
     * The seed is the sign of the packed position for group 0: -1, 0 or 1. The method always
     * returns false.
     */
    public boolean handleUnexpected(BackendException backendException) {
        int i = branchCounter + 7;
        callCounter = i % 128;
        int parity = i % 2;
        Object[] args = {backendException};
        char[] chars = {};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        FooterView.invokeHandler(this, backendException,
                readStringWithKey(chars, packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1).intern(),
                args);
        int next = callCounter + 79;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return false;
    }

    /**
     * In the seed, + binds before >>. Thread priorities run from -20 to 19, so the sum is 0..39
     * and the shift by 6 yields 0. For example, priority 0 gives 20 >> 6, which is 0.
     */
    public boolean handleSession(BackendException backendException) {
        int i = callCounter + 105;
        branchCounter = i % 128;
        int parity = i % 2;
        Object[] args = {backendException};
        FooterView.invokeHandler(this, backendException,
                readStringWithKey(new char[]{}, android.os.Process.getThreadPriority(0) + 20 >> 6).intern(), args);
        int next = callCounter + 93;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return false;
    }

    /**
     * Any double-tap timeout below 65536 ms shifts to 0, making the xorString key 61603.
     */
    public boolean handleSimultaneousSession(BackendException backendException) {
        int i = branchCounter + 83;
        callCounter = i % 128;
        int parity = i % 2;
        Object[] args = {backendException};
        FooterView.invokeHandler(this, backendException,
                xorString(new char[]{},
                        61603 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), args);
        int next = callCounter + 101;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
            return false;
        }
        return false;
    }

    /**
     * With odd i the first branch runs. elapsedRealtimeNanos is positive once the device has
     * booted, so the seed 1 - 1 is 0. Returns false on the exits shown.
     */
    public boolean handleVersionControl(BackendException backendException) {
        int i = callCounter + 99;
        branchCounter = i % 128;
        if ((i % 2 == 0 ? 2 : 81) != 2) {
            Object[] args = {backendException};
            char[] chars = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            FooterView.invokeHandler(this, backendException,
                    readStringWithKey(chars, 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))
                            .intern(), args);
        } else {
            Object[] args = new Object[0];
            args[1] = backendException;
            char[] chars = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            FooterView.invokeHandler(this, backendException,
                    readStringWithKey(chars, 1 >> (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))
                            .intern(), args);
        }
        int next = branchCounter + 51;
        callCounter = next % 128;
        int parity = next % 2;
        return false;
    }

    // Decodes the chars with the key, then unmixes everything after the four-char header.
    private static String readStringWithKey(char[] encoded, int seed) {
        try {
            char[] decoded = CharCipher.decode(decodeKey, encoded, seed);
            int step = branchCounter + 21;
            callCounter = step % 128;
            int parity = step % 2;
            int index = 4;
            // The loop changes only callCounter, so branchCounter + 125 has the same parity on
            // every pass. Each call therefore applies one rule to the whole string.
            while (true) {
                if (index >= decoded.length) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                int next = branchCounter + 125;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    decoded[index] = (char) (int) ((decoded[index] ^ decoded[index >> 3]) / ((index >> 2) + decodeKey));
                    index += 61;
                    continue;
                }
                // Each char from index 4 on is XORed with one of the four header chars (index % 4)
                // and with (index - 4) times decodeKey, then truncated to a char. At index 4 the
                // offset is 0, so only decoded[0] is mixed in.
                long mixed = decoded[index] ^ decoded[index % 4];
                long offset = index - 4;
                decoded[index] = (char) (int) (mixed ^ offset * decodeKey);
                index++;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow, so this
            // method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // XORs every char with its index times the key and with a fixed key.
    private static String xorString(char[] encoded, int key) {
        int step = branchCounter + 121;
        callCounter = step % 128;
        int parity = step % 2;
        char[] decoded = new char[encoded.length];
        int index = 0;
        // The ternary keeps looping while index < length: 91 continues, 67 stops.
        while ((index < encoded.length ? 91 : 67) != 67) {
            // Mixes in index times key and then xorKey, keeping the low 16 bits. At index 0 the
            // product is 0, so only xorKey applies.
            decoded[index] = (char) (int) (encoded[index] ^ index * key ^ xorKey);
            index++;
            int next = callCounter + 117;
            branchCounter = next % 128;
            int nextParity = next % 2;
        }
        return new String(decoded);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's hashCode for this instance, because the class declares no override of its
     * own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
