/*
 * Hosts a screen whose layout holds a WebView: onCreateView supplies the root view,
 * internalFindViewById looks views up inside it, and onViewChanged binds the WebView and calls
 * loadWebContent. During onCreate, lifecycleHelper is swapped in as the static notifier while
 * initialize registers this fragment as a view-change listener, sets the application and injector,
 * and restores the user, authentication response and manager contact details from the saved
 * Bundle. onSaveInstanceState writes those three fields back under keys built by decode.
 * Loading-dialog calls are posted through UiThreadRunner and runInBackground is scheduled as a
 * task, each reaching the superclass through a static bridge and a private super-call method.
 */
package o;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;

import java.util.HashMap;
import java.util.Map;

public final class BalanceAccountFragment extends BaseFragment
        implements ViewFinder,
        ViewChangeListener {

    // Branch counters advanced on every call.
    private static int flowToggle;
    /**
     * Both counters are only ever assigned a sum taken modulo 128, so they stay in 0 to 127; for
     * example flowCounter 1 plus 5 in callSuperRunInBackground sets flowToggle to 6.
     */
    private static int flowCounter = 1;
    // Lookup table and settings used by decode().
    private static char[] decodeTable = {};
    /**
     * decodeFromBytes selects the byte-array path, and when it is false, decodeFromChars chooses
     * between the char-array and int-array paths.
     */
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    /**
     * decode subtracts this value from every table entry it reads.
     */
    private static int decodeOffset = 173;

    /**
     * Root of the layout; set in onCreateView, cleared in onDestroyView, and null-checked by
     * internalFindViewById so lookups made while it is unset return null.
     */
    private View rootView;

    /**
     * Per-fragment notifier that onCreate installs as the static one while initialize runs, and
     * that onViewCreated fires with this fragment as the view source.
     */
    private final AdOverlayInfoParcel lifecycleHelper = new AdOverlayInfoParcel();

    private final Map<Class<?>, Object> injectedObjects = new HashMap<>();

    /**
     * Static bridge used by the task in runInBackground; it reaches BaseFragment's runInBackground
     * through superRunInBackground instead of calling back into this class's own override.
     */
    static void callSuperRunInBackground(BalanceAccountFragment fragment) {
        int step = flowCounter + 5;
        flowToggle = step % 128;
        boolean trap = step % 2 != 0;
        fragment.superRunInBackground();
        if (trap) {
            int length = ((Object[]) null).length;
        }
        int step2 = flowToggle + 65;
        flowCounter = step2 % 128;
        int parity = step2 % 2;
    }

    /**
     * Bridge for the Runnable in hideLoadingDialog, reaching BaseFragment's version rather than
     * this override.
     */
    static void callSuperHideLoadingDialog(BalanceAccountFragment fragment) {
        int step = flowCounter + 9;
        flowToggle = step % 128;
        boolean trap = step % 2 != 0;
        fragment.superHideLoadingDialog();
        if (trap) {
            int result = 6 / 0;
        }
        int step2 = flowToggle + 77;
        flowCounter = step2 % 128;
        int parity = step2 % 2;
    }

    /**
     * Bridge for the Runnable in showLoadingDialog, reaching BaseFragment's version rather than
     * this override.
     */
    static void callSuperShowLoadingDialog(BalanceAccountFragment fragment) {
        int step = flowCounter + 67;
        flowToggle = step % 128;
        boolean trap = step % 2 != 0;
        fragment.superShowLoadingDialog();
        if (trap) {
            int result = 28 / 0;
        }
        int step2 = flowToggle + 41;
        flowCounter = step2 % 128;
        int parity = step2 % 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = flowToggle + 7;
        flowCounter = step % 128;
        int parity = step % 2;
        // The previous notifier is kept and put back after super.onCreate, so the swap covers only
        // initialize and the superclass's onCreate; initialize runs first so its listener
        // registration and state restoration happen while lifecycleHelper is installed.
        AdOverlayInfoParcel previousNotifier =
                AdOverlayInfoParcel.replaceNotifier(lifecycleHelper);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        int step2 = flowToggle + 109;
        flowCounter = step2 % 128;
        if (step2 % 2 == 0) {
            int result = 2 / 0;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null whenever rootView is unset, that is before onCreateView or after
        // onDestroyView; the cast to T is unchecked, so asking for the wrong view type fails at
        // the caller's assignment rather than here.
        View view = rootView;
        View found;
        if (view == null) {
            int step = flowCounter + 119;
            flowToggle = step % 128;
            if (step % 2 != 0) {
                int result = 49 / 0;
            }
            found = null;
            int step2 = flowToggle + 71;
            flowCounter = step2 % 128;
            int parity = step2 % 2;
        } else {
            found = view.findViewById(id);
        }
        return (T) found;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the superclass is kept as is; only when it returns null is
        // fragment_balance_account inflated here.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            int step = flowToggle + 45;
            flowCounter = step % 128;
            rootView = step % 2 == 0 ? inflater.inflate(R.layout.fragment_balance_account, container, true)
                    : inflater.inflate(R.layout.fragment_balance_account, container, false);
        }
        View view = rootView;
        int step2 = flowToggle + 55;
        flowCounter = step2 % 128;
        if (step2 % 2 == 0) {
            ((BalanceAccountFragment) null).superHashCode();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        int step = flowToggle + 77;
        flowCounter = step % 128;
        super.onDestroyView();
        // Clearing both references after super.onDestroyView stops the fragment from holding the
        // destroyed view tree and makes internalFindViewById return null until onCreateView runs
        // again.
        rootView = null;
        webView = null;
        if (step % 2 == 0) {
            int result = 10 / 0;
        }
    }

    private void initialize(Bundle savedInstanceState) {
        int step = flowCounter + 7;
        flowToggle = step % 128;
        int parity = step % 2;
        // Called while lifecycleHelper is the installed notifier, since onCreate swaps it in
        // around initialize.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        injector = InjectorFactory.create(getActivity(), this);

        // State is restored before afterInjectBaseLoggedFragment, so that hook already sees user,
        // authenticationResponse and managerContactDetailsForManager filled from the Bundle.
        restoreState(savedInstanceState);
        afterInjectBaseLoggedFragment();
        int step2 = flowToggle + 61;
        flowCounter = step2 % 128;
        if (step2 % 2 == 0) {
            ((BalanceAccountFragment) null).superHashCode();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int step = flowToggle + 81;
        flowCounter = step % 128;
        int parity = step % 2;
        super.onViewCreated(view, savedInstanceState);
        // Fires the view-change notification after super.onViewCreated with this fragment as the
        // ViewFinder; rootView is set by then, so the WebView lookup can succeed.
        lifecycleHelper.notifyViewChanged(this);
        int step2 = flowCounter + 67;
        flowToggle = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int step = flowToggle + 119;
        flowCounter = step % 128;
        // The lookup goes through internalFindViewById; with no rootView, webView becomes null
        // before loadWebContent runs.
        webView = (WebView) hasViews.internalFindViewById(R.id.web_view);
        loadWebContent();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int step = flowToggle + 101;
        flowCounter = step % 128;
        int parity = step % 2;
        super.onSaveInstanceState(outState);
        // Each of the three fields is written under a key returned by decode and interned;
        // restoreState reads the same three fields back with keys built through decode, so both
        // sides must keep producing matching keys for values to survive recreation.
        outState.putParcelable(decode(new byte[0], null, null, 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))
                .intern(), user);
        outState.putParcelable(decode(new byte[0], null, null, 127 - (ViewConfiguration.getLongPressTimeout() >> 16))
                .intern(), authenticationResponse);
        // The sign of elapsedRealtimeNanos, as -1, 0 or 1, is added to 126 to form decode's offset
        // argument.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        outState.putParcelable(decode(new byte[0],
                null,
                null,
                126 + (elapsedRealtimeNanos == 0L ? 0 : elapsedRealtimeNanos < 0L ? -1 : 1))
                .intern(), managerContactDetailsForManager);
        int step2 = flowCounter + 103;
        flowToggle = step2 % 128;
        if (step2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        // With no saved Bundle, as on a first creation, nothing is read and the fields keep
        // whatever values they already hold.
        if (savedInstanceState == null) {
            int step = flowToggle + 113;
            flowCounter = step % 128;
            int parity = step % 2;
            return;
        }
        // Each getParcelable result is cast to the field's type, so a different Parcelable stored
        // under the same key would raise ClassCastException here.
        user = (br.com.daldadex.pf.model.User) savedInstanceState.getParcelable(decode(new byte[0],
                null,
                null,
                127 + (ViewConfiguration.getEdgeSlop() >> 16))
                .intern());
        authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse) savedInstanceState.getParcelable(decode(new byte[0],
                null,
                null,
                127 + (ViewConfiguration.getMinimumFlingVelocity() >> 16))
                .intern());
        // As in onSaveInstanceState, the offset adds the sign of the elapsed time, -1, 0 or 1, to
        // 126.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decode(new byte[0],
                null,
                null,
                126 + (elapsedRealtime == 0L ? 0 : elapsedRealtime < 0L ? -1 : 1))
                .intern());
        int step = flowToggle + 51;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public void showLoadingDialog() {
        // The superclass call is posted through UiThreadRunner with a 0 ms delay rather than made
        // inline, and the anonymous Runnable reaches it through callSuperShowLoadingDialog.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                BalanceAccountFragment.callSuperShowLoadingDialog(BalanceAccountFragment.this);
            }
        }, 0L);
        int step = flowCounter + 97;
        flowToggle = step % 128;
        if (step % 2 != 0) {
            int result = 37 / 0;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Posted the same way as showLoadingDialog, through callSuperHideLoadingDialog.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                BalanceAccountFragment.callSuperHideLoadingDialog(BalanceAccountFragment.this);
            }
        }, 0L);
        int step = flowToggle + 3;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int result = 30 / 0;
        }
    }

    @Override
    public void runInBackground() {
        TaskScheduler.Task task = new TaskScheduler.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    BalanceAccountFragment.callSuperRunInBackground(BalanceAccountFragment.this);
                } catch (Throwable e) {
                    // Any Throwable from the superclass work is handed to the default
                    // uncaught-exception handler together with the worker thread, rather than
                    // being dropped inside the task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        };
        TaskScheduler.schedule(task);
        int step = flowToggle + 125;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an encoded string constant from one of the three input forms.
    private static String decode(byte[] bytes, char[] chars, int[] ints, int offset) {
        int step = flowToggle + 109;
        flowCounter = step % 128;
        int parity = step % 2;
        int index = 0;
        char[] table;
        int shift;
        fromBytes: {
            if (parity == 0) {
                table = decodeTable;
                shift = decodeOffset;
                boolean useBytes = decodeFromBytes;
                int result = 21 / 0;
                if (!useBytes) {
                    break fromBytes;
                }
            } else {
                table = decodeTable;
                shift = decodeOffset;
                if (!decodeFromBytes) {
                    break fromBytes;
                }
            }
            // The byte path walks the input from its end: output position p takes
            // bytes[length-1-p], adds offset to index the table, then subtracts shift; for a
            // three-element input, output 0 comes from input element 2.
            int length = bytes.length;
            char[] decoded = new char[length];
            int position = 0;
            while (true) {
                if (position >= length) {
                    String s = new String(decoded);
                    int step2 = flowCounter + 67;
                    flowToggle = step2 % 128;
                    if (step2 % 2 != 0) {
                        int nullLength = ((Object[]) null).length;
                        return s;
                    }
                    return s;
                }
                decoded[position] = (char) (table[bytes[length - 1 - position] + offset] - shift);
                position++;
            }
        }
        // The char and int paths do the same reversed walk, but subtract offset from each element
        // before indexing the table.
        if (decodeFromChars) {
            int length = chars.length;
            char[] decoded = new char[length];
            int step2 = flowToggle + 95;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
            for (; index < length; index++) {
                int step3 = flowCounter + 119;
                flowToggle = step3 % 128;
                int parity3 = step3 % 2;
                decoded[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
            }
            return new String(decoded);
        }
        int length = ints.length;
        char[] decoded = new char[length];
        while (index < length) {
            int step2 = flowCounter + 3;
            flowToggle = step2 % 128;
            int parity2 = step2 % 2;
            decoded[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
            index++;
            int step3 = flowToggle + 45;
            flowCounter = step3 % 128;
            int parity3 = step3 % 2;
        }
        return new String(decoded);
    }

    /**
     * These private methods let the static bridges and anonymous classes invoke BaseFragment's
     * implementations, since Java only allows super calls from this class's own instance methods.
     */
    private void superRunInBackground() {
        super.runInBackground();
    }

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
