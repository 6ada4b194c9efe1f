/*
 * Fragment that sets up its injected fields and views around the framework lifecycle. onCreate
 * makes lifecycleHelper the current notifier while initialize reads a resource string, the
 * application and a helper, restores saved parcelables and registers this fragment for view-change
 * callbacks; the earlier notifier is put back afterwards. onCreateView keeps the root view so that
 * internalFindViewById can search it, onViewCreated fires onViewChanged through lifecycleHelper,
 * and onDestroyView drops the root. Loading-dialog calls are posted through UiThreadRunner to the
 * superclass versions, and Builder makes new instances that carry arguments. The static counters
 * are shared by all instances and all calls.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class SplashActivity_
        extends ServiceContingencyActivity_
        implements ViewFinder, ViewChangeListener
{

    // Rolling counters mixed on each call; their parity selects throwing branches.
    private static int sequence = 1;
    private static int pendingSequence = 0;
    /**
     * Key mixed into each output char in unscramble; after the casts there, only its low 16 bits
     * reach the char.
     */
    private static long xorKey = 7716132747300994286L;
    /**
     * Made the current notifier during onCreate, and used in onViewCreated to send onViewChanged
     * back to this fragment.
     */
    private final AdOverlayInfoParcel lifecycleHelper = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injectedInstances = new HashMap<>();
    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, internalFindViewById
     * returns null.
     */
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        pendingSequence = sequence + 31;
        pendingSequence %= 128;
        boolean k = pendingSequence % 2 != 0;
        // The value returned here is handed back after super.onCreate, so the swap lasts only
        // while initialize and the base class's creation run.
        final AdOverlayInfoParcel parcel = AdOverlayInfoParcel.replaceNotifier(lifecycleHelper);
        // Runs before super.onCreate, so the restored and injected fields already exist when the
        // base class builds itself.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(parcel);
        pendingSequence = sequence + 51;
        pendingSequence %= 128;
        boolean m = pendingSequence % 2 != 0;
        if (m) {
            int f = 79 / 0;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        pendingSequence = sequence + 123;
        pendingSequence %= 128;
        boolean p = pendingSequence % 2 == 0;
        // The field is read once; when there is no root view the lookup returns null rather than
        // throwing.
        final View view = rootView;
        boolean V = view == null;
        View savedInstanceState = null;
        if (!V) {
            savedInstanceState = view.findViewById(id);
        } else {
            sequence = pendingSequence + 111;
            sequence %= 128;
            boolean q = sequence % 2 == 0;
        }
        return (T) savedInstanceState;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass wins; activity_splash is inflated only when super returns
        // null, with attachToRoot false so the container does the attaching.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        boolean s = rootView == null;
        if(!s) {
        } else {
            pendingSequence = sequence + 49;
            pendingSequence %= 128;
            boolean t = pendingSequence % 2 != 0;
            rootView = inflater.inflate((int) R.layout.activity_splash,
                    container, false);
            pendingSequence = sequence + 69;
            pendingSequence %= 128;
            boolean u = pendingSequence % 2 != 0;
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        sequence = pendingSequence + 81;
        sequence %= 128;
        boolean x = sequence % 2 != 0;
        super.onDestroyView();
        // Cleared after super so that the destroyed view hierarchy is not kept alive or searched.
        rootView = null;
        pendingSequence = sequence + 99;
        pendingSequence %= 128;
        boolean odd = pendingSequence % 2 != 0;
        if (odd) {
            int unused = 82 / 0;
        }
    }

    private void initialize(Bundle savedInstanceState) {
        sequence = pendingSequence + 13;
        sequence %= 128;
        boolean a = sequence % 2 != 0;
        // Needs getActivity() to be non-null, so initialize must only run while the fragment is
        // attached.
        CardSelected = getActivity().getResources().getString(R.string.splash_activity_card_selected);
        this.application = CustomApplication_.RecoveryActivity();
        GradientCard1 = triggerUpdated.GradientCard0(getActivity(), this);
        // Restores state before the listener is registered and afterInjectBaseLoggedFragment runs,
        // so both see the restored user and response fields.
        restoreSavedState(savedInstanceState);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        afterInjectBaseLoggedFragment();
        sequence = pendingSequence + 29;
        sequence %= 128;
        byte top = (sequence % 2 == 0) ? (byte) 27 : 5;
        if (top == 27) {
            ((SplashActivity_) null).superHashCode();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        pendingSequence = sequence + 17;
        pendingSequence %= 128;
        boolean v = pendingSequence % 2 != 0;
        if(v) {
            super.onViewCreated(view, savedInstanceState);
            // Notifies after super.onViewCreated, so the views that onViewChanged looks up already
            // exist.
            lifecycleHelper.notifyViewChanged(this);
            int g = ((Object[]) null).length;
        } else {
            super.onViewCreated(view, savedInstanceState);
            lifecycleHelper.notifyViewChanged(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        pendingSequence = sequence + 99;
        pendingSequence %= 128;
        boolean h = pendingSequence % 2 != 0;
        super.onSaveInstanceState(outState);
        // Three fields are saved under keys that unscramble builds; restoreSavedState must produce
        // the same keys, or the values come back null.
        outState.putParcelable(unscramble(new char[0], TextUtils.getCapsMode("", 0, 0) + 9511).intern(), this.user);
        outState.putParcelable(unscramble(new char[0], Color.argb(0, 0, 0, 0) + 35221).intern(), this.authenticationResponse);
        outState.putParcelable(unscramble(new char[0], 54269 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), this.managerContactDetailsForManager);
        pendingSequence = sequence + 45;
        pendingSequence %= 128;
        boolean ip = pendingSequence % 2 == 0;
    }

    private void restoreSavedState(Bundle savedInstanceState) {
        sequence = pendingSequence + 101;
        sequence %= 128;
        boolean e = sequence % 2 == 0;
        if (!e) {
            // A null bundle, as on a first creation, leaves the three fields untouched.
            if (savedInstanceState == null) {
                return;
            }
        } else {
            ((SplashActivity_) null).superHashCode();
            if (savedInstanceState == null) {
                return;
            }
        }
        // Each seed is written to match the one used when saving; for example, myPid() >> 22 is 0
        // for any pid below 2^22, which gives 9511. A parcelable of another type throws
        // ClassCastException at the cast.
        this.user = (br.com.daldadex.pf.model.User) savedInstanceState.getParcelable(unscramble(new char[0], 9511 + (android.os.Process.myPid() >> 22)).intern());
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // A packed child position has its top bit set, so it is negative; the sign term is -1 and
        // the seed is 35221, the same as in onSaveInstanceState.
        this.authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse) savedInstanceState.getParcelable(unscramble(new char[0], 35222 + (packedPosition < 0 ? -1 : (packedPosition == 0 ? 0 : 1))).intern());
        this.managerContactDetailsForManager = ((ManagerContactDetailsForManager) savedInstanceState.getParcelable(unscramble(new char[0], 54269 - Color.argb(0, 0, 0, 0)).intern()));
        pendingSequence = sequence + 5;
        pendingSequence %= 128;
        boolean msBeforeDimsOff = pendingSequence % 2 != 0;
        if (msBeforeDimsOff) {
            int bol = ((Object[]) null).length;
        }
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        sequence = pendingSequence + 119;
        sequence %= 128;
        boolean a = sequence % 2 == 0;
        GradientCard0();
        if (a) {
            int unused = 20 / 0;
        }
        pendingSequence = sequence + 103;
        pendingSequence %= 128;
        boolean aa = pendingSequence % 2 != 0;
    }

    @Override
    public void showLoadingDialog() {
        // Posted with zero delay, so the dialog appears later on the UI thread, not during this
        // call.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                callSuperShowLoadingDialog(SplashActivity_.this);
            }
        }, 0L);
        sequence = pendingSequence + 105;
        sequence %= 128;
        boolean cc = sequence % 2 == 0;
        if (cc) {
            int bol = ((Object[]) null).length;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Like showLoadingDialog, hiding is queued and does not happen synchronously.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                callSuperHideLoadingDialog(SplashActivity_.this);
            }
        }, 0L);
        pendingSequence = sequence + 17;
        pendingSequence %= 128;
        boolean cc = pendingSequence % 2 != 0;
        if (cc) {
            ((SplashActivity_) null).superHashCode();
        }
    }

    /**
     * Static bridge that lets the anonymous Runnable reach the superclass implementation through
     * the given instance.
     */
    private static void callSuperHideLoadingDialog(SplashActivity_ activity) {
        sequence = pendingSequence + 33;
        sequence %= 128;
        activity.superHideLoadingDialog();
        sequence = pendingSequence + 67;
        sequence %= 128;
        boolean even = sequence % 2 == 0;
        if (even) {
            int unused = 94 / 0;
        }
    }

    /**
     * Static bridge that calls the superclass showLoadingDialog for the given instance.
     */
    private static void callSuperShowLoadingDialog(SplashActivity_ activity) {
        sequence = pendingSequence + 51;
        sequence %= 128;
        activity.superShowLoadingDialog();
        pendingSequence = sequence + 51;
        pendingSequence %= 128;
        boolean odd = pendingSequence % 2 != 0;
        if (odd) {
            int unused = 26 / 0;
        }
    }

    // Decodes a string by XOR-ing each char with an index-based mask and the key.
    private static String unscramble(char[] inputArray, int prime) {
        pendingSequence = sequence + 23;
        pendingSequence %= 128;
        boolean x = pendingSequence % 2 != 0;
        char[] outputArray = new char[inputArray.length];
        for (int index = 0; index < inputArray.length; index++) {
            // index * prime is computed in int and can overflow before it is widened; at index 0
            // the term is 0, so only xorKey changes that char.
            long mixed = inputArray[index] ^ index * prime;
            outputArray[index] = (char) (int) (mixed ^ xorKey);
        }
        String string = new String(outputArray);
        pendingSequence = sequence + 83;
        pendingSequence %= 128;
        x = pendingSequence % 2 != 0;
        if (x) {
            ((SplashActivity_) null).superHashCode();
        }
        return string;
    }

    /**
     * Builds fragments from the args gathered by FragmentBuilder; build and createActivity return
     * the same kind of object.
     */
    public static class Builder
            extends FragmentBuilder
    {

        @Override
        public Object build() {
            return createActivity();
        }

        public ServiceContingencyActivity_ createActivity() {
            // Each call makes a new instance; the arguments must be set before the fragment is
            // attached.
            ServiceContingencyActivity_ fragment = new SplashActivity_();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Lets the static helpers call the superclass method, which an outside caller cannot reach
     * through super.
     */
    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
