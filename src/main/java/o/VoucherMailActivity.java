/*
 * Concrete fragment on VoucherFilterActivity_ that inflates its mail layout, wires the action
 * button to open the token screen and keeps three parcelable fields across recreation. onCreate
 * makes its own view-changed notifier current, runs setupInjection (listener registration,
 * application lookup, state restore), then puts the previous notifier back. After onViewCreated
 * the notifier drives onViewChanged, which finds views through internalFindViewById against
 * rootView. Loading dialog calls are posted through UiThreadRunner and end in the superclass
 * versions. Two static counters are advanced in many methods and choose between branches.
 */
package o;

import android.os.Bundle;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;

import java.util.HashMap;
import java.util.Map;

import o.AdOverlayInfoParcel;
import org.androidannotations.api.builder.FragmentBuilder;

public final class VoucherMailActivity extends VoucherFilterActivity_ implements ViewFinder, ViewChangeListener {
    // Counters driving the odd/even branch choices below.
    private static int flowCounter = 0;
    /**
     * Each update sets one counter to the other plus a constant, reduced modulo 128, so both stay
     * in 0..127.
     */
    private static int flowIndex = 1;
    /**
     * Passed to StringDecoder.decode and mixed into characters in readString's loop.
     */
    private static long decodeKey = -4471931228750639651L;
    /**
     * Holds the view from onCreateView; it is null before that and after onDestroyView.
     */
    private View rootView;
    /**
     * Owned by this fragment; onCreate makes it current during injection and onViewCreated fires
     * it.
     */
    private final AdOverlayInfoParcel onViewChangedNotifier = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    static void runShowLoadingDialog(VoucherMailActivity activity) {
        // With the starting flowIndex of 1, i is 16, so flowCounter becomes 16 and, 16 being even,
        // the first branch runs.
        int i = flowIndex + 15;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            activity.superShowLoadingDialog();
        } else {
            activity.superShowLoadingDialog();
            int i1 = 84 / 0;
        }
    }

    static void runHideLoadingDialog(VoucherMailActivity activity) {
        int i = flowCounter + 75;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            activity.superHideLoadingDialog();
        } else {
            activity.superHideLoadingDialog();
            ((VoucherMailActivity) null).superHashCode();
        }
        int i1 = flowCounter + 29;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = flowIndex + 91;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier);
            setupInjection(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previousNotifier);
            ((VoucherMailActivity) null).superHashCode();
        } else {
            // replaceNotifier hands back the notifier that was current, kept so it can be restored
            // after super.onCreate; the registration in setupInjection happens while this
            // fragment's notifier is in place.
            AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier);
            setupInjection(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        }
        int i2 = flowIndex + 77;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((VoucherMailActivity) null).superHashCode();
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = null;
        // When rootView is null the method returns null for any id.
        if (rootView != null) {
            view = rootView.findViewById(id);
            int i = flowIndex + 121;
            flowCounter = i % 128;
            int i1 = i % 2;
        }
        int i2 = flowCounter + 87;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((VoucherMailActivity) null).superHashCode();
        }
        // Unchecked cast: the caller's target type must match the found view, or a
        // ClassCastException appears where the result is assigned.
        return (T) view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = flowCounter + 51;
        flowIndex = i % 128;
        int i1 = i % 2;
        // A view supplied by the superclass is used as is; the layout is inflated only when it
        // returned null.
        rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (rootView == null) {
            flowIndex = (flowCounter + 57) % 128;
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = layoutInflater.inflate(R.layout.activity_voucher_mail_3, viewGroup, false);
            flowCounter = (flowIndex + 91) % 128;
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        int i = flowIndex + 101;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            super.onDestroyView();
            rootView = null;
            actionButton = null;
            int i1 = 40 / 0;
            return;
        }
        // Views are dropped after super.onDestroyView so the fragment, which can outlive its view,
        // keeps no stale references; actionButton is found again on the next onViewChanged.
        super.onDestroyView();
        rootView = null;
        actionButton = null;
    }

    private void setupInjection(Bundle bundle) {
        int i = flowIndex + 79;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Registers this fragment with the notifier onCreate made current, so its onViewChanged
        // runs once the view exists.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        CustomApplication application = CustomApplication_.getInstance();
        this.application = application;
        // Restoring comes before afterInjectBaseLoggedFragment, so the fields already hold the
        // bundle values when that hook runs.
        restoreState(bundle);
        afterInjectBaseLoggedFragment();
        int i2 = flowCounter + 7;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((VoucherMailActivity) null).superHashCode();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i = flowCounter + 47;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            super.onViewCreated(view, bundle);
            onViewChangedNotifier.notifyViewChanged(this);
            ((VoucherMailActivity) null).superHashCode();
            return;
        }
        // The superclass runs first, then the notifier is fired with this fragment as the view
        // finder.
        super.onViewCreated(view, bundle);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        int i = flowCounter + 19;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            actionButton = (br.com.daldadex.pf.ui.view.custom.TypefacedButtonView) viewFinder.internalFindViewById(R.id.action_button_3);
            // The layout may lack action_button_3, so the click listener is attached only when the
            // lookup finds it; a click opens the token screen.
            if (actionButton != null) {
                ViewListeners.setOnClickListener(actionButton, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VoucherMailActivity.this.openTokenScreen();
                    }
                });
            }
        } else {
            this.actionButton = (br.com.daldadex.pf.ui.view.custom.TypefacedButtonView) viewFinder.internalFindViewById(R.id.action_button_3);
            int length = ((Object[]) null).length;
            if (this.actionButton != null) {
                ViewListeners.setOnClickListener(this.actionButton, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VoucherMailActivity.this.openTokenScreen();
                    }
                });
            }
        }
        // Runs on each view binding, so the tab bar is hidden and the page logged every time the
        // view is created.
        trackScreen();
        int i2 = flowIndex + 15;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int i = flowCounter + 7;
        flowIndex = i % 128;
        int i1 = i % 2;
        // Three parcelable fields are stored under keys made by readString; restoreState reads
        // them back with its own readString calls.
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(readString(new char[]{}, KeyEvent.getDeadChar(0, 0) + 1).intern(), this.user);
        bundle.putParcelable(readString(new char[]{},
                KeyEvent.normalizeMetaState(0) + 1).intern(), this.authenticationResponse);
        bundle.putParcelable(readString(new char[]{},
                49 - AndroidCharacter.getMirror('0')).intern(), this.managerContactDetailsForManager);
        int i2 = flowCounter + 125;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((VoucherMailActivity) null).superHashCode();
        }
    }

    private void restoreState(Bundle bundle) {
        int i = flowIndex + 125;
        flowCounter = i % 128;
        int i2 = i % 2;
        // A null bundle means there is no saved state, as on first creation, so the fields keep
        // their current values.
        if (bundle == null) {
            int i3 = flowCounter + 99;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        this.user = (br.com.daldadex.pf.model.User) bundle.getParcelable(readString(new char[]{}, -(byte) KeyEvent.getModifierMetaStateMask()).intern());
        this.authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse) bundle.getParcelable(readString(new char[]{}, 1 - (ViewConfiguration.getEdgeSlop() >> 16)).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(readString(new char[]{}, 1 - (ViewConfiguration.getEdgeSlop() >> 16)).intern());
    }

    @Override
    public void showLoadingDialog() {
        // The runnable goes through runShowLoadingDialog to the superclass method; calling
        // showLoadingDialog itself there would post again without end.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                VoucherMailActivity.runShowLoadingDialog(VoucherMailActivity.this);
            }
        }, 0L);
        int i = flowIndex + 103;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Same pattern as showLoadingDialog, ending in the superclass hideLoadingDialog.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                VoucherMailActivity.runHideLoadingDialog(VoucherMailActivity.this);
            }
        }, 0L);
        int i = flowIndex + 9;
        flowCounter = i % 128;
        int i2 = i % 2;
    }

    public static class Builder extends FragmentBuilder {
        @Override
        public Object build() {
            return newFragment();
        }

        /**
         * Makes a new VoucherMailActivity on each call and attaches the arguments gathered in the
         * inherited args field; build returns the same result.
         */
        public VoucherFilterActivity_ newFragment() {
            VoucherMailActivity fragment = new VoucherMailActivity();
            fragment.setArguments(args);
            return fragment;
        }
    }

    // Decodes an encoded string constant.
    private static String readString(char[] cArr, int i) {
        // The first four decoded chars are not part of the result: the loop starts at index 4 and
        // the string is built from index 4 to the end.
        char[] chars = StringDecoder.decode(decodeKey, cArr, i);
        int i2 = flowIndex + 69;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 4;
        while (true) {
            int length = chars.length;
            boolean done = true;
            if (i4 < length) {
                done = false;
            }
            if (!done) {
                int i5 = flowIndex + 21;
                flowCounter = i5 % 128;
                if ((i5 % 2 != 0 ? 1 : 0) != 0) {
                    chars[i4] = (char) ((int) (((long) (chars[i4] ^ chars[i4 >>> 5])) * (((long) (i4 >>> 3)) % decodeKey)));
                    i4 += 125;
                } else {
                    chars[i4] = (char) ((int) (chars[i4] ^ chars[i4 % 4] ^ (((long) (i4 - 4)) * decodeKey)));
                    i4++;
                }
            } else {
                return new String(chars, 4, chars.length - 4);
            }
        }
    }

    /**
     * These bridges let the posted runnables reach the superclass dialog methods instead of this
     * class's overrides.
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
