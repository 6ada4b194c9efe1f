package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.CreditCardsPresenter_;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class CreditCardsPager_
        extends CreditCardsPager
        implements ViewFinder, ViewChangeListener {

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

    public static CreditCardsPager build(Context context, RecyclerView animatingViewHolder) {
        CreditCardsPager_ instance = new CreditCardsPager_(context, animatingViewHolder);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), 2131626648, this);
            viewChangeNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    // Registers this view with its own notifier while the dependencies are created.
    private void init() {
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
        skeletonLayout = hasViews.internalFindViewById(2131441036);
        cardsLayout = hasViews.internalFindViewById(2131437042);
        pagerCard = hasViews.internalFindViewById(2131429264);
        noCardsLayout = hasViews.internalFindViewById(2131437175);
        viewPager = hasViews.internalFindViewById(2131441161);
        pageIndicator = hasViews.internalFindViewById(2131429641);
        loadingProgress = hasViews.internalFindViewById(2131436402);
        setupViews();
    }

}
