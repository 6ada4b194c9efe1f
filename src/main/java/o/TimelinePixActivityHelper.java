/*
 * Runs a flow for a host activity and routes Pcm results to a listener. execute enqueues a backend
 * task that sends a notification, stores the new value in the extras map under a decoded key, and
 * then, on the activity's UI thread, hides the loading dialog and starts the capture screen with
 * the given mode, texts and extras. handleResult checks a Pcm against a display type with isValid,
 * stores it, sends it to the listener's primary or secondary display, reports a flag, and compares
 * the first button's action with a decoded string. setListener must be called before handleResult,
 * because both the valid and the invalid branch call the listener. Static counters stateIndex and
 * stateValue, updated modulo 128, steer several branches.
 */
package o;

import android.text.TextUtils;
import android.view.MotionEvent;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.feature.home.pcm.model.ButtonPcm;
import br.com.daldadex.pf.feature.home.pcm.model.Pcm;
import br.com.daldadex.pf.ui.activity.BaseActivity;

import java.util.Map;

public class TimelinePixActivityHelper extends NotifierHolder
{
    /**
     * stateIndex and stateValue are updated alternately by adding a constant to one and reducing
     * modulo 128 into the other; their parity selects branches in several methods.
     */
    private static int stateIndex;
    private static int stateValue = 1;
    private static char[] charTable = {};
    private SwitchScreenItem.Callback listener;
    /**
     * Fetched once in the constructor; isValid treats a null application as invalid.
     */
    protected CustomApplication application;
    /**
     * Mixed into each character by decodeChars, together with the character index and the seed.
     */
    private static long key = -2303082104494963201L;
    
    public TimelinePixActivityHelper() {
        this.application = CustomApplication_.getInstance();
    }
    
    public void setListener(final SwitchScreenItem.Callback list) {
        final int i = TimelinePixActivityHelper.stateIndex + 97;
        TimelinePixActivityHelper.stateValue = i % 128;
        int n = 0;
        if (i % 2 != 0) {
            n = 1;
        }
        // This listener receives every outcome of handleResult, so it has to be set before that
        // method is called.
        this.listener = list;
        if (n != 1) {
            final int length = ((Object[]) null).length;
        }
    }
    
    /**
     * newValue is both sent to the notifier and stored in extras; extras must be mutable, since
     * the task calls put on it, and the same map object is later given to CaptureFragmentBuilder.
     */
    public void execute(final BaseActivity activity, final String newValue, final String firstText, final String secondText, final Map<String, String> extras, final int mode) {
        // The task body is handed to BackendClient; the view work inside it is posted back to the
        // activity with runOnUiThread.
        BackendClient.enqueue(new BackendTask() {
            private static int innerState = 1;
            private static int innerIndex;
            private static char[] innerTable = {};

            @Override
            public void callBackend() {
                // The notifier gets the new value with two empty strings before extras is changed.
                TimelinePixActivityHelper.this.getNotifier().notify(newValue, "", "");
                // Storing the value under a decoded key makes it part of the extras that the
                // started screen receives.
                extras.put(decode(new byte[] {}, true, new int[] {}).intern(), newValue);
                // Hiding the dialog and starting the screen touch the UI, so they run through
                // runOnUiThread, which executes them on the activity's main thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideLoadingDialog();
                        // Uses the mode, texts and extras map given to execute, with the new value
                        // already put into the map.
                        CaptureFragmentBuilder.start(activity, mode, firstText, secondText, extras);
                    }
                });
                final int i = innerState + 101;
                innerIndex = i % 128;
                final int parity = i % 2;
            }

