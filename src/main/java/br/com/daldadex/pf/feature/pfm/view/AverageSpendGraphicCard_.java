/*
 * Builds the average-spend card view in two steps. The constructor loads services and registers
 * the card as a view-change listener on its own notifier. onFinishInflate then inflates the card
 * layout once and fires that notifier, which runs onViewChanged: it looks up every child into the
 * inherited fields, hooks one click handler and finally calls afterViews, so the superclass logic
 * only runs once all fields are set. build serves cards created in code by calling onFinishInflate
 * itself to start the same sequence.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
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

public final class AverageSpendGraphicCard_
        extends AverageSpendGraphicCard
        implements ViewFinder, ViewChangeListener
{

    /**
     * Makes onFinishInflate idempotent: a second call skips inflation and notification and only
     * reaches the superclass method.
     */
    private boolean inflated = false;
    /**
     * Notifier owned by this instance; initBinding registers the card on it and onFinishInflate
     * fires it, which is how control reaches onViewChanged.
     */
    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();

    public AverageSpendGraphicCard_(Context context) {
        super(context);
        initBinding();
    }

    public static AverageSpendGraphicCard build(Context context) {
        AverageSpendGraphicCard_ card_ = new AverageSpendGraphicCard_(context);
        // A card made in code is not inflated from XML, so without this call nothing would inflate
        // the layout and every child field would stay null.
        card_.onFinishInflate();
        return card_;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.layout_average_spend_graphic_card, this);
            // Fired only after inflation so the lookups in onViewChanged can find the inflated
            // children.
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initBinding() {
        // register this view for view-change notifications, then restore the previous binder
        ViewChangeNotifier previousBinder = ViewChangeNotifier.replaceNotifier(viewBinder);
        // Must sit between the two replaceNotifier calls so the listener lands on this instance's
        // viewBinder rather than on whichever notifier was current before.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        contextServices = ContextServices.getServices(getContext());
        service = ServiceFactory.create(getContext());
        releaseInfo = ReleaseInfoFactory.create(getContext());
        ViewChangeNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return findViewById(i);
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        contentContainer = (ViewGroup) viewFinder.internalFindViewById(R.id.content_container_2);
        titleText = (TextView) viewFinder.internalFindViewById(R.id.title_text_4);
        subtitleText = (TextView) viewFinder.internalFindViewById(R.id.subtitle_text_2);
        averageSpendGraphic = (AverageSpendGraphic) viewFinder.internalFindViewById(R.id.average_spend_graphic);
        feedbackImage = (ImageView) viewFinder.internalFindViewById(R.id.feedback_image);
        usefulButton = (UsefulButtonView) viewFinder.internalFindViewById(R.id.useful_button);
        detailsView = viewFinder.internalFindViewById(R.id.details_view);
        feedbackContainer = viewFinder.internalFindViewById(R.id.feedback_container);
        firstInfoContainer = viewFinder.internalFindViewById(R.id.first_info_container);
        firstInfoLabel = (TextView) viewFinder.internalFindViewById(R.id.first_info_label);
        firstInfoValue = (TextView) viewFinder.internalFindViewById(R.id.first_info_value);
        secondInfoContainer = viewFinder.internalFindViewById(R.id.second_info_container);
        secondInfoLabel = (TextView) viewFinder.internalFindViewById(R.id.second_info_label);
        secondInfoValue = (TextView) viewFinder.internalFindViewById(R.id.second_info_value);
        // Only this view gets a click handler; if the layout lacks it, the null check skips the
        // handler instead of failing.
        View view = viewFinder.internalFindViewById(R.id.view_6);
        if (view != null)
            ViewListeners.setOnClickListener(view, new OnClickListener()
            {

                @Override
                public void onClick(View view1) {
                    onActionClicked();
                }
            });
        // Called last so the superclass sees every view field already assigned.
        afterViews();
    }
}
