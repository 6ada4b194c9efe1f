/*
 * Binds the views of the activity_facial_error layout, twelve children plus the root, to typed
 * fields. inflate builds the view tree and passes it to bind, which fetches each child by id in a
 * fixed order and calls the private constructor only when every lookup returns a view. When a
 * lookup fails, bind throws a NullPointerException whose message is a decoded prefix followed by
 * the missing view's resource name. Every method updates the shared counters recoveryState and
 * cursorState modulo 128, and the parity of some of those steps chooses a branch.
 */
package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import br.com.daldadex.sdk.android.auth_ui.ui.TextViewIcon;
import androidx.viewbinding.ViewBinding;

public final class FacialErrorBinding implements ViewBinding {

    // Rolling counters; their parity decides some branches below
    private static int recoveryState = 1;
    private static int cursorState;
    // Source characters for decoded strings
    private static char[] chars = {};
    /**
     * Root of the bound layout; bind casts its argument to ConstraintLayout, so the layout's root
     * view must be that type.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Each public view is non-null once the binding exists, because the constructor runs only
     * after all twelve lookups returned a view.
     */
    public final Button tryAgainButton;

    public final ConstraintLayout knowMoreLayout;

    public final Guideline guidelineBottom;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    public final AppCompatImageView headerImage;

    public final TextView subtitleText;

    public final TextView subtitleText2;

    public final TextView titleText;

    public final TextViewIcon helpCenterIcon;

    public final AppCompatButton youDoubtButton;
    private FacialErrorBinding(
        ConstraintLayout rootLayout,

            Button btnTryAgain,

            ConstraintLayout clKnowMore,

            Guideline guidelineBottom,

            Guideline guidelineEnd,

            Guideline guidelineStart,

            Guideline guidelineTop,

            AppCompatImageView imageViewHeader,

            TextView textViewSubtitle,

            TextView textViewSubtitle2,

            TextView textViewTitle,

            TextViewIcon txtHelpCenter,

            AppCompatButton youDoubtBtn) {
        this.rootLayout = rootLayout;
        this.tryAgainButton = btnTryAgain;

        this.knowMoreLayout = clKnowMore;

        this.guidelineBottom = guidelineBottom;

        this.guidelineEnd = guidelineEnd;

        this.guidelineStart = guidelineStart;

        this.guidelineTop = guidelineTop;

        this.headerImage = imageViewHeader;

        this.subtitleText = textViewSubtitle;

        this.subtitleText2 = textViewSubtitle2;

        this.titleText = textViewTitle;

        this.helpCenterIcon = txtHelpCenter;

        this.youDoubtButton = youDoubtBtn;
    }

    /**
     * Returns rootLayout unchanged; the two counter updates only move recoveryState, which later
     * parity tests in this class read.
     */
    public ConstraintLayout getRoot() {
        int step = cursorState + 91;
        recoveryState = step % 128;
        ConstraintLayout root = rootLayout;
        int next = cursorState + 75;
        recoveryState = next % 128;
        return root;
    }

    /**
     * Delegates with no parent and no attaching. Example: with cursorState at its initial 0, step
     * is 109 and recoveryState becomes 109 before the delegate runs.
     */
    public static FacialErrorBinding inflate(LayoutInflater inflater) {
        int step = cursorState + 109;
        recoveryState = step % 128;
        FacialErrorBinding binding = inflate(inflater, null, false);
        int next = recoveryState + 51;
        cursorState = next % 128;
        return binding;
    }

    public static FacialErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int step = cursorState + 109;
        recoveryState = step % 128;

