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

/**
 * Concrete card that inflates its layout, fills the parent's fields and wires four click targets.
 * Code should obtain instances through build(), because this constructor never inflates.
 */
public final class BalanceGraphicCard_
        extends BalanceGraphicCard
        implements ViewFinder, ViewChangeListener
{

    /**
     * Keeps inflation and binding to a single pass, even if onFinishInflate is called again.
     */
    private boolean inflated = false;
    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();

    public BalanceGraphicCard_(Context context) {
        super(context);
        initBinding();
    }

    /**
     * Inflates and binds by hand, because no XML inflation will trigger onFinishInflate for a view
     * created in code.
     */
    public static BalanceGraphicCard build(Context context) {
        BalanceGraphicCard_ card_ = new BalanceGraphicCard_(context);
        card_.onFinishInflate();
        return card_;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2131626364, this);
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initBinding() {
        // register this view for view-change notifications, then restore the previous binder
        ViewChangeNotifier previousBinder = ViewChangeNotifier.replaceNotifier(viewBinder);
        // balanceLabel is read once from the constructor's context, before the layout exists, so
        // it is a fixed string for this instance.
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        balanceLabel = resources.getString(2132021182);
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
        // Each lookup is cast without a check. If a view with one of these ids has another type,
        // the cast throws ClassCastException. A missing id leaves the field null.
        contentContainer = (ViewGroup) viewFinder.internalFindViewById(2131431865);
        titleText = (TextView) viewFinder.internalFindViewById(2131431863);
        firstSummaryContainer = (ViewGroup) viewFinder.internalFindViewById(2131428175);
        subtitleText = (TextView) viewFinder.internalFindViewById(2131431855);
        firstBarLabel = (TextView) viewFinder.internalFindViewById(2131431922);
        firstBarValue = (TextView) viewFinder.internalFindViewById(2131431923);
        secondSummaryContainer = (ViewGroup) viewFinder.internalFindViewById(2131428182);
        balanceText = (TextView) viewFinder.internalFindViewById(2131431859);
        secondBarLabel = (TextView) viewFinder.internalFindViewById(2131431924);
        secondBarValue = (TextView) viewFinder.internalFindViewById(2131431925);
        balanceIcon = (ImageView) viewFinder.internalFindViewById(2131431861);
        footerContainer = (ViewGroup) viewFinder.internalFindViewById(2131429741);
        headerText = (TextView) viewFinder.internalFindViewById(2131431850);
        feedbackImage = (ImageView) viewFinder.internalFindViewById(2131431862);
        usefulButton = (UsefulButtonView) viewFinder.internalFindViewById(2131431867);
        firstBar = (GraphicBar) viewFinder.internalFindViewById(2131431899);
        secondBar = (GraphicBar) viewFinder.internalFindViewById(2131431900);
        firstBarItem = (GraphicBarItem) viewFinder.internalFindViewById(2131431901);
        secondBarItem = (GraphicBarItem) viewFinder.internalFindViewById(2131431902);
        thirdBarItem = (GraphicBarItem) viewFinder.internalFindViewById(2131431903);
        fourthBarItem = (GraphicBarItem) viewFinder.internalFindViewById(2131431904);
        detailsButton = viewFinder.internalFindViewById(2131432325);
        // Only the clickable views are null-checked. A layout without one of them simply gets no
        // listener for it.
        View view = viewFinder.internalFindViewById(2131431851);
        if (view != null)
            ViewListeners.setOnClickListener(view, new OnClickListener()
            {

                @Override
                public void onClick(View view1) {
                    onActionClicked();
                }
            });
        // The containers assigned above are reused here, so these listeners must stay after the
        // field assignments.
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
