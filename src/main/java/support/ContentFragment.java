/*
 * Builds the per-category spending screen on top of PerCategorySpendingFragment by injecting
 * helpers, binding views and saving state for it. onCreate installs this instance's own notifier,
 * registers the fragment as its listener, reads arguments, injects the application and helpers,
 * and restores saved state before the base onCreate runs. onCreateView keeps the root view so that
 * view lookups go through it. onViewCreated fires the notifier, which makes onViewChanged bind the
 * view fields and call afterViews. onDestroyView drops those references until the next view is
 * created.
 */
package support;

import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.feature.pfm.view.MyFinancesErrorView;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;
import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Implements ViewFinder so that lookups search rootView, and ViewChangeListener so the notifier
 * can call it back once the views exist.
 */
public final class ContentFragment extends PerCategorySpendingFragment implements ViewFinder, ViewChangeListener {
    // Lookup table and offset used to decode the string constants below.
    private static char[] decodeChars = {};
    private static boolean flagNotify = true;
    /**
     * As written, flagBool is true, so decode takes the byte-array branch and the other flag is
     * not consulted.
     */
    private static boolean flagBool = true;
    private static int decodeOffset = 281;
    private View rootView;
    /**
     * Owned by this instance and installed as the current notifier only while onCreate runs.
     */
    private final ViewChangeNotifier parcel = new ViewChangeNotifier();
    private final Map<Class<?>, Object> extras = new HashMap<>();

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaced, which is put back afterwards. init
        // runs before super.onCreate so arguments, helpers and restored state are in place when
        // the base class starts.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(this.parcel);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so onViewChanged then binds
        // null fields.
        if (this.rootView == null) {
            return null;
        }
        return this.rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only when the base class supplies no view; attachToRoot is false
        // because the fragment manager attaches the view itself.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView != null) {
            return this.rootView;
        }
        this.rootView = inflater.inflate(R.layout.per_category_spending_fragment, container, false);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these stops the fragment from holding a destroyed hierarchy; onViewChanged
        // binds them again for the next view.
        this.rootView = null;
        this.recyclerView = null;
        this.loadingView = null;
        this.emptyView = null;
        this.progressView = null;
        this.errorView = null;
        this.scrollView = null;
    }

    private void init(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has set to parcel.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        readArguments();
        this.application = CustomApplication_.getInstance();
        this.fragmentHelper = FragmentHelper.getInstance(getActivity());
        this.activityHelper = ActivityHelper.getInstance(getActivity());
        restoreState(savedInstanceState);
        afterInjectBaseLoggedFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on listeners registered with parcel, which includes this fragment.
        this.parcel.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each lookup yields null if the id is absent, and a cast fails if the id names a view of
        // another type.
        this.recyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recycler_view_per_category_spending);
        this.loadingView = hasViews.internalFindViewById(R.id.loading_view_per_category_spending);
        this.emptyView = hasViews.internalFindViewById(R.id.empty_view_per_category_spending);
        this.progressView = hasViews.internalFindViewById(R.id.error_progress_per_category_spending);
        this.errorView = (MyFinancesErrorView) hasViews.internalFindViewById(R.id.error_view_per_category_spending);
        this.scrollView = (NestedScrollView) hasViews.internalFindViewById(R.id.nested_scroll_view_per_category_spending);
        // Runs only after every view field has been assigned.
        afterViews();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // argumentId keeps its default when there are no arguments or the key is missing.
        if (args != null && args.containsKey(decode(new byte[]{}, null, null, ExpandableListView.getPackedPositionType(0L) + 127).intern())) {
            this.argumentId = args.getInt(decode(new byte[]{}, null, null, 127 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // restoreState reads these three values back through matching decode calls, so a key
        // change here must be made there too.
        outState.putParcelable(decode(new byte[]{}, null, null, TextUtils.indexOf("", "", 0, 0) + 127).intern(), this.user);
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the ternary gives 0 and the offset stays 127.
        outState.putParcelable(decode(new byte[]{}, null, null, 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), this.authenticationResponse);
        outState.putParcelable(decode(new byte[]{}, null, null, 126 - TextUtils.lastIndexOf("", '0')).intern(), this.managerContactDetailsForManager);
    }

    private void restoreState(Bundle savedInstanceState) {
        // Null on first creation, so the three fields keep their defaults.
        if (savedInstanceState != null) {
            float length = PointF.length(0.0F, 0.0F);
            this.user = (User) savedInstanceState.getParcelable(decode(new byte[]{}, null, null, 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern());
            this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decode(new byte[]{}, null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128).intern());
            this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decode(new byte[]{}, null, null, 127 - TextUtils.getOffsetAfter("", 0)).intern());
        }
    }

    @Override
    public void showLoadingDialog() {
        // Passes the base call to the UI-thread executor with an empty id and no delay, so the
        // dialog is not touched from a background thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ContentFragment.super.showLoadingDialog();
            }
        }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        // Hidden through the same executor as showLoadingDialog.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ContentFragment.super.hideLoadingDialog();
            }
        }, 0L);
    }

    // Decodes an obfuscated string constant from whichever of the arrays is in use.
    private static String decode(byte[] bytes, char[] chars, int[] ints, int offset) {
        char[] table = decodeChars;
        int shift = decodeOffset;
        if (flagBool) {
            int length = bytes.length;
            char[] result = new char[length];
            // Reads input in reverse: for a length of 3, result[0] comes from bytes[2]. Each
            // element plus offset indexes the table, and shift is subtracted from the entry found.
            // An empty array gives an empty string.
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
            }
            return new String(result);
        }
        // Reached only when flagBool is false; unlike the byte branch, this branch subtracts the
        // offset.
        if (flagNotify) {
            int length = chars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }
        // Reached only when both flags are false.
        int length = ints.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[ints[length - 1 - i] - offset] - shift);
        }
        return new String(result);
    }

    /**
     * build delegates to createFragment, which attaches the builder's argument bundle.
     */
    public static class Builder extends FragmentBuilder {
        @Override
        public Object build() {
            return createFragment();
        }

        public PerCategorySpendingFragment createFragment() {
            ContentFragment fragment = new ContentFragment();
            // Arguments are set before the fragment is returned, so readArguments finds them in
            // onCreate.
            fragment.setArguments(args);
            return fragment;
        }
    }
}