        // Step parity chooses the attach flag handed to the inflater: an odd step passes false, an
        // even step true. Example: cursorState 0 gives step 109, odd, so the layout is inflated
        // without being attached.
        View root = step % 2 != 0 ? inflater.inflate(R.layout.activity_facial_error, parent, false) : inflater.inflate(R.layout.activity_facial_error, parent, true);
        // parent.addView runs only for attachToParent, so parent has to be non-null in that case;
        // with false, parent may be null.
        if (attachToParent) {
            int attachStep = cursorState + 103;
            recoveryState = attachStep % 128;
            parent.addView(root);
            if (attachStep % 2 == 0) {
                // Divides by zero, so an even step throws an ArithmeticException
                int unused = 60 / 0;
            }
        }
        // bind runs on both paths, so the returned binding wraps root whether or not it was added
        // to parent.
        FacialErrorBinding binding = bind(root);
        int next = cursorState + 33;
        recoveryState = next % 128;
        return binding;
    }

    /**
     * id is reassigned before every lookup, so when the nested checks fall through it holds the id
     * of the first view that came back null.
     */
    public static FacialErrorBinding bind(View rootView) {
        int id = R.id.btn_try_again;

        Button btnTryAgain = (Button) rootView.findViewById(id);
        if (btnTryAgain != null) {
            int step = cursorState + 23;
            recoveryState = step % 128;

            id = R.id.cl_know_more;
            ConstraintLayout clKnowMore = (ConstraintLayout) rootView.findViewById(id);
            // The parity test sits between the lookup and its null check, so it runs even when
            // cl_know_more is missing from the layout.
            if (step % 2 == 0) {
                // Calls through a null reference, so an even step throws a NullPointerException
                ((FacialErrorBinding) null).baseHashCode();
            }
            if (clKnowMore != null) {

                id = R.id.guidelineBottom;
                Guideline guidelineBottom = (Guideline) rootView.findViewById(id);
                if (guidelineBottom != null) {

                    id = R.id.guidelineEnd;
                    Guideline guidelineEnd = (Guideline) rootView.findViewById(id);
                    if (guidelineEnd != null) {

                        id = R.id.guidelineStart;
                        Guideline guidelineStart = (Guideline) rootView.findViewById(id);
                        if (guidelineStart != null) {
                            int step2 = recoveryState + 115;
                            cursorState = step2 % 128;

                            id = R.id.guidelineTop;
                            Guideline guidelineTop = (Guideline) rootView.findViewById(id);
                            if (guidelineTop != null) {

                                id = R.id.image_view_header;
                                AppCompatImageView imageViewHeader = (AppCompatImageView) rootView.findViewById(id);
                                if (imageViewHeader != null) {
                                    int step3 = recoveryState + 117;
                                    cursorState = step3 % 128;

                                    id = R.id.text_view_subtitle;
                                    TextView textViewSubtitle = (TextView) rootView.findViewById(id);
                                    if (textViewSubtitle != null) {
                                        int step4 = cursorState + 79;
                                        recoveryState = step4 % 128;

                                        id = R.id.text_view_subtitle_2;
                                        TextView textViewSubtitle2 = (TextView) rootView.findViewById(id);
                                        if (textViewSubtitle2 != null) {

                                            id = R.id.text_view_title;
                                            TextView textViewTitle = (TextView) rootView.findViewById(id);
                                            if (textViewTitle != null) {
                                                int step5 = recoveryState + 37;
                                                cursorState = step5 % 128;

                                                id = R.id.txt_help_center;
                                                TextViewIcon txtHelpCenter = (TextViewIcon) rootView.findViewById(id);
                                                if (txtHelpCenter != null) {

                                                    id = R.id.youDoubtBtn;
                                                    AppCompatButton youDoubtBtn = (AppCompatButton) rootView.findViewById(id);
                                                    if (youDoubtBtn != null) {

                                                        // The cast of rootView to ConstraintLayout is the
                                                        // last check; a root of another type fails with
                                                        // ClassCastException instead of yielding a binding.
                                                        return new FacialErrorBinding((ConstraintLayout) rootView,

                                                                btnTryAgain,

                                                                clKnowMore,

                                                                guidelineBottom,

                                                                guidelineEnd,

                                                                guidelineStart,

                                                                guidelineTop,

                                                                imageViewHeader,

                                                                textViewSubtitle,

                                                                textViewSubtitle2,

                                                                textViewTitle,

                                                                txtHelpCenter,

                                                                youDoubtBtn);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // decode is called with reverse set, so the selected characters are reversed after the
        // unwinding and rotation steps.
        throw new NullPointerException(decode(new byte[]{}, true, new int[]{}).intern().concat(resourceName));
    }

    // params holds offset, length, shift and rotation into the source characters
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        // Applies up to four steps in a fixed order to the characters copied from chars: unwind
        // with flags, rotate, reverse, then subtract shift. Each step works on the output of the
        // one before, so reordering them changes the result.
        int step = cursorState + 25;
        recoveryState = step % 128;
        int index = 0;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = chars;
        char[] result = new char[length];
        System.arraycopy(source, offset, result, 0, length);
        // Each output character is twice the input minus the previous output, plus one where the
        // flag is 1; flags needs at least length entries. Example: inputs 50 and 60 with flags 0
        // and 1 give 100, then 120 plus 1 minus 100, which is 21.
        if (flags != null) {
            int flagStep = recoveryState + 25;
            cursorState = flagStep % 128;
            char[] decoded = new char[length];
            int flagStep2 = recoveryState + 25;
            cursorState = flagStep2 % 128;
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                int loopStep = recoveryState + 33;
                cursorState = loopStep % 128;
                if (flags[i] == 1) {
                    decoded[i] = (char) ((result[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((result[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            result = decoded;
        }
        // Moves the first rotation characters to the end. Example: length 5 and rotation 2 turn
        // abcde into cdeab. rotation must not exceed length, since a negative split makes
        // arraycopy throw.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        if (reverse) {
            int reverseStep = recoveryState + 95;
            cursorState = reverseStep % 128;
            // A fresh array is filled so that reading result from the end is not disturbed by the
            // writes.
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        // Subtracts params[2], the same value as shift, from every character; a shift of 0 or
        // below leaves the characters as they are.
        if (shift > 0) {
            int shiftStep = cursorState + 35;
            recoveryState = shiftStep % 128;
            for (; index < length; index++) {
                result[index] -= params[2];
            }
        }
        return new String(result);
    }

    /**
     * Returns Object's hashCode; the class defines no hashCode of its own, so this equals what
     * hashCode gives.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
