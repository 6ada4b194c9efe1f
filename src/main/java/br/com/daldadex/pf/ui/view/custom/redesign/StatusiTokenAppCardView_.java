/*
 * Binds the status card's layout to its fields and wires its click targets through a view-change
 * notifier. The constructors register this view with a private notifier. The first time
 * onFinishInflate runs, it inflates the card layout into this view and fires that notifier, which
 * calls onViewChanged. onViewChanged looks up the base class's views, attaches click handlers, and
 * then runs initCardViews and initViews in that order, so the detail views exist only after
 * inflation has finished.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;

import support.ViewListeners;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;

public final class StatusiTokenAppCardView_ extends StatusiTokenAppCardView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Guards onFinishInflate so the layout is inflated and bound only once, even if the method is
     * called again.
     */
    private boolean viewInflated = false;

    private final ViewChangeNotifier overlayInfo = new ViewChangeNotifier();


    public StatusiTokenAppCardView_(Context context) {
        super(context);
        init_();
    }

    public StatusiTokenAppCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.status_itoken_card_layout, this);
            overlayInfo.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static notifier is swapped for this instance's own one only while registering, so
        // the listener lands in overlayInfo and the notifier that was active before is put back
        // afterwards.
        ViewChangeNotifier previousInfo = ViewChangeNotifier.replaceNotifier(overlayInfo);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousInfo);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        cardContainer = hasViews.internalFindViewById(R.id.status_itoken_card_container);
        contentLayout = hasViews.internalFindViewById(R.id.action_expanded_layout);
        iconLayout = hasViews.internalFindViewById(R.id.action_icon_layout);
        buttonLayout = hasViews.internalFindViewById(R.id.action_button_layout);
        firstLayout = hasViews.internalFindViewById(R.id.first_layout);
        secondLayout = hasViews.internalFindViewById(R.id.second_layout);
        thirdLayout = hasViews.internalFindViewById(R.id.third_layout);
        actionIcon = hasViews.internalFindViewById(R.id.action_icon);
        progressBar = hasViews.internalFindViewById(R.id.action_progress);
        offlineProgressBar = hasViews.internalFindViewById(R.id.action_offline_progress);
        footerLayout = hasViews.internalFindViewById(R.id.card_element_container_action);
        headerLayout = hasViews.internalFindViewById(R.id.action_collapsed_layout);
        cancelLayout = hasViews.internalFindViewById(R.id.action_cancel_layout);
        titleText = hasViews.internalFindViewById(R.id.title_label);
        // Views missing from the layout come back null and get no click handler; both the icon and
        // the cancel area call onActionClicked.
        if (actionIcon!= null) {
            ViewListeners.setOnClickListener(actionIcon, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatusiTokenAppCardView_.this.onActionClicked();
                }
            });
        }
        if (cancelLayout!= null) {
            ViewListeners.setOnClickListener(cancelLayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatusiTokenAppCardView_.this.onActionClicked();
                }
            });
        }
        // Base card setup runs before initViews, which hands the detail layout to the base class.
        initCardViews();
        initViews();
    }

}
