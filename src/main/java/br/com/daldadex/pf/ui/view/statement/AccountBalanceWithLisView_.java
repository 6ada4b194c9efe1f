/*
 * Inflates the account-balance layout into this view the first time onFinishInflate runs. It then
 * fills the parent class's view fields from that layout and attaches click handlers that forward
 * to the parent's onRefreshClick, onDetailsClick and onFooterClick. Each constructor calls
 * initialize, which registers this view with its own ViewChangeNotifier while that notifier is
 * briefly installed, and sets the parent's viewFactory. Lookup happens only after inflation, so
 * the parent's view fields stay null until onFinishInflate has run.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.feature.lis.redesign.view.card.LisCardNotification;
import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import common.ViewFactory;
import o.ViewFinder;
import support.ViewListeners;
import br.com.daldadex.pf.R;

public final class AccountBalanceWithLisView_ extends AccountBalanceWithLisView implements ViewFinder, ViewChangeListener {

    /**
     * Keeps onFinishInflate from inflating and binding twice. Without it, a second call would add
     * a second copy of the layout as children.
     */
    private boolean inflated = false;
    /**
     * Per-instance notifier. Its notifyViewChanged calls onViewChanged on the listeners registered
     * while it was the installed notifier.
     */
    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();

    public AccountBalanceWithLisView_(Context context) {
        super(context);
        initialize();
    }

    public AccountBalanceWithLisView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public AccountBalanceWithLisView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Inflates the layout with this view as parent, so the layout's children are attached
            // here. notifyViewChanged then fills the fields from those children.
            inflate(getContext(), R.layout.view_account_balance_with_lis, this);
            viewBinder.notifyViewChanged(this);
        }
        // Runs after binding, so any parent override of onFinishInflate already sees the fields
        // set.
        super.onFinishInflate();
    }

    private void initialize() {
        // replaceNotifier installs this instance's notifier and returns the one it displaced. That
        // makes the registration below land on this view's notifier. The displaced notifier is put
        // back at the end of the method.
        ViewChangeNotifier previousViewBinder = ViewChangeNotifier.replaceNotifier(this.viewBinder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // viewFactory is a parent-class field. It is assigned here at construction, before any
        // inflation has happened.
        viewFactory = ViewFactory.getInstance(getContext(), null);
        ViewChangeNotifier.replaceNotifier(previousViewBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: T is decided by the caller's expected type, so a type mismatch surfaces
        // as a ClassCastException at the caller.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // A missing id yields null. A view whose type does not match its cast throws
        // ClassCastException.
        this.balanceView = (CurrencyValueView) hasViews.internalFindViewById(R.id.header_subtitle_text);
        this.progressView = (ProgressBarView) hasViews.internalFindViewById(R.id.progress_view);
        this.refreshButton = (ImageButton) hasViews.internalFindViewById(R.id.refresh_button);
        this.headerContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.header_container);
        this.footerContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.content_layout_2);
        this.incomeView = (CurrencyValueView) hasViews.internalFindViewById(R.id.income_view);
        this.expenseView = (CurrencyValueView) hasViews.internalFindViewById(R.id.expense_view);
        this.totalView = (CurrencyValueView) hasViews.internalFindViewById(R.id.total_view_2);
        this.secondaryProgressView = (ProgressBarView) hasViews.internalFindViewById(R.id.progressBar);
        this.lisCardNotification = (LisCardNotification) hasViews.internalFindViewById(R.id.lis_card_notification);
        this.footerView = hasViews.internalFindViewById(R.id.rounded_image_view2);
        this.titleText = (TextView) hasViews.internalFindViewById(R.id.title_text);
        this.subtitleText = (TextView) hasViews.internalFindViewById(R.id.subtitleText);
        this.actionText = (TextView) hasViews.internalFindViewById(R.id.action_text_3);
        this.dividerTop = hasViews.internalFindViewById(R.id.divider_top);
        this.spacerView = hasViews.internalFindViewById(R.id.spacer_view);
        this.detailsView = hasViews.internalFindViewById(R.id.action_view_2);
        this.spacerBottom = hasViews.internalFindViewById(R.id.spacer_bottom);
        // Handlers are attached only to views that were found, so a layout that lacks one of these
        // ids leaves that action unwired instead of failing.
        if (refreshButton != null) {
            ViewListeners.setOnClickListener(refreshButton, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountBalanceWithLisView_.this.onRefreshClick();
                }
            });
        }
        if (detailsView != null) {
            ViewListeners.setOnClickListener(detailsView, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountBalanceWithLisView_.this.onDetailsClick();
                }
            });
        }
        if (footerView != null) {
            ViewListeners.setOnClickListener(footerView, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountBalanceWithLisView_.this.onFooterClick();
                }
            });
        }
    }
}
