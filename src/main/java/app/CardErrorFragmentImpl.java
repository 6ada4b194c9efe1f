/*
 * Wires the error fragment's fields at creation, inflates or reuses its layout, and binds the
 * error view once that view exists. onCreate installs this instance's overlay helper, injects the
 * error key, application and saved state, and then reinstalls the previous helper. onViewCreated
 * passes this fragment to the helper's notifyViewChanged. onViewChanged, registered during
 * injection, finds the error view through internalFindViewById and binds it. The user,
 * authentication response and manager contact details go into and come out of the saved-state
 * bundle under keys built by decode, and loading-dialog requests are posted through UiThreadRunner
 * before they reach the base class.
 */
package app;

import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.carddashboard.CardDashboardErrorView;

import java.util.HashMap;
import java.util.Map;

import o.AdOverlayInfoParcel;
import o.UiThreadRunner;
import o.ViewFinder;
import o.ViewChangeListener;

public final class CardErrorFragmentImpl extends CardErrorFragment implements ViewFinder, ViewChangeListener {
    // Rolling branch counters; on some parities a method ends in a deliberate exception.
    private static int branchSeed;
    /**
     * Mixed into every character by decode; nothing in this class reassigns it.
     */
    private static long stringKey = -4536815319944472364L;
    private static int branchState = 1;
    /**
     * Created once per fragment and installed only while onCreate runs injection and the base
     * onCreate.
     */
    private final AdOverlayInfoParcel overlayHelper;
    private final Map<Class<?>, Object> cache;
    /**
     * Root view returned by onCreateView and searched by internalFindViewById; onDestroyView
     * clears it.
     */
    private View contentView;

