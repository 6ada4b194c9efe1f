/*
 * Inflates and wires a release header screen: onCreateView takes the parent's view or inflates its
 * own layout, onViewChanged binds the child views through internalFindViewById, and onDestroyView
 * drops them again. onCreate sets this fragment's OverlayTouchListener as the current one only
 * while injection and super.onCreate run, then restores the previous one. Injection fills the
 * application and release info, reads three parcelables back from saved state and then runs the
 * base hook. Saved-state keys are built at runtime by decode from shared static tables, so saving
 * and restoring must build matching keys.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.daldadex.components.ui.userreview.view.UsefulButtonView;
import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.feature.pfm.view.MyFinancesSectionGoTo;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;

public final class ReleaseHeaderFragment extends BaseFragment implements ViewFinder, HasFragmentInjector {

    /**
     * Static tables and offsets shared by every decode call; lengthOffset and tableOffset shift
     * both the length and the table position, and charKey shifts the first character.
     */
    private static int lengthOffset = 77;
    private static short[] shortTable;
    private static int charKey = 894345337;
    private static byte[] byteTable = {-73, 43, 104, 92, -55, 115, 72, 126, 126, -128, 79, 82, 105, 126, 71, 120, 82,
            127, 123, 120, 71, 76, -128, 121, 126, 89, -46, 122, 7, 111, -4, 122, 97, 36, 108, 86, 28, 112, 108, 117,
            26, 120, 78, 29, 94, 107, 26, 111, 8, 89, 30, 122, 7, 111, -4, 122, 1};
    private static int tableOffset = 936936494;

    /**
     * Null before onCreateView and after onDestroyView, which makes internalFindViewById return
     * null in those windows.
     */
    private View rootView;
    /**
     * One listener per fragment instance, made current during onCreate and notified once the view
     * exists.
     */
    private final OverlayTouchListener sessionHelper = new OverlayTouchListener();
    private final Map<Class<?>, Object> providers = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view wins; the layout is inflated only when super returns null, and
        // attachToRoot is false because the fragment manager attaches the view itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_release_header, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing every bound view lets the old hierarchy be collected; until onViewChanged runs
        // again for a new view, these fields read null.
        rootView = null;
        titleText = null;
        headerBlock = null;
        leftBlock = null;
        rightBlock = null;
        subtitleOne = null;
        subtitleTwo = null;
        caption = null;
        footerText = null;
        usefulButton = null;
        accentIcon = null;
        primaryButton = null;
        secondaryButton = null;
        goToView = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceCurrent returns the listener it displaced, and that listener is put back after
        // super.onCreate, so the swap covers only injection and base creation.
        OverlayTouchListener previousSessionHelper = OverlayTouchListener.replaceCurrent(sessionHelper);
        injectFragment(savedInstanceState);
        super.onCreate(savedInstanceState);
        OverlayTouchListener.replaceCurrent(previousSessionHelper);
    }

    private void injectFragment(Bundle savedInstanceState) {
        OverlayTouchListener.register(this);
        application = CustomApplication_.getInstance();
        // getActivity is non-null here because onCreate runs after the fragment is attached.
        pfmReleaseInfo = PfmReleaseInfoHelper.fromActivity(getActivity());
        // Restoring before afterInjectBaseLoggedFragment lets that hook see the saved user,
        // authentication response and manager contact details.
        restoreFromBundle(savedInstanceState);
        afterInjectBaseLoggedFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the base setup of the view is done before this fragment is handed to
        // the listener as a ViewFinder.
        sessionHelper.notifyViewChanged(this);
    }

    /**
     * Arguments set on the returned builder end up on the fragment it builds.
     */
    public static ReleaseHeaderFragment.ReleaseHeaderBuilder createBuilder() {
        return new ReleaseHeaderFragment.ReleaseHeaderBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        View view = rootView;
        // The cast is unchecked, so a caller expecting the wrong view type fails with
        // ClassCastException at its own assignment, not here.
        return view == null ? null : (T) view.findViewById(viewId);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each lookup goes through the given finder, so any ViewFinder over the same layout works;
        // a missing id leaves that field null.
        titleText = (TextView) hasViews.internalFindViewById(R.id.release_header_toolbar_title);
        headerBlock = (LinearLayout) hasViews.internalFindViewById(R.id.release_header_block);
        leftBlock = (LinearLayout) hasViews.internalFindViewById(R.id.release_header_left_block);
        rightBlock = (LinearLayout) hasViews.internalFindViewById(R.id.release_header_right_block);
        subtitleOne = (TextView) hasViews.internalFindViewById(R.id.release_header_content_title_one);
        subtitleTwo = (TextView) hasViews.internalFindViewById(R.id.release_header_content_title_two);
        caption = (TextView) hasViews.internalFindViewById(R.id.release_header_content_caption);
        footerText = (TextView) hasViews.internalFindViewById(R.id.release_header_content_footer);
        usefulButton = (UsefulButtonView) hasViews.internalFindViewById(R.id.release_header_useful_button);
        accentIcon = (ImageView) hasViews.internalFindViewById(R.id.release_header_header_icon);
        primaryButton = (Button) hasViews.internalFindViewById(R.id.release_header_btn_apply);
        secondaryButton = (Button) hasViews.internalFindViewById(R.id.release_header_btn_contract);
        goToView = (MyFinancesSectionGoTo) hasViews.internalFindViewById(R.id.release_header_contract_section);
        // Called only after all thirteen fields are assigned, so the hook can use any of them.
        afterViewsBound();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key is built by decode and interned; restoreFromBundle must build the same key for
        // the same field, or getParcelable finds nothing and the field comes back null.
        outState.putParcelable(decode(Color.red(0) - 936936494, -78 - Color.green(0),
                (short) (-74 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                (byte) (-20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                -894345221 - ExpandableListView.getPackedPositionChild(0L)).intern(), user);
        int authIndex = -936936490 - Drawable.resolveOpacity(0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        int authLength = -77 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        short authShift = (short) (30 - View.MeasureSpec.makeMeasureSpec(0, 0));
        byte authMask = (byte) (99 - KeyEvent.getDeadChar(0, 0));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Same scheme for authenticationResponse: the key parts mix literal numbers with platform
        // call results before reaching decode.
        outState.putParcelable(decode(authIndex, authLength, authShift, authMask,
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 894345240).intern(),
                authenticationResponse);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        float managerMaxVolume = AudioTrack.getMaxVolume();
        long uptimeMillis = SystemClock.uptimeMillis();
        long otherPackedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The third key, for managerContactDetailsForManager, combines sign tests on platform
        // values with fixed offsets in the same way.
        outState.putParcelable(decode((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                - 936936467, (managerMaxVolume > 0.0F ? 1 : managerMaxVolume == 0.0F ? 0 : -1) - 79,
                (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 60),
                (byte) ((otherPackedPositionForChild < 0L ? -1 : otherPackedPositionForChild == 0L ? 0 : 1) + 51),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) - 894345228).intern(),
                managerContactDetailsForManager);
    }

    private void restoreFromBundle(Bundle savedInstanceState) {
        // A null bundle means a fresh creation, so all three fields keep their defaults.
        if (savedInstanceState == null) {
            return;
        }
        float minVolume = AudioTrack.getMinVolume();
        // The key for user must equal the one written first in onSaveInstanceState.
        user = savedInstanceState.getParcelable(decode(-936936494 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 78,
                (short) (-75 - MotionEvent.axisFromString("")),
                (byte) (-20 - TextUtils.getOffsetAfter("", 0)),
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 894345220).intern());
        long uptimeMillis = SystemClock.uptimeMillis();
        float maxVolume = AudioTrack.getMaxVolume();
        // Reads authenticationResponse under the key matching the second value saved.
        authenticationResponse = savedInstanceState.getParcelable(decode(-936936490 - Color.argb(0, 0, 0, 0),
                -77 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29),
                (byte) (View.MeasureSpec.getSize(0) + 99), View.MeasureSpec.makeMeasureSpec(0, 0) - 894345240).intern());
        // Reads managerContactDetailsForManager under the key matching the third value saved.
        managerContactDetailsForManager = savedInstanceState.getParcelable(decode(-936936469
                - TextUtils.indexOf("", '0'), (ViewConfiguration.getTapTimeout() >> 16) - 78,
                (short) ((android.os.Process.myTid() >> 22) - 59), (byte) (50 - TextUtils.indexOf("", "", 0)),
                -894345228 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
    }

    @Override
    public void showLoadingDialog() {
        // Passes the call to UiThreadExecutor with no delay, so the base dialog is shown from the
        // UI thread even when a worker thread calls this.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ReleaseHeaderFragment.super.showLoadingDialog();
            }
        }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        // Hides the dialog through the same UI-thread path as showLoadingDialog, so show and hide
        // requests go through one queue.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ReleaseHeaderFragment.super.hideLoadingDialog();
            }
        }, 0L);
    }

    /**
     * Produces a fresh fragment per call, passing the args bundle held by FragmentBuilder_ to it.
     */
    public static class ReleaseHeaderBuilder extends FragmentBuilder_ {
        @Override
        public Object build() {
            // Returns the same fragment buildFragment creates, typed as Object to fit the parent's
            // contract.
            return buildFragment();
        }

        public BaseFragment buildFragment() {
            ReleaseHeaderFragment fragment_ = new ReleaseHeaderFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    // Rebuilds an obfuscated string from the lookup tables.
    private static String decode(int index, int length, short shift, byte mask, int firstChar) {
        StringBuilder builder = new StringBuilder();
        // When length + lengthOffset is exactly -1, the real count is read from the table entry at
        // tableOffset + index, from byteTable when it exists and otherwise from shortTable.
        int count = length + lengthOffset;
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[tableOffset + index] + lengthOffset);
            } else {
                count = (short) (shortTable[tableOffset + index] + lengthOffset);
            }
        }

        // A count of zero or below produces an empty string.
        if (count > 0) {
            // Reading starts at the far end of the entry and moves backward; when the count came
            // from the table, the start moves one slot further so that the length entry itself is
            // skipped.
            int position = index + count - 2 + tableOffset + (lengthFromTable ? 1 : 0);
            // The first character comes from firstChar alone; the table supplies only the
            // characters after it.
            char current = (char) (firstChar + charKey);
            builder.append(current);

            for (int i = 1; i < count; i++) {
                short value;
                if (byteTable != null) {
                    // Adding shift in a byte or short cast wraps on overflow before the mask is
                    // applied.
                    value = (byte) (byteTable[position] + shift);
                } else {
                    value = (short) (shortTable[position] + shift);
                }

                position--;
                // Each character is the previous one plus the masked table value, so an error in
                // one entry shifts every later character; the char cast wraps modulo 65536.
                current = (char) (current + (value ^ mask));
                builder.append(current);
            }
        }

        return builder.toString();
    }
}
