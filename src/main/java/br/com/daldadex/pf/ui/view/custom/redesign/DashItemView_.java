package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class DashItemView_
        extends DashItemView
        implements ViewFinder, ViewChangeListener {

    private boolean alreadyInflated = false;
    private final ViewChangeNotifier viewChangeNotifier = new ViewChangeNotifier();

    public DashItemView_(Context context) {
        super(context);
        init();
    }

    public DashItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), 2131626460, this);
            viewChangeNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(viewChangeNotifier);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return (T) findViewById(viewId);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        cardView = (CardView) hasViews.internalFindViewById(2131429263);
        rootLayout = (ConstraintLayout) hasViews.internalFindViewById(2131429846);
        labelText = (TextView) hasViews.internalFindViewById(2131438416);
        subLabelText = (TextView) hasViews.internalFindViewById(2131438885);
        iconImage = (ImageView) hasViews.internalFindViewById(2131432705);
        textIcon = (DashItemViewTextIcon) hasViews.internalFindViewById(2131438520);
        newFeatureLabel = (TextView) hasViews.internalFindViewById(2131438350);
        setupViews();
    }

}
