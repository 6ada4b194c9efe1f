package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import support.ViewListeners;
import common.DiscountFactory;
import common.PolicyFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class BalanceCardView_ extends BalanceCardView
        implements ViewFinder, ViewChangeListener {
    private boolean alreadyInflated_ = false;

    private final ViewChangeNotifier onViewChangedNotifier_ =
            new ViewChangeNotifier();

    public BalanceCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }


    public BalanceCardView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2131626654, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public BalanceCardView_(Context context, RecyclerView recyclerView1){
        super(context, recyclerView1);
        init_();
    }

    public static BalanceCardView create(Context context, RecyclerView recyclerView){
        BalanceCardView_ balanceCardView = new BalanceCardView_(context, recyclerView);
        balanceCardView.onFinishInflate();
        return balanceCardView;
    }

    private void init_() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.policy= PolicyFactory.getInstance(getContext(), null);
        this.discount = DiscountFactory.getInstance(getContext(), null);
        ViewChangeNotifier.replaceNotifier(previousNotifier);

    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        cardView = hasViews.internalFindViewById(2131431188);
        headerLayout = hasViews.internalFindViewById(2131436942);
        leftLayout = hasViews.internalFindViewById(2131431184);
        rightLayout = hasViews.internalFindViewById(2131431186);
        topLeftLayout = hasViews.internalFindViewById(2131431182);
        topRightLayout = hasViews.internalFindViewById(2131431183);
        bottomLayout = hasViews.internalFindViewById(2131431185);
        imageView = hasViews.internalFindViewById(2131431187);
        progressBar = hasViews.internalFindViewById(2131436402);
        offlineProgressBar = hasViews.internalFindViewById(2131436385);
        footerLayout = hasViews.internalFindViewById(2131437042);
        sideLayout = hasViews.internalFindViewById(2131436926);
        clickLayout = hasViews.internalFindViewById(2131437121);
        titleText = hasViews.internalFindViewById(2131439222);
        if (imageView != null) {
            ViewListeners.setOnClickListener(imageView,
                new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BalanceCardView_.this.performCardClick();
                            }
                        });
        }
        if (clickLayout != null) {
           ViewListeners.setOnClickListener(clickLayout,
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BalanceCardView_.this.performCardClick();
                    }
                });
        }
        this.afterViews();
        this.bindLayout();

    }



}
