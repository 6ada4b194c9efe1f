/*
 * Concrete LikertView that inflates the view_expandable_card layout into itself and binds the card
 * fields it inherits. The constructor gets the presenter and registers on its own
 * ViewChangeNotifier. When the framework calls onFinishInflate after XML inflation, the layout is
 * inflated once and the notifier calls onViewChanged. That method binds the fields and then runs
 * bindViews and initContent.
 */
package br.com.daldadex.components.ui.userreview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import common.LikertPresenter_;
import common.R;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class LikertView_ extends LikertView
        implements ViewFinder, ViewChangeListener {

    /**
     * Keeps repeated onFinishInflate calls from inflating the card layout a second time.
     */
    private boolean injected = false;

    private final ViewChangeNotifier scope = new ViewChangeNotifier();

    public LikertView_(Context context) {
        super(context);
        initPresenter();
    }

    public LikertView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPresenter();
    }

    public LikertView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPresenter();
    }

    @Override
    public void onFinishInflate() {
        if(!injected) {
            injected = true;
            inflate(getContext(), R.layout.view_expandable_card, this);
            scope.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Swaps in this view's scope only for the registration and the presenter lookup, then puts the
     * previous notifier back.
     */
    private void initPresenter() {
        ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(scope);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        presenter = LikertPresenter_.getInstance_(getContext());
        ViewChangeNotifier.replaceNotifier(previous);
    }

    @SuppressWarnings({"unchecked", "ReturnCast"})
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // These fields belong to ExpandableCardView and are all assigned before bindViews and
        // initContent run below.
        cardView = (CardView) hasViews.internalFindViewById(R.id.expandable_card_view);
        cardLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.relative_card_view);
        headerLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.expandable_card_header);
        subHeaderLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.expandable_card_sub_header);
        bodyLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.expandable_card_body);
        footerLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.expandable_card_footer);
        mainLoadingProgressBar = (ProgressBar) hasViews.internalFindViewById(R.id.progress_main_loading);
        arrowLoadingProgressBar = (ProgressBar) hasViews.internalFindViewById(R.id.progress_arrow_loading);
        mainLoadingLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.relative_main_loading);

        bindViews();
        // initContent comes last because it builds the emoji content into the card that is now
        // bound.
        initContent();
    }

}
