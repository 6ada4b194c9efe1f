package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.com.daldadex.pf.api.model.UserOwnedCreditCard;

import support.ViewListeners;
import common.CreditCardManagerFactory;
import common.CreditCardPresenterFactory;
import common.CreditCardsPagerController;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

/**
 * Binds CreditCardView. The constructor creates the presenter and manager, onFinishInflate
 * inflates the layout, and onViewChanged binds the fields and runs initCard.
 */
public final class CreditCardView_
    extends CreditCardView
    implements ViewFinder, ViewChangeListener {

    private boolean viewInflated = false;
    private final ViewChangeNotifier injector = new ViewChangeNotifier();

    public CreditCardView_(Context context) {
        super(context);
        init();
    }

    /**
     * The card and pager controller are handed to the superclass before init, so they are set when
     * binding later runs initCard.
     */
    public CreditCardView_(Context context, UserOwnedCreditCard userOwnedCreditCard, CreditCardsPagerController pagerController) {
        super(context, userOwnedCreditCard, pagerController);
        init();
    }

    @Override
    public void onFinishInflate() {
        // Inflation and binding happen once, whichever path calls onFinishInflate first.
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), 2131626654, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // injector is current only while registering, so this view's listener is not attached to
        // another notifier. The previous notifier is put back afterwards.
        ViewChangeNotifier previousComponent = ViewChangeNotifier.replaceNotifier(injector);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        cardPresenter = CreditCardPresenterFactory.create(getContext(), null);
        cardManager = CreditCardManagerFactory.create(getContext(), null);
        ViewChangeNotifier.replaceNotifier(previousComponent);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static CreditCardView create(Context context, UserOwnedCreditCard userOwnedCreditCard, CreditCardsPagerController pagerController) {
        CreditCardView_ instance = new CreditCardView_(context, userOwnedCreditCard, pagerController);
        // A code-built view gets no framework onFinishInflate, so create calls it to inflate and
        // bind.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.cardView = ((CardView) hasViews.internalFindViewById(2131431188));
        this.topContainer = ((RelativeLayout) hasViews.internalFindViewById(2131436942));
        this.expandIconContainer = ((RelativeLayout) hasViews.internalFindViewById(2131431184));
        this.expandLayout = ((RelativeLayout) hasViews.internalFindViewById(2131431186));
        this.cardHeader = ((RelativeLayout) hasViews.internalFindViewById(2131431182));
        this.cardContent = ((RelativeLayout) hasViews.internalFindViewById(2131431183));
        this.collapseIconContainer = ((RelativeLayout) hasViews.internalFindViewById(2131431185));
        this.expandCollapseButton = ((ImageView) hasViews.internalFindViewById(2131431187));
        this.updateProgress = ((ProgressBar) hasViews.internalFindViewById(2131436402));
        this.newItemProgress = ((ProgressBar) hasViews.internalFindViewById(2131436385));
        this.progressContainer = ((RelativeLayout) hasViews.internalFindViewById(2131437042));
        this.labelContainer = ((RelativeLayout) hasViews.internalFindViewById(2131436926));
        this.iconContainer = ((RelativeLayout) hasViews.internalFindViewById(2131437121));
        this.titleText = ((TextView) hasViews.internalFindViewById(2131439222));
        // Listeners are added only to views present in the layout.
        if (expandCollapseButton != null) {
            ViewListeners.setOnClickListener(expandCollapseButton, new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    onExpandCollapseClicked();
                }
            });
        }
        if (iconContainer != null) {
            ViewListeners.setOnClickListener(iconContainer, new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    onExpandCollapseClicked();
                }
            });
        }
        // Expandable-card setup precedes initCard, which works on the card-specific content.
        initExpandableCard();
        initCard();
    }

}
