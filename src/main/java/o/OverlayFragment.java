/*
 * Fragment that backs ChequeDialogTimeInfo with the fragment_overlay layout and binds its buttonOk
 * through a view-changed callback. onCreate registers this fragment as a listener while its own
 * AdOverlayInfoParcel is installed. onCreateView keeps the root view that internalFindViewById
 * searches, and onViewCreated calls notifyViewChanged, so onViewChanged looks up buttonOk,
 * attaches the click handler and runs configFields. onDestroyView drops the view references, and
 * Builder creates instances that carry its arguments.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.ui.dialog.ChequeDialogTimeInfo;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class OverlayFragment extends ChequeDialogTimeInfo implements ViewFinder, ViewChangeListener {
    private View rootView;
    private final AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> components = new HashMap<>();

    @Override
    public void onCreate(Bundle bundle) {
        // The previous notifier is saved and put back after super.onCreate, so the registration
        // made in initOverlay lands on this fragment's overlayInfo.
        AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(this.overlayInfo);
        initOverlay(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        View view = this.rootView;
        // rootView is null before onCreateView and after onDestroyView, so lookups made then
        // return null instead of throwing.
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(i);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = onCreateView;
        if (onCreateView == null) {
            // The overlay layout is inflated only when the superclass supplies no view.
            this.rootView = layoutInflater.inflate(R.layout.fragment_overlay, viewGroup, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        this.buttonOk = null;
    }

    private void initOverlay(Bundle bundle) {
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.overlayInfo.notifyViewChanged(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        // buttonOk is null when the layout lacks that id, and configFields still runs in that
        // case.
        this.buttonOk = (TypefacedButtonView) viewFinder.internalFindViewById(org.fenberex.dialmyapp.webview.R.id.buttonOk);
        if (this.buttonOk != null) {
            ViewListeners.setOnClickListener(this.buttonOk, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OverlayFragment.this.buttonOkClicked();
                }
            });
        }
        configFields();
    }

    public static class Builder extends FragmentBuilder {
        @Override
        public Object build() {
            return create();
        }

        public ChequeDialogTimeInfo create() {
            OverlayFragment overlayFragment = new OverlayFragment();
            overlayFragment.setArguments(this.args);
            return overlayFragment;
        }
    }
}
