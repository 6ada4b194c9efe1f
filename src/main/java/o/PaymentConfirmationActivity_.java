/*
 * Fragment subclass that wires up the views, click handlers, injected singletons and saved state
 * for the payment confirmation screen. During onCreate, this class's own parcel is installed as
 * the notifier around initialize and super.onCreate, then the previous one is put back. initialize
 * registers this object as a view-change listener, injects helpers and restores saved fields.
 * After the view exists, onViewCreated hands this object to the parcel. onViewChanged binds fields
 * and listeners, then calls afterViews. Saved-state keys come from decode, so saving and restoring
 * must build them the same way.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class PaymentConfirmationActivity_ extends PaymentConfirmationActivity implements ViewFinder, ViewChangeListener {
    // Lookup table and mode switches used by decode()
    private static char[] table = {};
    /**
     * Chooses the char-array path in decode, but only when decodeBytes is false.
     */
    private static boolean decodeChars = true;
    /**
     * Checked first in decode, so while it is true the char and int arguments are never read.
     */
    private static boolean decodeBytes = true;
    /**
     * Subtracted from every table entry to get the output character.
     */
    private static int tableOffset = 158;
    /**
     * Set in onCreateView and cleared in onDestroyView. It is what internalFindViewById searches.
     */
    private View rootView;
    private final AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> componentMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps whatever notifier was installed before, so it can be restored once creation has
        // run under this fragment's parcel.
        AdOverlayInfoParcel previousParcel = AdOverlayInfoParcel.replaceNotifier(parcel);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousParcel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, instead of throwing.
        if (this.rootView == null) {
            return null;
        }
        return (T) this.rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the superclass view if it provides one. Otherwise it falls back to inflating the
        // fixed layout, without attaching it to the container.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_payment_confirmation, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Drops the view and the bound child references, so the destroyed hierarchy is not kept
        // alive while the fragment itself survives.
        super.onDestroyView();
        rootView = null;
        textChangesValView = null;
        lastIndicators = null;
        viewTreeObserver = null;
    }

    private void initialize(Bundle savedInstanceState) {
        // Registration happens while parcel is the installed notifier, because onCreate swaps it
        // in before calling this method.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        ThemeFragmentMarker = ThemeBean.getInstance(getActivity(), this);
        confirmationHelper = ConfirmationHelper.getInstance(getActivity(), this);
        // Restoring runs before afterInjectBaseLoggedFragment, so that hook sees the saved values.
        restoreFields(savedInstanceState);
        afterInjectBaseLoggedFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        parcel.notifyViewChanged(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // check_card_info_btn
        View view_check_card_info = hasViews.internalFindViewById(R.id.check_card_info_btn);
        // cancel
        View view_cancel = hasViews.internalFindViewById(R.id.cancel);
        // Each lookup may return null if the layout lacks the id.
        textChangesValView =
                hasViews.internalFindViewById(R.id.text_value);
        lastIndicators =
                (RelativeLayout) hasViews.internalFindViewById(R.id.last_indicators);
        viewTreeObserver =
                hasViews.internalFindViewById(R.id.smember_details);

        // Listeners are attached only to views that exist. A click calls the matching method on
        // this fragment.
        if (view_check_card_info != null) {
            ViewListeners.setOnClickListener(view_check_card_info, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaymentConfirmationActivity_.this.onCheckCardInfoClicked();
                }
            });
        }
        if (view_cancel != null) {
            ViewListeners.setOnClickListener(view_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaymentConfirmationActivity_.this.onCancelClicked();
                }
            });
        }
        // Runs last, after every field and listener above has been bound.
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The three parcelables are stored under keys built by decode. restoreFields must read
        // back with matching keys.
        outState.putParcelable(decode(new byte[]{}, null, null,
                126 - TextUtils.lastIndexOf("", '0')).intern(), user);
        outState.putParcelable(decode(new byte[]{}, null, null,
                127 - KeyEvent.getDeadChar(0, 0)).intern(), authenticationResponse);
        outState.putParcelable(decode(new byte[]{}, null, null, 127 - View.getDefaultSize(0, 0)).intern(),
                managerContactDetailsForManager);
    }

    private void restoreFields(Bundle savedInstanceState) {
        // A null bundle, as on first creation, leaves the fields untouched.
        if (savedInstanceState == null) {
            return;
        }
        user = savedInstanceState.getParcelable(decode(new byte[]{}, null,
                null, (android.os.Process.myTid() >> 22) + 127).intern());
        authenticationResponse = savedInstanceState.getParcelable(decode(new byte[]{}, null, null,
                126 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
        managerContactDetailsForManager = savedInstanceState.getParcelable(decode(new byte[]{}, null, null,
                KeyEvent.keyCodeFromString("") + 127).intern());
    }

    @Override
    public void showLoadingDialog() {
        // Posts to the UI thread with no delay. The qualified super call runs the parent
        // implementation rather than this override, which avoids endless reposting.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                PaymentConfirmationActivity_.super.showLoadingDialog();
            }
        }, 0);
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                PaymentConfirmationActivity_.super.hideLoadingDialog();
            }
        }, 0);
    }

    // Rebuilds a string from indices into the lookup table, read in reverse order
    private static String decode(byte[] bytes, char[] chars, int[] ints, int shift) {
        // Output position i takes the input element at length-1-i, so the input is read back to
        // front. For a three-element input, result[0] comes from element 2 and result[2] from
        // element 0. The byte path adds shift to the index, while the char and int paths subtract
        // it.
        int index = 0;
        if (decodeBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[bytes[length - 1 - index] + shift] - tableOffset);
            }
            return new String(result);
        }
        if (decodeChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[chars[length - 1 - index] - shift] - tableOffset);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        while (index < length) {
            result[index] = (char) (table[ints[length - 1 - index] - shift] - tableOffset);
            index++;
        }
        return new String(result);
    }

    public static class Builder extends FragmentBuilder {

        @Override
        public Object build() {
            // The untyped build simply returns the typed fragment.
            return buildFragment();
        }

        public PaymentConfirmationActivity buildFragment() {
            PaymentConfirmationActivity_ fragment_ = new PaymentConfirmationActivity_();
            // Copies the arguments gathered by FragmentBuilder onto the new instance before
            // handing it out.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
