/*
 * Drives a summary screen fragment: it builds or inflates the root view, binds its child views and
 * click handlers once that view exists, carries its data fields across recreation in a Bundle, and
 * moves loading-dialog calls onto the UI thread. onCreate installs this fragment's helper as the
 * notifier, runs init for listener registration, arguments, bean lookups and state restore, and
 * then puts the previous notifier back. onViewCreated has helper notify with this fragment as the
 * ViewFinder, and onViewChanged resolves each child through internalFindViewById against rootView,
 * so binding only works between onCreateView and onDestroyView. Every Bundle key is rebuilt on
 * each use by decodeString, and the static counters flowCounter and flowMarker are shared by all
 * instances.
 */
package o;

import app.StringCipher;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.Lis;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.util.StatementsFilter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SummaryFragment extends SummaryFragmentBase implements ViewFinder, ViewChangeListener {
    // Counters that drive the opaque branches spread through this class.
    private static int flowCounter = 1;
    /**
     * Partner of flowCounter; most methods add a constant to one counter and store the result
     * modulo 128 in the other.
     */
    private static int flowMarker;
    /**
     * Shared key table for decodeString; each call works on its own clone, so this array is never
     * changed by decoding.
     */
    private static int[] decodeKeys = {1942585616, -283382988, 188180287, -943726682, -450777251, -1412290967, -2116395082, 322735261, 786902934, -1787725405, -778948653, -1374939619, 426702206, 1494271003, 2008401047, -1973760410, 1210768737, -2138392429};
    /**
     * The view returned from onCreateView; internalFindViewById searches it, and onDestroyView
     * sets it back to null.
     */
    private View rootView;
    /**
     * Per-instance notifier that is installed around onCreate and later asked in onViewCreated to
     * report the view change.
     */
    private final AdOverlayInfoParcel helper;
    private final Map<Class<?>, Object> extras;

    /**
     * The helper must exist before onCreate runs, because onCreate installs it as the notifier.
     */
    public SummaryFragment() {
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
        this.helper = parcel;
        this.extras = new HashMap<>();
    }

    /**
     * Runs on the UI thread from showLoadingDialog's posted task and reaches the base-class dialog
     * through superShowLoadingDialog, so the posting override is not entered again.
     */
    static void runShowLoadingDialog(SummaryFragment fragment) {
        int step = flowMarker + 79;
        // With flowMarker at 0, step is 79 and flowCounter becomes 79; the modulo keeps the
        // counter within 0 to 127 for non-negative sums.
        flowCounter = step % 128;
        int parity = step % 2;
        fragment.superShowLoadingDialog();
        step = flowMarker + 63;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * UI-thread half of hideLoadingDialog; both branches end up calling the base-class
     * hideLoadingDialog through superHideLoadingDialog.
     */
    static void runHideLoadingDialog(SummaryFragment fragment) {
        int step = flowCounter + 77;
        flowMarker = step % 128;
        if (step % 2 != 0) {
            fragment.superHideLoadingDialog();
            ((SummaryFragment) null).superHashCode();
        } else {
            fragment.superHideLoadingDialog();
        }
        int next = flowMarker + 87;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int step = flowCounter + 49;
        flowMarker = step % 128;
        int parity = step % 2;
        // replaceNotifier returns the notifier that was installed before, which is kept so it can
        // be put back once creation is done.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.helper);
        init(bundle);
        super.onCreate(bundle);
        // After this point helper is no longer the installed notifier; it is still held in the
        // field for onViewCreated.
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        step = flowCounter + 63;
        flowMarker = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns null when rootView is unset, which happens before onCreateView and after
     * onDestroyView. The cast to T is unchecked, so the caller's type must match the view found
     * under id i.
     */
    @Override
    public <T extends View> T internalFindViewById(int i) {
        int step = flowCounter + 3;
        flowMarker = step % 128;
        int parity = step % 2;
        View root = this.rootView;
        View view = null;
        if (root != null) {
            view = root.findViewById(i);
        } else {
            int next = flowCounter + 87;
            flowMarker = next % 128;
            if (next % 2 != 0) {
                ((SummaryFragment) null).superHashCode();
            }
        }
        int last = flowCounter + 111;
        flowMarker = last % 128;
        int lastParity = last % 2;
        return (T) view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int step = flowMarker + 67;
        flowCounter = step % 128;
        int parity = step % 2;
        // The base class may supply its own view; only when it returns null is the summary layout
        // inflated here.
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (this.rootView == null) {
            int next = flowMarker + 5;
            flowCounter = next % 128;
            int nextParity = next % 2;
            // attachToRoot is false because the returned view is attached to the container by the
            // fragment machinery, not by this method.
            this.rootView = layoutInflater.inflate(R.layout.fragment_summary, viewGroup, false);
            int last = flowMarker + 119;
            flowCounter = last % 128;
            int lastParity = last % 2;
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        int step = flowMarker + 125;
        flowCounter = step % 128;
        int parity = step % 2;
        // The view references are cleared after super so that the fragment holds no part of the
        // destroyed hierarchy; any later lookup through internalFindViewById returns null.
        super.onDestroyView();
        this.rootView = null;
        this.homeLayout = null;
        this.viewPager = null;
        this.tabLayout = null;
        this.accountBalanceView = null;
        this.coordinatorLayout = null;
        this.appBarLayout = null;
        this.fab = null;
        this.simulatorContainer = null;
        this.simulatorEditText = null;
        this.headerView = null;
        this.headerIcon = null;
        this.headerContentLayout = null;
        this.appBarView = null;
        this.errorView = null;
        int next = flowMarker + 101;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int zero = 69 / 0;
        }
    }

    /**
     * Runs inside onCreate before super.onCreate. Arguments are read first, the bean instances are
     * looked up next, and saved state is restored after that, so afterInjectBaseLoggedFragment
     * sees every field already filled.
     */
    private void init(Bundle bundle) {
        int step = flowMarker + 49;
        flowCounter = step % 128;
        int parity = step % 2;
        // Registers this fragment while helper is the installed notifier, which happens because
        // onCreate swapped it in.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        readArguments();
        this.application = CustomApplication_.getInstance();
        this.fragmentBean = FragmentBean.getInstance(getActivity(), this);
        this.activityBean = ActivityBean.getInstance(getActivity());
        this.primarySharedBean = SharedActivityBean.getInstance(getActivity());
        this.contextBean = ContextBean.getInstance(getActivity());
        this.fragmentHelperBean = FragmentHelperBean.getInstance(getActivity(), this);
        this.secondarySharedBean = SharedActivityBean.getInstance(getActivity());
        // Values restored from a non-null bundle replace whatever the bean lookups or arguments
        // left in the same fields.
        restoreSavedInstanceState(bundle);
        afterInjectBaseLoggedFragment();
        // Without this, onCreateOptionsMenu would not be called and the synchronize and calendar
        // items would stay unset.
        setHasOptionsMenu(true);
        int next = flowCounter + 91;
        flowMarker = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int step = flowCounter + 47;
        flowMarker = step % 128;
        if (step % 2 != 0) {
            super.onViewCreated(view, bundle);
            // Passes this fragment as the ViewFinder, so lookups during the view change go through
            // internalFindViewById and rootView.
            this.helper.notifyViewChanged(this);
            int zero = 85 / 0;
        } else {
            super.onViewCreated(view, bundle);
            this.helper.notifyViewChanged(this);
        }
    }

    /**
     * Any lookup may return null if the layout lacks that id, so each click handler is attached
     * only when its view was found.
     */
    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        this.homeLayout = (RelativeLayout) viewFinder.internalFindViewById(R.id.home_layout);
        this.viewPager = (br.com.daldadex.pf.ui.view.statement.StatementCustomPager) viewFinder.internalFindViewById(R.id.summary_view_pager);
        this.tabLayout = (TabLayout) viewFinder.internalFindViewById(R.id.summary_tab_layout);
        this.accountBalanceView = (br.com.daldadex.pf.ui.view.statement.AccountBalanceWithLisView) viewFinder.internalFindViewById(R.id.summary_toolbar);
        this.coordinatorLayout = (CoordinatorLayout) viewFinder.internalFindViewById(R.id.summary_coordinator_layout);
        this.appBarLayout = (AppBarLayout) viewFinder.internalFindViewById(R.id.summary_appbarlayout);
        this.fab = (com.google.android.material.floatingactionbutton.FloatingActionButton) viewFinder.internalFindViewById(R.id.summary_fab);
        this.simulatorContainer = viewFinder.internalFindViewById(R.id.summary_simulator_container);
        this.simulatorEditText = (br.com.daldadex.widgets.material.MaterialEditText) viewFinder.internalFindViewById(R.id.summary_simulator);
        this.headerView = (br.com.daldadex.pf.ui.view.custom.redesign.HeaderView) viewFinder.internalFindViewById(R.id.header_view);
        this.headerIcon = (ImageView) viewFinder.internalFindViewById(R.id.header_icon);
        this.headerContentLayout = (RelativeLayout) viewFinder.internalFindViewById(R.id.header_content_layout);
        this.errorView = (br.com.daldadex.pf.ui.view.LottieErrorView) viewFinder.internalFindViewById(R.id.summary_error_view);
        View internalFindViewById = viewFinder.internalFindViewById(R.id.profile_icon);
        if (internalFindViewById != null) {
            ViewListeners.setOnClickListener(internalFindViewById, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SummaryFragment.this.onProfileIconClicked();
                }
            });
        }
        if (this.simulatorContainer != null) {
            ViewListeners.setOnClickListener(this.simulatorContainer, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SummaryFragment.this.onSimulatorClicked();
                }
            });
            int step = flowMarker + 83;
            flowCounter = step % 128;
            int parity = step % 2;
        }
        if (this.fab != null) {
            ViewListeners.setOnClickListener(this.fab, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SummaryFragment.this.onFabClicked();
                }
            });
            int step = flowMarker + 67;
            flowCounter = step % 128;
            int parity = step % 2;
        }
        if (this.headerIcon != null) {
            ViewListeners.setOnClickListener(this.headerIcon, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SummaryFragment.this.onHeaderIconClicked();
                }
            });
        }
        // appBarView is an alias of appBarLayout, so both fields refer to the same view.
        this.appBarView = this.appBarLayout;
        // afterViews runs last, after every view field is bound and every click handler is set.
        afterViews();
    }

    /**
     * When there are no arguments, or the key is absent, initialPosition keeps its earlier value.
     */
    private void readArguments() {
        int step = flowMarker + 23;
        flowCounter = step % 128;
        Bundle arguments;
        if (step % 2 != 0) {
            arguments = getArguments();
            if (arguments == null) {
                return;
            }
        } else {
            arguments = getArguments();
            int zero = 86 / 0;
            if (arguments == null) {
                return;
            }
        }
        // Packed key data; the same values are repeated below for the getInt call.
        int[] keyData = {-1985583077, -925365474, -91632789, 325984723, -1805366397, 1333949060};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        if (arguments.containsKey(decodeString(keyData, 11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
            // The key is rebuilt from the same packed data as in the containsKey check, so both
            // length expressions must give the same value for the stored int to be read.
            this.initialPosition = arguments.getInt(decodeString(new int[]{-1985583077, -925365474, -91632789, 325984723, -1805366397, 1333949060}, 10 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
            int next = flowCounter + 7;
            flowMarker = next % 128;
            int parity = next % 2;
        }
    }

    /**
     * Both branches inflate the same menu and cache the two items; findItem returns null if an id
     * is missing from the menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        int step = flowMarker + 79;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            menuInflater.inflate(R.menu.menu_summary, menu);
            this.synchronizeMenuItem = menu.findItem(R.id.menu_synchronize);
            this.calendarMenuItem = menu.findItem(R.id.menu_calendar);
            super.onCreateOptionsMenu(menu, menuInflater);
            int length = ((Object[]) null).length;
        } else {
            menuInflater.inflate(R.menu.menu_summary, menu);
            this.synchronizeMenuItem = menu.findItem(R.id.menu_synchronize);
            this.calendarMenuItem = menu.findItem(R.id.menu_calendar);
            super.onCreateOptionsMenu(menu, menuInflater);
        }
    }

    /**
     * Each key here must decode to exactly the same string as the matching key in
     * restoreSavedInstanceState, which means the same packed data and the same length. Changing
     * one side without the other silently loses that value on recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int step = flowMarker + 121;
        flowCounter = step % 128;
        int parity = step % 2;
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(decodeString(new int[]{-821776532, 401893823}, View.MeasureSpec.getSize(0) + 4).intern(), this.user);
        bundle.putParcelable(decodeString(new int[]{1996212948, 1989431390, 1763665278, -1756737458, -938592247, 92172492, -1003411479, 860245927, 969957455, -272695701, -1965887193, 1040155541}, 22 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), this.authenticationResponse);
        bundle.putParcelable(decodeString(new int[]{805811266, 1520862526, -120858123, 865214393, 1575360205, -457104548, 824811777, -1828211884, -755655061, -829966744, 97871991, -100459529, -1772603737, -385538474, 834680864, -588592977}, ExpandableListView.getPackedPositionGroup(0L) + 31).intern(), this.managerContactDetailsForManager);
        bundle.putParcelable(decodeString(new int[]{-1543260628, -735041196, -731295970, -1123090865, -1437583847, -2051704231, 1888179557, -265740939, 969957455, -272695701, -1965887193, 1040155541}, 22 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), this.balanceAccountResponse);
        bundle.putParcelable(decodeString(new int[]{1122951628, -1977073076, 1764466895, 200875182, 160900061, -1352246535, 969957455, -272695701, -1965887193, 1040155541}, 18 - TextUtils.getCapsMode("", 0, 0)).intern(), this.statements);
        int[] lisKey = {64096668, 1510032527, 1275930241, -1656409776, -1683308523, -1146775186};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        bundle.putParcelable(decodeString(lisKey, 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), this.lis);
        // Color.argb(0, 0, 0, 0) is 0, so this key is decoded to a length of 6.
        bundle.putParcelable(decodeString(new int[]{1965355998, 93191394, 1308164974, 1263042480}, 6 - Color.argb(0, 0, 0, 0)).intern(), this.statementsFilter);
        bundle.putString(decodeString(new int[]{-1234173992, -600993794, 1109459012, 1467885014, -507363726, 1497222972, 1379762253, 1586260093, 49263521, 1668085009, -1790033395, 1533776089, 1295503963, 387496958, 1180946625, 295500888}, ExpandableListView.getPackedPositionType(0L) + 30).intern(), this.stateText);
        int next = flowCounter + 83;
        flowMarker = next % 128;
        if (next % 2 != 0) {
            int zero = 1 / 0;
        }
    }

    private void restoreSavedInstanceState(Bundle bundle) {
        // A null bundle means a fresh start, and the fields keep the values set by init's earlier
        // steps.
        if (bundle == null) {
            int step = flowMarker + 49;
            flowCounter = step % 128;
            int parity = step % 2;
            return;
        }
        // Each getParcelable returns null when its key is missing, so a field saved as null, or
        // not saved at all, is restored as null.
        this.user = (br.com.daldadex.pf.model.User) bundle.getParcelable(decodeString(new int[]{-821776532, 401893823}, 4 - View.MeasureSpec.getMode(0)).intern());
        this.authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse) bundle.getParcelable(decodeString(new int[]{1996212948, 1989431390, 1763665278, -1756737458, -938592247, 92172492, -1003411479, 860245927, 969957455, -272695701, -1965887193, 1040155541}, 22 - TextUtils.getOffsetAfter("", 0)).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decodeString(new int[]{805811266, 1520862526, -120858123, 865214393, 1575360205, -457104548, 824811777, -1828211884, -755655061, -829966744, 97871991, -100459529, -1772603737, -385538474, 834680864, -588592977}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 31).intern());
        this.balanceAccountResponse = (br.com.daldadex.pf.feature.pfm.model.PFMBalanceAccountResponse) bundle.getParcelable(decodeString(new int[]{-1543260628, -735041196, -731295970, -1123090865, -1437583847, -2051704231, 1888179557, -265740939, 969957455, -272695701, -1965887193, 1040155541}, 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
        this.statements = (br.com.daldadex.pf.feature.pfm.model.PFMStatements) bundle.getParcelable(decodeString(new int[]{1122951628, -1977073076, 1764466895, 200875182, 160900061, -1352246535, 969957455, -272695701, -1965887193, 1040155541}, View.resolveSizeAndState(0, 0, 0) + 18).intern());
        this.lis = (Lis) bundle.getParcelable(decodeString(new int[]{64096668, 1510032527, 1275930241, -1656409776, -1683308523, -1146775186}, 10 - MotionEvent.axisFromString("")).intern());
        this.statementsFilter = (StatementsFilter) bundle.getParcelable(decodeString(new int[]{1965355998, 93191394, 1308164974, 1263042480}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6).intern());
        this.stateText = bundle.getString(decodeString(new int[]{-1234173992, -600993794, 1109459012, 1467885014, -507363726, 1497222972, 1379762253, 1586260093, 49263521, 1668085009, -1790033395, 1533776089, 1295503963, 387496958, 1180946625, 295500888}, TextUtils.lastIndexOf("", '0', 0) + 31).intern());
        int step = flowMarker + 91;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public void showLoadingDialog() {
        // Posted with no delay so that the dialog is always shown on the UI thread, whatever
        // thread calls this method.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                SummaryFragment.runShowLoadingDialog(SummaryFragment.this);
            }
        }, 0L);
        int step = flowCounter + 115;
        flowMarker = step % 128;
        if (step % 2 != 0) {
            int zero = 29 / 0;
        }
    }

    @Override
    public void hideLoadingDialog() {
        Runnable hideTask = new Runnable() {
            @Override
            public void run() {
                SummaryFragment.runHideLoadingDialog(SummaryFragment.this);
            }
        };
        // Like showLoadingDialog, this is posted rather than run in place, so a hide requested
        // right after a show runs after it in the same queue.
        UiThreadRunner.post("", hideTask, 0L);
        int step = flowMarker + 45;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            ((SummaryFragment) null).superHashCode();
        }
    }

    // Decodes an obfuscated string stored as packed pairs of chars.
    private static String decodeString(int[] data, int length) {
        // Each int in data holds two chars, the high 16 bits first; each pass takes two ints as
        // one 4-char block. data.length must therefore be even, because the second read uses index
        // + 1.
        char[] block = new char[4];
        char[] output = new char[data.length << 1];
        // CharBlockCipher.process receives this copy, so the shared decodeKeys table stays the
        // same for later calls.
        int[] keys = (int[]) decodeKeys.clone();
        int step = flowCounter + 93;
        flowMarker = step % 128;
        int parity = step % 2;
        int index = 0;
        while (index < data.length) {
            int next = flowCounter + 125;
            flowMarker = next % 128;
            int nextParity = next % 2;
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int second = index + 1;
            block[2] = (char) (data[second] >> 16);
            block[3] = (char) data[second];
            // The block is processed in place, and the false flag is passed on every call here.
            CharBlockCipher.process(block, keys, false);
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
            index += 2;
        }
        // output holds data.length * 2 chars. For example, 12 ints give 24 chars, and a length of
        // 22 drops the last two, so length must not exceed that size.
        return new String(output, 0, length);
    }

    /**
     * Needed because the overridden showLoadingDialog only posts a task; the static runner uses
     * this to reach the base-class behaviour.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    /**
     * Gives access to the base-class hashCode from the static helpers and the posted tasks.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
