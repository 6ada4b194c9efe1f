/*
 * Adds layout inflation and view binding to ExpandableCardView. Each constructor runs init, which
 * registers the instance with a private notifier. The first onFinishInflate inflates
 * view_balance_card_5 and fires that notifier. onViewChanged then looks up fourteen child views,
 * attaches help click handlers and finally calls setupViews. There is no build factory, so an
 * instance made in code has null view fields until onFinishInflate is called.
 */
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
import br.com.daldadex.pf.R;

public final class ExpandableCardView_
        extends ExpandableCardView
        implements ViewFinder, ViewChangeListener {

    /**
     * Ensures view_balance_card_5 is inflated and bound at most once, even if onFinishInflate is
     * called again.
     */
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
            inflate(getContext(), R.layout.view_balance_card_5, this);
            viewChangeNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // Registration runs with this view's notifier installed, and the prior notifier is put
        // back so other views are unaffected.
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
        // Each cast throws ClassCastException if its id names a view of another type. An id
        // missing from the layout leaves its field null.
        headerCard = (CardView) hasViews.internalFindViewById(R.id.card_view_3);
        headerLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.header_layout_8);
        realTimeLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.left_layout);
        refreshPendingLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.right_layout);
        realTimeCircleLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.top_left_layout);
        realTimeCircleOffLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.top_right_layout);
        realTimePendingLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.bottomLayout);
        helpIcon = (ImageView) hasViews.internalFindViewById(R.id.imageView);
        realTimeProgress = (ProgressBar) hasViews.internalFindViewById(R.id.progress_bar_6);
        headerProgress = (ProgressBar) hasViews.internalFindViewById(R.id.offline_progress_bar);
        cachedHeaderLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.footer_layout_4);
        realTimeBoxLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.label_container);
        helpLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.helpLayout);
        realTimeMessage = (TextView) hasViews.internalFindViewById(R.id.title_text_16);
        // The icon and the surrounding help layout both route to onHelpClick, so a tap on either
        // area has the same effect. Each handler is attached only if its view was found.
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
        // Runs last so that every field and both click handlers are in place before setup.
        setupViews();
    }

}
