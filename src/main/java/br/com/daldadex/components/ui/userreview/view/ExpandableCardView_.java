/*
 * Fills the card in two steps. Each constructor registers this view with its own
 * ViewChangeNotifier. Then onFinishInflate inflates view_expandable_card as children of this view
 * and notifies that helper, after which onViewChanged looks up every view field and applies
 * initStyle. The lookups go through internalFindViewById, which delegates to findViewById on this
 * view.
 */
package br.com.daldadex.components.ui.userreview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import support.R;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

/**
 * Inflates view_expandable_card into itself and fills the view fields of ExpandableCardView
 * through ViewChangeNotifier.
 */
public final class ExpandableCardView_ extends ExpandableCardView
        implements ViewFinder, ViewChangeListener
{

    /**
     * Stops a later onFinishInflate call from inflating the layout a second time.
     */
    private boolean injected = false;
    private final ViewChangeNotifier viewHelper = new ViewChangeNotifier();

    public ExpandableCardView_(Context context) {
        super(context);
        initHelper();
    }

    public ExpandableCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
    }

    public ExpandableCardView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelper();
    }

    @Override
    public void onFinishInflate() {
        if (!this.injected) {
            this.injected = true;
            // The framework calls onFinishInflate after inflating this view from XML. A view built
            // with new gets its children and fields only once this method is called.
            inflate(getContext(), R.layout.view_expandable_card, this);
            this.viewHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initHelper() {
        // Registration sits between two replaceNotifier calls, the second passing back whatever
        // the first returned. This view's listener is registered while viewHelper is swapped in.
        ViewChangeNotifier viewHelper2 = ViewChangeNotifier.replaceNotifier(this.viewHelper);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(viewHelper2);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return findViewById(i);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.expandable_card_view = ((CardView) hasViews.internalFindViewById(R.id.expandable_card_view));
        this.relative_card_view = ((RelativeLayout) hasViews.internalFindViewById(R.id.relative_card_view));
        this.expandable_card_header = ((RelativeLayout) hasViews.internalFindViewById(R.id.expandable_card_header));
        this.expandable_card_sub_header = ((RelativeLayout) hasViews.internalFindViewById(
                R.id.expandable_card_sub_header
        ));
        this.expandable_card_body = ((RelativeLayout) hasViews.internalFindViewById(R.id.expandable_card_body));
        this.expandable_card_footer = ((RelativeLayout) hasViews.internalFindViewById(R.id.expandable_card_footer));
        this.progress_main_loading = ((ProgressBar) hasViews.internalFindViewById(R.id.progress_main_loading));
        this.progress_arrow_loading = ((ProgressBar) hasViews.internalFindViewById(R.id.progress_arrow_loading));
        this.relative_main_loading = ((RelativeLayout) hasViews.internalFindViewById(R.id.relative_main_loading));
        // Runs last because it dereferences progress_main_loading and expandable_card_view, which
        // are set only by the lookups above.
        initStyle();
    }
}
