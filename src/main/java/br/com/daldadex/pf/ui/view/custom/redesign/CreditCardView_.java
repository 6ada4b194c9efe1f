/*
 * Builds a CreditCardView for one UserOwnedCreditCard under a CreditCardsPagerController. init
 * creates cardPresenter and cardManager while injector is the current notifier and this view is
 * registered on it. create then runs onFinishInflate, which inflates the card frame once and
 * notifies injector. onViewChanged binds the frame's views, wires the expand and collapse taps,
 * and finishes with initExpandableCard followed by initCard.
 */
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
import br.com.daldadex.pf.R;

public final class CreditCardView_
    extends CreditCardView
    implements ViewFinder, ViewChangeListener {

    /**
     * Set on the first onFinishInflate so a later call, from create or from the framework, neither
     * reinflates nor rebinds.
     */
    private boolean viewInflated = false;
    private final ViewChangeNotifier injector = new ViewChangeNotifier();

    public CreditCardView_(Context context) {
        super(context);
        init();
    }

    /**
     * The card and pager controller go to the superclass first, then init runs, so the presenter
     * and manager exist before any binding.
     */
    public CreditCardView_(Context context, UserOwnedCreditCard userOwnedCreditCard, CreditCardsPagerController pagerController) {
        super(context, userOwnedCreditCard, pagerController);
        init();
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.view_balance_card_5, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // The notifier swap is undone on the last line of init, so only this view's registration
        // goes to injector.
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
        // The card is built in code, so onFinishInflate is called directly; without it no child
        // view would be bound and initCard would never run.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.cardView = ((CardView) hasViews.internalFindViewById(R.id.card_view_3));
        this.topContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.header_layout_8));
        this.expandIconContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.left_layout));
        this.expandLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.right_layout));
        this.cardHeader = ((RelativeLayout) hasViews.internalFindViewById(R.id.top_left_layout));
        this.cardContent = ((RelativeLayout) hasViews.internalFindViewById(R.id.top_right_layout));
        this.collapseIconContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.bottomLayout));
        this.expandCollapseButton = ((ImageView) hasViews.internalFindViewById(R.id.imageView));
        this.updateProgress = ((ProgressBar) hasViews.internalFindViewById(R.id.progress_bar_6));
        this.newItemProgress = ((ProgressBar) hasViews.internalFindViewById(R.id.offline_progress_bar));
        this.progressContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.footer_layout_4));
        this.labelContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.label_container));
        this.iconContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.helpLayout));
        this.titleText = ((TextView) hasViews.internalFindViewById(R.id.title_text_16));
        // Tapping either expandCollapseButton or iconContainer calls onExpandCollapseClicked; each
        // listener is set only when its view was found in the layout.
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
        // Expandable behaviour is set up from the fields bound above before initCard fills in the
        // card itself.
        initExpandableCard();
        initCard();
    }

}
