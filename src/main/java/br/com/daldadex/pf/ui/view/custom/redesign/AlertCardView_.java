package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;

public final class AlertCardView_ extends AlertCardView
        implements ViewFinder, ViewChangeListener {
    private boolean alreadyInflated_ = false;

    private final ViewChangeNotifier onViewChangedNotifier_ =
            new ViewChangeNotifier();

    public AlertCardView_(Context context) {
        super(context);
        init_();
    }

    public AlertCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    private void init_() {
        ViewChangeNotifier previousNotifier =
                ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        ViewChangeNotifier.registerOnViewChangedListener(this);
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
                                AlertCardView_.this.performCardClick();
                            }
                        });
        }
        if (clickLayout != null) {
           ViewListeners.setOnClickListener(clickLayout,
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertCardView_.this.performCardClick();
                    }
                });
        }
        this.afterViews();
        this.bindViews();
    }

}
