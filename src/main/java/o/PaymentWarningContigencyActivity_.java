/*
 * A fragment that wraps its parent's lifecycle with dependency injection, saved-state handling and
 * view binding. onCreate installs this fragment's notifier while injectDependencies registers the
 * fragment as a view-change listener, fetches the application and two beans, and restores three
 * parcelables from the bundle. onCreateView keeps the parent's view or inflates a layout.
 * onViewCreated then fires the notifier, so onViewChanged looks up views through
 * internalFindViewById and attaches click handlers. onDestroyView drops the view references, the
 * loading-dialog calls are handed to the UI thread, and static counters updated in most methods
 * pick between branches.
 */
package o;

import app.StringCipher;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

public final class PaymentWarningContigencyActivity_ extends PaymentReceiptDetailActivity_ implements ViewFinder, ViewChangeListener {

    /**
     * Installed during onCreate; onViewCreated calls notifyViewChanged on it with this fragment as
     * the finder, which is how onViewChanged gets called.
     */
    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();
    /**
     * decodeString clones this array on each call, so StringCipher.transform works on a copy
     * rather than the shared static array.
     */
    private static int[] cipherKey = {};
    /**
     * Root for every view lookup; set in onCreateView and cleared in onDestroyView, so
     * internalFindViewById returns null outside that span.
     */
    private View contentView_;
    // Counters that drive the opaque branches below.
    private static int flowState = 1;
    private final Map<Class<?>, Object> injectedViews_ = new HashMap<Class<?>, Object>();
    /**
     * Both counters are stored modulo 128, so they stay within 0..127; each method sets one from
     * the other plus a constant and tests the parity of the sum.
     */
    private static int flowCounter = 0;

    /**
     * The counter update has no effect on the result; for example, with flowCounter at 0, next is
     * 89 and flowState becomes 89.
     */
    public static Builder createDto() {
        Builder builder = new Builder();
        int next = flowCounter + 89;
        flowState = next % 128;
        int parity = next % 2;
        return builder;
    }

    // Decodes packed char pairs with the cipher key; the result is cut to the given length.
    private static String decodeString(int[] encoded, int length) {
        int next = flowState + 21;
        flowCounter = next % 128;
        char[] block;
        char[] output;
        int[] key;
        // The parity of next picks the scratch block size and the output size: odd gives an output
        // as long as encoded, even gives twice that.
        if (next % 2 != 0) {
            block = new char[3];
            output = new char[encoded.length + 0];
            key = (int[]) cipherKey.clone();
        } else {
            block = new char[4];
            output = new char[encoded.length << 1];
            key = (int[]) cipherKey.clone();
        }
        // Each pass takes two ints and splits each into its high and low 16 bits, giving four
        // chars that are transformed in place and written at index times two; for example, four
        // ints take two passes and fill output positions 0 to 7.
        for (int index = 0; index < encoded.length; index += 2) {
            int step = flowCounter + 9;
            flowState = step % 128;
            int parity = step % 2;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int nextIndex = index + 1;
            block[2] = (char) (encoded[nextIndex] >> 16);
            block[3] = (char) encoded[nextIndex];
            StringCipher.transform(block, key, false);
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
        }
        // length must not exceed the output array, or the String constructor throws
        // IndexOutOfBoundsException; chars past length are dropped.
        return new String(output, 0, length);
    }

    /**
     * FragmentBuilder collects the arguments bundle; build simply delegates to buildActivity.
     */
    public static class Builder extends FragmentBuilder {
        @Override
        public Object build() {
            return buildActivity();
        }

