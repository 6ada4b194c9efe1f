/*
 * Supplies PfmGraphicBaseFragment with three error strings and six view references. onCreate
 * registers the fragment as a view-changed listener while lifecycleHelper is the current notifier,
 * and onViewCreated then hands the fragment, acting as a zzbu finder over rootView, to
 * notifyViewChanged. onViewChanged binds the graphic bar, its fixed and variable items, the
 * variable value text and a warning icon, wires clicks on the container to onContainerClicked and
 * calls initViews. Factory creates instances that carry the builder's args.
 */
package o;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.daldadex.pf.feature.pfm.view.GraphicBar;
import br.com.daldadex.pf.feature.pfm.view.GraphicBarItem;

import java.util.HashMap;
import java.util.Map;

public final class PfmGraphicFragment
    extends PfmGraphicBaseFragment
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

        // Runs before super.onCreate so the strings are already set when the base class's onCreate
        // runs.
        initResources(savedInstanceState);
        super.onCreate(savedInstanceState);

        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so the fields bound in
        // onViewChanged may be null.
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

        // Inflates fragment_pfm_graphic only when the base class returned no view; attachToRoot
        // stays false because the fragment manager attaches the view.
        if (rootView == null) {
            rootView = inflater.inflate(
                R.layout.fragment_pfm_graphic,
                container,
                false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing rootView and every bound view releases the old hierarchy while the fragment
        // instance survives.
        rootView = null;

        mContainer = null;
        mGraphicBar = null;
        mFixedBarItem = null;
        mVariableBarItem = null;
        mVariableValueText = null;
        mWarningIcon = null;
    }

    private void initResources(Bundle savedInstanceState) {
        Resources resources = getActivity().getResources();

        AdOverlayInfoParcel.registerOnViewChangedListener(this);

        mRetryErrorMessage = resources.getString(R.string.pfm_graphic_fragment_m_retry_error_message);
        // These two messages come from content-description string resources, not from strings
        // named for this fragment.
        mSignatureErrorMessage = resources.getString(R.string.pfm_statement_release_item_view_content_description_2);
        mCustomersErrorMessage = resources.getString(R.string.pfm_statement_release_item_view_content_description);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
        mContainer = (ViewGroup) viewFinder.internalFindViewById(R.id.m_container);
        mGraphicBar = (GraphicBar) viewFinder.internalFindViewById(R.id.m_graphic_bar);
        mFixedBarItem = (GraphicBarItem) viewFinder.internalFindViewById(R.id.m_fixed_bar_item);
        mVariableBarItem = (GraphicBarItem) viewFinder.internalFindViewById(R.id.m_variable_bar_item);
        mVariableValueText = (TextView) viewFinder.internalFindViewById(R.id.m_variable_value_text);
        mWarningIcon = viewFinder.internalFindViewById(R.id.m_warning_icon);

        // The click listener is attached only when the layout has m_container; without it there is
        // no click handling, but initViews still runs.
        if (mContainer != null) {
            ViewListeners.setOnClickListener(mContainer,
                view -> onContainerClicked());
        }

        initViews();
    }

    /**
     * Builds a {@link PfmGraphicFragment} with the arguments set on this builder.
     */
    public static class Factory extends zzy {

        @Override
        public Object build() {
            return create();
        }

        public PfmGraphicBaseFragment create() {
            final PfmGraphicFragment fragment = new PfmGraphicFragment();

            // The builder's args bundle becomes the new fragment's arguments.
            fragment.setArguments(this.args);
            return fragment;
        }
    }
}
