/*
 * A fragment subclass that adds view inflation, view lookup, state saving and restoring, and
 * main-thread dispatch to CoachmarkCapture1Fragment. During onCreate it injects the application,
 * restores the saved user, authentication response and manager contact details, and registers
 * itself for view-change callbacks. After onViewCreated it fires the notifier, which leads to
 * afterViews. Bundle keys are rebuilt at run time by decode from static tables, so saving and
 * restoring depend on both sides producing the same strings.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

public final class CoachmarkCapture1Fragment_
    extends CoachmarkCapture1Fragment
    implements ViewFinder, ViewChangeListener
{

    /**
     * Per-instance notifier; onViewCreated fires it so that registered listeners, this fragment
     * included, get onViewChanged.
     */
    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();
    /**
     * Root view kept from onCreateView until onDestroyView; view lookups depend on it.
     */
    private View contentView_;

    /**
     * Entry point for creating the fragment with arguments; build() returns this subclass, not the
     * parent.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups before the view exists, or after onDestroyView clears it, return null instead of
        // throwing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the parent takes precedence; the fixed layout is inflated only when
        // the parent returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_coachmark_capture_1_screen, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the old view hierarchy be released and makes later lookups
        // return null.
        contentView_ = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is swapped in around init_ and super.onCreate, and the
        // previous one is put back afterwards, so the listener registration in init_ happens while
        // this fragment's notifier is installed.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    /**
     * Order matters: the application and the restored fields are set before
     * afterInjectBaseLoggedFragment runs, so that hook can read them.
     */
    private void init_(Bundle savedInstanceState) {
        this.application = CustomApplication_.getInstance();
        restoreSavedInstanceState_(savedInstanceState);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        afterInjectBaseLoggedFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's onViewCreated, so the view hierarchy is in place when afterViews
        // is reached through onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, CoachmarkCapture1Fragment>
    {


        @Override
        public CoachmarkCapture1Fragment build() {
            CoachmarkCapture1Fragment_ fragment_ = new CoachmarkCapture1Fragment_();
            // args comes from FragmentBuilder and is attached before the fragment is returned.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    /**
     * Static inputs to decode: offset is added to the requested length, tableIndex to the start
     * index, charBase to the first character.
     */
    private static int offset = 70;
    private static byte[] byteTable = {};
    private static short[] shortTable;
    private static int charBase = -1391922427;
    private static int tableIndex = -262599296;

    /**
     * Returns null when no bean was stored for the class; the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        return ((T) beans_ .get(clazz));
    }

    /**
     * Storing a second bean for the same class replaces the first.
     */
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_ .put(clazz, bean);
    }

    private final Map<Class<? >, Object> beans_ = new HashMap<Class<? >, Object> ();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The key is built by decode and interned; the same string must come back in
        // restoreSavedInstanceState_ or the user is not restored.
        outState.putParcelable(decode(262599295 - TextUtils.indexOf("", '0'), -67 - TextUtils.lastIndexOf("", '0', 0),
                (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                (byte) (Color.green(0) - 117), 1391922544 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))
                .intern(), user);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // Second key, this time for the authentication response, built the same way from decode.
        outState.putParcelable(decode(262599300 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                TextUtils.lastIndexOf("", '0', 0) - 47,
                (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                (byte) (20 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1391922524).intern(), authenticationResponse);
        float minVolume = AudioTrack.getMinVolume();
        // Third key, for the manager contact details.
        outState.putParcelable(decode(262599320 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                (ViewConfiguration.getPressedStateDuration() >> 16) - 39,
                (short) (ViewConfiguration.getTouchSlop() >> 8), (byte) (-3 - TextUtils.indexOf("", "", 0, 0)),
                1391922536 - TextUtils.getOffsetBefore("", 0)).intern(), managerContactDetailsForManager);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // On a fresh start there is no bundle, and the fields keep whatever values they already
        // had.
        if (savedInstanceState == null) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        float minVolume = AudioTrack.getMinVolume();
        // Each read casts the parcelable back to its field type; a missing key gives null.
        user = ((User) savedInstanceState.getParcelable(decode((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 262599296,
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 67,
                (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (byte) (TextUtils.indexOf("", "") - 117),
                1391922544 - View.MeasureSpec.getMode(0)).intern()));
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        authenticationResponse = ((AuthenticationResponse) savedInstanceState.getParcelable(decode((elapsedRealtime1 < 0L ? -1
                : elapsedRealtime1 == 0L ? 0 : 1) + 262599298,
                -48 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (short) (-1 - ImageFormat.getBitsPerPixel(0)), (byte) (21 - KeyEvent.normalizeMetaState(0)),
                1391922523 - ExpandableListView.getPackedPositionChild(0L)).intern()));
        managerContactDetailsForManager = ((ManagerContactDetailsForManager) savedInstanceState.getParcelable(decode(TextUtils.indexOf("",
                '0', 0, 0) + 262599321, (android.os.Process.getThreadPriority(0) + 20 >> 6) - 39,
                (short) (ViewConfiguration.getWindowTouchSlop() >> 8),
                (byte) (-3 - (ViewConfiguration.getWindowTouchSlop() >> 8)), View.resolveSize(0, 0) + 1391922536)
                .intern()));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Reached through the notifier after onViewCreated, so afterViews always runs with a view
        // present.
        afterViews();
    }

    @Override
    public void showLoadingDialog() {
        // The parent's dialog code is wrapped in a Runnable and scheduled on the main thread with
        // zero delay, so background callers can use it.
        Runnable runnable = new Runnable() {


            @Override
            public void run() {
                CoachmarkCapture1Fragment_.super.showLoadingDialog();
            }

        }
        ;
        UiThreadExecutor.runTask("", runnable, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        // Mirrors showLoadingDialog: the parent's hide logic runs on the main thread with no
        // delay.
        Runnable runnable = new Runnable() {


            @Override
            public void run() {
                CoachmarkCapture1Fragment_.super.hideLoadingDialog();
            }

        }
        ;
        UiThreadExecutor.runTask("", runnable, 0L);
    }

    // Rebuilds an obfuscated string from the static tables; each character is derived from the previous one.
    private static String decode(int index, int length, short delta, byte mask, int firstChar) {
        StringBuilder sb = new StringBuilder();
        // A count of -1 means the length is read from the table entry at index instead of coming
        // from the argument.
        int count = length + offset;
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[tableIndex + index] + offset);
            } else {
                count = (short) (shortTable[tableIndex + index] + offset);
            }
        }
        if (count > 0) {
            // Reading starts at the end of the string's segment and moves backward, one entry per
            // character after the first.
            int position = index + count - 2 + tableIndex + (lengthFromTable ? 1 : 0);
            // The first character comes from the arguments alone, not the tables; for example,
            // with count 3 it is followed by two table-derived characters.
            char c = (char) (firstChar + charBase);
            sb.append(c);
            for (int k = 1; k < count; k++) {
                short value;
                if (byteTable != null) {
                    value = (byte) (byteTable[position] + delta);
                } else {
                    value = (short) (shortTable[position] + delta);
                }
                position--;
                // Each character is the previous one plus the table value, shifted by delta and
                // XORed with mask, so a wrong entry corrupts every later character.
                c += value ^ mask;
                sb.append(c);
            }
        }
        // Returns an empty string when count is zero or negative.
        return sb.toString();
    }

}
