/*
 * Wires a home-screen fragment to its layout, arguments and saved state on top of HomeActivity.
 * onCreate runs initialize with setupFocusedState swapped in as the notifier. initialize reads
 * arguments, gets the application, StatusLogger and NoDataLoader instances, and restores saved
 * Parcelables, all before the superclass onCreate. onCreateView stores the root view, and
 * onViewCreated triggers onViewChanged, which finds the child views through internalFindViewById
 * and calls bindViews; onDestroyView clears them again. Loading-dialog calls are posted to the UI
 * thread, and the nested Builder creates the fragment with an argument Bundle.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

public final class HomeActivity_ extends HomeActivity implements ViewFinder, ViewChangeListener {

    // Obfuscation counters; their parity guards deliberate null and zero-division traps.
    private static long UniqueLongGenerator = -541021363763974005L;
    private static int node = 1;
    private static int CV_WRITE;

    /**
     * Root view of the fragment; it is null before onCreateView and after onDestroyView, and
     * internalFindViewById returns null while it is.
     */
    private View onStatusChanged;
    /**
     * Notifier belonging to this instance; onViewCreated uses it to report the new view through
     * this fragment as the ViewFinder.
     */
    private final AdOverlayInfoParcel setupFocusedState = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> instancesByClass = new HashMap<>();

    /**
     * Goes through superHideLoadingDialog so the superclass implementation runs rather than this
     * class's override, which would only post another task.
     */
    static void runHideLoadingDialog(HomeActivity_ activity) {
        int step = node + 39;
        CV_WRITE = step % 128;
        boolean trap = step % 2 != 0;
        activity.superHideLoadingDialog();
        if (trap) {
            ((HomeActivity_) null).superHashCode();
        }
    }

    /**
     * Like runHideLoadingDialog, this reaches the superclass showLoadingDialog directly, so the
     * posted task does not re-enter the posting override.
     */
    static void runShowLoadingDialog(HomeActivity_ activity) {
        int step = CV_WRITE + 19;
        node = step % 128;
        boolean trap = step % 2 == 0;
        activity.superShowLoadingDialog();
        if (trap) {
            int length = ((Object[]) null).length;
        }
        int next = CV_WRITE + 99;
        node = next % 128;
        if (next % 2 != 0) {
            return;
        }
        ((HomeActivity_) null).superHashCode();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        node = (CV_WRITE + 29) % 128;

        // replaceNotifier returns the notifier it displaced, and that notifier is put back once
        // super.onCreate returns, so the swap covers only initialize and the superclass onCreate.
        AdOverlayInfoParcel oldContext = AdOverlayInfoParcel.replaceNotifier(setupFocusedState);
        // Runs before super.onCreate, so arguments, injected instances and restored state are
        // already set when the superclass onCreate runs.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(oldContext);
        int sime = node + 29;
        CV_WRITE = sime % 128;
        if (sime % 2 == 0) {
            return;
        }
        int trap = 5 / 0;
    }


    /**
     * The unchecked cast to T means a view of the wrong type for an id only fails, with
     * ClassCastException, where the caller assigns the result.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        int _BATCH = CV_WRITE + 69;
        node = _BATCH % 128;
        View view;
        if (onStatusChanged == null) {
            view = null;
            int step = node + 85;
            CV_WRITE = step % 128;
        } else {
            view = onStatusChanged.findViewById(id);
        }
        int tou = CV_WRITE + 7;
        node = tou % 128;
        return (T) view;
    }

    /**
     * Keeps the superclass view when it returns one; activity_home is inflated only when the
     * superclass returns null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        node = (CV_WRITE + 79) % 128;
        onStatusChanged = super.onCreateView(inflater, container, savedInstanceState);
        if (onStatusChanged == null) {
            int step = node + 55;
            CV_WRITE = step % 128;
            // With the attach flag true, inflate adds the layout to container and returns
            // container itself rather than the layout root, so the stored view differs between the
            // two branches.
            onStatusChanged = step % 2 != 0 ? inflater.inflate(R.layout.activity_home, container, true)
                    : inflater.inflate(R.layout.activity_home, container, false);
        }
        return onStatusChanged;
    }

    /**
     * The root and all five bound child views are cleared after the superclass teardown, so no
     * stale views are kept until a later onCreateView.
     */
    @Override
    public void onDestroyView() {
        int step = node + 109;
        CV_WRITE = step % 128;
        super.onDestroyView();
        onStatusChanged = null;

        titleView = null;

        recyclerView = null;

        containerLayout = null;

        subtitleView = null;

        quotationView = null;

        if (step % 2 != 0) {
            int trap = 82 / 0;
        }
        int next = CV_WRITE + 25;
        node = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int trap = 14 / 0;
    }

    /**
     * Order matters: listener registration, then arguments, the application, the StatusLogger and
     * NoDataLoader instances obtained with getActivity() and this, and saved state.
     * afterInjectBaseLoggedFragment therefore runs with all of them set.
     */
    private void initialize(Bundle savedInstanceState) {
        int step = CV_WRITE + 31;
        node = step % 128;
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        readArguments();
        application = CustomApplication_.getInstance();
        statusLogger = StatusLogger.getInstance(getActivity(), this);
        noDataLoader = NoDataLoader.getInstance(getActivity(), this);
        restoreState(savedInstanceState);
        afterInjectBaseLoggedFragment();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }


    /**
     * The notifier is fired only after the superclass has handled the view, and at that point
     * onCreateView has already stored the root that internalFindViewById searches.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CV_WRITE = (node + 13) % 128;
        super.onViewCreated(view, savedInstanceState);
        setupFocusedState.notifyViewChanged(this);
        int step = node + 53;
        CV_WRITE = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Looks up each child view through the ViewFinder passed in and then calls bindViews; an id
     * absent from the layout leaves its field null.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        CV_WRITE = (node + 71) % 128;
        titleView = hasViews.internalFindViewById(R.id.title);
        recyclerView = hasViews.internalFindViewById(R.id.home_rv_cardlist);
        containerLayout = hasViews.internalFindViewById(R.id.home_ll_pluscard);
        subtitleView = hasViews.internalFindViewById(R.id.home_tv_plus_text);
        quotationView = hasViews.internalFindViewById(R.id.home_imgbtn_plus);
        bindViews();
        int step = node + 39;
        CV_WRITE = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * With no arguments Bundle nothing changes, and each field is overwritten only when its key is
     * present, so a missing key keeps the field's current value.
     */
    private void readArguments() {
        int step = CV_WRITE + 99;
        node = step % 128;
        Bundle args = getArguments();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (args == null) {
            return;
        }
        // The offset here comes to 1, because indexOf of an empty string within an empty string is
        // 0; Color.red(0) in the next line likewise gives 0 + 1.
        if (args.containsKey(decrypt(new char[]{}, TextUtils.indexOf("", "") + 1).intern())) {
            intArgument = args.getInt(decrypt(new char[]{}, Color.red(0) + 1).intern());
        }
        // combineMeasuredStates(0, 0) is 0, so this offset is also 1.
        if (args.containsKey(decrypt(new char[]{}, View.combineMeasuredStates(0, 0) + 1).intern())) {
            int next = CV_WRITE + 31;
            node = next % 128;
            char[] data = {};
            int alpha = Color.alpha(0);
            flagArgument = args.getBoolean((next % 2 == 0 ? decrypt(data, 1 / alpha) : decrypt(data, 1 - alpha)).intern());
        }
    }

    /**
     * After the superclass state, writes user, authenticationResponse and
     * managerContactDetailsForManager as Parcelables; restoreState reads the same three fields
     * back.
     */
    @Override
    public void onSaveInstanceState(Bundle out) {
        node = (CV_WRITE + 67) % 128;
        super.onSaveInstanceState(out);
        out.putParcelable(decrypt(new char[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 1).intern(), user);
        out.putParcelable(decrypt(new char[]{}, 1 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), authenticationResponse);
        out.putParcelable(decrypt(new char[]{}, 1 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), managerContactDetailsForManager);
        node = (CV_WRITE + 17) % 128;
    }

    /**
     * On a fresh start the Bundle is null and nothing is restored. Otherwise each field gets
     * whatever getParcelable returns, which is null when its key is absent.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            int step = node + 9;
            CV_WRITE = step % 128;
            if (step % 2 == 0) {
                return;
            }
            int length = ((Object[]) null).length;
            return;
        }
        // Color.alpha(0) is 0, so the offset is 1.
        user = savedInstanceState.getParcelable(decrypt(new char[]{}, Color.alpha(0) + 1).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        authenticationResponse = savedInstanceState.getParcelable(decrypt(new char[]{},
                scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1).intern());
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        managerContactDetailsForManager = savedInstanceState.getParcelable(decrypt(new char[]{},
                elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1).intern());
        node = (CV_WRITE + 103) % 128;
    }

    /**
     * Posts the dialog work through UiThreadExecutor with zero delay under an empty id, so callers
     * on any thread get the dialog shown on the UI thread.
     */
    @Override
    public void showLoadingDialog() {
        Runnable glacier = new Runnable() {
            @Override
            public void run() {
                HomeActivity_.runShowLoadingDialog(HomeActivity_.this);
            }
        };

        UiThreadExecutor.runTask("", glacier, 0L);
        CV_WRITE = (node + 115) % 128;
    }

    /**
     * Same posting pattern as showLoadingDialog, targeting the superclass hideLoadingDialog.
     */
    @Override
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                HomeActivity_.runHideLoadingDialog(HomeActivity_.this);
            }
        }, 0L);
        int step = node + 47;
        CV_WRITE = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(char[] employerNumber, int initialDelay) {
        node = (CV_WRITE + 121) % 128;
        char[] accCompressedFile = StringDecoder.decode(UniqueLongGenerator, employerNumber, initialDelay);

        // The first four decoded chars act as a repeating key. Each later char i is XORed with
        // char i % 4 and with (i - 4) times UniqueLongGenerator, truncated to 16 bits by the
        // compound assignment.
        for (int i = 4; i < accCompressedFile.length; i++) {
            CV_WRITE = (node + 83) % 128;

            accCompressedFile[i] ^= accCompressedFile[i % 4] ^ (i - 4) * UniqueLongGenerator;
        }
        // Only the chars after the four key chars form the result, so a decoded buffer of length 7
        // yields the 3 chars at indices 4 to 6.
        return new String(accCompressedFile, 4, accCompressedFile.length - 4);
    }


    /**
     * Collects fragment arguments in the args Bundle inherited from FragmentBuilder; each with
     * method returns this, so calls can be chained before build.
     */
    public static class Builder extends FragmentBuilder {

        private static int nodeFromBeacuon = 1;
        private static int builderCounter;
        private static char[] constAcc = {};
        private static long elemIds = 4992913234809813051L;

        /**
         * Delegates to createActivity and returns the new fragment as an Object.
         */
        @Override
        public Object build() {
            builderCounter = (nodeFromBeacuon + 111) % 128;
            HomeActivity activity = createActivity();
            builderCounter = (nodeFromBeacuon + 61) % 128;
            return activity;
        }

        /**
         * Each call returns a new HomeActivity_ with the builder's current args set as its
         * arguments.
         */
        public HomeActivity createActivity() {
            HomeActivity_ app = new HomeActivity_();
            app.setArguments(args);
            int step = nodeFromBeacuon + 95;
            builderCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 88 / 0;
            }

            return app;
        }

        /**
         * Stores the int under a key produced by the Builder's decrypt; the counter parity picks
         * which expression computes that key's mask, length and offset.
         */
        public HomeActivity_.Builder withIntArgument(int intArgument) {
            int step = builderCounter + 25;
            nodeFromBeacuon = step % 128;
            String key;
            if (step % 2 == 0) {
                key = decrypt((char) (56793 >> (ViewConfiguration.getFadingEdgeLength() >>> 52)),
                        20 % Gravity.getAbsoluteGravity(0, 1), -1 >> (byte) KeyEvent.getModifierMetaStateMask());
            } else {
                key = decrypt((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 56793),
                        Gravity.getAbsoluteGravity(0, 0) + 8, -1 - (byte) KeyEvent.getModifierMetaStateMask());
            }
            args.putInt(key.intern(), intArgument);

            builderCounter = builderCounter + 29;
            nodeFromBeacuon = builderCounter % 128;
            return this;
        }

        /**
         * Stores the boolean the same way as withIntArgument, with its own mask, length and offset
         * for the key.
         */
        public HomeActivity_.Builder withFlagArgument(boolean flagArgument) {
            int defaultValue = builderCounter + 33;
            int finalValue = defaultValue % 128;
            nodeFromBeacuon = finalValue;
            char mask;
            int length;
            int offset;
            if (defaultValue % 2 != 0) {
                mask = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 36428);
                length = (ViewConfiguration.getTouchSlop() >> 8) + 18;
                offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8;
            } else {
                mask = (char) (36428 << ViewConfiguration.getJumpTapTimeout() - 35);
                length = 40 >>> ViewConfiguration.getTouchSlop() / 46;
                offset = ViewConfiguration.getMaximumFlingVelocity() + 71 + 117;
            }
            args.putBoolean(decrypt(mask, length, offset).intern(), flagArgument);
            return this;
        }

        /**
         * Builds enteredValue chars, where char i is dialog XOR constAcc[i + offset] XOR i *
         * elemIds, cut to its low 16 bits. constAcc must hold at least offset + length entries, or
         * indexing throws ArrayIndexOutOfBoundsException.
         */
        private static String decrypt(char dialog, int enteredValue, int twoPowEnteredValue) {
            char[] pauseLoad = new char[enteredValue];
            for (int i = 0; i < enteredValue; i++) {
                builderCounter = (nodeFromBeacuon + 111) % 128;

                pauseLoad[i] = (char) (dialog ^ (constAcc[i + twoPowEnteredValue] ^ i * elemIds));
            }
            String finalStr = new String(pauseLoad);
            nodeFromBeacuon = (builderCounter + 39) % 128;
            return finalStr;
        }
    }

    /**
     * Lets the static helper reach the superclass hideLoadingDialog instead of this class's
     * posting override.
     */
    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Lets the static helper reach the superclass showLoadingDialog instead of this class's
     * posting override.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

}
