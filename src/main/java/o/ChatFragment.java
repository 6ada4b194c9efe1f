/*
 * A fragment that shows an email-related layout with a switch, a help button and an OK button.
 * During onCreate it installs its own notifier so that init registers this fragment as a listener
 * and fetches the shared storage manager. onViewCreated fires the notifier, and onViewChanged
 * binds the switch, attaches the button handlers, then calls configFields. onDestroyView clears
 * the view and switch references, so later lookups return null.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import br.com.daldadex.pf.ui.dialog.ChequeDialogCheck;

import java.util.HashMap;
import java.util.Map;

public final class ChatFragment extends ChequeDialogCheck implements ViewFinder, ViewChangeListener {

    /**
     * This fragment's own notifier, active only inside onCreate and fired in onViewCreated.
     */
    private final AdOverlayInfoParcel notifier = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> beans = new HashMap<>();
    private View contentView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // listeners registered in init() go to this fragment's own notifier
        AdOverlayInfoParcel previousState = AdOverlayInfoParcel.replaceNotifier(notifier);
        // Runs before super.onCreate and while this notifier is installed. getActivity inside init
        // relies on the fragment already being attached.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back whatever notifier was active before, so it is not left pointing at this
        // fragment.
        AdOverlayInfoParcel.replaceNotifier(previousState);
    }


    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when no view exists. The cast is unchecked, so a mismatched type fails at
        // the caller.
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            // Fallback used only when the superclass returns no view; the inflated view is not
            // attached to container.
            contentView = inflater.inflate(br.com.daldadex.acessoaodinheiro.R.layout.fragment_email, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        // switchFlag is cleared with the view so that no stale widget survives a view rebuild.
        switchFlag = null;
    }

    private void init(final Bundle savedInstanceState) {
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        itauSharedStorageManager = SharedStorageManagerFactory.getInstance(getActivity());
    }


    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super so that contentView is set before onViewChanged does its lookups.
        notifier.notifyViewChanged(this);
    }

    static public Builder builder() {
        return new Builder();
    }

    static public class Builder extends ArgumentsFragmentBuilder {

        @Override
        public Object build() {
            return createFragment();
        }

        public ChequeDialogCheck createFragment() {
            ChatFragment fragment = new ChatFragment();
            // Arguments collected by ArgumentsFragmentBuilder travel with the fragment.
            fragment.setArguments(args);
            return fragment;
        }

    }

    @Override
    public void onViewChanged(ViewFinder mysupplier) {
        switchFlag = (SwitchCompat) mysupplier.internalFindViewById(br.com.daldadex.acessoaodinheiro.R.id.editTextEmailChangeSwitch);
        View buttonHelp = mysupplier.internalFindViewById(br.com.daldadex.acessoaodinheiro.R.id.buttonHelp);
        // Resolved from a different resource class than the other two ids; a null result only
        // skips the handler.
        View buttonOk = mysupplier.internalFindViewById(org.fenberex.dialmyapp.webview.R.id.buttonOk);
        // Each button is optional: a missing view leaves that action unbound.
        if (buttonHelp != null) {
            ViewListeners.setOnClickListener(buttonHelp, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChatFragment.this.imageBarcodeInformationClose();
                }
            });
        }
        if (buttonOk != null) {
            ViewListeners.setOnClickListener(buttonOk, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChatFragment.this.buttonOkClicked();
                }
            });
        }
        // Runs after every binding, so it sees switchFlag set or null.
        configFields();
    }

}