        /**
         * The new fragment receives the builder's args as its arguments; the declared return type
         * is the parent class.
         */
        public PaymentReceiptDetailActivity_ buildActivity() {
            PaymentWarningContigencyActivity_ paymentWarningContigencyActivity_ = new PaymentWarningContigencyActivity_();
            paymentWarningContigencyActivity_.setArguments(args);
            return paymentWarningContigencyActivity_;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Stays null when there is no content view, so callers such as onViewChanged must
        // null-check the result.
        View view = null;
        if (this.contentView_ != null) {
            view = this.contentView_.findViewById(id);
        } else {
            int next = flowState + 91;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        int after = flowCounter + 3;
        flowState = after % 128;
        int parity = after % 2;
        return (T) view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int next = flowCounter + 3;
        flowState = next % 128;
        int parity = next % 2;
        // The parent finishes its own view setup before the notifier triggers onViewChanged, so
        // the bindings made there are applied on top of the parent's.
        super.onViewCreated(view, bundle);
        this.onViewChangedNotifier_.notifyViewChanged(this);
        int after = flowState + 47;
        flowCounter = after % 128;
        int parityAfter = after % 2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int next = flowCounter + 75;
        flowState = next % 128;
        if (next % 2 == 0) {
            // replaceNotifier returns the previously installed notifier, which is put back after
            // super.onCreate; the registration made inside injectDependencies therefore happens
            // while this fragment's notifier is the installed one.
            AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.onViewChangedNotifier_);
            injectDependencies(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previousNotifier);
            int crash = 94 / 0;
            return;
        }
        AdOverlayInfoParcel previousNotifier2 = AdOverlayInfoParcel.replaceNotifier(this.onViewChangedNotifier_);
        injectDependencies(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier2);
    }

    /**
     * Both branches run the same steps in the same order: restoreState runs before
     * afterInjectBaseLoggedFragment, so that hook sees the restored fields, and all of it happens
     * before super.onCreate.
     */
    private void injectDependencies(Bundle bundle) {
        int next = flowState + 87;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            this.application = CustomApplication_.getInstance();
            this.primaryBean = PrimaryBean.getInstance(getActivity(), this);
            this.secondaryBean = SecondaryBean.getInstance(getActivity(), this);
            restoreState(bundle);
            afterInjectBaseLoggedFragment();
            return;
        }
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        this.application = CustomApplication_.getInstance();
        this.primaryBean = PrimaryBean.getInstance(getActivity(), this);
        this.secondaryBean = SecondaryBean.getInstance(getActivity(), this);
        restoreState(bundle);
        afterInjectBaseLoggedFragment();
        int length = ((Object[]) null).length;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int next = flowState + 1;
        flowCounter = next % 128;
        int parity = next % 2;
        // The parent saves its state first; the three fields are then stored under keys of decoded
        // length 4, 22 and 31.
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(decodeString(new int[]{}, View.MeasureSpec.getMode(0) + 4).intern(), this.user);
        // Any key-repeat delay below 65536 ms shifts down to 0, so the length is 22.
        bundle.putParcelable(decodeString(new int[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22).intern(), this.authenticationResponse);
        // resolveSizeAndState with all zeros returns 0, so the length is 31.
        bundle.putParcelable(decodeString(new int[]{}, View.resolveSizeAndState(0, 0, 0) + 31).intern(), this.managerContactDetailsForManager);
        int after = flowState + 13;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            ((PaymentWarningContigencyActivity_) null).hashCode();
        }
    }

