/*
 * Supplies PfmBalanceBaseFragment with its strings, fragment arguments, saved state, shared
 * helpers and view references. onCreate runs initResources while lifecycleHelper is the current
 * notifier, which registers the fragment as a view-changed listener. onViewCreated then passes the
 * fragment, acting as the zzbu finder over rootView, to lifecycleHelper.notifyViewChanged.
 * onViewChanged stores five views in base fields and calls afterViews, and onDestroyView clears
 * them again. Instances come from builder(), whose Factory hands its args bundle to the fragment
 * for readArguments.
 */
package o;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.feature.pfm.view.MyFinancesErrorView;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;

import java.util.HashMap;
import java.util.Map;

public final class PfmBalanceFragment
    extends PfmBalanceBaseFragment
    implements
    zzbu,
    zzbv {

    private final AdOverlayInfoParcel lifecycleHelper = new AdOverlayInfoParcel();

    private final Map<Class<?>, Object> childObjects = new HashMap<>();

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this fragment's notifier so listeners registered during init attach to it,
        // then restore the previous one.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(lifecycleHelper);

        // initResources runs before super.onCreate, so the base class's onCreate already sees the
        // restored state and the helpers; getActivity() must be non-null here, which holds once
        // the fragment is attached.
        initResources(savedInstanceState);
        super.onCreate(savedInstanceState);

        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null rather than throwing when asked before onCreateView or after onDestroyView,
        // so any field set in onViewChanged can end up null.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        rootView = super.onCreateView(
            inflater,
            container,
            savedInstanceState);

        // The fragment's own layout is inflated only when the base class supplied no view;
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        if (rootView == null) {
            rootView = inflater.inflate(
                R.layout.fragment_pfm_balance,
                container,
                false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping rootView and the bound views lets a destroyed hierarchy be collected while the
        // fragment instance lives on, for example on the back stack, and makes
        // internalFindViewById return null until the next onCreateView.
        rootView = null;

        mContentView = null;
        mEmptyView = null;
        mRecyclerView = null;
        mProgressBarView = null;
        mPfmErrorView = null;
    }

    private void initResources(Bundle savedInstanceState) {
        Resources resources = getActivity().getResources();

        // Has to stay inside the replaceNotifier window opened in onCreate, or the listener would
        // attach to whatever notifier is current at that moment.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);

        mErrorMessage = resources.getString(R.string.pfm_balance_fragment_m_error_message);
        mReadingMessage = resources.getString(R.string.pfm_balance_fragment_m_reading_message);

        readArguments();

        application = CustomApplication_.getInstance();

        mNavigator = PFMMyFinancesExemption.getInstance(getActivity(), this);

        mStatementFormatter = StatementFormatter.getInstance(getActivity());

        mCurrencyFormatter = CurrencyFormatter.getInstance(getActivity());

        // A null bundle on first creation makes this a no-op; it runs before
        // afterInjectBaseLoggedFragment so that hook sees the restored user and authentication
        // data.
        restoreState(savedInstanceState);
        afterInjectBaseLoggedFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated, when rootView is already set, so the finder passed
        // here can resolve ids.
        lifecycleHelper.notifyViewChanged(this);
    }

    /**
     * @return a new {@link Factory}
     */
    public static Factory builder() {
        return new Factory();
    }

    @Override
    public void onViewChanged(zzbu viewFinder) {
        mContentView = viewFinder.internalFindViewById(R.id.m_content_view);
        mEmptyView = (TextView) viewFinder.internalFindViewById(R.id.m_empty_view);
        mRecyclerView = (RecyclerView) viewFinder.internalFindViewById(R.id.m_recycler_view);
        mProgressBarView = (ProgressBarView) viewFinder.internalFindViewById(R.id.m_progress_bar_view);
        mPfmErrorView = (MyFinancesErrorView) viewFinder.internalFindViewById(R.id.m_pfm_error_view);

        afterViews();
    }

    private void readArguments() {
        Bundle arguments = getArguments();

        if (arguments != null) {
            // Each containsKey check leaves mRequestId or mPeriod unchanged when the caller did
            // not set that argument.
            if (arguments.containsKey(decodeString(new char[]{}, 22).intern())) {
                mRequestId = arguments.getInt(decodeString(new char[]{}, 22).intern());
            }

            if (arguments.containsKey(decodeString(new char[]{}, 20).intern())) {
                mPeriod = arguments.getParcelable(decodeString(new char[]{}, 20).intern());
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // restoreState reads these same keys back into the same three fields.
        outState.putParcelable(decodeString(new char[]{}, 4).intern(), user);
        outState.putParcelable(decodeString(new char[]{}, 22).intern(), authenticationResponse);
        outState.putParcelable(decodeString(new char[]{}, 31).intern(), managerContactDetailsForManager);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        user = savedInstanceState.getParcelable(decodeString(new char[]{}, 4).intern());
        authenticationResponse = savedInstanceState.getParcelable(decodeString(new char[]{}, 22).intern());
        managerContactDetailsForManager = savedInstanceState.getParcelable(decodeString(new char[]{}, 31).intern());
    }

    @Override
    public void showLoadingDialog() {
        // Always shown from the UI thread.
        zzu.GradientDnsDTO("", () -> super.showLoadingDialog(), 0L);
    }

    @Override
    public void hideLoadingDialog() {
        // Always hidden from the UI thread.
        zzu.GradientDnsDTO("", () -> super.hideLoadingDialog(), 0L);
    }

    /**
     * Builds a {@link PfmBalanceFragment} with the arguments set on this builder.
     */
    public static class Factory extends zzy {

        @Override
        public Object build() {
            return create();
        }

        public PfmBalanceBaseFragment create() {
            final PfmBalanceFragment fragment = new PfmBalanceFragment();

            // The builder's args bundle becomes the fragment's arguments, which readArguments
            // consumes in onCreate.
            fragment.setArguments(this.args);
            return fragment;
        }
    }

    // Keys used by decodeString.
    private static char keyOffline = '\ucba5';
    private static char keyParameters = '\uf581';
    private static char keyTheme = '\u2f61';
    private static char keySeed = '\uc96a';

    // Decodes an encoded string two characters at a time and keeps the first length characters.
    private static String decodeString(char[] encoded, int length) {
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        // Each step reads two characters, so encoded needs an even length; pair is a scratch
        // buffer whose contents are read back after decodePair.
        for (int i = 0; i < encoded.length; i += 2) {
            pair[0] = encoded[i];
            pair[1] = encoded[i + 1];
            StringDecoder.decodePair(pair, keySeed, keyParameters, keyOffline, keyTheme);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        return new String(decoded, 0, length);
    }
}
