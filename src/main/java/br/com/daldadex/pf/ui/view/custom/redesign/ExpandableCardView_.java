package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;

public final class ExpandableCardView_
        extends ExpandableCardView
        implements ViewFinder, ViewChangeListener {

    private boolean alreadyInflated = false;
    private final ViewChangeNotifier viewChangeNotifier = new ViewChangeNotifier();

    public ExpandableCardView_(Context context) {
        super(context);
        init();
    }

    public ExpandableCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableCardView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), 2131626654, this);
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
        headerCard = (CardView) hasViews.internalFindViewById(2131431188);
        headerLayout = (RelativeLayout) hasViews.internalFindViewById(2131436942);
        realTimeLayout = (RelativeLayout) hasViews.internalFindViewById(2131431184);
        refreshPendingLayout = (RelativeLayout) hasViews.internalFindViewById(2131431186);
        realTimeCircleLayout = (RelativeLayout) hasViews.internalFindViewById(2131431182);
        realTimeCircleOffLayout = (RelativeLayout) hasViews.internalFindViewById(2131431183);
        realTimePendingLayout = (RelativeLayout) hasViews.internalFindViewById(2131431185);
        helpIcon = (ImageView) hasViews.internalFindViewById(2131431187);
        realTimeProgress = (ProgressBar) hasViews.internalFindViewById(2131436402);
        headerProgress = (ProgressBar) hasViews.internalFindViewById(2131436385);
        cachedHeaderLayout = (RelativeLayout) hasViews.internalFindViewById(2131437042);
        realTimeBoxLayout = (RelativeLayout) hasViews.internalFindViewById(2131436926);
        helpLayout = (RelativeLayout) hasViews.internalFindViewById(2131437121);
        realTimeMessage = (TextView) hasViews.internalFindViewById(2131439222);
        if (helpIcon != null) {
            ViewListeners.setOnClickListener(helpIcon, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHelpClick();
                }
            });
        }
        if (helpLayout != null) {
            ViewListeners.setOnClickListener(helpLayout, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHelpClick();
                }
            });
        }
        setupViews();
    }

}
