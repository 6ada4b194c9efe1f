/*
 * Builds and runs a payment screen fragment by linking the fragment lifecycle to view binding and
 * saved state. A Builder puts a PaymentResponse into the argument bundle and creates the fragment.
 * In onCreate, this fragment's notifier is installed while initFromBundle registers the fragment
 * as a view-change listener, reads the arguments, injects helpers and restores saved fields.
 * onCreateView keeps the root view, onViewCreated fires the notifier, and onViewChanged looks up
 * every widget through internalFindViewById and wires the buttons. Two static counters, kept
 * modulo 128, are stepped in almost every method and are shared by all instances.
 */
package o;

import org.androidannotations.api.UiThreadExecutor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.PaymentResponse;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class PaymentFragment extends CustomTabLayout implements ViewFinder, ViewChangeListener {
    // Counters driving the branch checks spread through this class
    private static int cycleCounter = 1;
    private static int cycleState;
    /**
     * Pool of characters that decode copies a slice out of, using the offset and length passed in
     * its params array.
     */
    private static char[] encodedChars = {};
    /**
     * Root view that internalFindViewById searches; it is set in onCreateView and cleared in
     * onDestroyView, so lookups outside that window return null.
     */
    private View contentView;
    /**
     * Notifier owned by this instance; onCreate installs it as the current notifier so the
     * listener registration in initFromBundle attaches to it, and onViewCreated later fires it.
     */
    private final AdOverlayInfoParcel helper;
    private final Map<Class<?>, Object> cache;

    public PaymentFragment() {
        AdOverlayInfoParcel helperInstance = new AdOverlayInfoParcel();
        try {
            // Both fields are final, so each must be assigned exactly once here before the
            // constructor finishes.
            helper = helperInstance;
            cache = new HashMap<Class<?>, Object>();
        } catch (Exception exception) {
            throw exception;
        }
    }

    static void runShowLoadingDialog(PaymentFragment fragment) {
        // With the initial cycleCounter of 1, next is 30, cycleState becomes 30 and trap is false
        // because 30 is even.
        int next = cycleCounter + 29;
        cycleState = next % 128;
        boolean trap = next % 2 != 0;
        // This goes through the private accessor so that the parent's implementation runs instead
        // of this class's override, which would only post another task.
        fragment.superShowLoadingDialog();
        if (trap) {
            // Throws exception
            final int length = ((Object[]) null).length;
        }
    }

    static void runHideLoadingDialog(PaymentFragment fragment) {
        int next = cycleState + 115;
        cycleCounter = next % 128;
        // The work runs between two counter updates, so the hide path always steps both counters
        // once each.
        fragment.superHideLoadingDialog();
        next = cycleCounter + 17;
        cycleState = next % 128;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        try {
            int next = cycleCounter + 115;
            cycleState = next % 128;
            // The previous notifier is kept so it can be put back once injection is done; any
            // listener registered in the meantime is attached to helper.
            final AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(helper);
            // Injection runs before super.onCreate, so arguments and restored fields are already
            // set when the parent's onCreate runs.
            initFromBundle(savedInstanceState);
            super.onCreate(savedInstanceState);
            // Putting the previous notifier back keeps this fragment's registration from leaking
            // into fragments created later.
            AdOverlayInfoParcel.replaceNotifier(previousNotifier);
            next = cycleCounter + 17;
            cycleState = next % 128;
            if (next % 2 != 0) {
                // Throws exception
                final int decodeStatus = 50 / 0;
            }
        } catch (Throwable e) {
            // sneakyThrow lets checked throwables pass out of a method that does not declare them;
            // the throw keyword here only satisfies the compiler, because sneakyThrow never
            // returns.
            throw sneakyThrow(e);
        }
    }

    @Override
    public <T extends View> T internalFindViewById(final int resourceId) {
        final View result;
        // Before onCreateView, or after onDestroyView, no view hierarchy exists, so every lookup
        // yields null and onViewChanged then skips the button wiring.
        if (contentView == null) {
            int next = cycleState + 123;
            cycleCounter = next % 128;
            if (next % 2 == 0) {
                // Throws exception
                final int divisionResult = 37 / 0;
            }
            result = null;
        } else {
            result = contentView.findViewById(resourceId);
        }
        int next = cycleState + 65;
        cycleCounter = next % 128;
        if (next % 2 == 0) {
            // Throws exception
            ((PaymentFragment) null).superHashCode();
        }
        // The unchecked cast moves type checking to the caller: assigning the result to a field of
        // the wrong widget type fails with ClassCastException at that assignment.
        @SuppressWarnings("unchecked") T castResult = (T) result;
        return castResult;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        int next = cycleCounter + 29;
        cycleState = next % 128;
        boolean decodeMode = next % 2 != 0;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The parent's view is stored first, so a non-null view from the parent is used as it is
        // and the layout is inflated only as a fallback.
        contentView = view;
        if (decodeMode) {
            // Throws exception
            final int result = 24 / 0;
            if (view == null) {
                contentView = inflater.inflate(R.layout.fragment_payment, container, false);
            }
        } else if (view == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself; container still supplies the layout parameters.
            contentView = inflater.inflate(R.layout.fragment_payment, container, false);
        }
        final View inflated = contentView;
        next = cycleState + 105;
        cycleCounter = next % 128;
        if (next % 2 == 0) {
            // Throws exception
            ((PaymentFragment) null).superHashCode();
        }
        return inflated;
    }

    @Override
    public void onDestroyView() {
        int next = cycleState + 5;
        cycleCounter = next % 128;
        super.onDestroyView();
        // Dropping the root view and every bound widget keeps the fragment from holding on to a
        // destroyed hierarchy while it stays alive without a view.
        contentView = null;
        progressStep = null;
        accountBalance = null;
        logo = null;
        titleText = null;
        container = null;
        nameField = null;
        documentField = null;
        emailField = null;
        subtitleText = null;
        phoneField = null;
        cpfField = null;
        passwordField = null;
        confirmField = null;
        addressField = null;
        cityField = null;
        stateField = null;
        zipField = null;
        numberField = null;
        complementField = null;
        districtField = null;
        countryField = null;
        birthField = null;
        rgField = null;
        bankField = null;
        agencyField = null;
        accountField = null;
        confirmButton = null;
        cancelButton = null;
        topContainer = null;
        bottomContainer = null;
        shortcutsList = null;
        headerLayout = null;
        tokenField = null;
        divider = null;
        scrollView = null;
        otpField = null;
        footerLayout = null;
        messageField = null;
        reasonField = null;
        helpText = null;
        next = cycleState + 115;
        cycleCounter = next % 128;
    }

    /**
     * The order matters: listener registration must happen while helper is the installed notifier,
     * arguments are read before saved state, and afterInjectBaseLoggedFragment runs last, once
     * every helper and field is set.
     */
    private void initFromBundle(final Bundle savedInstanceState) {
        try {
            int next = cycleState + 103;
            cycleCounter = next % 128;
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            readArguments();
            // The helpers below are built from getActivity(), so this must run while the fragment
            // is attached, which holds during onCreate.
            application = CustomApplication_.getInstance();
            phones = PhonesHelper.getInstance(getActivity());
            passwordRecovery = PasswordRecoveryHelper.getInstance(getActivity());
            // Unlike the others, this helper also receives the fragment itself.
            cardSelected = CardSelectionHelper.getInstance(getActivity(), this);
            notLoggedHelper = ChequeCommonQuestions.getInstance(getActivity());
            // Saved state is applied after the arguments, so values from a bundle saved earlier
            // take precedence for the fields both can set.
            restoreState(savedInstanceState);
            afterInjectBaseLoggedFragment();
            next = cycleState + 29;
            cycleCounter = next % 128;
            if (next % 2 == 0) {
                // Throws exception
                final int divisionResult = 18 / 0;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        int next = cycleState + 115;
        cycleCounter = next % 128;
        if (next % 2 != 0) {
            // Both branches call the parent first and then fire the notifier, which calls
            // onViewChanged with this fragment as the finder, after contentView is already set.
            super.onViewCreated(view, savedInstanceState);
            helper.notifyViewChanged(this);
        } else {
            super.onViewCreated(view, savedInstanceState);
            helper.notifyViewChanged(this);
            // Throws exception
            ((PaymentFragment) null).superHashCode();
        }
    }

    /**
     * The builder is the intended way to create this fragment with its response argument already
     * in place.
     */
    public static Builder newBuilder() {
        final Builder builder = new Builder();
        int next = cycleState + 17;
        cycleCounter = next % 128;
        if (next % 2 == 0) {
            // Throws exception
            final int result = ((Object[]) null).length;
        }
        return builder;
    }

    @Override
    public void onViewChanged(final ViewFinder finder) {
        int next = cycleCounter + 47;
        cycleState = next % 128;
        // Each lookup goes through finder.internalFindViewById; when this fragment is the finder,
        // a missing ID or a missing root view just leaves that field null.
        progressStep = finder.internalFindViewById(R.id.progress_step);
        accountBalance = finder.internalFindViewById(R.id.account_balance);
        logo = finder.internalFindViewById(R.id.logo);
        titleText = finder.internalFindViewById(R.id.typefaced_text1);
        container = finder.internalFindViewById(R.id.container_15);
        nameField = finder.internalFindViewById(R.id.name_field);
        documentField = finder.internalFindViewById(R.id.document_field);
        emailField = finder.internalFindViewById(R.id.email_field);
        subtitleText = finder.internalFindViewById(R.id.typefaced_text2);
        phoneField = finder.internalFindViewById(R.id.phone_field);
        cpfField = finder.internalFindViewById(R.id.cpf_field);
        passwordField = finder.internalFindViewById(R.id.password_field_2);
        confirmField = finder.internalFindViewById(R.id.typefaced_text17);
        addressField = finder.internalFindViewById(R.id.typefaced_text19);
        cityField = finder.internalFindViewById(R.id.city_field);
        stateField = finder.internalFindViewById(R.id.state_field);
        zipField = finder.internalFindViewById(R.id.zip_field);
        numberField = finder.internalFindViewById(R.id.number_field);
        complementField = finder.internalFindViewById(R.id.complement_field);
        districtField = finder.internalFindViewById(R.id.district_field);
        countryField = finder.internalFindViewById(R.id.country_field);
        birthField = finder.internalFindViewById(R.id.birth_field);
        rgField = finder.internalFindViewById(R.id.rg_field);
        bankField = finder.internalFindViewById(R.id.bank_field);
        agencyField = finder.internalFindViewById(R.id.agency_field);
        accountField = finder.internalFindViewById(R.id.account_field);
        confirmButton = finder.internalFindViewById(R.id.confirm_button_4);
        cancelButton = finder.internalFindViewById(R.id.cancel_button_3);
        topContainer = finder.internalFindViewById(R.id.top_container);
        bottomContainer = finder.internalFindViewById(R.id.bottom_container_2);
        shortcutsList = finder.internalFindViewById(R.id.shortcuts_list);
        headerLayout = finder.internalFindViewById(R.id.header_layout_4);
        tokenField = finder.internalFindViewById(R.id.token_field);
        divider = finder.internalFindViewById(R.id.divider_5);
        scrollView = finder.internalFindViewById(R.id.scroll_view_8);
        otpField = finder.internalFindViewById(R.id.otp_field);
        footerLayout = finder.internalFindViewById(R.id.layout23);
        messageField = finder.internalFindViewById(R.id.typefaced_text60);
        reasonField = finder.internalFindViewById(R.id.typefaced_text62);
        helpText = finder.internalFindViewById(R.id.helpText);
        // Click listeners are attached only to buttons that were found, so a layout without one of
        // these IDs does not throw here.
        if (confirmButton != null) {
            ViewListeners.setOnClickListener(confirmButton, new View.OnClickListener() {
                @Override
                public void onClick(final View anonymousView) {
                    onConfirmClicked();
                }
            });
        }
        if (cancelButton != null) {
            ViewListeners.setOnClickListener(cancelButton, new View.OnClickListener() {
                @Override
                public void onClick(final View anonymousView) {
                    onCancelClicked();
                }
            });
            next = cycleState + 99;
            cycleCounter = next % 128;
        }
        // initViews runs after every field has been assigned, including those left null, so it
        // sees the full set of bindings at once.
        initViews();
    }

    private void readArguments() {
        int next = cycleState + 35;
        cycleCounter = next % 128;
        Bundle arguments = getArguments();
        if (next % 2 == 0) {
            // Throws exception
            final int divisionResult = 40 / 0;
        }
        // When no arguments were set, paymentResponse keeps its current value and the counter step
        // at the end is still taken.
        if (arguments == null) {
            next = cycleState + 43;
            cycleCounter = next % 128;
            return;
        }
        // The response is read only when its key is present, so a bundle without it leaves
        // paymentResponse unchanged instead of setting it to null.
        if (arguments.containsKey(decode(new byte[]{}, false, new int[]{}).intern())) {
            paymentResponse = arguments.getParcelable(decode(new byte[]{}, false, new int[]{}).intern());
        }
        next = cycleState + 43;
        cycleCounter = next % 128;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        int next = cycleCounter + 25;
        cycleState = next % 128;
        super.onSaveInstanceState(outState);
        // Each key is decoded again on every call, and intern returns the shared canonical String;
        // restoreState has to decode the same keys with the same flags for the values to come
        // back.
        outState.putParcelable(decode(new byte[]{}, true, new int[]{}).intern(), user);
        outState.putParcelable(decode(new byte[]{}, true, new int[]{}).intern(), authenticationResponse);
        outState.putParcelable(decode(new byte[]{}, false, new int[]{}).intern(), managerContactDetailsForManager);
        // amount is stored as a Serializable, and restoreState casts it back to Double.
        outState.putSerializable(decode(new byte[]{}, false, new int[]{}).intern(), amount);
        next = cycleState + 41;
        cycleCounter = next % 128;
    }

    private void restoreState(Bundle savedInstanceState) {
        int next = cycleCounter + 31;
        cycleState = next % 128;
        if (next % 2 != 0) {
            // Throws exception
            final int divisionResult = 56 / 0;
        }
        // On a first creation there is no saved bundle, so the fields keep their defaults.
        if (savedInstanceState == null) {
            return;
        }
        user = savedInstanceState.getParcelable(decode(new byte[]{}, true, new int[]{}).intern());
        authenticationResponse = savedInstanceState.getParcelable(decode(new byte[]{}, true, new int[]{}).intern());
        managerContactDetailsForManager = savedInstanceState.getParcelable(decode(new byte[]{}, false, new int[]{}).intern());
        // If the key is missing, getSerializable returns null and amount becomes null rather than
        // a number.
        amount = (Double) savedInstanceState.getSerializable(decode(new byte[]{}, false, new int[]{}).intern());
        next = cycleCounter + 73;
        cycleState = next % 128;
        if (next % 2 != 0) {
            // Throws exception
            final int result = 61 / 0;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The task is handed to UiThreadExecutor with an empty id and no delay, so callers on any
        // thread can request the dialog and the parent's implementation runs on the main thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                PaymentFragment.runShowLoadingDialog(PaymentFragment.this);
            }
        }, 0L);
        int next = cycleCounter + 49;
        cycleState = next % 128;
        if (next % 2 != 0) {
            // Throws exception
            ((PaymentFragment) null).superHashCode();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // This mirrors showLoadingDialog: it posts to the UI thread with no delay and reaches the
        // parent's hide method through the static helper.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                PaymentFragment.runHideLoadingDialog(PaymentFragment.this);
            }
        }, 0L);
        int next = cycleCounter + 55;
        cycleState = next % 128;
        if (next % 2 != 0) {
            // Throws exception
            ((PaymentFragment) null).superHashCode();
        }
    }

    /**
     * The params array holds offset, length, shift and rotation, in that order. The slice passes
     * through up to four steps in fixed order: un-chaining driven by flags, a left rotation, an
     * optional reversal and a subtraction of shift.
     */
    private static String decode(
            final byte[] flags,
            final boolean reverse,
            final int[] params
    ) {
        int next = cycleCounter + 67;
        cycleState = next % 128;
        final int offset = params[0];
        final int length = params[1];
        final int shift = params[2];
        final int rotation = params[3];
        char[] chars = new char[length];
        // The copy throws if offset plus length runs past the end of encodedChars, so the two
        // values must fit the pool.
        System.arraycopy(encodedChars, offset, chars, 0, length);
        if (flags != null) {
            // Undo the per-character chaining
            final char[] output = new char[length];
            char previous = 0;
            // Each output character depends on the one before it, so this loop must run front to
            // back; flags needs at least length entries. For example, chars {3, 5} with flags {0,
            // 0} give 6 - 0 = 6, then 10 - 6 = 4.
            for (int j = 0; j < length; j++) {
                if (flags[j] == 1) {
                    int step = cycleState + 51;
                    cycleCounter = step % 128;
                    if (step % 2 == 0) {
                        output[j] = (char) (chars[j] / 0 + 1 + previous);
                    } else {
                        output[j] = (char) ((chars[j] << 1) + 1 - previous);
                    }
                } else {
                    output[j] = (char) ((chars[j] << 1) - previous);
                }
                previous = output[j];
            }
            chars = output;
        }

        if (rotation > 0) {
            // Rotate the characters
            int step = cycleState + 43;
            cycleCounter = step % 128;
            final char[] output = new char[length];
            // This is a left rotation by rotation places: the first rotation characters move to
            // the end. For length 5 and rotation 2, the input abcde becomes cdeab.
            final int k = length - rotation;
            System.arraycopy(chars, 0, output, 0, length);
            // output is a full copy, so both writes below read the unrotated order even though
            // they overwrite chars.
            System.arraycopy(output, 0, chars, k, rotation);
            System.arraycopy(output, rotation, chars, 0, k);
        }

        if (reverse) {
            final char[] reversed = new char[length];
            for (int l = 0; l < length; l++) {
                int step = cycleState + 121;
                cycleCounter = step % 128;
                // Index length - l - 1 reads from the end, so for length 3 the result takes
                // indices 2, 1 and 0 in turn.
                reversed[l] = chars[(length - l) - 1];
            }
            chars = reversed;
        }

        if (shift > 0) {
            int step = cycleCounter + 125;
            cycleState = step % 128;
            for (int l2 = 0; l2 < length; l2++) {
                // This re-reads params[2], which holds the same value as shift, and takes it away
                // from every character, wrapping around within char's 16-bit range.
                chars[l2] = (char) (chars[l2] - params[2]);
            }
        }
        return new String(chars);
    }

    /**
     * Generic erasure turns the cast to T into a no-op at run time, so the original throwable is
     * rethrown unchanged without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public static class Builder extends FragmentBuilder {
        /**
         * These counters hide the outer class's counters of the same names, so Builder methods
         * step only their own pair.
         */
        private static int cycleCounter = 1;
        private static int cycleState;
        private static char[] encodedChars2 = {};
        private static long eventTime = -7159236159110022251L;

        @Override
        public Object build() {
            int next = cycleState + 9;
            cycleCounter = next % 128;
            // build only wraps createFragment and returns its result typed as Object, as
            // FragmentBuilder requires.
            final CustomTabLayout defaultObject = createFragment();
            next = cycleState + 125;
            cycleCounter = next % 128;
            if (next % 2 == 0) {
                // Throws exception
                final int i2 = 58 / 0;
            }
            return defaultObject;
        }

        public CustomTabLayout createFragment() {
            final PaymentFragment paymentFragment = new PaymentFragment();
            // args is the builder's bundle, so any setResponse call has to come before build for
            // the response to be among the fragment's arguments.
            paymentFragment.setArguments(args);
            int next = cycleCounter + 17;
            cycleState = next % 128;
            if (next % 2 != 0) {
                // Throws exception
                final int length = ((Object[]) null).length;
            }
            return paymentFragment;
        }

        public Builder setResponse(final PaymentResponse paymentResponse) {
            int next = cycleState + 29;
            cycleCounter = next % 128;
            Bundle bundle;
            char c;
            int length;
            int start;
            if (next % 2 != 0) {
                bundle = args;
                c = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 31603);
                // Color.argb with all-zero components returns 0, so this branch requests 15
                // characters.
                length = Color.argb(0, 0, 0, 0) + 15;
                start = TextUtils.indexOf("", "", 0);
            } else {
                bundle = args;
                c = (char) (10947 >> ViewConfiguration.getScrollDefaultDelay() * 1);
                length = 57 / Color.argb(0, 1, 0, 0);
                start = TextUtils.indexOf("", "", 1);
            }
            // The key comes from decodeString, and intern returns the canonical String; the
            // builder is returned so calls can be chained.
            bundle.putParcelable(decodeString(c, length, start).intern(), paymentResponse);
            return this;
        }

        private static String decodeString(
                final char key,
                final int length,
                final int startIndex
        ) {
            final char[] decoded = new char[length];
            int next = cycleState + 13;
            cycleCounter = next % 128;
            for (int i = 0; i < length; i++) {
                // Each position is XORed with the key and with i times eventTime; the int cast
                // keeps the low 32 bits of that long product and the char cast keeps the low 16,
                // so at i = 0 only the key takes effect.
                decoded[i] = (char) (int) (encodedChars2[startIndex + i] ^ i * eventTime ^ key);
            }
            final String result = new String(decoded);
            next = cycleState + 117;
            cycleCounter = next % 128;
            return result;
        }
    }

    /**
     * This accessor lets the static helper called from the posted Runnable reach the parent's
     * showLoadingDialog.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    /**
     * This accessor does the same for hideLoadingDialog.
     */
    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
