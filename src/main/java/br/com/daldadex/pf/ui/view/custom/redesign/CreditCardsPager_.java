/*
 * Adds layout inflation, view binding and presenter creation to CreditCardsPager. Each constructor
 * runs init, which registers the instance for view-change callbacks and obtains its presenter. The
 * first onFinishInflate inflates layout_credit_cards_pager and fires the notifier. onViewChanged
 * then looks up seven child views and calls setupViews. Views created in code go through build,
 * which calls onFinishInflate itself because no XML inflater will.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.CreditCardsPresenter_;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class CreditCardsPager_
        extends CreditCardsPager
        implements ViewFinder, ViewChangeListener {

    /**
     * Makes inflation and binding happen at most once per instance, however many times
     * onFinishInflate is called.
     */
    private boolean alreadyInflated = false;
    private final ViewChangeNotifier viewChangeNotifier = new ViewChangeNotifier();

    public CreditCardsPager_(Context context) {
        super(context);
        init();
    }

    public CreditCardsPager_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CreditCardsPager_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CreditCardsPager_(Context context, RecyclerView animatingViewHolder) {
        super(context, animatingViewHolder);
        init();
    }

    /**
     * Entry point for pagers made in code. Calling onFinishInflate here is what fills the layout
     * and binds the fields, so an instance made with the constructor alone keeps null view fields.
     */
    public static CreditCardsPager build(Context context, RecyclerView animatingViewHolder) {
        CreditCardsPager_ instance = new CreditCardsPager_(context, animatingViewHolder);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.layout_credit_cards_pager, this);
            viewChangeNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    // Registers this view with its own notifier while the dependencies are created.
    private void init() {
        // The previous notifier is kept and put back afterwards, so the registration lands only on
        // this view's notifier.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(viewChangeNotifier);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        presenter = CreditCardsPresenter_.getInstance_(getContext(), null);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return (T) findViewById(viewId);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // An id missing from the layout leaves its field null. The generic cast means a mismatched
        // view type fails here with ClassCastException, before setupViews runs.
        skeletonLayout = hasViews.internalFindViewById(R.id.skeleton_layout);
        cardsLayout = hasViews.internalFindViewById(R.id.footer_layout_4);
        pagerCard = hasViews.internalFindViewById(R.id.pager_card);
        noCardsLayout = hasViews.internalFindViewById(R.id.no_cards_layout);
        viewPager = hasViews.internalFindViewById(R.id.view_pager_6);
        pageIndicator = hasViews.internalFindViewById(R.id.page_indicator);
        loadingProgress = hasViews.internalFindViewById(R.id.progress_bar_6);
        setupViews();
    }

}
