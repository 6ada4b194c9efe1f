/*
 * Shows a cancelable dialog built from the CVV orientation layout and reports how it closed to an
 * optional Listener. newInstance prepares a DialogTransaction through show, builds the fragment
 * with create and displays it under a tag from decryptString. onCreateView then finds the views,
 * styles them from DialogTheme, wires the click and key listeners and sends one analytics event.
 * dismissWithCallback and onCancelClicked both dismiss first and then call onConfirm or onCancel.
 * Most methods also advance the shared stateA/stateB counters.
 */
package o;

import app.StringCipher;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import androidx.core.content.ContextCompat;
import support.BaseDialogFragment;

public class CvvDialogFragment extends BaseDialogFragment {

    // Rolling counters that drive the parity checks throughout this class
    static int stateA = 1;
    static int stateB = 0;

    // Key passed to the string decoder
    private static long decodeKey = 1449723818455863615L;
    /**
     * Set only in create; when it is null, the dialog still dismisses but no callback runs.
     */
    private Listener listener;
    /**
     * The view fields stay null until onCreateView looks them up, so applyColors and
     * setupListeners must run after those lookups.
     */
    private RelativeLayout contentLayout;
    private TextView titleView;
    private Button positiveButton;
    private ImageView holderImage;

    @Override
    public void onCreate(Bundle bundle) {
        // Each counter update keeps its value in 0..127; from the initial stateA of 1 this gives
        // stateB = (1 + 59) % 128 = 60.
        stateB = (stateA + 59) % 128;
        int i = stateB % 2;
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL; the theme resource comes from DialogTheme.
        setStyle(0, DialogTheme.getStyle());
        stateA = (stateB + 35) % 128;
        boolean z = stateA % 2 != 0;
        Object obj = null;
        if (!z) {
            obj.hashCode();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        stateB = (stateA + 113) % 128;
        int i = stateB % 2;
        View view = inflater.inflate(R.layout.itausdkcore_cvv_security_orientation_dialog,
                container, true);
        // Window features must be requested before the window content is installed, and for a
        // dialog fragment that happens after onCreateView returns, so the title bar is removed
        // here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        contentLayout = view.findViewById(R.id.relativeLayout_dialog_cvv_main_content);
        titleView = view.findViewById(R.id.itausdkcore_cvv_dialog_textview_title);
        positiveButton = view.findViewById(R.id.itausdkcore_cvv_dialog_button_positive);
        holderImage = view.findViewById(R.id.itausdkcore_cvv_imageview_holder);


        // applyColors and setupListeners dereference the view fields assigned just above, so they
        // must follow those lookups; the analytics event is sent each time onCreateView runs.
        applyColors();
        // Also lets the framework cancel the dialog, besides the explicit dismiss paths below.
        setCancelable(true);
        setupListeners(view);
        sendCvvEvent();

        stateB = (stateA + 47) % 128;
        int i2 = stateB % 2;
        return view;
    }

    /**
     * The transaction from the static show carries its back-stack entry or removal, and
     * fragment.show then displays the new dialog through that same transaction, so both happen
     * together.
     */
    public static CvvDialogFragment newInstance(FragmentManager fragmentManager,
                                                boolean addToBackStack,
                                                Listener listener) {
        stateB = (stateA + 19) % 128;
        int i = stateB % 2;
        DialogTransaction transaction = show(fragmentManager, addToBackStack,
                decryptString(new char[]{}, 1 - (android.os.Process.myTid() >> 22)).intern());

        CvvDialogFragment fragment = create(listener);
        char[] cs = new char[]{};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        fragment.show(transaction, decryptString(cs,
                1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern());

        stateA = (stateB + 47) % 128;
        boolean z = stateA % 2 != 0;
        Object[] array = null;
        if (z) {
            return fragment;
        }
        try {
            int length = array.length;
            return fragment;
        } catch(Exception e) {
            throw e;
        }
    }

    /**
     * Category, action and label values and the event name all come from decryptString, and the
     * built map goes to the AnalyticsTracker singleton.
     */
    private void sendCvvEvent() {
        Map<String, Object> params = new EventParamsBuilder().
                setCategory(decryptString(new char[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 1).intern()).
                setAction(decryptString(new char[]{}, 1 - View.resolveSize(0, 0)).intern()).
                setLabel(decryptString(new char[]{}, Color.blue(0) + 1).intern()).build();
        AnalyticsTracker.getInstance().trackEvent(decryptString(new char[]{}, -(byte) KeyEvent.getModifierMetaStateMask()).intern(), params);
        stateB = (stateA + 85) % 128;
        boolean z = stateB % 2 == 0;
        Object[] array = null;
        if (z) {
            return;
        }
        try {
            int length = array.length;
        } catch(Throwable e) {
            throw e;
        }
    }

    /**
     * With addToBackStack the transaction is recorded on the back stack under sTag. Without it,
     * any fragment already registered under sTag is removed in the same transaction.
     */
    private static DialogTransaction show(FragmentManager fragmentManager,
                                          boolean addToBackStack, String sTag) {
        DialogTransaction fragmentTransaction = fragmentManager.CardSelected();
        if (addToBackStack) {
            stateB = (stateA + 43) % 128;
            boolean z = stateB % 2 != 0;
            Object obj = null;
            if (z) {
                fragmentTransaction.addToBackStack(sTag);
                obj.hashCode();
            } else {
                fragmentTransaction.addToBackStack(sTag);
            }
        } else {
            Fragment prev = fragmentManager.findFragmentByTag(sTag);
            if (prev != null) {
                fragmentTransaction.remove(prev);
                stateB = (stateA + 107) % 128;
                int i = stateB % 2;
            }
        }
        return fragmentTransaction;
    }

    /**
     * The listener is kept only in this field, not in the fragment arguments.
     */
    private static CvvDialogFragment create(Listener listener) {
        CvvDialogFragment fragment = new CvvDialogFragment();
        fragment.listener = listener;
        stateB = (stateA + 111) % 128;
        int i = stateB % 2;
        return fragment;
    }

    /**
     * Both branches attach the same handlers. The root view is made focusable in touch mode and
     * given focus so that its key listener receives key events.
     */
    private void setupListeners(View view) {
        stateB = (stateA + 13) % 128;
        boolean z = stateB % 2 != 0;
        Object obj = null;
        if (!z) {
            ViewListeners.setOnClickListener(positiveButton, BackButtonClickListener.create(this));
            ViewListeners.setOnClickListener(contentLayout, FragmentClickListener.create(this));
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(BackKeyListener.create(this));
        } else {
            ViewListeners.setOnClickListener(positiveButton, BackButtonClickListener.create(this));
            ViewListeners.setOnClickListener(contentLayout, FragmentClickListener.create(this));
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(BackKeyListener.create(this));
        }
        stateA = (stateB + 77) % 128;
        if (stateA % 2 == 0) {
            obj.hashCode();
        }
    }

    /**
     * Forwards a view event to onCancelClicked; the view argument is not used.
     */
    static void access$6200(CvvDialogFragment dialog, View view) {
        stateA = (stateB + 123) % 128;
        boolean z = stateA % 2 == 0;
        dialog.onCancelClicked();
        if (z) {
            int i = 51 / 0;
        }
    }

    /**
     * Forwards a view event to dismissWithCallback, ignoring the view.
     */
    static void access$8200(CvvDialogFragment dialog, View view) {
        stateB = (stateA + 97) % 128;
        boolean z = stateB % 2 != 0;
        dialog.dismissWithCallback();
        if (z) {
            int i = 50 / 0;
        }
    }

    /**
     * A matching key code dismisses with the confirm callback. It returns false in every case, so
     * the event is never reported as consumed.
     */
    static boolean access$10600(CvvDialogFragment dialog, View view, int keyCode, KeyEvent event) {
        stateB = (stateA + 23) % 128;
        if (stateB % 2 != 0 ? keyCode == KeyEvent.KEYCODE_HOME : keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismissWithCallback();
        }
        stateA = (stateB + 33) % 128;
        if (stateA % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return false;
    }

    /**
     * Dismisses first, then calls onConfirm; with no listener it only dismisses.
     */
    final void dismissWithCallback() {
        dismiss();
        Listener dialogListener = this.listener;
        if (dialogListener != null) {
            stateA = (stateB + 23) % 128;
            int i = stateA % 2;
            dialogListener.onConfirm();
            stateA = (stateB + 81) % 128;
            int i2 = stateA % 2;
        }
    }

    /**
     * Follows the same sequence as dismissWithCallback but reports onCancel.
     */
    final void onCancelClicked() {
        dismiss();
        Listener dialogListener = this.listener;
        if (dialogListener != null) {
            stateB = (stateA + 9) % 128;
            int i = stateB % 2;
            dialogListener.onCancel();
        }
        stateA = (stateB + 125) % 128;
        if (stateA % 2 == 0) {
            try {
                int i2 = 93 / 0;
            } catch(Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The button color is a resource resolved against the current context, while the title color
     * from DialogTheme is passed straight through as a color value; getContext() is non-null while
     * onCreateView runs.
     */
    private void applyColors() {
        stateA = (stateB + 35) % 128;
        int i = stateA % 2;
        positiveButton.setTextColor(ContextCompat.getColor(getContext(), DialogTheme.getButtonColor()));
        titleView.setTextColor(DialogTheme.getTitleColor());
        holderImage.setImageResource(DialogTheme.getHolderImage());
        stateA = (stateB + 33) % 128;
        int i2 = stateA % 2;
    }

    /**
     * Supplied to newInstance: onConfirm follows dismissWithCallback and onCancel follows
     * onCancelClicked.
     */
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    // Decodes an encoded string literal
    private static String decryptString(char[] cStrings, int length) {
        // The first four characters of the decoded buffer seed the loop below and are dropped from
        // the result, so the returned string is c.length - 4 long.
        char[] c = StringCipher.decode(decodeKey, cStrings, length);
        stateA = (stateB + 101) % 128;
        int i = stateA % 2;
        int i2 = 4;
        // Each pass rewrites c[i2] in place. One branch mixes it with c[i2 + 4] and the key and
        // then jumps 98 ahead. The other mixes it with the key times (i2 - 4) and seed c[i2 % 4]
        // and then advances by one. The parity of stateA picks the branch.
        while (i2 < c.length) {
            stateA = (stateB + 125) % 128;
            boolean z = (stateA % 2 != 0 ? 'A' : 'K') != 'K';
            if (!z) {
                long j = c[i2];
                long j2 = c[i2 + 4];
                long j3 = i2 - 5;
                long j4 = decodeKey;
                try {
                    c[i2] = (char) (int) ((j ^ j2) + (j3 ^ j4));
                    i2 += 98;
                } catch(Exception e) {
                    throw e;
                }
            } else {
                int i4 = i2 - 4;
                long j5 = decodeKey * i4;
                char c2 = c[i2 % 4];
                c[i2] = (char) (int) (j5 ^ c[i2] ^ c2);
                i2++;
            }
        }
        return new String(c, 4, c.length - 4);
    }
}
