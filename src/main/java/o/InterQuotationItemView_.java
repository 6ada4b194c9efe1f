/*
 * Handles backend failures for a receipt payment item view: each override logs the given
 * BackendException through the shared error logger with a message string built at run time. Except
 * for Data, each handler then posts an event from DoubleFieldTemplateRegularItem wrapping the same
 * exception and returns false; Data instead returns the superclass result. Every method also
 * advances the two static counters by computing a step from one counter and storing it modulo 128
 * in the other, and the step's parity picks a branch. Message strings come either from
 * decodeString, which runs a key stream over a char array, or from decodeEntry, which slices
 * encodedData and reshapes it.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.sdk.android.core.exception.BackendException;

public class InterQuotationItemView_ extends AbstractReceiptPaymentItemView {
    /**
     * Both counters stay within 0 to 127 because each update adds a positive constant to a stored
     * value and then takes it modulo 128; counterB starts at 0.
     */
    private static int counterA = 1;
    private static int counterB;
    /**
     * Mixed into every char that decodeString produces.
     */
    private static long keyMask = 4273391781470503731L;
    /**
     * Source array that decodeEntry slices with the start and length from its params.
     */
    private static char[] encodedData = {};
    /**
     * addend and modulus hold their default zero values and are combined with keyMask in
     * decodeString.
     */
    private static int addend;
    private static char modulus;

    @Override
    public Throwable Data(BackendException exception) {
        // With counterA at 1, step is 94, so counterB becomes 94 and the first branch runs; both
        // branches log the same thing.
        int step = counterA + 93;
        counterB = step % 128;
        if (step % 2 == 0) {
            common.ErrorLogger.log(exception, decodeEntry(new byte[0], true, new int[0]).intern(), new Object[0]);
        } else {
            common.ErrorLogger.log(exception, decodeEntry(new byte[0], true, new int[0]).intern(), new Object[0]);
        }

        // The counter update that follows does not affect the returned Throwable.
        Throwable result = super.Data(exception);
        int nextStep = counterA + 81;
        counterB = nextStep % 128;
        return result;
    }

    @Override
    public boolean GradientCard1(BackendException exception) {
        // Color.argb(0, 0, 0, 0) is 0, so seed is 19658.
        char seed = (char) (Color.argb(0, 0, 0, 0) + 19658);
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The timeout's sign becomes -1, 0 or 1 and is added to the offset passed to decodeString.
        common.ErrorLogger.log(exception, decodeString(new char[0], new char[0], seed, (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 475963982, new char[0]).intern(), new Object[0]);
        // The event type does not match the handler's own name: this handler posts CardSelected,
        // and CardSelected posts Data.
        EventBusProvider.getInstance().post(new DoubleFieldTemplateRegularItem.CardSelected(exception));
        int step = counterA + 101;
        counterB = step % 128;
        if (step % 2 != 0) {
            // deliberately throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        return false;
    }

    @Override
    public boolean CardSelected(BackendException exception) {
        common.ErrorLogger.log(exception, decodeString(new char[0], new char[0], (char) (android.os.Process.myTid() >> 22), (ViewConfiguration.getPressedStateDuration() >> 16) - 704870955, new char[0]).intern(), new Object[0]);
        EventBusProvider.getInstance().post(new DoubleFieldTemplateRegularItem.Data(exception));
        int step = counterA + 111;
        counterB = step % 128;
        if (step % 2 != 0) {
            // deliberately throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        return false;
    }

    @Override
    public boolean GradientDnsDTO(BackendException exception) {
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        common.ErrorLogger.log(exception, decodeString(new char[0], new char[0], (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 14621), ViewConfiguration.getTouchSlop() >> 8, new char[0]).intern(), new Object[0]);
        EventBusProvider.getInstance().post(new DoubleFieldTemplateRegularItem.GradientCard0(exception));
        int step = counterA + 95;
        counterB = step % 128;
        return false;
    }

    @Override
    public boolean GradientCard0(BackendException exception) {
        // Passing null flags makes decodeEntry skip its flag pass and go straight to rotation,
        // reversal and shift.
        common.ErrorLogger.log(exception, decodeEntry(null, true, new int[0]).intern(), new Object[0]);
        EventBusProvider.getInstance().post(new DoubleFieldTemplateRegularItem.GradientCard1(exception));
        int step = counterA + 71;
        counterB = step % 128;
        if (step % 2 == 0) {
            return false;
        }
        // deliberately throws a NullPointerException
        int length = ((Object[]) null).length;
        return false;
    }

    @Override
    public boolean BaseActivity(BackendException exception) {
        common.ErrorLogger.log(exception, decodeString(new char[0], new char[0], (char) (20258 - ExpandableListView.getPackedPositionChild(0L)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1791148476, new char[0]).intern(), new Object[0]);
        EventBusProvider.getInstance().post(new DoubleFieldTemplateRegularItem.Phones(exception));
        int step = counterA + 85;
        counterB = step % 128;
        if (step % 2 != 0) {
            // deliberately throws an ArithmeticException
            int quotient = 92 / 0;
        }
        return false;
    }

    @Override
    public boolean TextIconView(BackendException exception) {
        // Color.alpha(0) is 0, so decodeString receives an offset of zero.
        common.ErrorLogger.log(exception, decodeString(new char[0], new char[0], (char) (AndroidCharacter.getMirror('0') + 46439), Color.alpha(0), new char[0]).intern(), new Object[0]);
        EventBusProvider.getInstance().post(new DoubleFieldTemplateRegularItem.BaseActivity(exception));
        int step = counterA + 3;
        counterB = step % 128;
        if (step % 2 == 0) {
            return false;
        }
        // deliberately throws a NullPointerException
        ((InterQuotationItemView_) null).superHashCode();
        return false;
    }

    @Override
    public boolean Phones(BackendException exception) {
        char seed = (char) (TextUtils.indexOf("", "", 0, 0) + 60187);
        // PointF.length(0, 0) is 0, so the sign check yields an offset of 0.
        float pointLength = PointF.length(0.0F, 0.0F);
        common.ErrorLogger.log(exception, decodeString(new char[0], new char[0], seed, pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1, new char[0]).intern(), new Object[0]);
        EventBusProvider.getInstance().post(new DoubleFieldTemplateRegularItem.GradientDnsDTO(exception));
        // Unlike most handlers, Phones and CardListActivity read counterB and write counterA.
        int step = counterB + 43;
        counterA = step % 128;
        if (step % 2 != 0) {
            return false;
        }
        // deliberately throws a NullPointerException
        int length = ((Object[]) null).length;
        return false;
    }

    @Override
    public boolean CardListActivity(BackendException exception) {
        common.ErrorLogger.log(exception, decodeEntry(new byte[0], true, new int[0]).intern(), new Object[0]);
        EventBusProvider.getInstance().post(new DoubleFieldTemplateRegularItem.CardListActivity(exception));
        int step = counterB + 123;
        counterA = step % 128;
        return false;
    }

    @Override
    public boolean PasswordRecovery(BackendException exception) {
        // TextUtils.getTrimmedLength("") is 0, so the offset is zero.
        common.ErrorLogger.log(exception, decodeString(new char[0], new char[0], (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.getTrimmedLength(""), new char[0]).intern(), new Object[0]);
        EventBusProvider.getInstance().post(new DoubleFieldTemplateRegularItem.PasswordRecovery(exception));
        int step = counterA + 7;
        counterB = step % 128;
        if (step % 2 == 0) {
            return false;
        }
        // deliberately throws a NullPointerException
        ((InterQuotationItemView_) null).superHashCode();
        return false;
    }

    // Decodes an obfuscated string using a key array, a seed and a key-stream state.
    private static String decodeString(char[] input, char[] key, char seed, int offset, char[] state) {
        // Working on clones leaves the caller's key and state arrays unchanged while the first key
        // char is mixed with the seed and state[2] is moved by the offset.
        char[] keyCopy = key.clone();
        char[] stateCopy = state.clone();
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        stateCopy[2] += (char) offset;

        int length = input.length;
        char[] result = new char[length];
        int index = 0;
        // Each pass runs KeyStream.advance before reading keyCopy, so the key chars used at an
        // index depend on all earlier passes. An odd step writes one char and moves on by one; an
        // even step moves on by 50.
        while (index < length) {
            int step = counterB + 69;
            counterA = step % 128;
            if (step % 2 == 0) {
                KeyStream.advance(keyCopy, stateCopy, index);
                // For a non-negative index, index >> 2 >>> 3 equals index / 32, so index 40 reads
                // keyCopy[1].
                result[index] = (char) (int) (((input[index] | keyCopy[index >> 2 >>> 3] | keyMask) + addend) % modulus);
                index += 50;
            } else {
                KeyStream.advance(keyCopy, stateCopy, index);
                // (index + 3) % 4 cycles the key slot: index 0 uses keyCopy[3], index 1 uses
                // keyCopy[0], index 5 uses keyCopy[0].
                result[index] = (char) (int) (input[index] ^ keyCopy[(index + 3) % 4] ^ keyMask ^ addend ^ modulus);
                ++index;
            }

            int nextStep = counterB + 17;
            counterA = nextStep % 128;
        }

        return new String(result);
    }

    // Decodes a slice of encodedData: params holds start, length, shift and rotation.
    private static String decodeEntry(byte[] flags, boolean reverse, int[] params) {
        try {
            int step = counterB + 73;
            counterA = step % 128;
            int index = 0;
            // params must hold at least four ints, in the order start, length, shift, rotation.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedData;
            char[] chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            char[] buffer;
            if (flags != null) {
                buffer = new char[length];
                char previous = 0;

                for (int i = 0; i < length; ++i) {
                    int flagStep = counterB + 45;
                    counterA = flagStep % 128;
                    // The step's parity changes the test: on an even step, any nonzero flag takes
                    // the plain branch; on an odd step, any flag other than 1 does.
                    if (flagStep % 2 == 0 ? flags[i] != 0 : flags[i] != 1) {
                        // Each output char is the input doubled minus the previous output, so a
                        // char of 5 after an output of 3 gives 7; the other branch adds 1 and
                        // gives 8.
                        buffer[i] = (char) ((chars[i] << 1) - previous);
                    } else {
                        int oddStep = counterA + 57;
                        counterB = oddStep % 128;
                        buffer[i] = (char) ((chars[i] << 1) + 1 - previous);
                        int evenStep = counterB + 91;
                        counterA = evenStep % 128;
                    }

                    // Chaining through previous means one changed char alters every later char in
                    // the slice.
                    previous = buffer[i];
                }

                chars = buffer;
            }

            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab",
            // because buffer[0..2) lands at the end and buffer[2..5) moves to the front.
            if (rotation > 0) {
                buffer = new char[length];
                System.arraycopy(chars, 0, buffer, 0, length);
                System.arraycopy(buffer, 0, chars, length - rotation, rotation);
                System.arraycopy(buffer, rotation, chars, 0, length - rotation);
            }

            // Reversal runs after the flag pass and rotation, so the order of these steps decides
            // the final string.
            if (reverse) {
                buffer = new char[length];

                for (int i = 0; i < length; ++i) {
                    buffer[i] = chars[length - i - 1];
                    int reverseStep = counterA + 85;
                    counterB = reverseStep % 128;
                }

                chars = buffer;
            }

            // The shift is applied last and subtracts params[2] from each char, so a char of 'e'
            // with shift 4 becomes 'a'.
            if (shift > 0) {
                int shiftStep = counterB + 99;
                counterA = shiftStep % 128;

                for (; index < length; ++index) {
                    chars[index] -= (char) params[2];
                }
            }

            return new String(chars);
        } catch (Exception exception) {
            // Any exception from the slicing or indexing above reaches the caller unchanged.
            throw exception;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
