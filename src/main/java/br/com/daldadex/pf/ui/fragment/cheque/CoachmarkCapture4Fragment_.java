/*
 * Lifecycle subclass of CoachmarkCapture4Fragment that injects the application, saves and restores
 * three parcelable fields, inflates a fallback layout, and moves loading-dialog calls onto the UI
 * thread. In onCreate it makes its own ViewChangeNotifier current, and init_ registers the
 * fragment with it. onViewCreated then fires that notifier, which calls back onViewChanged and so
 * afterViews. The saved-state keys come from decode, which rebuilds chars from int pairs through
 * BlockCipher. The static counters are shared by every instance and are rewritten on almost every
 * call.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;

import java.util.HashMap;
import java.util.Map;

import o.BlockCipher;
import org.androidannotations.api.builder.FragmentBuilder;
import o.ViewFinder;
import o.UiThreadRunner;
import o.ViewChangeListener;
import support.ViewChangeNotifier;

/**
 * Built through FragmentBuilder_ so the lifecycle overrides below wrap the superclass behaviour.
 */
public final class CoachmarkCapture4Fragment_
    extends CoachmarkCapture4Fragment
    implements ViewFinder, ViewChangeListener
{

    // Key material handed to the block transform when decoding bundle keys.
    private static int[] keyTable = {};
    // Control-flow counters; their parity selects between the normal path and a path that throws.
    private static int flowState;
    /**
     * Partner counter of flowState; each update takes a sum modulo 128, so both stay within 0 to
     * 127.
     */
    private static int flowCounter = 1;
    /**
     * Root view from onCreateView; it is null before creation and after onDestroyView, and
     * internalFindViewById relies on that.
     */
    private View contentView_;
    /**
     * Per-instance notifier; it collects registrations made during onCreate and is fired once per
     * onViewCreated.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * Beans keyed by class; putBean replaces any earlier bean for the same class and getBean
     * yields null for an unknown class.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    /**
     * Called from the Runnable posted by showLoadingDialog, so the superclass dialog code runs on
     * the UI thread rather than in the caller.
     */
    static void callSuperShowLoadingDialog(CoachmarkCapture4Fragment_ fragment) {
        int next = flowCounter + 19;
        flowState = next % 128;
        boolean trap = next % 2 != 0;
        fragment.superShowLoadingDialog();
        if (trap) {
            ((CoachmarkCapture4Fragment_) null).superHashCode();
        }
        flowState = (flowCounter + 1) % 128;
    }

    /**
     * Counterpart of callSuperShowLoadingDialog, run from the Runnable posted by
     * hideLoadingDialog.
     */
    static void callSuperHideLoadingDialog(CoachmarkCapture4Fragment_ fragment) {
        int next = flowState + 43;
        flowCounter = next % 128;
        boolean trap = next % 2 == 0;
        fragment.superHideLoadingDialog();
        if (trap) {
            ((CoachmarkCapture4Fragment_) null).superHashCode();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        flowCounter = (flowState + 23) % 128;
        // replaceNotifier hands back the previously current notifier; it is put back afterwards so
        // later registrations elsewhere do not land on this fragment's notifier.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the application and restored fields are already set
        // when the superclass code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
        flowState = (flowCounter + 69) % 128;
    }

    @Override
    public <T extends View > T internalFindViewById(int id) {
        // Lookups before onCreateView or after onDestroyView find no view and return null.
        if (contentView_ == null) {
            flowState = (flowCounter + 27) % 128;
            flowState = (flowCounter + 69) % 128;
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        flowCounter = (flowState + 71) % 128;
        // A view supplied by the superclass wins; the layout is inflated only when it returns
        // null, with attachToRoot false because the fragment manager attaches it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.cheque_coachmark_capture_view_3, container, false);
            flowCounter = (flowState + 83) % 128;
        }
        flowState = (flowCounter + 111) % 128;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        int next = flowCounter + 115;
        flowState = next % 128;
        super.onDestroyView();
        // Cleared after the superclass teardown so stale views cannot be found by id.
        contentView_ = null;
        if (next % 2 != 0) {
            int trap = 18 / 0;
        }
    }

    private void init_(Bundle savedInstanceState) {
        int next = flowState + 1;
        flowCounter = next % 128;
        // Order matters: injection, then state restore, then registration with the notifier made
        // current in onCreate, then the superclass hook.
        application = CustomApplication_.getInstance();
        restoreSavedInstanceState_(savedInstanceState);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        afterInjectBaseLoggedFragment();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        flowCounter = (flowState + 101) % 128;
        super.onViewCreated(view, savedInstanceState);
        // Fired after super.onViewCreated so the superclass setup is done before afterViews runs.
        onViewChangedNotifier_.notifyViewChanged(this);
        flowCounter = (flowState + 83) % 128;
    }

    public static FragmentBuilder_ builder() {
        FragmentBuilder_ builder = new FragmentBuilder_();
        flowCounter = (flowState + 1) % 128;
        return builder;
    }

    /**
     * Returns whatever putBean stored for exactly this class, cast unchecked to T.
     */
    public <T > T getBean(Class<T> clazz) {
        flowState = (flowCounter + 11) % 128;
        Object bean = beans_.get(clazz);
        int next = flowCounter + 35;
        flowState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return ((T) bean);
    }

    public <T > void putBean(Class<T> clazz, T bean) {
        int next = flowCounter + 99;
        flowState = next % 128;
        beans_.put(clazz, bean);
        if (next % 2 != 0) {
            int trap = 19 / 0;
        }
        flowState = (flowCounter + 83) % 128;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        flowCounter = (flowState + 93) % 128;
        super.onSaveInstanceState(outState);
        // Each field is stored under a key built by decode; restoreSavedInstanceState_ builds its
        // length arguments with different expressions, so any change here must keep both sides
        // producing the same key string.
        outState.putParcelable(decode(new int[]{},
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4).intern(), user);
        outState.putParcelable(decode(new int[]{},
                View.resolveSize(0, 0) + 22).intern(), authenticationResponse);
        outState.putParcelable(decode(new int[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 31).intern(),
                managerContactDetailsForManager);
        int next = flowState + 23;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 33 / 0;
        }
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        flowCounter = (flowState + 29) % 128;
        // A null bundle means nothing was saved, so the fields keep the values they already have.
        if (savedInstanceState == null) {
            return ;
        }
        user = savedInstanceState.getParcelable(decode(new int[]{},
                4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
        authenticationResponse = savedInstanceState.getParcelable(decode(new int[]{}, KeyEvent.getDeadChar(0, 0) + 22).intern());
        managerContactDetailsForManager = savedInstanceState.getParcelable(decode(new int[]{},
                31 - Color.alpha(0)).intern());
        int next = flowCounter + 47;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((CoachmarkCapture4Fragment_) null).superHashCode();
        }
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        flowState = (flowCounter + 123) % 128;
        afterViews();
        int next = flowState + 109;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            ((CoachmarkCapture4Fragment_) null).superHashCode();
        }
    }

    @Override
    public void showLoadingDialog() {
        // Posting with zero delay means this method returns before the dialog appears; the
        // superclass call happens later in the Runnable.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                CoachmarkCapture4Fragment_.callSuperShowLoadingDialog(CoachmarkCapture4Fragment_.this);
            }
        }, 0L);
        int next = flowState + 103;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 7 / 0;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Same deferral as showLoadingDialog, so a hide posted after a show runs after it.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                CoachmarkCapture4Fragment_.callSuperHideLoadingDialog(CoachmarkCapture4Fragment_.this);
            }
        }, 0L);
        flowState = (flowCounter + 49) % 128;
    }

    // Each int pair carries four chars that are run through the block transform before use.
    private static String decode(int[] encoded, int length) {
        char[] block = new char[4];
        // Two chars come from each int, so the output buffer is twice the input length.
        char[] decoded = new char[encoded.length << 1];
        // BlockCipher.process gets a copy, so the static keyTable is not touched by a call.
        int[] key = keyTable.clone();
        for (int index = 0; index < encoded.length; index += 2) {
            flowCounter = (flowState + 121) % 128;
            // Each int splits into its high and low 16 bits; for example 0x00410042 gives the
            // chars 'A' then 'B' before the transform.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            block[2] = (char) (encoded[index + 1] >> 16);
            block[3] = (char) encoded[index + 1];
            BlockCipher.process(block, key, false);
            int offset = index << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
        }
        // Only the first length chars form the key; any chars after them are dropped.
        String result = new String(decoded, 0, length);
        flowCounter = (flowState + 105) % 128;
        return result;
    }

    /**
     * Builder that collects arguments in its args bundle before build creates the fragment.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, CoachmarkCapture4Fragment>
    {


        @Override
        public CoachmarkCapture4Fragment build() {
            CoachmarkCapture4Fragment_ fragment_ = new CoachmarkCapture4Fragment_();
            // The collected arguments are attached before the fragment is returned, so they are
            // available from its first lifecycle call.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    /**
     * Private bridges give the static helpers and the anonymous Runnables access to the superclass
     * implementations, which super calls cannot reach from there.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

}
