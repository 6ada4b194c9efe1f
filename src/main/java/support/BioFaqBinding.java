/*
 * Binds the views of the activity_bio_faq layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up six children by id and passes them with the root to the private
 * constructor. A missing child stops bind with a NullPointerException whose message ends in that
 * child's resource name, built with decode and the PairCipher keys. Every static method also
 * advances two shared counters, recoveryState and cursorState, each kept in 0 to 127 by modulo
 * 128, and the parity of some steps chooses a branch.
 */
package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BioFaqBinding implements ViewBinding {

    // Key parts passed to the pair cipher when decoding strings
    private static char cipherKey1 = '\uc564';
    private static char cipherKey2 = '\uc81a';
    private static char cipherKey3 = '\u9c87';
    private static char cipherKey4 = '\u0d19';

    // Rolling counters; their parity decides some branches below
    private static int recoveryState;
    private static int cursorState = 1;
    /**
     * Root of the bound layout, returned by getRoot; bind casts the view it is given to
     * ConstraintLayout, so the layout root must be of that type.
     */
    private final ConstraintLayout rootLayout;
    /**
     * The view fields are non-null once a binding exists, because bind calls the constructor only
     * after every lookup has returned a view.
     */
    public final Button backButton;

    public final Button nextButton;

    public final androidx.appcompat.widget.AppCompatTextView policyText;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final NestedScrollView scrollView;

    private BioFaqBinding(
        ConstraintLayout rootLayout,

            Button backButton,

            Button nextButton,

            androidx.appcompat.widget.AppCompatTextView policyTv,

            RecyclerView biometricsFaqRv,

            TextView biometricsFaqTitle,

            NestedScrollView biometricsNestedScrollView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;

        this.nextButton = nextButton;

        this.policyText = policyTv;

        this.recyclerView = biometricsFaqRv;

        this.titleText = biometricsFaqTitle;

        this.scrollView = biometricsNestedScrollView;
    }

    /**
     * Besides returning rootLayout, it moves both counters forward by fixed steps, which shifts
     * the parity that later methods test.
     */
    public ConstraintLayout getRoot() {
        int step = recoveryState + 39;
        cursorState = step % 128;

        ConstraintLayout constraintLayout = rootLayout;
        int next = recoveryState + 15;
        cursorState = next % 128;
        if (next % 2 == 0) {
            // Dereferences null, so an even step throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        return constraintLayout;
    }

    /**
     * Inflates with no parent and no attaching by delegating to the three-argument inflate.
     * Example: with cursorState at its initial 1, step is 86, so recoveryState becomes 86 before
     * the delegate runs.
     */
    public static BioFaqBinding inflate(LayoutInflater inflater) {
        int step = cursorState + 85;
        recoveryState = step % 128;
        BioFaqBinding binding = inflate(inflater, null, false);
        int next = cursorState + 93;
        recoveryState = next % 128;
        return binding;
    }

    /**
     * When attachToParent is true, parent is dereferenced for addView, so it must be non-null in
     * that case.
     */
    public static BioFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int step = cursorState + 109;
        recoveryState = step % 128;
        View root;
        // The parity of step picks whether the inflater attaches the layout to parent itself.
        // Example: cursorState 1 gives step 110, which is even, so the inflater is called with
        // false.
        if (step % 2 != 0) {
            root = inflater.inflate(R.layout.activity_bio_faq, parent, true);
        } else {
            root = inflater.inflate(R.layout.activity_bio_faq, parent, false);
        }
        // Without attachToParent the inflated tree is bound directly, and the counter update after
        // addView is skipped.
        if (!attachToParent) {
            return bind(root);
        }
        parent.addView(root);
        int next = recoveryState + 61;
        cursorState = next % 128;
        return bind(root);
    }

    /**
     * Looks up each child in a fixed order, overwriting id before each lookup, so on the first
     * null id still names the missing child when control falls out of the nested checks.
     */
    public static BioFaqBinding bind(View rootView) {

        int id = R.id.biometricsFaqBackBtn;
        Button backButton = (Button) rootView.findViewById(id);
        if (backButton != null) {
            int step = cursorState + 47;
            recoveryState = step % 128;

            id = R.id.biometricsFaqNextPictureBtn;
            Button nextButton = (Button) rootView.findViewById(id);
            if (nextButton != null) {
                int step2 = recoveryState + 119;
                cursorState = step2 % 128;

                id = R.id.biometricsFaqPolicyTv;
                androidx.appcompat.widget.AppCompatTextView policyTv = (androidx.appcompat.widget.AppCompatTextView) rootView.findViewById(id);
                if (policyTv != null) {
                    int step3 = recoveryState + 121;
                    cursorState = step3 % 128;

                    id = R.id.biometricsFaqRv;
                    RecyclerView biometricsFaqRv = (RecyclerView) rootView.findViewById(id);
                    if (biometricsFaqRv != null) {

                        id = R.id.biometricsFaqTitle;
                        TextView biometricsFaqTitle = (TextView) rootView.findViewById(id);
                        if (biometricsFaqTitle != null) {

                            id = R.id.biometricsNestedScrollView;
                            NestedScrollView biometricsNestedScrollView = (NestedScrollView) rootView.findViewById(id);
                            if (biometricsNestedScrollView != null) {

                                // The cast requires rootView itself to be a ConstraintLayout; any
                                // other view type fails here with a ClassCastException instead of
                                // producing a binding.
                                BioFaqBinding binding = new BioFaqBinding((ConstraintLayout) rootView,

                                        backButton,

                                        nextButton,

                                        policyTv,

                                        biometricsFaqRv,

                                        biometricsFaqTitle,

                                        biometricsNestedScrollView);
                                int step4 = recoveryState + 43;
                                cursorState = step4 % 128;
                                if (step4 % 2 == 0) {
                                    // Divides by zero, so an even step throws an ArithmeticException
                                    int unused = 86 / 0;
                                }
                                return binding;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the stored id's resource name is appended to
        // the decoded prefix to form the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(decode(new char[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 31).intern().concat(resourceName));
    }

    // Deciphers the characters two at a time and keeps the first length characters
    private static String decode(char[] encoded, int length) {
        // encoded must hold an even number of characters, since each pass reads index and index
        // plus one, and length must not exceed encoded.length or the final String constructor
        // throws.
        char[] result = new char[encoded.length];
        char[] pair = new char[2];
        int step = recoveryState + 113;
        cursorState = step % 128;
        int index = 0;
        while (index < encoded.length) {
            int loopStep = cursorState + 37;
            recoveryState = loopStep % 128;
            pair[0] = encoded[index];
            int next = index + 1;
            pair[1] = encoded[next];
            // The code reads pair back after this call, so the deciphered characters come from the
            // same array it passed in; result keeps each pair at its original positions.
            PairCipher.decrypt(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
            result[index] = pair[0];
            result[next] = pair[1];
            index += 2;
            int endStep = recoveryState + 47;
            cursorState = endStep % 128;
        }
        return new String(result, 0, length);
    }
}
