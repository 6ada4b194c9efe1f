/*
 * Fragment subclass of ChequeDialog wired up through a view-change notifier. onCreate registers
 * the fragment as a listener while its own notifier is swapped in; onViewCreated then fires that
 * notifier, whose callback finds the close icon, attaches a click handler and marks the dialog not
 * cancellable. rootView is set in onCreateView and cleared in onDestroyView, so view lookups
 * return null outside that span.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import br.com.daldadex.pf.ui.dialog.ChequeDialog;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class ChequeDialogFragment extends ChequeDialog implements ViewFinder, ViewChangeListener {
    private View rootView;
    private final AdOverlayInfoParcel injector = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> components = new HashMap();

    /**
     * Inner class, so each click reaches the fragment instance that created it.
     */
    class CloseClickListener implements OnClickListener {
        CloseClickListener() {
        }

        @Override
        public void onClick(View view) {
            ChequeDialogFragment.this.imageBarcodeInformationClose();
        }
    }

    public static class Builder extends FragmentBuilder {
        public ChequeDialog createFragment() {
            ChequeDialogFragment chequeDialogFragment = new ChequeDialogFragment();
            // Whatever arguments were gathered on the builder become the new fragment's argument
            // bundle.
            chequeDialogFragment.setArguments(this.args);
            return chequeDialogFragment;
        }

        @Override
        public Object build() {
            return createFragment();
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned by the first replaceNotifier call is handed back to replaceNotifier
        // once super.onCreate finishes, so the swap covers only the registration and the
        // superclass's onCreate.
        AdOverlayInfoParcel mInjector = AdOverlayInfoParcel.replaceNotifier(this.injector);
        injectFragment(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(mInjector);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            // Falls back to inflating the cheque dialog layout only when the superclass supplies
            // no view; attachToRoot is false because the fragment system adds the view itself.
            this.rootView = inflater.inflate(R.layout.fragment_cheque_dialog, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference drops the destroyed view hierarchy and makes internalFindViewById
        // return null until a new view exists.
        this.rootView = null;
    }

    private void injectFragment(Bundle bundle) {
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass has set up the view, so onViewChanged can look up views
        // through this fragment.
        this.injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        View view = finder.internalFindViewById(R.id.ivCloseDialog);
        // The close handler is attached only if the layout contains the close icon; notCancellable
        // is called either way.
        if (view != null) {
            ViewListeners.setOnClickListener(view, new CloseClickListener());
        }
        notCancellable();
    }
}