            // Decodes an obfuscated string; params holds start, length, step, rotation and shift amounts.
            private static String decode(final byte[] bytes, final boolean reverse, final int[] params) {
                // The params layout is [0] start index in innerTable, [1] output length, [2]
                // amount subtracted per character, [3] rotation, and [5] a shift amount, so params
                // needs at least four entries and six when the shift branch runs.
                final int start = params[0];
                final int length = params[1];
                final int step = params[2];
                final int rotation = params[3];
                char[] chars = new char[length];
                // Copies length characters from innerTable starting at start; if start + length
                // exceeds the table, arraycopy throws an index exception.
                System.arraycopy(innerTable, start, chars, 0, length);
                if (bytes != null) {
                    final int i = innerIndex + 1;
                    innerState = i % 128;
                    final char[] decoded = new char[length];
                    int k;
                    if (i % 2 == 0) {
                        k = 1;
                    }
                    else {
                        k = 0;
                    }
                    // Each output character is twice the input character, plus one where bytes[k]
                    // is 1, minus the previous output; for 'A' (65) then 'B' (66) with zero bytes,
                    // the first is 130 and the second is 132 - 130 = 2.
                    char previous = '\0';
                    for (; k < length; ++k) {
                        if (bytes[k] == 1) {
                            decoded[k] = (char) ((chars[k] << 1) + 1 - previous);
                        }
                        else {
                            decoded[k] = (char) ((chars[k] << 1) - previous);
                        }
                        previous = decoded[k];
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    final int j = innerState + 59;
                    innerIndex = j % 128;
                    if (j % 2 != 0) {
                        final char[] copy = new char[length];
                        System.arraycopy(chars, 1, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length << rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length - rotation);
                    }
                    else {
                        // Rotates left by rotation places: the result is copy[rotation..] followed
                        // by copy[0..rotation), so "abcde" with rotation 2 becomes "cdeab".
                        final char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        final int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // Reversal runs after the rotation, so "cdeab" becomes "baedc".
                if (reverse) {
                    final char[] reversed = new char[length];
                    for (int k = 0; k < length; ++k) {
                        reversed[k] = chars[length - k - 1];
                    }
                    chars = reversed;
                }
                if (step > 0) {
                    int k = 0;
                    while (k < length) {
                        final int m = innerIndex + 29;
                        innerState = m % 128;
                        if (m % 2 == 0) {
                            chars[k] >>>= params[5];
                            k += 67;
                            continue;
                        }
                        // Subtracts the step from the character with char wrap-around; 'd' (100)
                        // with step 3 becomes 'a' (97).
                        chars[k] -= params[2];
                        ++k;
                    }
                }
                return new String(chars);
            }
        });
        final int j = TimelinePixActivityHelper.stateValue + 115;
        TimelinePixActivityHelper.stateIndex = j % 128;
        int n2 = 0;
        if (j % 2 == 0) {
            n2 = 85;
        }
        else {
            n2 = 95;
        }
        if (n2 == 95) {
            final int n3 = 64 / 0;
        }
    }
    
    public void handleResult(final Pcm redir, final int type) {
        if (this.isValid(redir, type)) {
            // The Pcm is stored before any listener callback runs.
            TributeCMMG.storePcm(redir);
            // Type 1 goes to the primary display and every other valid type to the secondary one.
            if (1 == type) {
                this.listener.showPrimaryPcm(redir);
            }
            else {
                this.listener.showSecondaryPcm(redir);
            }
            // A flagged Pcm also sets the stored flag and then fires onPcmFlagged, after the
            // display callback.
            if (redir.isFlagged()) {
                final int i = TimelinePixActivityHelper.stateIndex + 19;
                TimelinePixActivityHelper.stateValue = i % 128;
                final int parity = i % 2;
                TributeCMMG.setFlagged(true);
                this.listener.onPcmFlagged();
            }
            // A null button list skips the action check, and an empty list ends handling here.
            if (redir.getButtons() != null) {
                final int j = TimelinePixActivityHelper.stateValue + 25;
                TimelinePixActivityHelper.stateIndex = j % 128;
                if (j % 2 != 0) {
                    final boolean empty = redir.getButtons().isEmpty();
                    final int length = ((Object[]) null).length;
                    if (empty) {
                        return;
                    }
                }
                else if (redir.getButtons().isEmpty()) {
                    return;
                }
                // Only the first button is examined, and its action is compared with the decoded
                // text while ignoring case.
                final String action = ((ButtonPcm) redir.getButtons().get(0)).getAction();
                if (action != null) {
                    final int k = TimelinePixActivityHelper.stateIndex + 39;
                    TimelinePixActivityHelper.stateValue = k % 128;
                    final int actionParity = k % 2;
                    // The decoder arguments come from platform helpers called on empty strings;
                    // getTrimmedLength("") is 0, so decoding reads the table from its first entry.
                    if (action.equalsIgnoreCase(decodeChars((char) (49799 - TextUtils.indexOf("", '0')), MotionEvent.axisFromString("") + 17, TextUtils.getTrimmedLength("")).intern())) {
                        this.listener.onButtonMatched();
                    }
                }
            }
        }
        else {
            // An invalid Pcm is not stored; only onPcmInvalid is called.
            this.listener.onPcmInvalid();
        }
    }
    
