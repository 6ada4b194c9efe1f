/*
 * Fragment that builds the voucher-mail-sent screen. onCreate installs its own AdOverlayInfoParcel
 * as the current notifier while arguments and saved state are injected, then reinstates the
 * previous notifier. onCreateView caches the root view in contentView, and internalFindViewById
 * searches it. onViewCreated hands the fragment to the parcel as a ViewFinder; onViewChanged wires
 * click handlers on two views and calls trackScreen. Loading-dialog calls are posted through
 * UiThreadRunner and reach the superclass through static access methods, while static counters are
 * updated on most calls.
 */
package o;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class VoucherMailSentActivity extends WalletsFAQActivity implements ViewFinder, ViewChangeListener {
    // Control-flow counters; their parity selects between equivalent branches
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    // Source characters for the keys decoded at runtime
    private static char[] encodedChars = {};

    /**
     * Notifier owned by this fragment: it is made current during onCreate and fired in
     * onViewCreated.
     */
    private final AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
    /**
     * Root view set by onCreateView and cleared by onDestroyView; it is null outside that window.
     */
    private View contentView;

    private final Map<Class<?>, Object> injected = new HashMap<Class<?>, Object>();

    /**
     * Static bridge called by the hideLoadingDialog runnable; it reaches the superclass
     * implementation through super$hideLoadingDialog.
     */
    static void access$6200(VoucherMailSentActivity activity) {
        // Each counter update is (other counter + constant) % 128, so values stay in 0..127; for
        // example, secondaryCounter 0 gives 65, which is odd.
        primaryCounter = (secondaryCounter + 65) % 128;
        int i = primaryCounter % 2;
        activity.super$hideLoadingDialog();
        primaryCounter = (secondaryCounter + 63) % 128;
        if (primaryCounter % 2 == 0) {
            try {
                ((VoucherMailSentActivity)null).super$hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Static bridge called by the showLoadingDialog runnable; it reaches the superclass
     * implementation through super$showLoadingDialog.
     */
    static void access$8200(VoucherMailSentActivity activity) {
        primaryCounter = (secondaryCounter + 69) % 128;
        int i = primaryCounter % 2;
        activity.super$showLoadingDialog();
        primaryCounter = (secondaryCounter + 39) % 128;
        int j = primaryCounter % 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            primaryCounter = (secondaryCounter + 45) % 128;
            int i = primaryCounter % 2;
            // replaceNotifier returns the notifier that was current, which is put back once
            // super.onCreate returns, so this parcel is current only during injection and
            // superclass creation.
            AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.parcel);
            // Injection runs before super.onCreate, so the title, application and restored fields
            // are already set when the superclass runs.
            injectArguments(savedInstanceState);
            super.onCreate(savedInstanceState);
            AdOverlayInfoParcel.replaceNotifier(previousNotifier);
            primaryCounter = (secondaryCounter + 75) % 128;
            int j = primaryCounter % 2;
        } catch (Exception e){
            throw e;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        T view;
        // Returns null whenever no view exists, that is, before onCreateView or after
        // onDestroyView.
        if (this.contentView == null) {
            primaryCounter = (secondaryCounter + 47) % 128;
            boolean even = primaryCounter % 2 == 0;
            view = null;
            if (even) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else {
            // The cast is unchecked, so a mismatch between T and the real view type surfaces as a
            // ClassCastException at the caller.
            view = (T) this.contentView.findViewById(id);
            secondaryCounter = (primaryCounter + 111) % 128;
            int i = secondaryCounter % 2;
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view takes precedence; the activity_voucher_mail_sent_2 layout is
        // inflated only when the superclass returns null.
        primaryCounter = (secondaryCounter + 79) % 128;
        if ((primaryCounter % 2 != 0 ? '%' : '?') == '?') {
            this.contentView = super.onCreateView(inflater, container, savedInstanceState);
            try {
                ((VoucherMailSentActivity)null).super$hashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (this.contentView != null) {
                return this.contentView;
            }
        } else if ((this.contentView = super.onCreateView(inflater, container, savedInstanceState)) != null) {
            return this.contentView;
        }
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        this.contentView = inflater.inflate(R.layout.activity_voucher_mail_sent_2, container, false);
        primaryCounter = (secondaryCounter + 109) % 128;
        int i = primaryCounter % 2;
        return this.contentView;
    }

    @Override
    public void onDestroyView() {
        primaryCounter = (secondaryCounter + 57) % 128;
        int i = primaryCounter % 2;
        super.onDestroyView();
        // Clearing the cache after super.onDestroyView makes later lookups return null instead of
        // views from the destroyed hierarchy.
        this.contentView = null;
        primaryCounter = (secondaryCounter + 123) % 128;
        if (primaryCounter % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Called from onCreate before the superclass runs; it needs an attached activity, because
     * getActivity().getResources() is dereferenced.
     */
    private void injectArguments(Bundle savedInstanceState) {
        secondaryCounter = (primaryCounter + 45) % 128;
        boolean odd = secondaryCounter % 2 != 0;
        Resources resources = getActivity().getResources();
        // Registers this fragment as a view-change listener while this fragment's parcel is the
        // current notifier.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        this.titleText = resources.getString(R.string.splash_activity_card_selected);
        this.application = CustomApplication_.getInstance();
        // Saved fields are restored before afterInjectBaseLoggedFragment, so that hook runs with
        // the user and the responses already set.
        restoreState(savedInstanceState);
        afterInjectBaseLoggedFragment();
        if (odd) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            primaryCounter = (secondaryCounter + 41) % 128;
            boolean even = primaryCounter % 2 == 0;
            super.onViewCreated(view, bundle);
            // The parcel is fired only after super.onViewCreated, when contentView is set and view
            // lookups can succeed.
            this.parcel.notifyViewChanged(this);
            if (even) {
                int length = ((Object[]) null).length;
            }
        } catch (Exception e){
            throw e;
        }
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        primaryCounter = (secondaryCounter + 43) % 128;
        boolean even = primaryCounter % 2 == 0;
        // Both views are looked up through the given finder, so a finder with no content yields
        // null here.
        View firstView = viewFinder.internalFindViewById(R.id.first_view);
        View secondView = viewFinder.internalFindViewById(R.id.second_view);
        if (even) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Each handler is attached only if its view exists, so a layout missing either id simply
        // gets no handler for it.
        if (firstView != null) {
            ViewListeners.setOnClickListener(firstView, new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    VoucherMailSentActivity.this.onPrimaryActionClick();
                }
            });
        }
        if (secondView != null) {
            ViewListeners.setOnClickListener(secondView, new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    VoucherMailSentActivity.this.onSecondaryActionClick();
                }
            });
        }
        // trackScreen runs once per view change, after the listeners, even when neither view was
        // found.
        trackScreen();
        primaryCounter = (secondaryCounter + 45) % 128;
        if (primaryCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        primaryCounter = (secondaryCounter + 33) % 128;
        int i = primaryCounter % 2;
        super.onSaveInstanceState(outState);
        // The three models are stored under keys built by decode and interned; restoreState
        // rebuilds the keys with identical calls, so saving and restoring must stay in matching
        // order and arguments.
        outState.putParcelable(decode(new byte[]{}, false, new int[]{}).intern(), this.user);
        outState.putParcelable(decode(new byte[]{}, false, new int[]{}).intern(), this.authenticationResponse);
        outState.putParcelable(decode(new byte[]{}, false, new int[]{}).intern(), this.managerContactDetailsForManager);
        secondaryCounter = (primaryCounter + 19) % 128;
        int j = secondaryCounter % 2;
    }

    private void restoreState(Bundle savedInstanceState) {
        primaryCounter = (secondaryCounter + 95) % 128;
        int i = primaryCounter % 2;
        // A fresh start with no bundle leaves the fields as injected.
        if (savedInstanceState == null) {
            return;
        }
        // Bundle.getParcelable returns null for an absent key, so any model missing from the
        // bundle is restored as null.
        this.user = (User) savedInstanceState.getParcelable(decode(new byte[]{}, false, new int[]{}).intern());
        this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decode(new byte[]{}, false, new int[]{}).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decode(new byte[]{}, false, new int[]{}).intern());
        secondaryCounter = (primaryCounter + 21) % 128;
        if (secondaryCounter % 2 != 0) {
            try {
                ((VoucherMailSentActivity)null).super$hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        // The call is deferred through UiThreadRunner.post with an empty id and zero delay; the
        // runnable reaches the superclass via access$8200.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                VoucherMailSentActivity.access$8200(VoucherMailSentActivity.this);
            }
        }, 0L);
        primaryCounter = (secondaryCounter + 115) % 128;
        int i = primaryCounter % 2;
    }

    @Override
    public void hideLoadingDialog() {
        // This mirrors showLoadingDialog, posting a runnable that reaches the superclass through
        // access$6200.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                VoucherMailSentActivity.access$6200(VoucherMailSentActivity.this);
            }
        }, 0L);
        primaryCounter = (secondaryCounter + 79) % 128;
        if (primaryCounter % 2 == 0) {
            int i = 43 / 0;
        }
    }

    // Rebuilds a string from encodedChars using the bit flags and the offset, length, shift and rotation values
    private static String decode(byte[] bits, boolean reverse, int[] layout) {
        secondaryCounter = (primaryCounter + 77) % 128;
        int i = secondaryCounter % 2;
        int index = 0;
        // layout holds offset, count, shift and rotation in that order, and the copied window is
        // encodedChars[offset, offset + count).
        int offset = layout[0];
        int count = layout[1];
        int shift = layout[2];
        int rotation = layout[3];
        char[] source = encodedChars;
        int length = count;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, count);
        if (bits != null) {
            char[] decoded = new char[count];
            char previous = 0;
            // Each output char is twice the source char plus its bit, minus the previous output
            // char, so every position depends on the one before; for example, source 50 with bit 1
            // and previous 40 gives 100 + 1 - 40 = 61.
            for (int position = 0; position < count; position++) {
                secondaryCounter = (primaryCounter + 81) % 128;
                if ((position % 2 != 0 ? 14 : 72) != 72 ? bits[position] == 1 : bits[position] == 1) {
                    decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                } else {
                    decoded[position] = (char) ((chars[position] << 1) - previous);
                }
                previous = decoded[position];
            }
            chars = decoded;
        }
        // With rotation r, the even branch moves the first r chars to the end: with count 5 and r
        // 2, ABCDE becomes CDEAB.
        if (rotation > 0) {
            secondaryCounter = (primaryCounter + 61) % 128;
            boolean odd = secondaryCounter % 2 != 0;
            if (odd) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                System.arraycopy(copy, 1, chars, count % rotation, rotation);
                System.arraycopy(copy, rotation, chars, 1, count / rotation);
            } else {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                System.arraycopy(copy, 0, chars, count - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, count - rotation);
            }
        }
        // When reverse is set, reversed[position] takes chars[count - 1 - position].
        if (reverse) {
            primaryCounter = (secondaryCounter + 33) % 128;
            boolean even = primaryCounter % 2 == 0;
            char[] reversed = even ? new char[count] : new char[count];
            for (int position = even ? 1 : 0; position < count; position++) {
                reversed[position] = chars[(count - position) - 1];
            }
            chars = reversed;
        }
        // Subtracts shift from every char as the last step; a shift of zero or less leaves the
        // chars unchanged.
        if (shift > 0) {
            while (index < count) {
                chars[index] = (char) (chars[index] - layout[2]);
                index++;
            }
        }
        return new String(chars);
    }

    /**
     * Builder that creates the fragment with the builder's argument bundle attached; build
     * delegates to create.
     */
    public static class Builder extends FragmentBuilder {
        @Override
        public Object build() {
            return create();
        }

        public WalletsFAQActivity create() {
            VoucherMailSentActivity fragment = new VoucherMailSentActivity();
            fragment.setArguments(this.args);
            return fragment;
        }
    }

    /**
     * These private methods expose superclass implementations to the static access methods above.
     */
    private void super$hideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private void super$showLoadingDialog() {
        super.showLoadingDialog();
    }
}
