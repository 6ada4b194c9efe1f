/*
 * Builds a fragment that shows a list screen with header, filter area, progress bar, empty state
 * and a not-logged-in panel, and keeps its data across recreation. The nested Builder stores a
 * position, a StatementsFilter and a text value in an arguments bundle; onCreate then runs setUp,
 * which reads those arguments, creates the helper objects, restores saved state and calls the base
 * init hook. Once the view exists, onViewCreated makes parcelHelper call back onViewChanged, which
 * binds the child views and click handlers and then calls onViewsReady. onSaveInstanceState and
 * loadState must use matching keys, which decryptString computes at runtime, as Builder.decode
 * does for the argument keys.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;
import br.com.daldadex.pf.util.StatementsFilter;

import java.util.HashMap;
import java.util.Map;
import androidx.core.content.ContextCompat;
import org.androidannotations.api.builder.FragmentBuilder;

public final class SortByOldestFragment extends BaseFragment implements ViewFinder, ViewChangeListener {

    /**
     * These three static values are XORed into every char that decryptString produces, so changing
     * any of them changes every key it yields.
     */
    private static int intKey;
    private static long longKey;
    private static char charKey = '\ua6c2';

    /**
     * Each call returns a new Builder; arguments collect in its bundle until create is called.
     */
    public static SortByOldestFragment.Builder newBuilder() {
        return new SortByOldestFragment.Builder();
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; internalFindViewById returns null while it
     * is null.
     */
    private View rootView;
    /**
     * Per-fragment notifier that is installed during onCreate; onViewCreated uses it to invoke
     * onViewChanged on this fragment.
     */
    private final AdOverlayInfoParcel parcelHelper = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> beansByClass = new HashMap<>();

    @Override
    public void onCreate(Bundle bundle) {
        AdOverlayInfoParcel previousHelper = AdOverlayInfoParcel.replaceNotifier(parcelHelper);
        // setUp runs before super.onCreate so arguments, helpers and restored state are in place
        // before the base class initialises.
        setUp(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previousHelper);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong target type fails only where the result is used.
        return (rootView != null) ? (T) rootView.findViewById(id) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply the view; if it returns null the layout is inflated with
        // attachToRoot false, leaving the container to the fragment manager.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_sort_by_oldest, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Drops every view reference after base teardown so the old hierarchy is not held;
        // onViewChanged rebinds them when a new view is created.
        super.onDestroyView();
        this.rootView = null;
        this.contentLayout = null;
        this.recyclerView = null;
        this.headerLayout = null;
        this.filterLayout = null;
        this.titleView = null;
        this.subtitleView = null;
        this.progressBar = null;
        this.notLoggedLayout = null;
        this.swipeRefresh = null;
        this.emptyStateLayout = null;
    }

    private void setUp(Bundle savedInstanceState) {
        AdOverlayInfoParcel.replaceNotifier(this);
        // Colours are resolved through getActivity, so setUp needs the fragment to be attached, as
        // it is during onCreate.
        this.primaryColor = ContextCompat.getColor(getActivity(), org.fenberex.dialmyapp.webview.R.color.white);
        this.accentColor = ContextCompat.getColor(getActivity(), R.color.amount_formatter_color);
        readArguments();
        this.application = CustomApplication_.getInstance();
        this.itemAdapter = ItemAdapterFactory.create(getActivity(), this);
        this.sortHelper = CategoryHelper.create(getActivity());
        this.pfmHelper = ValueHelper.create(getActivity());
        this.bankBillHelper = BankBillHelper.createEmpty(getActivity());
        this.filterHelper = ThreeValueHelper.create(getActivity());
        this.sorter = SortHelper.create(getActivity(), this);
        this.cardHelper = FutureHelper.create(getActivity());
        this.exemptionHelper = ExemptionHelper.create(getActivity(), this);
        this.dateHelper = PeriodHelper.create(getActivity(), this);
        this.releaseInfo = PfmReleaseInfoHelper.create(getActivity());
        // Restoration runs after the fields are created, so any saved value overwrites the freshly
        // set state.
        loadState(savedInstanceState);
        // The base hook runs last, once every field above is set.
        super.afterInjectBaseLoggedFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes this fragment as the ViewFinder, so the lookups in onViewChanged search rootView.
        parcelHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        // Any lookup returns null when the layout lacks that id; a view of another type makes the
        // cast throw ClassCastException.
        this.contentLayout = (LinearLayout) finder.internalFindViewById(R.id.content_layout);
        this.recyclerView = (RecyclerView) finder.internalFindViewById(R.id.items_list);
        this.headerLayout = (LinearLayout) finder.internalFindViewById(R.id.header_layout);
        this.filterLayout = (LinearLayout) finder.internalFindViewById(R.id.filter_layout);
        this.titleView = (TextView) finder.internalFindViewById(R.id.title);
        this.subtitleView = (TextView) finder.internalFindViewById(R.id.subtitle);
        this.progressBar = (ProgressBarView) finder.internalFindViewById(R.id.progress_bar_7);
        this.notLoggedLayout = (LinearLayout) finder.internalFindViewById(R.id.non_logged_fragment);
        this.swipeRefresh = (SwipeRefreshLayout) finder.internalFindViewById(R.id.swipe_refresh);
        this.emptyStateLayout = (RelativeLayout) finder.internalFindViewById(R.id.empty_state_layout);
        View retryButton = finder.internalFindViewById(R.id.refresh_button);
        // Click handlers are attached only to views that were found.
        if (this.notLoggedLayout != null) {
            ViewListeners.setOnClickListener(this.notLoggedLayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The qualified this reaches the fragment from inside the anonymous listener.
                    SortByOldestFragment.this.onNotLoggedClicked();
                }
            });
        }
        if (retryButton != null) {
            ViewListeners.setOnClickListener(retryButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SortByOldestFragment.this.onRetryClicked();
                }
            });
        }
        // Called only after every view and listener is bound.
        onViewsReady();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Without arguments all argument fields keep their defaults.
        if (args == null) {
            return;
        }
        // Each value is read only when its key is present, so missing entries do not replace
        // defaults with 0 or null. Every key comes from decryptString with arguments computed from
        // platform calls.
        if (args.containsKey(decryptString(new char[]{}, new char[]{},
                (char) (62456 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), Color.argb(0, 0, 0, 0),
                new char[]{}).intern())) {
            sortPosition = args.getInt(decryptString(new char[]{}, new char[]{},
                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 62456),
                    ViewConfiguration.getKeyRepeatDelay() >> 16, new char[]{}).intern());
        }
        if (args.containsKey(decryptString(new char[]{}, new char[]{},
                (char) (53698 - View.resolveSize(0, 0)), ViewConfiguration.getJumpTapTimeout() >> 16,
                new char[]{}).intern())) {
            statementsFilter = args.getParcelable(decryptString(new char[]{}, new char[]{},
                    (char) (53698 - ExpandableListView.getPackedPositionGroup(0L)), Color.blue(0),
                    new char[]{}).intern());
        }
        // textXor and fraction are inputs to the key used for the text argument below.
        char textXor = (char) Color.argb(0, 0, 0, 0);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        if (args.containsKey(decryptString(new char[]{}, new char[]{}, textXor,
                1288034461 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                new char[]{}).intern())) {
            sortKey = args.getString(decryptString(new char[]{}, new char[]{},
                    (char) KeyEvent.normalizeMetaState(0),
                    1288034460 - (byte) KeyEvent.getModifierMetaStateMask(), new char[]{}).intern());
        }
    }

    /**
     * Writes six values that loadState reads back with the matching getters; a key must yield the
     * same string in both methods or the value is lost on recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(decryptString(new char[]{}, new char[]{},
                (char) (1330 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                ViewConfiguration.getEdgeSlop() >> 16, new char[]{}).intern(), user);
        outState.putParcelable(decryptString(new char[]{}, new char[]{},
                (char) View.MeasureSpec.getSize(0), View.MeasureSpec.getMode(0), new char[]{})
                .intern(), authenticationResponse);
        outState.putParcelable(decryptString(new char[]{}, new char[]{},
                (char) (63067 - Color.green(0)), -2011633840 - Drawable.resolveOpacity(0, 0),
                new char[]{}).intern(), managerContactDetailsForManager);
        outState.putParcelableArrayList(decryptString(new char[]{}, new char[]{},
                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.red(0) - 30280167,
                new char[]{}).intern(), items);
        outState.putParcelableArrayList(decryptString(new char[]{}, new char[]{},
                (char) (View.combineMeasuredStates(0, 0) + 52568), ViewConfiguration.getLongPressTimeout() >> 16,
                new char[]{}).intern(), extraItems);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        outState.putBoolean(decryptString(new char[]{}, new char[]{},
                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1, new char[]{})
                .intern(), isLoaded);
    }

    /**
     * The bundle is null on first creation, leaving all fields unchanged.
     */
    private void loadState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        char userXor = (char) (1330 - TextUtils.indexOf("", ""));
        float length = PointF.length(0.0F, 0.0F);
        user = savedInstanceState.getParcelable(decryptString(new char[]{}, new char[]{}, userXor,
                length > 0.0F ? 1 : length == 0.0F ? 0 : -1, new char[]{}).intern());
        authenticationResponse = savedInstanceState.getParcelable(decryptString(new char[]{}, new char[]{},
                (char) TextUtils.getCapsMode("", 0, 0),
                View.MeasureSpec.makeMeasureSpec(0, 0), new char[]{}).intern());
        float minVolume = AudioTrack.getMinVolume();
        managerContactDetailsForManager = savedInstanceState.getParcelable(decryptString(new char[]{}, new char[]{},
                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 63067),
                (byte) KeyEvent.getModifierMetaStateMask() - 2011633839, new char[]{}).intern());
        items = savedInstanceState.getParcelableArrayList(decryptString(new char[]{}, new char[]{},
                (char) TextUtils.indexOf("", "", 0, 0),
                android.os.Process.getGidForName("") - 30280166, new char[]{}).intern());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        extraItems = savedInstanceState.getParcelableArrayList(decryptString(new char[]{}, new char[]{},
                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 52568),
                Color.green(0), new char[]{}).intern());
        isLoaded = savedInstanceState.getBoolean(decryptString(new char[]{}, new char[]{},
                (char) View.resolveSizeAndState(0, 0, 0),
                ViewConfiguration.getKeyRepeatTimeout() >> 16, new char[]{}).intern());
    }

    @Override
    public void showLoadingDialog() {
        // The base call is wrapped in a Runnable and passed to UiThreadRunner.post with an empty
        // id and zero delay; SortByOldestFragment.super is required because a plain super inside
        // the anonymous class would refer to its own superclass.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                SortByOldestFragment.super.showLoadingDialog();
            }
        }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        // Same posting pattern as showLoadingDialog, for the hide call.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                SortByOldestFragment.super.hideLoadingDialog();
            }
        }, 0L);
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(char[] encoded, char[] seed, char seedXor, int stateShift, char[] state) {
        // Works on clones so the caller's arrays are never modified.
        char[] seedCopy = seed.clone();
        char[] stateCopy = state.clone();
        // seedXor is folded into the first seed char and stateShift is added to the third state
        // char, so seed needs at least one element and state at least three.
        seedCopy[0] = (char) (seedXor ^ seedCopy[0]);
        stateCopy[2] += (char) stateShift;
        int length = encoded.length;
        char[] result = new char[length];
        // For each index KeyStream.advance updates the copies, then the output char is the encoded
        // char XORed with seedCopy[(i + 3) % 4] and the three static keys; for example i = 0 uses
        // seedCopy[3] and i = 1 uses seedCopy[0]. The result has the same length as encoded.
        for (int i = 0; i < length; i++) {
            KeyStream.advance(seedCopy, stateCopy, i);
            result[i] = (char) (int) (encoded[i] ^ seedCopy[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
        }
        return new String(result);
    }

    /**
     * Fluent builder: each setter writes one entry into the inherited args bundle and returns
     * this, so calls can be chained before create.
     */
    public static class Builder extends FragmentBuilder {
        /**
         * Single key shared by every decode call in the builder.
         */
        private static long KEY = 1411260664986019455L;

        @Override
        public Object build() {
            // build only delegates to create.
            return create();
        }

        public BaseFragment create() {
            SortByOldestFragment fragment = new SortByOldestFragment();
            // The fragment receives the builder's args bundle, which readArguments later reads in
            // setUp.
            fragment.setArguments(args);
            return fragment;
        }

        public SortByOldestFragment.Builder setPosition(int value) {
            // The key for the position entry; readArguments reads the same entry with getInt.
            args.putInt(decode(new char[]{}, TextUtils.getOffsetBefore("", 0) + 1).intern(), value);
            return this;
        }

        public SortByOldestFragment.Builder setFilter(StatementsFilter statementsFilter) {
            // The filter is stored as a Parcelable and read back with getParcelable.
            args.putParcelable(decode(new char[]{}, 1 - TextUtils.indexOf("", "")).intern(), statementsFilter);
            return this;
        }

        public SortByOldestFragment.Builder setText(String sort) {
            // The text is stored as a String and read back with getString.
            args.putString(decode(new char[]{},
                    1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), sort);
            return this;
        }

        // Decodes an obfuscated string constant; the first four chars are the key header.
        private static String decode(char[] encoded, int offset) {
            // CharCipher.decode produces the chars; the first four chars act as a header and are
            // not returned.
            char[] chars = CharCipher.decode(KEY, encoded, offset);
            // Each later char is XORed with header char i % 4 and with (i - 4) * KEY, computed as
            // a long; for example i = 5 uses chars[1] and 1 * KEY. The cast keeps the low 16 bits.
            for (int i = 4; i < chars.length; i++) {
                chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * KEY);
            }
            // Returns everything after the four header chars, so the decoded array must hold at
            // least four chars.
            return new String(chars, 4, chars.length - 4);
        }
    }
}
