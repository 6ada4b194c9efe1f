/*
 * Serializes a fragment's name, extra text and UUID through a PropertyWriter, on top of the
 * response type it extends, which also takes two listeners. writeFields emits three name/value
 * pairs in a fixed order, and the first name is produced at run time by decode. The static
 * counters stateA and stateB are rewritten by both methods, so every instance shares them.
 */
package o;

import android.os.Process;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.UUID;

public class FragmentSpec extends LockOrUnlockCardResponse {
    private static int stateA = 0;
    private static int stateB = 1;
    private static int decodeKey = 46;
    private String fragmentExtra;
    private String fragmentName;
    /**
     * writeFields calls toString on it, so it must be non-null by then or a NullPointerException
     * is thrown.
     */
    private UUID fragmentUuid;

    public FragmentSpec(String fragmentName, String fragmentExtra, UUID fragmentUuid, ResponseListener onClickListener, ResponseListener onDismissListener) {
        // The first superclass argument is an empty string; both listeners are passed on
        // unchanged.
        super("", onClickListener, onDismissListener);
        this.fragmentName = fragmentName;
        this.fragmentExtra = fragmentExtra;
        this.fragmentUuid = fragmentUuid;
    }

    @Override
    protected final void writeFields(PropertyWriter writer) {
        stateA = (stateB + 7) % 128;
        boolean z = stateA % 2 != 0;
        // The key for fragmentExtra comes from decode with arguments computed at run time, not
        // from a literal.
        writer.name(decode(new char[]{}, (Process.myPid() >> 22) + 155, 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1 - View.getDefaultSize(0, 0), true).intern()).value(this.fragmentExtra);
        writer.name("fragmentName").value(this.fragmentName);
        writer.name("fragmentUuid").value(this.fragmentUuid.toString().toLowerCase());
        stateA = (stateB + 95) % 128;
        boolean z2 = stateA % 2 != 0;
        // on an odd state this call on null throws a NullPointerException
        if (z2) {
            ((FragmentSpec) null).superHashCode();
        }
    }

    /**
     * Builds a string of length characters: each char gets offset added and decodeKey subtracted,
     * then the array is rotated left by rotation places when that is positive, and finally
     * reversed when reverse is true. chars must hold at least length entries.
     */
    private static String decode(char[] chars, int offset, int length, int rotation, boolean reverse) {
        char[] cArr = new char[length];
        for (int index = 0; index < length; index++) {
            cArr[index] = (char) (chars[index] + offset);
            cArr[index] = (char) (cArr[index] - decodeKey);
        }
        if (rotation > 0) {
            stateB = (stateA + 91) % 128;
            boolean z = stateB % 2 != 0;
            char[] cArr2 = new char[length];
            System.arraycopy(cArr, 0, cArr2, 0, length);
            // Together with the next copy this rotates left: for length 5 and rotation 2, "abcde"
            // becomes "cdeab".
            System.arraycopy(cArr2, 0, cArr, length - rotation, rotation);
            System.arraycopy(cArr2, rotation, cArr, 0, length - rotation);
        }
        if (reverse) {
            stateB = (stateA + 9) % 128;
            boolean z3 = stateB % 2 != 0;
            char[] cArr2 = new char[length];
            int index = 0;
            while (index < length) {
                stateA = (stateB + 71) % 128;
                boolean z4 = stateA % 2 != 0;
                cArr2[index] = cArr[length - index - 1];
                index++;
                stateB = (stateA + 107) % 128;
                boolean z5 = stateB % 2 != 0;
            }
            cArr = cArr2;
        }
        return new String(cArr);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
