/*
 * Attaches StaticCardView to its layout. The constructors register the view with its own change
 * notifier, and onFinishInflate inflates the layout once and notifies that notifier. onViewChanged
 * then binds the card, content and background layouts and rounds the card corners.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class StaticCardView_
        extends StaticCardView
        implements ViewFinder, ViewChangeListener
{


    /**
     * Guards against inflating and binding a second time when onFinishInflate runs more than once.
     */
    private boolean inflated = false;

    private final ViewChangeNotifier viewState = new ViewChangeNotifier();

    public StaticCardView_(Context context) {
        super(context);
        initViewState();
    }

    public StaticCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewState();
    }

    public StaticCardView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewState();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Inflates into this view, then notifies, which calls onViewChanged before
            // super.onFinishInflate.
            inflate(getContext(), R.layout.view_balance_card_5, this);
            viewState.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Installs this view's notifier, registers this view with it, then restores the previous
     * notifier.
     */
    private void initViewState() {
        ViewChangeNotifier previousBackup = ViewChangeNotifier.replaceNotifier(viewState);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousBackup);
    }

    @SuppressWarnings({
            "hiding",
            "unchecked"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        cardView = hasViews.internalFindViewById(R.id.card_view);
        contentLayout = hasViews.internalFindViewById(R.id.payment_next_card_parent_layout);
        backgroundLayout = hasViews.internalFindViewById(R.id.payment_next_wrapper_layout);
        // Runs after binding because the 4 dp corner radius is set on cardView, which must already
        // be found in the inflated layout.
        applyCornerRadius();
    }

}
