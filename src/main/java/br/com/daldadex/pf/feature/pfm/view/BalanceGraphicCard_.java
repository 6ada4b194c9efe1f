/*
 * Builds the balance graphic card view on the same two-step pattern as the other cards.
 * Construction reads the balance label string and creates the services while registering for
 * view-change notifications. onFinishInflate inflates the layout once and fires the notification,
 * and onViewChanged resolves containers, texts, bars and bar items into inherited fields. It also
 * attaches four click handlers that forward to onActionClicked, onFirstSummaryClicked,
 * onSecondSummaryClicked and onDetailsClicked. build runs onFinishInflate itself for cards created
 * in code.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.components.ui.userreview.view.UsefulButtonView;

import support.ViewChangeNotifier;
import com.cyvaren.mobile.sdk.providers.ServiceFactory;
import o.ReleaseInfoFactory;
import o.ContextServices;
import o.ViewFinder;
import o.ViewChangeListener;
import o.ViewListeners;

public final class BalanceGraphicCard_
        extends BalanceGraphicCard
        implements ViewFinder, ViewChangeListener
{

    /**
     * Guards onFinishInflate so a repeated call does not inflate the layout a second time or
     * rebind the fields.
     */
    private boolean inflated = false;
    /**
     * Per-instance notifier: registration in initBinding and the fire in onFinishInflate both use
     * it, tying inflation to onViewChanged.
     */
    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();

    public BalanceGraphicCard_(Context context) {
        super(context);
        initBinding();
    }

    public static BalanceGraphicCard build(Context context) {
        BalanceGraphicCard_ card_ = new BalanceGraphicCard_(context);
        // Needed for cards created in code, which are never inflated from XML and would otherwise
        // keep null view fields.
        card_.onFinishInflate();
        return card_;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.layout_balance_graphic_card, this);
            // Runs after inflate so every lookup in onViewChanged resolves against the newly added
            // children.
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initBinding() {
        // register this view for view-change notifications, then restore the previous binder
        ViewChangeNotifier previousBinder = ViewChangeNotifier.replaceNotifier(viewBinder);
        Resources resources = getContext().getResources();
        // Registration has to happen while viewBinder is the current notifier, that is between the
        // two replaceNotifier calls.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Resolved at construction, before any inflation, so the label is ready before
        // onViewChanged or any click handler runs.
        balanceLabel = resources.getString(R.string.balance_graphic_card_balance_label);
        contextServices = ContextServices.getServices(getContext());
        service = ServiceFactory.create(getContext());
        releaseInfo = ReleaseInfoFactory.create(getContext());
        // Putting the prior notifier back keeps this card's notifier from staying current after
        // its own setup.
        ViewChangeNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return findViewById(i);
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        contentContainer = (ViewGroup) viewFinder.internalFindViewById(R.id.content_container_3);
        titleText = (TextView) viewFinder.internalFindViewById(R.id.title_text_7);
        firstSummaryContainer = (ViewGroup) viewFinder.internalFindViewById(R.id.first_summary_container);
        subtitleText = (TextView) viewFinder.internalFindViewById(R.id.subtitle_text_4);
        firstBarLabel = (TextView) viewFinder.internalFindViewById(R.id.first_bar_label);
        firstBarValue = (TextView) viewFinder.internalFindViewById(R.id.first_bar_value);
        secondSummaryContainer = (ViewGroup) viewFinder.internalFindViewById(R.id.second_summary_container);
        balanceText = (TextView) viewFinder.internalFindViewById(R.id.balance_text);
        secondBarLabel = (TextView) viewFinder.internalFindViewById(R.id.second_bar_label);
        secondBarValue = (TextView) viewFinder.internalFindViewById(R.id.second_bar_value);
        balanceIcon = (ImageView) viewFinder.internalFindViewById(R.id.balance_icon);
        footerContainer = (ViewGroup) viewFinder.internalFindViewById(R.id.footer_container);
        headerText = (TextView) viewFinder.internalFindViewById(R.id.headerText);
        feedbackImage = (ImageView) viewFinder.internalFindViewById(R.id.feedback_image_2);
        usefulButton = (UsefulButtonView) viewFinder.internalFindViewById(R.id.useful_button_2);
        firstBar = (GraphicBar) viewFinder.internalFindViewById(R.id.first_bar);
        secondBar = (GraphicBar) viewFinder.internalFindViewById(R.id.second_bar);
        firstBarItem = (GraphicBarItem) viewFinder.internalFindViewById(R.id.first_bar_item);
        secondBarItem = (GraphicBarItem) viewFinder.internalFindViewById(R.id.second_bar_item);
        thirdBarItem = (GraphicBarItem) viewFinder.internalFindViewById(R.id.third_bar_item);
        fourthBarItem = (GraphicBarItem) viewFinder.internalFindViewById(R.id.fourth_bar_item);
        detailsButton = viewFinder.internalFindViewById(R.id.details_button);
        // Each handler below is attached only when its lookup returned a view; a null result skips
        // the handler rather than throwing.
        View view = viewFinder.internalFindViewById(R.id.view_7);
        if (view != null)
            ViewListeners.setOnClickListener(view, new OnClickListener()
            {

                @Override
                public void onClick(View view1) {
                    onActionClicked();
                }
            });
        // The first and second summary containers get separate handlers, so each container reports
        // its own click.
        if (firstSummaryContainer != null)
            ViewListeners.setOnClickListener(firstSummaryContainer, new OnClickListener()
            {

                @Override
                public void onClick(View view1) {
                    onFirstSummaryClicked();
                }
            });
        if (secondSummaryContainer != null)
            ViewListeners.setOnClickListener(secondSummaryContainer, new OnClickListener()
            {

                @Override
                public void onClick(View view1) {
                    onSecondSummaryClicked();
                }
            });
        // detailsButton is also kept in a field, so code that uses the field after binding sees
        // the same view that carries this handler.
        if (detailsButton != null)
            ViewListeners.setOnClickListener(detailsButton, new OnClickListener()
            {

                @Override
                public void onClick(View view1) {
                    onDetailsClicked();
                }
            });
    }
}