    /**
     * A null or empty code, or a missing application, makes the Pcm invalid for any type; after
     * that, type 1 passes, type 3 passes only with contact details present, type 4 needs contact
     * details and an even counter sum, and every other type fails.
     */
    private Boolean isValid(final Pcm pcm, final int type) {
        final int i = TimelinePixActivityHelper.stateIndex + 69;
        TimelinePixActivityHelper.stateValue = i % 128;
        final int parity = i % 2;
        final Boolean invalid = false;
        if (pcm.getCode() == null) {
            return invalid;
        }
        if (pcm.getCode().isEmpty()) {
            return invalid;
        }
        final CustomApplication app = this.application;
        if (app == null) {
            return invalid;
        }
        final int j = TimelinePixActivityHelper.stateValue + 121;
        TimelinePixActivityHelper.stateIndex = j % 128;
        boolean hasContactDetails;
        if (j % 2 == 0) {
            // Contact details count as present when getDefaultImpl returns a non-null value.
            hasContactDetails = app.getDefaultImpl() != null;
        }
        else {
            final ManagerContactDetailsForManager details = app.getDefaultImpl();
            final int failure = 77 / 0;
            hasContactDetails = details != null;
        }
        if (hasContactDetails) {
            final int k = TimelinePixActivityHelper.stateIndex + 97;
            TimelinePixActivityHelper.stateValue = k % 128;
            final int detailsParity = k % 2;
        }
        // Type 1 is accepted whether or not contact details exist.
        if (type == 1) {
            return true;
        }
        final int m = TimelinePixActivityHelper.stateValue + 55;
        TimelinePixActivityHelper.stateIndex = m % 128;
        final int typeParity = m % 2;
        if (type == 3) {
            return hasContactDetails;
        }
        // Any type other than 1, 3 or 4 is rejected.
        if (type != 4) {
            return invalid;
        }
        if (hasContactDetails) {
            final int p = TimelinePixActivityHelper.stateValue + 33;
            TimelinePixActivityHelper.stateIndex = p % 128;
            // With contact details present, type 4 is accepted only when stateValue + 33 is even,
            // so the outcome depends on the counter state.
            return p % 2 == 0;
        }
        return invalid;
    }
    
    // Decodes an obfuscated string from the character table with the given seed.
    private static String decodeChars(final char seed, final int length, final int start) {
        // Output length is fixed by the length argument, and each slot is filled in the branch
        // below.
        final char[] array = new char[length];
        int index = 0;
        while (index < length) {
            final int j = TimelinePixActivityHelper.stateIndex + 79;
            TimelinePixActivityHelper.stateValue = j % 128;
            if (j % 2 == 0) {
                array[index] = (char) (TimelinePixActivityHelper.charTable[start % index] - index / TimelinePixActivityHelper.key - seed);
                index += 28;
            }
            else {
                // Each character is charTable[start + index] XORed with index times key and with
                // the seed, then narrowed to 16 bits; the narrowing keeps only the low bits of the
                // long product.
                array[index] = (char) (TimelinePixActivityHelper.charTable[start + index] ^ index * TimelinePixActivityHelper.key ^ seed);
                ++index;
            }
            final int k = TimelinePixActivityHelper.stateValue + 63;
            TimelinePixActivityHelper.stateIndex = k % 128;
            final int parity = k % 2;
        }
        final String s = new String(array);
        final int i = TimelinePixActivityHelper.stateValue + 17;
        TimelinePixActivityHelper.stateIndex = i % 128;
        if (i % 2 == 0) {
            return s;
        }
        final int failure = ((Object[]) null).length;
        return s;
    }
}