    private void restoreState(Bundle bundle) {
        int next = flowState + 31;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((PaymentWarningContigencyActivity_) null).hashCode();
        }
        // A null bundle means there is no saved state, so the fields keep whatever values they
        // already had.
        if (bundle == null) {
            return;
        }
        int[] userKey = {-413100407, -1828480011};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The sign term is 1 whenever elapsed time is positive, so the usual length is 4, matching
        // the length used when saving.
        this.user = (User) bundle.getParcelable(decodeString(userKey,
                5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern());
        int[] authenticationKey = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // CPU time is normally positive, giving length 22, as on the save side.
        this.authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decodeString(authenticationKey,
                23 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern());
        // When the group lookup returns -1, the length is 31, the same length used when saving.
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decodeString(new int[]{},
                android.os.Process.getGidForName("") + 32).intern());
        int after = flowState + 73;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            ((PaymentWarningContigencyActivity_) null).hashCode();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int next = flowCounter + 83;
        flowState = next % 128;
        boolean even = next % 2 == 0;
        // The parent's view is kept when there is one; the layout is inflated only if the parent
        // returns null, and attachToRoot is false because the container attaches the returned view
        // itself.
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.contentView_ = view;
        if (even) {
            int length = ((Object[]) null).length;
        }
        if (view != null) {
            return this.contentView_;
        }
        int after = flowCounter + 3;
        flowState = after % 128;
        int parity = after % 2;
        this.contentView_ = layoutInflater.inflate(R.layout.fragment_recovery_password, viewGroup, false);
        return this.contentView_;
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        int i = flowCounter + 115;
        flowState = i % 128;
        View internalFindViewById;
        if (!(i % 2 == 0)) {
            // Both branches look up the same three ids through the supplied finder; the third view
            // is only given a click handler and is not stored.
            this.completedLayout = (RelativeLayout) viewFinder.internalFindViewById(R.id.call_stone_completed);
            this.actionButton = (TypefacedButtonView) viewFinder.internalFindViewById(R.id.balance_limit_zero);
            internalFindViewById = viewFinder.internalFindViewById(R.id.call_stone_blocked);
        } else {
            this.completedLayout = (RelativeLayout) viewFinder.internalFindViewById(R.id.call_stone_completed);
            this.actionButton = (TypefacedButtonView) viewFinder.internalFindViewById(R.id.balance_limit_zero);
            internalFindViewById = viewFinder.internalFindViewById(R.id.call_stone_blocked);
            int crash = 68 / 0;
        }
        // Each listener is attached only if its view was found, so a layout without these ids is
        // bound without error.
        if (internalFindViewById != null) {
            ViewListeners.setOnClickListener(internalFindViewById, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaymentWarningContigencyActivity_.this.onBlockedViewClicked();
                }
            });
        }
        if (this.actionButton != null) {
            ViewListeners.setOnClickListener(this.actionButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaymentWarningContigencyActivity_.this.onActionButtonClicked();
                }
            });
        }
        // Runs after the listeners are set, so afterViews sees both the bound fields and the click
        // handling.
        afterViews();
        int i2 = flowCounter + 107;
        flowState = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onDestroyView() {
        // The references are cleared after the parent's teardown, so the fragment holds no views
        // once its view is destroyed, and later lookups return null.
        super.onDestroyView();
        int i = flowState + 117;
        flowCounter = i % 128;
        if (!(i % 2 != 0)) {
            this.contentView_ = null;
            this.completedLayout = null;
            this.actionButton = null;
            return;
        }
        this.contentView_ = null;
        this.completedLayout = null;
        this.actionButton = null;
        ((PaymentWarningContigencyActivity_) null).hashCode();
    }

    @Override
    public void showLoadingDialog() {
        // The parent's call is handed to UiThreadExecutor with an empty id and zero delay, so the
        // dialog is shown on the UI thread and may appear after this method returns.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int next = flowCounter + 23;
                flowState = next % 128;
                int parity = next % 2;
                PaymentWarningContigencyActivity_.super.showLoadingDialog();
                int after = flowCounter + 111;
                flowState = after % 128;
                int parityAfter = after % 2;
            }
        }, 0L);
        int next = flowState + 115;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    @Override
    public void hideLoadingDialog() {
        // Like showLoadingDialog, the parent's hide call runs on the UI thread and may run after
        // this method returns, so a show followed by a hide keeps its order only through the
        // executor.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int next = flowState + 75;
                flowCounter = next % 128;
                boolean odd = next % 2 != 0;
                PaymentWarningContigencyActivity_.super.hideLoadingDialog();
                if (odd) {
                    int crash = 58 / 0;
                }
            }
        }, 0L);
        int i = flowCounter + 27;
        flowState = i % 128;
        int parity = i % 2;
    }
}
