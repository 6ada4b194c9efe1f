/*
 * Adds generated wiring to a cheque deposited-lot fragment. In onCreate it swaps in its own
 * view-change notifier, injects the deposit-date argument, the application and the store manager,
 * restores saved fields, and then puts the previous notifier back. onCreateView inflates the lot
 * layout when the parent supplies no view. onViewCreated fires the notifier, which calls
 * onViewChanged to bind the header, content and shortcut views, attach click handlers to the sent
 * and error rows, and run afterViews. Loading-dialog calls are handed to a UI-thread runner that
 * reaches the parent's implementation, and a nested builder creates instances that carry the
 * deposit date in their arguments.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.ShortcutsRecyclerView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.HashMap;
import java.util.Map;

import support.ViewListeners;
import support.ServiceLocator;
import support.StringDecoder;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.builder.FragmentBuilder;
import o.UiThreadRunner;
import support.ViewChangeNotifier;

public final class ChequeDepositedLotFragment_
    extends ChequeDepositedLotFragment
    implements ViewFinder, ViewChangeListener
{

    /**
     * Public argument name for the deposit date. The code shown here reads and writes the bundle
     * through decoded keys, not through this constant.
     */
    public final static String DEPOSIT_DATE_ARG = "depositDate";
    /**
     * Notifier owned by this instance. onCreate makes it the current one so that the registration
     * in init_ lands here, and onViewCreated fires it.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * Root view held from onCreateView until onDestroyView. internalFindViewById returns null
     * while it is unset.
     */
    private View contentView_;

    /**
     * Static bridge that lets the anonymous Runnable in showLoadingDialog reach the parent's
     * method through the private helper, instead of this class's override, which would only post
     * again.
     */
    static void showLoadingDialogOnSuper(ChequeDepositedLotFragment_ fragment) {
        int i = flowCounter + 85;
        flowState = i % 128;
        fragment.superShowLoadingDialog();
        int j = flowCounter + 45;
        flowState = j % 128;
    }

    /**
     * Counterpart of the show bridge: it reaches the parent's hideLoadingDialog through
     * superHideLoadingDialog.
     */
    static void hideLoadingDialogOnSuper(ChequeDepositedLotFragment_ fragment) {
        int i = flowState + 31;
        flowCounter = i % 128;
        fragment.superHideLoadingDialog();
        int j = flowCounter + 33;
        flowState = j % 128;
        if (j % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = flowCounter + 7;
        flowState = i % 128;
        // replaceNotifier returns the notifier that was current. Keeping it lets the later call
        // restore it after super.onCreate, so only registrations made during init_ and the
        // parent's onCreate go to this fragment's notifier.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the injected and restored fields are already set when the
        // parent's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int j = flowState + 89;
        flowCounter = j % 128;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no root view, so lookups yield null
        // instead of throwing. onViewChanged's null checks on the clickable rows rely on this.
        if (contentView_ == null) {
            int i = flowCounter + 23;
            flowState = i % 128;
            return null;
        }
        // Unchecked cast. If the caller expects the wrong view type, the ClassCastException
        // surfaces at the caller's assignment, not here.
        T view = ((T) contentView_.findViewById(id));
        int i = flowState + 51;
        flowCounter = i % 128;
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = flowState + 111;
        flowCounter = i % 128;
        // The parent gets the first chance to supply a view. The lot layout is inflated only when
        // it returns null, and it is inflated unattached so the fragment manager does the
        // attaching.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (i % 2 != 0) {
            int trap = 77 / 0;
        }
        if (contentView_ == null) {
            int j = flowState + 107;
            flowCounter = j % 128;
            contentView_ = inflater.inflate(R.layout.fragment_cheque_deposited_lot, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        int i = flowCounter + 89;
        flowState = i % 128;
        super.onDestroyView();
        // Clearing the root and every bound view drops references to the destroyed hierarchy.
        // onViewChanged binds them again on the next onViewCreated.
        contentView_ = null;
        rlHeaderSuccess = null;
        tvHeaderSuccess = null;
        rlContentSuccess = null;
        llHeaderFail = null;
        tvHeaderFail = null;
        rvContentFail = null;
        viewShortcuts = null;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int j = flowCounter + 81;
        flowState = j % 128;
        if (j % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Order matters. Listener registration comes first, then arguments and dependencies, then
     * saved state, which overwrites its fields, and last the afterInjectBaseLoggedFragment hook,
     * which sees all of them set.
     */
    private void init_(Bundle savedInstanceState) {
        int i = flowState + 89;
        flowCounter = i % 128;
        // Registers with whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        application = CustomApplication_.getInstance();
        // Looked up from the hosting activity, so this relies on the fragment being attached, as
        // it is during onCreate.
        bankCheckStoreManager = ServiceLocator.locate(getActivity());
        restoreSavedInstanceState_(savedInstanceState);
        afterInjectBaseLoggedFragment();
        int j = flowState + 43;
        flowCounter = j % 128;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int i = flowState + 93;
        flowCounter = i % 128;
        super.onViewCreated(view, savedInstanceState);
        // Fires after the parent's onViewCreated. onViewChanged then binds views from contentView_
        // through internalFindViewById and finishes with afterViews.
        onViewChangedNotifier_.notifyViewChanged(this);
        int j = flowState + 61;
        flowCounter = j % 128;
        if (j % 2 != 0) {
            ((ChequeDepositedLotFragment_) null).superHashCode();
        }
    }

    /**
     * Entry point for creating instances: chain depositDate and then call build.
     */
    public static ChequeDepositedLotFragment_.FragmentBuilder_ builder() {
        ChequeDepositedLotFragment_.FragmentBuilder_ builder = new ChequeDepositedLotFragment_.FragmentBuilder_();
        int i = flowState + 77;
        flowCounter = i % 128;
        return builder;
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        int i = flowCounter + 77;
        flowState = i % 128;
        T bean = ((T) beans_.get(clazz));
        if (i % 2 == 0) {
            int trap = 32 / 0;
        }
        return bean;
    }

    /**
     * A later put for the same class replaces the earlier bean. The map belongs to this instance,
     * not to the class.
     */
    public <T> void putBean(Class<T> clazz, T bean) {
        int i = flowState + 31;
        flowCounter = i % 128;
        beans_.put(clazz, bean);
        if (i % 2 != 0) {
            int trap = 81 / 0;
        }
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int i = flowCounter + 61;
        flowState = i % 128;
        // Each lookup yields null when the id is absent from the layout or no view exists, so any
        // of these fields can end up null.
        rlHeaderSuccess = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_header_success));
        tvHeaderSuccess = ((TypefacedTextView) hasViews.internalFindViewById(R.id.tv_header_success));
        rlContentSuccess = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_content_success));
        llHeaderFail = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_header_fail));
        tvHeaderFail = ((TypefacedTextView) hasViews.internalFindViewById(R.id.tv_header_fail));
        rvContentFail = ((RelativeLayout) hasViews.internalFindViewById(R.id.rv_content_fail));
        viewShortcuts = ((ShortcutsRecyclerView) hasViews.internalFindViewById(R.id.view_shortcuts));
        View sentItemsView = hasViews.internalFindViewById(R.id.ll_view_sent_items);
        View errorItemsView = hasViews.internalFindViewById(R.id.ll_view_error_items);
        // The clickable rows are optional: a listener is attached only when the row exists.
        if (sentItemsView != null) {
            ViewListeners.setOnClickListener(sentItemsView, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The click is forwarded to the parent's handler, which does the real work.
                    ChequeDepositedLotFragment_.this.viewSentItems();
                }

            }
            );
        }
        if (errorItemsView != null) {
            ViewListeners.setOnClickListener(errorItemsView, new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChequeDepositedLotFragment_.this.viewErrorItems();
                }

            }
            );
            int j = flowState + 21;
            flowCounter = j % 128;
        }
        // Runs after every field is assigned, even when some lookups returned null, so afterViews
        // must cope with missing views.
        afterViews();
    }

    /**
     * Copies the deposit date from the arguments into depositDate only when the key is present.
     * Missing arguments or a missing key leave the field unchanged.
     */
    private void injectFragmentArguments_() {
        int i = flowState + 21;
        flowCounter = i % 128;
        Bundle args = getArguments();
        if (args != null && args.containsKey(decode(-1888999253 - Color.blue(0),
                -112 - KeyEvent.getDeadChar(0, 0), (short) (TextUtils.indexOf("", '0', 0, 0) + 39),
                (byte) (-12 - (android.os.Process.myTid() >> 22)), View.MeasureSpec.makeMeasureSpec(0, 0) + 447458195)
                .intern())) {
            int j = flowState + 89;
            flowCounter = j % 128;
            depositDate = args.getString(decode(ExpandableListView.getPackedPositionGroup(0L) - 1888999253,
                    -112 - (ViewConfiguration.getTouchSlop() >> 8),
                    (short) (ExpandableListView.getPackedPositionGroup(0L) + 38),
                    (byte) (-12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                    447458195 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
        }
    }

    /**
     * Saves the user, the authentication response and the manager contact details as parcelables
     * after the parent's state. restoreSavedInstanceState_ reads the same three fields back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = flowCounter + 103;
        flowState = i % 128;
        super.onSaveInstanceState(outState);
        outState.putParcelable(decode(-1888999243 - Color.alpha(0), -118 - Long.signum(SystemClock.uptimeMillis()),
                (short) (android.os.Process.getGidForName("") - 61),
                (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 12), 447458212 - TextUtils.indexOf("", "", 0))
                .intern(), user);
        outState.putParcelable(decode(-1888999240 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                -102 - TextUtils.lastIndexOf("", '0', 0), (short) (TextUtils.indexOf("", "", 0) + 53),
                (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 67),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 447458192).intern(), authenticationResponse);
        // Index and length bases for the manager details key. They are split out only because the
        // sign checks below also feed decode.
        int managerIndex = -1888999220 - TextUtils.lastIndexOf("", '0', 0);
        int managerLength = -92 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        float complexToFloat = TypedValue.complexToFloat(0);
        outState.putParcelable(decode(managerIndex, managerLength,
                (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 62),
                (byte) (Long.signum(elapsedRealtime) - 36),
                447458204 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(),
                managerContactDetailsForManager);
        int j = flowCounter + 47;
        flowState = j % 128;
        if (j % 2 == 0) {
            ((ChequeDepositedLotFragment_) null).superHashCode();
        }
    }

    /**
     * Called from init_ after the arguments and dependencies are injected. A null bundle, as on
     * first creation, leaves the three fields untouched.
     */
    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        int i = flowCounter + 61;
        flowState = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (savedInstanceState == null) {
            int j = flowCounter + 61;
            flowState = j % 128;
            return ;
        }
        user = (User) savedInstanceState.getParcelable(decode(-1888999243 - Color.argb(0, 0, 0, 0),
                -120 - MotionEvent.axisFromString(""), (short) (-62 - ExpandableListView.getPackedPositionGroup(0L)),
                (byte) (-12 - Drawable.resolveOpacity(0, 0)), 447458212 - Color.green(0)).intern());
        authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decode(
                -1888999240 - TextUtils.getOffsetAfter("", 0), -101 - (ViewConfiguration.getEdgeSlop() >> 16),
                (short) (Long.signum(SystemClock.uptimeMillis()) + 52),
                (byte) (-67 - (android.os.Process.myTid() >> 22)),
                447458192 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
        int managerIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1888999219;
        int managerLength = -93 - TextUtils.lastIndexOf("", '0', 0, 0);
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        float maxVolume = AudioTrack.getMaxVolume();
        managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decode(
                managerIndex, managerLength,
                (short) (-61 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)),
                (byte) (-34 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 447458203).intern());
    }

    @Override
    public void showLoadingDialog() {
        // Hands the work to UiThreadRunner with an empty id and zero delay. The Runnable then
        // calls the parent's implementation through the static bridge.
        UiThreadRunner.post("", new Runnable() {


            @Override
            public void run() {
                ChequeDepositedLotFragment_.showLoadingDialogOnSuper(ChequeDepositedLotFragment_.this);
            }

        }
        , ((0L)));
        int i = flowCounter + 111;
        flowState = i % 128;
        if (i % 2 == 0) {
            int trap = 27 / 0;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Same hand-off as showLoadingDialog, but it reaches the parent's hideLoadingDialog.
        UiThreadRunner.post("", new Runnable() {


            @Override
            public void run() {
                ChequeDepositedLotFragment_.hideLoadingDialogOnSuper(ChequeDepositedLotFragment_.this);
            }

        }
        , ((0L)));
        int i = flowState + 63;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            ((ChequeDepositedLotFragment_) null).superHashCode();
        }
    }

    // Counters that drive the control-flow checks spread through this class.
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Added to firstChar in decode to form the first output char.
     */
    private static int charOffset = -447458095;
    /**
     * Added to lengthBase in decode to get the output length. A sum of -1 means the length is read
     * from a key table instead.
     */
    private static int decodeShift = 123;
    /**
     * Fallback table that decode reads only when byteKeys is null.
     */
    private static short[] shortKeys;
    /**
     * Primary table for decode. Any non-null value, even an empty one, is chosen over shortKeys.
     */
    private static byte[] byteKeys = {
    };
    /**
     * Per-instance store behind getBean and putBean, keyed by class.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * Added to decode's index to turn it into a position in the key tables.
     */
    private static int offsetBase = 1888999253;

    // Rebuilds a string from the key tables, one char at a time starting at firstChar.
    private static String decode(int index, int lengthBase, short keyDelta, byte xorKey, int firstChar) {
        StringBuilder sb = new StringBuilder();
        // For example, a lengthBase of -112 plus decodeShift 123 gives a length of 11.
        int length = lengthBase + decodeShift;
        // The -1 case takes the length from the table entry at offsetBase + index, cast to byte or
        // short before the shift is added.
        boolean lengthFromTable = (length == (-1));
        if (lengthFromTable) {
            if (byteKeys != null) {
                int i = flowState + 97;
                flowCounter = i % 128;
                length = (byte) (byteKeys[offsetBase + index] + decodeShift);
            } else {
                length = (short) (shortKeys[offsetBase + index] + decodeShift);
            }
        }
        // A zero or negative length produces the empty string.
        if (length > 0) {
            // Table reads start at index + length - 2 + offsetBase and walk down. When the length
            // came from the table, they start one slot higher and stop just above the slot holding
            // the length.
            int current = (((index + length) - 2) + offsetBase);
            if (lengthFromTable) {
                int i = flowState + 109;
                flowCounter = i % 128;
                current++;
            }
            // The first char comes from firstChar and charOffset alone, with no table read.
            char c = (char) (firstChar + charOffset);
            sb.append(c);
            for (int i = 1; i < length; ++i) {
                int j = flowState + 55;
                flowCounter = j % 128;
                short step;
                if (byteKeys != null) {
                    step = (byte) (byteKeys[current] + keyDelta);
                } else {
                    step = (short) (shortKeys[current] + keyDelta);
                }
                current--;
                // Each later char is the previous char plus (table entry + keyDelta) XOR xorKey.
                // The sum wraps within 16 bits, and one wrong step shifts every following char.
                c += step ^ xorKey;
                sb.append(c);
            }
        }
        String result = sb.toString();
        int i = flowCounter + 37;
        flowState = i % 128;
        if (i % 2 == 0) {
            int trap = 27 / 0;
        }
        return result;
    }

    /**
     * Each build call creates a new fragment that is handed this builder's args bundle.
     */
    public static class FragmentBuilder_ extends FragmentBuilder {

        private static char keyD = '\u6d81';
        private static char keyA = '\u2d9a';
        private static char keyC = '\ud092';
        private static int counterD = 1;
        private static char keyB = '\u4aa0';
        private static int counterE;

        @Override
        public ChequeDepositedLotFragment build() {
            ChequeDepositedLotFragment_ fragment_ = new ChequeDepositedLotFragment_();
            // Arguments are set before the fragment is returned, so injectFragmentArguments_ finds
            // them during onCreate.
            fragment_.setArguments(args);
            int i = counterD + 59;
            counterE = i % 128;
            if (i % 2 != 0) {
                ((FragmentBuilder_) null).superHashCode();
            }
            return fragment_;
        }

        /**
         * Stores the date in the arguments under a key from decodeChars and returns this for
         * chaining.
         */
        public ChequeDepositedLotFragment_.FragmentBuilder_ depositDate(String depositDate) {
            int i = counterE + 97;
            counterD = i % 128;
            String decodedKey;
            if (i % 2 != 0) {
                decodedKey = decodeChars(new char[]{
                }, 11 - (android.os.Process.myTid() >> 22));
            } else {
                decodedKey = decodeChars(new char[]{
                }, 58 % (android.os.Process.myTid() >>> 86));
            }
            // args comes from the FragmentBuilder base class, so repeated calls overwrite the same
            // entry.
            Bundle val0 = args;
            val0.putString(decodedKey.intern(), depositDate);
            return this;
        }

        // Decodes the chars pair by pair and keeps the first size chars.
        private static String decodeChars(char[] keys, int size) {
            // Preconditions: keys must have even length, because each pass reads two entries, and
            // size must not exceed keys.length, or the String constructor throws.
            char[] out = new char[keys.length];
            char[] t = new char[2];
            int i = counterE + 27;
            counterD = i % 128;
            for (int currPairIndex = 0; currPairIndex < keys.length; currPairIndex += 2) {
                int j = counterD + 55;
                counterE = j % 128;
                t[0] = keys[currPairIndex];
                t[1] = keys[(currPairIndex + 1)];
                // StringDecoder transforms the pair held in t in place, using the four static key
                // chars. The result is then copied to out.
                StringDecoder.decode(t, keyD, keyC, keyB, keyA);
                out[currPairIndex] = t[0];
                out[(currPairIndex + 1)] = t[1];
            }
            return new String(out, 0, size);
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

    /**
     * Reaches the parent's showLoadingDialog past this class's override; it is used only by the
     * static bridge.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    /**
     * Reaches the parent's hideLoadingDialog past this class's override; it is used only by the
     * static bridge.
     */
    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