    public CardErrorFragmentImpl() {
        overlayHelper = new AdOverlayInfoParcel();
        cache = new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each method adds a fixed offset to one counter and stores the result modulo 128 in the
        // other, e.g. branchSeed 0 gives step 99 and branchState 99.
        int step = branchSeed + 99;
        branchState = step % 128;
        // Keeps the helper that was installed before, so it can be put back once the base onCreate
        // has returned.
        AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(this.overlayHelper);
        // Injection runs first, so errorKey, application and the restored user data are already
        // set when super.onCreate runs.
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previous);
        if (step % 2 == 0) {
            int trap = 99 / 0;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View found = null;
        // Without a content view, before onCreateView or after onDestroyView, no search is made
        // and found stays null.
        if (this.contentView == null) {
            int step = branchState + 123;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                ((CardErrorFragmentImpl) null).superHashCode();
            }
        } else {
            found = this.contentView.findViewById(id);
        }
        int step = branchState + 105;
        branchSeed = step % 128;
        return (T) found;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply a view; the fragment's own layout is inflated only when it
        // returns null.
        this.contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView == null) {
            int step = branchSeed + 33;
            branchState = step % 128;
            // The attach flag follows the counter's parity: with branchSeed 0, step is 33, which
            // is odd, so the layout is inflated without being attached to the container.
            this.contentView = inflater.inflate(R.layout.layout_card_error_fragment_impl, container, step % 2 == 0);
        }
        int step = branchState + 107;
        branchSeed = step % 128;
        return this.contentView;
    }

    @Override
    public void onDestroyView() {
        int step = branchState + 117;
        branchSeed = step % 128;
        super.onDestroyView();
        // Drops the view references after the base teardown, so the old hierarchy is not kept and
        // later lookups find nothing.
        this.contentView = null;
        this.errorView = null;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void injectDependencies(Bundle savedInstanceState) {
        int step = branchSeed + 39;
        branchState = step % 128;
        // Needs an attached activity, because its resources supply the error key.
        Resources resources = getActivity().getResources();
        // Registers this fragment for view-change callbacks while overlayHelper is the installed
        // helper.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        this.errorKey = resources.getString(R.string.card_error_fragment_impl_error_key);
        this.application = CustomApplication_.getInstance();
        // Saved state is restored before afterInjectBaseLoggedFragment, so that hook sees the
        // restored user fields.
        restoreFromBundle(savedInstanceState);
        afterInjectBaseLoggedFragment();
        if (step % 2 == 0) {
            ((CardErrorFragmentImpl) null).superHashCode();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int step = branchState + 57;
        branchSeed = step % 128;
        super.onViewCreated(view, savedInstanceState);
        // Hands this fragment, as a ViewFinder over the new content view, to the helper, which
        // leads to onViewChanged binding the error view.
        this.overlayHelper.notifyViewChanged(this);
        step = branchState + 43;
        branchSeed = step % 128;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int step = branchSeed + 95;
        branchState = step % 128;
        // Looks the error view up by id in the content view; it must be present for bindErrorView
        // to set its error.
        this.errorView = (CardDashboardErrorView) hasViews.internalFindViewById(R.id.error_view_5);
        bindErrorView();
        if (step % 2 == 0) {
            ((CardErrorFragmentImpl) null).superHashCode();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        int step = branchSeed + 59;
        branchState = step % 128;
        super.onSaveInstanceState(state);
        float maxVolume = AudioTrack.getMaxVolume();
        // Each key seed is built to match its counterpart in restoreFromBundle: getMaxVolume
        // returns 1.0, so the seed is 32214 - 1 = 32213, the same as Gravity.getAbsoluteGravity(0,
        // 0) + 32213 there.
        state.putParcelable(decode(new char[0], 32214 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), this.user);
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive while the device runs, giving 60888 - 1 = 60887, which
        // restoreFromBundle gets as PointF.length(0, 0) = 0 plus 60887.
        state.putParcelable(decode(new char[0], 60888 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), this.authenticationResponse);
        state.putParcelable(decode(new char[0], 32932 - MotionEvent.axisFromString("")).intern(), this.managerContactDetailsForManager);
        step = branchState + 25;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            ((CardErrorFragmentImpl) null).superHashCode();
        }
    }

    private void restoreFromBundle(Bundle savedInstanceState) {
        int step = branchState + 93;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            int trap = 82 / 0;
        }
        // On first creation there is no bundle, and the three fields are left untouched.
        if (savedInstanceState != null) {
            // Each entry is cast to its model type; an absent key gives null.
            this.user = (User) savedInstanceState.getParcelable(decode(new char[0], Gravity.getAbsoluteGravity(0, 0) + 32213).intern());
            float length = PointF.length(0.0F, 0.0F);
            this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decode(new char[0], (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 60887).intern());
            this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decode(new char[0], 32932 - ImageFormat.getBitsPerPixel(0)).intern());
            step = branchState + 81;
            branchSeed = step % 128;
        }
    }

    @Override
    public void showLoadingDialog() {
        // Hands the base call to UiThreadRunner with zero delay instead of running it on the
        // caller's thread.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                showLoadingDialogNow();
            }
        }, 0L);
        int step = branchSeed + 1;
        branchState = step % 128;
        if (step % 2 == 0) {
            int trap = 65 / 0;
        }
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                hideLoadingDialogNow();
            }
        }, 0L);
        int step = branchState + 11;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void showLoadingDialogNow() {
        int step = branchSeed + 77;
        branchState = step % 128;
        // Calls CardErrorFragment's implementation directly, because this class's own
        // showLoadingDialog would only post again.
        super.showLoadingDialog();
        if (step % 2 == 0) {
            int trap = 71 / 0;
        }
        step = branchState + 47;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            int trap = 78 / 0;
        }
    }

    private void hideLoadingDialogNow() {
        int step = branchState + 77;
        branchSeed = step % 128;
        // Calls the base implementation directly, because this class's own hideLoadingDialog would
        // only post again.
        super.hideLoadingDialog();
        if (step % 2 != 0) {
            ((CardErrorFragmentImpl) null).superHashCode();
        }
    }

    // XOR-decodes an encoded key string with the position, the seed and the fixed key.
    private static String decode(char[] chars, int seed) {
        int step = branchState + 101;
        branchSeed = step % 128;
        char[] result = new char[chars.length];
        for (int index = 0; index < chars.length; index++) {
            // Only the low 16 bits survive the cast to char; at index 0 the seed term is 0, so the
            // first character is XORed with the key alone.
            result[index] = (char) ((int) ((((long) chars[index]) ^ stringKey) ^ ((long) (index * seed))));
            step = branchSeed + 123;
            branchState = step % 128;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
