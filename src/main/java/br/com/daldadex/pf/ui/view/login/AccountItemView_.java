/*
 * Inflates the account row layout into AccountItemView, then wires its child views and click
 * handlers. The constructor registers this view with its own ViewChangeNotifier. The first
 * onFinishInflate inflates the layout and fires that notifier, which calls onViewChanged to assign
 * the parent's fields and attach the listeners. setAccount reads those fields, so it works only
 * after onFinishInflate has run.
 */
package br.com.daldadex.pf.ui.view.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.R;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;

public final class AccountItemView_
    extends AccountItemView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Keeps the layout from being inflated twice if onFinishInflate runs more than once.
     */
    private boolean isInflated = false;

    private final ViewChangeNotifier viewScope = new ViewChangeNotifier();

    public AccountItemView_(Context context) {
        super(context);
        init();
    }

    public AccountItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccountItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void onFinishInflate() {
        if (!isInflated) {
            isInflated = true;
            // Attaching the layout to this view makes its children descendants of it, so
            // findViewById in internalFindViewById can reach them.
            inflate(this.getContext(), R.layout.account_option_layout, this);
            this.viewScope.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // Swaps in this view's notifier so that the registration below lands on viewScope, then
        // restores whatever notifier was active before.
        ViewChangeNotifier previousScope = ViewChangeNotifier.replaceNotifier(this.viewScope);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousScope);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        contentLayout = ((RelativeLayout) finder.internalFindViewById(R.id.accountLayout));
        emptyView = ((RelativeLayout) finder.internalFindViewById(R.id.emptyLayout));
        titleView = ((TextView) finder.internalFindViewById(R.id.accountName));
        actionButton = ((ImageButton) finder.internalFindViewById(R.id.checkImage));
        subtitleView = ((TextView) finder.internalFindViewById(R.id.accountIban));
        // The click area and the action button both call onItemClicked, so either tap reports the
        // same account. A view missing from the layout is skipped by its null check and gets no
        // handler.
        View view_accountClickArea = finder.internalFindViewById(R.id.accountClickArea);
        if (view_accountClickArea!= null) {
            ViewListeners.setOnClickListener(view_accountClickArea, new OnClickListener() {

                @Override
                public void onClick(View view) {
                    AccountItemView_ .this.onItemClicked();
                }

            });
        }
        if (actionButton!= null) {
            ViewListeners.setOnClickListener(actionButton, new OnClickListener() {

                @Override
                public void onClick(View view) {
                    AccountItemView_ .this.onItemClicked();
                }

            });
        }
    }

}
