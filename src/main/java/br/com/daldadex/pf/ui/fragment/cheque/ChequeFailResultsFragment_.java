/*
 * Adds generated wiring around the cheque failure results fragment: field injection, view binding,
 * saving and restoring state, and running the loading dialog calls on the UI thread. In onCreate,
 * the fragment's own notifier is swapped in so that init_ can register it as a listener, then
 * injects the collaborators and restores state. onCreateView returns the root view. onViewCreated
 * then fires the notifier, which calls onViewChanged to bind the six view fields before afterViews
 * runs. The Bundle keys for the three saved Parcelables are built at runtime by decodeString, so
 * save and restore must produce identical keys.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.HashMap;
import java.util.Map;

import support.AdapterFactory;
import support.ControllerFactory;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import support.StoreManagerFactory;
import org.androidannotations.api.UiThreadExecutor;

/**
 * Declared final, and meant to be created through builder() rather than the plain base class, so
 * that the injection and binding here take place.
 */
public final class ChequeFailResultsFragment_
    extends ChequeFailResultsFragment
    implements HasViews, OnViewChangedListener
{

    // Tables and offsets used to rebuild the encoded bundle keys
    private static short[] encodedShorts;
    /**
     * Added to the length argument in decodeString to get the character count.
     */
    private static int lengthBase = 123;
    /**
     * Added to the start argument to form the first character of each decoded string.
     */
    private static int charBase = 354348825;
    /**
     * When non-null, decodeString reads deltas from this byte table; the short table is read only
     * when this is null.
     */
    private static byte[] encodedBytes = {};
    /**
     * Offset added to every table index that decodeString computes.
     */
    private static int indexBase = 1693526939;

    /**
     * Listeners registered during init_ land on this instance notifier, and onViewCreated fires it
     * once per view creation.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object > beans_ = new HashMap<>();
    /**
     * Null before onCreateView and after onDestroyView; during those windows internalFindViewById
     * returns null for every id.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before init_, because registerOnViewChangedListener adds to whichever
        // notifier is current; restoring the previous one afterwards leaves other components'
        // registrations untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ != null) {
            // Unchecked cast; a view of another type only fails with ClassCastException at the
            // explicit casts in onViewChanged.
            return ((T) ((T) contentView_.findViewById(id)));
        } else {
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass takes precedence. attachToRoot is false because the
        // fragment manager adds the view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // fragment layout resource
            contentView_ = inflater.inflate(R.layout.fragment_cheque_fail_results, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root and bound views keeps the destroyed hierarchy from being retained.
        // They are bound again by the next onViewChanged.
        contentView_ = null;
        tvHeader = null;
        llResend = null;
        tvResendHeader = null;
        rvResend = null;
        btResend = null;
        rvFail = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        controller = ControllerFactory.createNewInstance(getActivity(), this);
        resendResultsAdapter = AdapterFactory.createNewInstance(getActivity(), this);
        failResultsAdapter = AdapterFactory.createNewInstance(getActivity(), this);
        bankCheckStoreManager = StoreManagerFactory.createNewInstance(getActivity());
        // Restoring runs before afterInjectBaseLoggedFragment, so that hook already sees the
        // restored user, authenticationResponse and managerContactDetailsForManager.
        restoreSavedInstanceState_(savedInstanceState);
        afterInjectBaseLoggedFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Placed after super, so the base class has finished with the view before the fields are
        // bound and afterViews runs.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T>
    T getBean(Class<T> beanClass) {
        // Returns null when no bean was put for that class; putBean with the same class replaces
        // the earlier bean.
        return (T) beans_.get(beanClass);
    }

    public <T>
    void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvHeader = ((TypefacedTextView) hasViews.internalFindViewById(R.id.tvHeader));
        llResend = ((LinearLayout) hasViews.internalFindViewById(R.id.llResend));
        tvResendHeader = ((TypefacedTextView) hasViews.internalFindViewById(R.id.tvResendHeader));
        rvResend = ((RecyclerView) hasViews.internalFindViewById(R.id.rvResend));
        btResend = ((TypefacedButtonView) hasViews.internalFindViewById(R.id.btResend));
        rvFail = ((RecyclerView) hasViews.internalFindViewById(R.id.rvFail));
        // Called only after all six fields are assigned; an id missing from the layout leaves its
        // field null.
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key must match the key built for the same field in restoreSavedInstanceState_; the
        // arguments are written differently on each side but must evaluate to the same five
        // values.
        outState.putParcelable(decodeString(Color.green(0) - 1693526939, -119 - KeyEvent.getDeadChar(0, 0),
                (short) View.resolveSizeAndState(0, 0, 0),
                (byte) (-104 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                -354348708 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), user);
        // Only the sign of the thread time is used, e.g. a positive time gives 1, and 1 - 1 yields
        // a step of 0.
        long threadTime = SystemClock.currentThreadTimeMillis();
        outState.putParcelable(decodeString(-1693526936 - TextUtils.getCapsMode("", 0, 0),
                -101 - (KeyEvent.getMaxKeyCode() >> 16),
                (short) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3),
                -354348729 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), authenticationResponse);
        outState.putParcelable(decodeString(-1693526915 - Drawable.resolveOpacity(0, 0),
                -92 - TextUtils.getOffsetAfter("", 0), (short) Color.argb(0, 0, 0, 0),
                (byte) (-92 - (KeyEvent.getMaxKeyCode() >> 16)), TextUtils.lastIndexOf("", '0') - 354348715).intern(),
                managerContactDetailsForManager);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // Null on first creation; the three fields then keep whatever values they already had.
        if (savedInstanceState == null) {
            return;
        }
        user = savedInstanceState.getParcelable(decodeString(-1693526939 - KeyEvent.normalizeMetaState(0),
                View.resolveSize(0, 0) - 119, (short) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                (byte) (Color.red(0) - 104), -354348708 - Color.red(0)).intern());
        // These floats are reduced to -1, 0 or 1 by three-way comparison before being folded into
        // the key arguments.
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float minVolume = AudioTrack.getMinVolume();
        authenticationResponse = savedInstanceState.getParcelable(decodeString(
                (KeyEvent.getMaxKeyCode() >> 16) - 1693526936, Color.alpha(0) - 101,
                (short) TextUtils.indexOf("", "", 0),
                (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 3),
                -354348728 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern());
        float complexFloat = TypedValue.complexToFloat(0);
        managerContactDetailsForManager = savedInstanceState.getParcelable(decodeString(-1693526915
                - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 92, (short) TextUtils.getOffsetBefore("", 0),
                (byte) (TextUtils.getCapsMode("", 0, 0) - 92),
                (ViewConfiguration.getPressedStateDuration() >> 16) - 354348716).intern());
    }

    @Override
    public void showLoadingDialog() {
        // Routing through UiThreadExecutor with zero delay lets callers on any thread request the
        // dialog while the superclass call itself runs on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ChequeFailResultsFragment_.super.showLoadingDialog();
            }
        }, 0);
    }

    @Override
    public void hideLoadingDialog() {
        // Same dispatch as showLoadingDialog, so a show and a hide issued from background threads
        // both reach the superclass on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ChequeFailResultsFragment_.super.hideLoadingDialog();
            }
        }, 0);
    }

    // Rebuilds an encoded string from the key tables
    private static String decodeString(int index, int length, short step, byte mask, int start) {
        StringBuilder builder = new StringBuilder();
        // A computed count of -1 means the length is stored in the table at indexBase + index, and
        // it is read as a byte or a short.
        int count = length + lengthBase;
        boolean fromTable = count == -1;
        if (fromTable) {
            if (encodedBytes != null) {
                count = (byte) (encodedBytes[indexBase + index] + lengthBase);
            } else {
                count = (short) (encodedShorts[indexBase + index] + lengthBase);
            }
        }
        // A count of zero or less yields an empty string.
        if (count > 0) {
            // Reading starts at the last table slot for this string and moves backwards. It is
            // shifted by one when the first slot held the length.
            int position = index + count - 2 + indexBase + (fromTable ? 1 : 0);
            char c = (char) (start + charBase);
            builder.append(c);
            for (int i = 1; i < count; i++) {
                if (encodedBytes != null) {
                    // Each character is the previous character plus (entry + step) narrowed and
                    // XORed with mask. For example, a count of 3 appends the start character and
                    // then two deltas read from position and position - 1.
                    c = (char) (c + ((byte) (encodedBytes[position] + step) ^ mask));
                } else {
                    c = (char) (c + ((short) (encodedShorts[position] + step) ^ mask));
                }
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ChequeFailResultsFragment>
    {


        @Override
        public ChequeFailResultsFragment build() {
            // Building the generated subclass rather than the base fragment is what makes onCreate
            // run the injection and restore steps above; the builder's accumulated args become the
            // fragment arguments.
            ChequeFailResultsFragment_ fragment_ = new ChequeFailResultsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }
}
