/*
 * Fragment dialog that swaps in its own AdOverlayInfoParcel notifier during onCreate, registers
 * itself as a listener, and restores the previous notifier afterward. Once the view exists,
 * onViewChanged finds the two buttons in contentView_, wires their clicks to cancelClicked and
 * confirmClicked, then calls configFields. onDestroyView clears the view and button references.
 * Builder creates instances carrying the builder's arguments.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class ConfirmCancelDialog extends br.com.daldadex.pf.ui.dialog.ChequeCancelDialog implements ViewFinder, ViewChangeListener
{

    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();
    private android.view.View contentView_;

    public static ConfirmCancelDialog.Builder builder() {
        return new ConfirmCancelDialog.Builder();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Listeners registered during super.onCreate go to this fragment's own notifier
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier_);
        // setupHelper must run after the swap so that this fragment registers with its own
        // notifier rather than the previous one.
        setupHelper(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back the notifier that replaceNotifier returned before the swap.
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    private void setupHelper(Bundle savedInstanceState)
    {
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflates the layout only when the superclass returns no view; passing false leaves
            // attaching the view to the framework.
            contentView_ = inflater.inflate(R.layout.fragment_confirm_cancel_dialog, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set contentView_, so lookups through internalFindViewById
        // can find the buttons.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, which is why onViewChanged
        // null-checks each button.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // The btConfirmCancel id maps to buttonConfirm and btSeeCheques maps to buttonCancel.
        buttonConfirm = ((br.com.daldadex.pf.ui.view.custom.TypefacedButtonView) hasViews.internalFindViewById(R.id.btConfirmCancel));
        buttonCancel = ((br.com.daldadex.pf.ui.view.custom.TypefacedButtonView) hasViews.internalFindViewById(R.id.btSeeCheques));
        if (buttonCancel!= null) {
            ViewListeners.setOnClickListener(buttonCancel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfirmCancelDialog.this.cancelClicked();
                }
            });
        }
        if (buttonConfirm != null) {
            ViewListeners.setOnClickListener(buttonConfirm, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfirmCancelDialog.this.confirmClicked();
                }
            });
        }
        // Runs after both button fields are assigned, even when either lookup returned null.
        configFields();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, internalFindViewById returns null until a new view is created.
        contentView_ = null;
        buttonConfirm = null;
        buttonCancel = null;
    }

    public static class Builder
            extends FragmentBuilder {

        public br.com.daldadex.pf.ui.dialog.ChequeCancelDialog _build() {
            ConfirmCancelDialog fragment_ = new ConfirmCancelDialog();
            // Attaches the builder's accumulated arguments before the fragment is returned.
            fragment_.setArguments(args);
            return fragment_;
        }

        @Override
        public Object build() {
            return _build();
        }

    }

}
