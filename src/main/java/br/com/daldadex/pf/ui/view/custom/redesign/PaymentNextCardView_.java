/*
 * Wires PaymentNextCardView to its layout and resources. Each constructor loads the two
 * descriptions and creates the expander while this view's own change notifier is temporarily
 * installed, so the view registers as its own listener. onFinishInflate then inflates the layout
 * once and notifies that notifier. This runs onViewChanged, which binds the superclass's view
 * fields, makes the expand icon and cardRoot toggle the card, and finally calls setupViews and
 * inflateViews.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;

import support.CardExpanderFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;

public final class PaymentNextCardView_
        extends PaymentNextCardView
        implements ViewFinder, ViewChangeListener
{


    /**
     * Guards onFinishInflate, so the layout is inflated and the views bound only once even if the
     * method runs again.
     */
    private boolean inflated = false;

    private final ViewChangeNotifier viewState = new ViewChangeNotifier();

    public PaymentNextCardView_(Context context) {
        super(context);
        initResources();
    }

    public PaymentNextCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public PaymentNextCardView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }

    @Override
    public void onFinishInflate() {
        // The notify call runs onViewChanged on this view before super.onFinishInflate is reached.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_balance_card_5, this);
            viewState.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initResources() {
        // replaceNotifier installs this view's notifier and returns the previous one. Registering
        // between the two calls ties this view to its own notifier, and the last call puts the
        // previous notifier back.
        ViewChangeNotifier previousBackup = ViewChangeNotifier.replaceNotifier(viewState);
        final Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Set in the constructor because inflateViews and setupCardLayout read these values as
        // soon as the views are bound.
        collapsedDescription = resources.getString(R.string.payment_next_card_view_collapsed_description);
        expandedDescription = resources.getString(R.string.payment_next_card_view_expanded_description);
        cardExpander = CardExpanderFactory.create(getContext(), null);
        ViewChangeNotifier.replaceNotifier(previousBackup);
    }

    @SuppressWarnings({
            "hiding",
            "unchecked"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Any id missing from the inflated layout leaves its field null, which is why both click
     * targets are checked before listeners are added.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        cardView = hasViews.internalFindViewById(R.id.card_view);
        contentWrapper = hasViews.internalFindViewById(R.id.payment_next_wrapper_layout);
        topParent = hasViews.internalFindViewById(R.id.payment_next_top_parent_layout);
        optionalParent = hasViews.internalFindViewById(R.id.payment_next_optional_parent_layout);
        cardParent = hasViews.internalFindViewById(R.id.payment_next_card_parent_layout);
        headerParent = hasViews.internalFindViewById(R.id.payment_next_header_parent_layout);
        buttonContainer = hasViews.internalFindViewById(R.id.payment_next_button_container);
        expandIcon = hasViews.internalFindViewById(R.id.payment_next_expand_icon);
        progressBar = hasViews.internalFindViewById(R.id.progress_bar);
        offlineProgressBar = hasViews.internalFindViewById(R.id.offline_progress_bar);
        actionRow = hasViews.internalFindViewById(R.id.card_action_row);
        bottomRow = hasViews.internalFindViewById(R.id.card_bottom_row);
        cardRoot = hasViews.internalFindViewById(R.id.card_root);
        titleView = hasViews.internalFindViewById(R.id.card_title_view);
        if (expandIcon != null) {
            ViewListeners.setOnClickListener(expandIcon, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    PaymentNextCardView_.this.toggle();
                }

            });
        }
        if (cardRoot != null) {
            ViewListeners.setOnClickListener(cardRoot, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    PaymentNextCardView_.this.toggle();
                }

            });
        }
        // setupViews runs before inflateViews, which needs the parent containers and cardRoot
        // bound above.
        setupViews();
        inflateViews();
    }

}
