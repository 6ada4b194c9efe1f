/*
 * Creates a holder from a Context and an owner object. During construction it keeps the context as
 * the holder's activity when it is a BaseActivity, and otherwise logs a warning that names the
 * context's class. The warning's tag and text come from decode, which unpacks int pairs and runs
 * them through CharBlockCipher with a copy of cipherKey. The static counters are shared by every
 * instance and are rewritten on each call.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class ActivityBeanImpl extends ActivityHolder {
    // Counters that drive opaque branch predicates.
    private static  int branchCounter = 0;
    private static  int branchState = 1;
    /**
     * decode works on a clone of this array, so the shared key stays unchanged whatever process
     * does with its key argument.
     */
    private static int[] cipherKey = {};

    private Object owner;
    private Context context;

    /**
     * The constructor is private, so instances come only from getInstance, and init has already
     * run by the time the caller gets the object.
     */
    private ActivityBeanImpl(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        this.init();
    }

    public static ActivityBeanImpl getInstance(Context context, Object owner) {
        ActivityBeanImpl bean = new ActivityBeanImpl(context, owner);
        int step = branchCounter + 27;
        branchState = step % 128;
        int parity = step % 2;
        return bean;
    }

    private void init() {
        Context current = this.context;
        // Only a BaseActivity context is kept. Any other context leaves activity as inherited and
        // leads to the warning below.
        if (current instanceof BaseActivity) {
            this.activity = (BaseActivity) current;
            int step = branchState + 109;
            branchCounter = step % 128;
            int parity = step % 2;
        } else {
            // The length arguments work out as follows: getOffsetBefore("", 0) gives 0, so this is
            // 21; indexOf("", '0') gives -1, so the next is 50.
            String prefix = decode(new int[]{}, 21 - TextUtils.getOffsetBefore("", 0)).intern();
            String simpleName = this.context.getClass().getSimpleName();
            String suffix = decode(new int[]{}, 49 - TextUtils.indexOf("", '0')).intern();
            // A long-press timeout below 65536 ms shifts to 0, which leaves a tag length of 17.
            Log.w(decode(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 17).intern(), prefix + simpleName + suffix);
            int step = branchCounter + 99;
            branchState = step % 128;
            int parity = step % 2;
        }
    }

    // Decodes packed int pairs into characters with the block cipher and keeps the first length characters.
    private static String decode(int[] data, int length) {
        int step = branchState + 1;
        branchCounter = step % 128;
        char[] block;
        char[] result;
        int[] key;
        if (step % 2 != 0) {
            block = new char[2];
            result = new char[data.length << 0];
            key = (int[]) cipherKey.clone();
        } else {
            block = new char[4];
            result = new char[data.length << 1];
            key = (int[]) cipherKey.clone();
        }
        // Each pass consumes two ints, taking the high and then the low 16 bits of each as one
        // char, for four chars in all. For example, index 2 fills result[4] to result[7].
        for (int index = 0; index < data.length; index += 2) {
            int loopStep = branchCounter + 13;
            branchState = loopStep % 128;
            int loopParity = loopStep % 2;
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int nextIndex = index + 1;
            block[2] = (char) (data[nextIndex] >> 16);
            block[3] = (char) data[nextIndex];
            // process works on block in place with the key copy, and its four chars are read back
            // afterwards.
            CharBlockCipher.process(block, key, false);
            int target = index << 1;
            result[target] = block[0];
            result[target + 1] = block[1];
            result[target + 2] = block[2];
            result[target + 3] = block[3];
        }
        // Only the first length chars are kept, so length must not exceed result.length.
        return new String(result, 0, length);
    }
}
