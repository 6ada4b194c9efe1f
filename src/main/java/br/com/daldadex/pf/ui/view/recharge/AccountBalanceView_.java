/*
 * Extends AccountBalanceView so that it inflates its layout into itself, binds child views to
 * inherited fields and wires click handlers. Each constructor calls init, which registers this
 * object as a listener on its own notifier. The first onFinishInflate inflates the layout and
 * fires that notifier, which runs onViewChanged to look up the children by id. Any later
 * onFinishInflate call only delegates to the parent.
 */
package br.com.daldadex.pf.ui.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;

public final class AccountBalanceView_
    extends AccountBalanceView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Keeps the layout from being inflated into this view a second time if onFinishInflate runs
     * again.
     */
    private boolean alreadyInflated = false;
    private final ViewChangeNotifier viewNotifier = new ViewChangeNotifier();

    public AccountBalanceView_(Context context) {
        super(context);
        init();
    }

    public AccountBalanceView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccountBalanceView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void onFinishInflate() {
        if (alreadyInflated) {
            super.onFinishInflate();
            return ;
        } else {
            alreadyInflated = true;
            inflate(getContext(), R.layout.account_balance_custom_view, this);
            // Firing before super.onFinishInflate means the child-view fields are already bound
            // when the parent's handler runs.
            viewNotifier.notifyViewChanged(this);
            super.onFinishInflate();
            return ;
        }
    }

    // Registers this view with its own notifier, then restores the previous one
    @SuppressWarnings({
        "deprecation"
    })
    private void init() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(viewNotifier);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Restoring the previous notifier leaves whatever notifier other views were using
        // unchanged once this view is registered.
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings({
        "unchecked"
    })
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so asking for the wrong view type only fails with
        // ClassCastException where the result is used.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // An id missing from the inflated layout leaves its field null rather than throwing.
        containerLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.container_layout));
        titleText = ((TypefacedTextView) hasViews.internalFindViewById(R.id.title_text));
        labelText = ((TypefacedTextView) hasViews.internalFindViewById(R.id.label_text));
        balanceValue = ((CurrencyValueView) hasViews.internalFindViewById(R.id.balance_value));
        actionImage = ((ImageView) hasViews.internalFindViewById(R.id.action_image));
        overlayLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.overlay_layout));
        progressBar = ((ProgressBarView) hasViews.internalFindViewById(R.id.product_progress));
        // Click handlers are attached only when the view exists, so a layout without it does not
        // crash here.
        if (actionImage!= null) {
            ViewListeners.setOnClickListener(actionImage, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Forwards the click to the handler defined on AccountBalanceView.
                    AccountBalanceView_.this.onActionImageClicked();
                }

            });
        }
        if (labelText!= null) {
            ViewListeners.setOnClickListener(labelText, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Forwards the click to the parent's label handler.
                    AccountBalanceView_.this.onLabelTextClicked();
                }

            });
        }
    }

}
