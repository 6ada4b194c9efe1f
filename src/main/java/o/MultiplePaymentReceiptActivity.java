/*
 * Runs the multiple-payment receipt screen as a fragment subclass of LoginPasswordActivity,
 * binding its views, click handlers, arguments and saved state. onCreate installs this instance's
 * notifier, runs init to register as a view-change listener, read the argument flag, fetch the
 * application and restore the saved user, authentication response and manager contact details,
 * then puts the previous notifier back. onCreateView keeps the root view in contentView, which
 * internalFindViewById searches. onViewCreated fires the notifier so that onViewChanged binds the
 * title, close, share and bottom value views, then calls afterViews. Bundle keys are built at run
 * time by decode, and the nested Builder creates instances with an arguments bundle.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.HeadingTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

import java.util.HashMap;
import java.util.Map;

import o.AdOverlayInfoParcel;

/**
 * Serves as its own ViewFinder, since lookups go through contentView, and as the
 * ViewChangeListener that binds fields once the view exists.
 */
public final class MultiplePaymentReceiptActivity

        extends LoginPasswordActivity implements ViewFinder, ViewChangeListener {
    // Counters feeding the opaque branch predicates spread through this class.
    private static int controlFlowCounter = 1;
    /**
     * Each method adds an odd constant to one counter and stores the sum mod 128 in the other, so
     * both stay within 0..127.
     */
    private static int controlFlowState;
    // Encoded character table read by decode(char, int, int).
    private static char[] encodedChars = {};
    private static long decodeKey = 268254468612622135L;
    /**
     * Holds the root built in onCreateView. It is null before that call and after onDestroyView,
     * and internalFindViewById then returns null.
     */
    private View contentView;
    /**
     * Is installed as the current notifier only for the span of init and super.onCreate in
     * onCreate, and is fired in onViewCreated.
     */
    private final AdOverlayInfoParcel viewChangedNotifier = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    /**
     * Static bridge that lets the Runnable posted by showLoadingDialog reach the superclass dialog
     * code through superShowLoadingDialog. For example, with controlFlowState at 0 the step is 57,
     * which is odd, so marker becomes 56.
     */
    static void callSuperShowLoadingDialog(MultiplePaymentReceiptActivity activity) {
        int step = controlFlowState + 57;
        controlFlowCounter = step % 128;
        int marker = step % 2 == 0 ? 82 : 56;
        activity.superShowLoadingDialog();
        if (marker == 82) {
            int trap = 61 / 0;
        }
        int exitStep = controlFlowCounter + 95;
        controlFlowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Counterpart of callSuperShowLoadingDialog, used by the Runnable that hideLoadingDialog
     * posts.
     */
    static void callSuperHideLoadingDialog(MultiplePaymentReceiptActivity activity) {
        int step = controlFlowCounter + 21;
        controlFlowState = step % 128;
        int parity = step % 2;
        activity.superHideLoadingDialog();
        int exitStep = controlFlowCounter + 93;
        controlFlowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int step = controlFlowCounter + 93;
        controlFlowState = step % 128;
        int parity = step % 2;
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(viewChangedNotifier);
        // init runs before super.onCreate, so the fields it sets from the arguments and the saved
        // bundle are already filled when the superclass setup runs.
        init(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        int exitStep = controlFlowCounter + 107;
        controlFlowState = exitStep % 128;
        if ((exitStep % 2 != 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns a fresh Builder. Callers set arguments on it and then call build or createFragment.
     */
    public static Builder newBuilder() {
        Builder data = new Builder();
        int step = controlFlowState + 1;
        controlFlowCounter = step % 128;
        int parity = step % 2;
        return data;
    }

    /**
     * Resolves ids against contentView only, not against the activity window. Until onCreateView
     * has run, the result is null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.contentView;
        View found = null;
        if ((view == null ? 0 : 1) != 0) {
            found = view.findViewById(id);
        } else {
            int step = controlFlowCounter + 79;
            controlFlowState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        int exitStep = controlFlowCounter + 85;
        controlFlowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return (T) found;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int step = controlFlowCounter + 47;
        controlFlowState = step % 128;
        int parity = step % 2;
        // The superclass may supply its own root. The receipt layout is inflated with attachToRoot
        // false only when it returns null, and the container then serves just for layout
        // parameters.
        this.contentView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (this.contentView == null) {
            this.contentView = layoutInflater.inflate(R.layout.fragment_multiple_payment_receipt, viewGroup, false);
        }
        View view = this.contentView;
        int exitStep = controlFlowCounter + 117;
        controlFlowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return view;
    }

    @Override
    public void onDestroyView() {
        int step = controlFlowState + 45;
        controlFlowCounter = step % 128;
        int parity = step % 2;
        // After the superclass teardown, the root and every bound view field are cleared, so no
        // reference to the destroyed hierarchy is kept. onViewChanged fills them again on the next
        // view creation.
        super.onDestroyView();
        this.contentView = null;
        this.titleView = null;
        this.closeButton = null;
        this.shareButton = null;
        this.bottomValueView = null;
        int exitStep = controlFlowState + 41;
        controlFlowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Both branches run the same steps in the same order: register this listener, read the
     * argument flag, fetch the application singleton, restore saved fields, then call
     * afterInjectBaseLoggedFragment.
     */
    private void init(Bundle bundle) {
        int step = controlFlowState + 45;
        controlFlowCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            readArgumentFlags();
            application = CustomApplication_.getInstance();
            restoreSavedInstanceState(bundle);
            afterInjectBaseLoggedFragment();
        } else {
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            readArgumentFlags();
            application = CustomApplication_.getInstance();
            restoreSavedInstanceState(bundle);
            afterInjectBaseLoggedFragment();
            int trap = 8 / 0;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int step = controlFlowState + 109;
        controlFlowCounter = step % 128;
        int parity = step % 2;
        super.onViewCreated(view, bundle);
        // Fires the registered listeners, including this fragment, with this instance as the
        // ViewFinder. That triggers onViewChanged, which looks views up in contentView.
        this.viewChangedNotifier.notifyViewChanged(this);
        int exitStep = controlFlowCounter + 81;
        controlFlowState = exitStep % 128;
        if ((exitStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int trap = 0 / 0;
    }

    /**
     * Any of the four views may be missing from the layout and stay null. Click listeners are
     * attached only to buttons that were found, and afterViews always runs last so it sees the
     * bound fields.
     */
    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        int step = controlFlowState + 95;
        controlFlowCounter = step % 128;
        int parity = step % 2;
        this.titleView = (HeadingTextView) viewFinder.internalFindViewById(R.id.multiple_payment_receipt_title);
        this.closeButton = (TypefacedButtonView) viewFinder.internalFindViewById(R.id.multiple_payment_close);
        this.shareButton = (TypefacedButtonView) viewFinder.internalFindViewById(R.id.multiple_payment_receipt_share);
        this.bottomValueView = (HeadingTextView) viewFinder.internalFindViewById(R.id.multiple_payment_receipt_bottom_value);
        if (this.closeButton != null) {
            // The anonymous listeners capture the outer instance and forward to onCloseClicked or
            // onShareClicked.
            ViewListeners.setOnClickListener(this.closeButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MultiplePaymentReceiptActivity.this.onCloseClicked();
                }
            });
        }
        if (this.shareButton != null) {
            ViewListeners.setOnClickListener(this.shareButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MultiplePaymentReceiptActivity.this.onShareClicked();
                }
            });
            int innerStep = controlFlowCounter + 7;
            controlFlowState = innerStep % 128;
            int innerParity = innerStep % 2;
        }
        afterViews();
    }

    /**
     * Posts the superclass dialog call through UiThreadRunner with an empty id and zero delay
     * instead of calling it directly. The dialog therefore opens from the posted task, not during
     * this call.
     */
    @Override
    public void showLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                MultiplePaymentReceiptActivity.callSuperShowLoadingDialog(MultiplePaymentReceiptActivity.this);
            }
        }, 0L);
        int step = controlFlowCounter + 105;
        controlFlowState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            ((MultiplePaymentReceiptActivity) null).superHashCode();
        }
    }

    /**
     * Mirrors showLoadingDialog: the hide call is posted the same way and runs later through
     * callSuperHideLoadingDialog.
     */
    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                MultiplePaymentReceiptActivity.callSuperHideLoadingDialog(MultiplePaymentReceiptActivity.this);
            }
        }, 0L);
        int step = controlFlowState + 73;
        controlFlowCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * With no arguments bundle the method returns and argumentFlag keeps its value. Otherwise the
     * flag is read only when the bundle contains the first decoded key.
     */
    private void readArgumentFlags() {
        int step = controlFlowState + 31;
        controlFlowCounter = step % 128;
        int parity = step % 2;
        Bundle arguments;
        if (parity == 0) {
            arguments = getArguments();
            int missing;
            try {
                int length = ((Object[]) null).length;
                missing = arguments != null ? 0 : 1;
            } catch (Throwable th) {
                throw th;
            }
            if (missing != 0) {
                return;
            }
        } else {
            arguments = getArguments();
            if ((arguments != null ? 1 : 0) != 1) {
                return;
            }
        }
        // Color.green(0) is 0 and convertQuartSecToDecDegrees(0) is 0.0, so its sign adds 0. The
        // key lookup therefore decodes with key 0, length 11 and offset Color.red(0), which is 0.
        char lookupKey = (char) Color.green(0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        if ((arguments.containsKey(decode(lookupKey,
                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 11,
                Color.red(0)).intern()) ? 17 : 4) != 4) {
            int innerStep = controlFlowState + 21;
            controlFlowCounter = innerStep % 128;
            char key;
            int length;
            int offset;
            if ((innerStep % 2 == 0 ? 0 : 1) != 0) {
                key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, or -16777216, so the length here
                // comes out as 11.
                length = Color.rgb(0, 0, 0) + 16777227;
                offset = ViewConfiguration.getTouchSlop() >> 8;
            } else {
                key = (char) (ViewConfiguration.getLongPressTimeout() % 121);
                length = 16777227 >>> Color.rgb(0, 0, 0);
                offset = ViewConfiguration.getTouchSlop() >> 55;
            }
            // getBoolean returns false when the decoded key is absent or maps to a non-boolean
            // value.
            this.argumentFlag = arguments.getBoolean(decode(key, length, offset).intern());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int step = controlFlowCounter + 69;
        controlFlowState = step % 128;
        int parity = step % 2;
        // The superclass saves its state first, then the three parcelables are added under decoded
        // keys. Their base numbers are 17627 with length 4 and offset 11 for the user, and 0 with
        // length 22 and offset 15 for the authentication response.
        super.onSaveInstanceState(bundle);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        bundle.putParcelable(decode((char) (17627
                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4, 11 - Color.red(0)).intern(), this.user);
        // getPackedPositionChild(0L) is -1, because a packed position of 0 has the group type, so
        // the length is 23 - 1 = 22.
        bundle.putParcelable(decode((char) View.MeasureSpec.getMode(0),
                ExpandableListView.getPackedPositionChild(0L) + 23,
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15).intern(), this.authenticationResponse);
        char modifierMetaStateMask = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 40965);
        int capsMode = 31 - TextUtils.getCapsMode("", 0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        bundle.putParcelable(decode(modifierMetaStateMask, capsMode,
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 36).intern(),
                this.managerContactDetailsForManager);
        int exitStep = controlFlowCounter + 119;
        controlFlowState = exitStep % 128;
        if ((exitStep % 2 != 0 ? 38 : 7) != 7) {
            ((MultiplePaymentReceiptActivity) null).superHashCode();
        }
    }

    /**
     * A null bundle means a first creation, and the fields keep their current values. Otherwise
     * the keys are rebuilt from the same base numbers that onSaveInstanceState uses.
     */
    private void restoreSavedInstanceState(Bundle bundle) {
        int step = controlFlowState + 71;
        controlFlowCounter = step % 128;
        if ((step % 2 == 0 ? 13 : 57) != 13) {
            if (bundle == null) {
                return;
            }
        } else {
            int trap = 14 / 0;
            if (bundle == null) {
                return;
            }
        }
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        this.user = (User) bundle.getParcelable(decode((char) ((convertQuartSecToDecDegrees
                > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17627),
                4 - (ViewConfiguration.getTapTimeout() >> 16), 11 - Gravity.getAbsoluteGravity(0, 0)).intern());
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) sets the child-type top bit, so it is negative. Its sign
        // is -1 and the char is -1 - (-1) = 0, which matches the char used when saving.
        this.authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decode((char) (-1
                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                22 - ExpandableListView.getPackedPositionGroup(0L), Drawable.resolveOpacity(0, 0) + 15).intern());
        // A key that is missing from the bundle yields null, so each restored field may be null
        // after this method.
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decode((char) ((ViewConfiguration.getScrollBarFadeDuration()
                >> 16) + 40964), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31,
                36 - TextUtils.indexOf("", '0', 0, 0)).intern());
        int exitStep = controlFlowCounter + 37;
        controlFlowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    // Decodes a string of the given length from the encoded character table.
    private static String decode(char key, int length, int offset) {
        int step = controlFlowCounter + 99;
        controlFlowState = step % 128;
        int parity = step % 2;
        int index = 0;
        char[] chars;
        // The branch picks where filling starts. Each output char depends only on its index, the
        // key and the table entry at offset + index.
        if ((parity != 0 ? 0 : 1) != 1) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
        }
        for (; (index < length ? 70 : 39) == 70; index++) {
            int loopStep = controlFlowCounter + 125;
            controlFlowState = loopStep % 128;
            int loopParity = loopStep % 2;
            // Each table entry is XORed with index times decodeKey and with key, and the cast
            // keeps the low 16 bits. offset + length must not exceed the table length, or the read
            // throws ArrayIndexOutOfBoundsException.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Collects arguments into the inherited args bundle. build and createFragment hand that bundle
     * to a new fragment.
     */
    public static class Builder extends FragmentArgumentsBuilder {
        private static int controlFlowState;
        private static long decodeKey = 719332246782639966L;
        private static int controlFlowCounter = 1;

        @Override
        public Object build() {
            int step = controlFlowCounter + 91;
            controlFlowState = step % 128;
            int parity = step % 2;
            // build returns the same instance as createFragment, typed as Object for the inherited
            // contract.
            LoginPasswordActivity activity = createFragment();
            int exitStep = controlFlowCounter + 27;
            controlFlowState = exitStep % 128;
            int exitParity = exitStep % 2;
            return activity;
        }

        public LoginPasswordActivity createFragment() {
            MultiplePaymentReceiptActivity activity = new MultiplePaymentReceiptActivity();
            // Passes the builder's bundle itself to setArguments. Later changes through this
            // builder therefore reach any fragment already created from it.
            activity.setArguments(args);
            int step = controlFlowCounter + 107;
            controlFlowState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                int trap = 66 / 0;
                return activity;
            }
            return activity;
        }

        /**
         * Stores the flag under a run-time decoded key and returns this, so calls can be chained
         * before build.
         */
        public Builder argumentFlag(boolean value) {
            int step = controlFlowState + 115;
            controlFlowCounter = step % 128;
            Bundle args;
            String key;
            if ((step % 2 == 0 ? 83 : 88) != 83) {
                args = this.args;
                key = decode(new char[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 9619);
            } else {
                args = this.args;
                key = decode(new char[]{}, 13239 / View.MeasureSpec.makeMeasureSpec(0, 0));
            }
            args.putBoolean(key.intern(), value);
            return this;
        }

        /**
         * Works like the outer decode, but the index is multiplied by the key argument and the
         * builder's own decodeKey is XORed in. The output always has the same length as the input
         * array.
         */
        private static String decode(char[] chars, int key) {
            int step = controlFlowState + 69;
            controlFlowCounter = step % 128;
            int parity = step % 2;
            char[] result = new char[chars.length];
            int index = 0;
            int entryStep = controlFlowCounter + 123;
            controlFlowState = entryStep % 128;
            int entryParity = entryStep % 2;
            for (; (index < chars.length ? 95 : 54) != 54; index++) {
                int loopStep = controlFlowState + 97;
                controlFlowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                long mixed = chars[index] ^ index * key;
                result[index] = (char) (int) (mixed ^ decodeKey);
            }
            return new String(result);
        }
    }

    /**
     * These private helpers call the superclass versions, which the overrides in this class would
     * otherwise hide from the static bridges.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
