/*
 * Inflates the footer layout and connects its menu and help areas to openShortcuts and
 * showHelpDialog. The constructor registers this view with its own notifier. The first
 * onFinishInflate inflates the layout and notifies, which runs onViewChanged to attach the two
 * click listeners. No child views are kept in fields, so inflation matters here only for making
 * those taps work.
 */
package br.com.daldadex.pf.ui.view.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;

public final class FooterView_
    extends FooterView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Stops a second inflation, which would add the footer's children again.
     */
    private boolean isInflated = false;

    private final ViewChangeNotifier viewScope = new ViewChangeNotifier();

    public FooterView_(Context context) {
        super(context);
        init();
    }

    public FooterView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FooterView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void onFinishInflate() {
        if (!isInflated) {
            isInflated = true;
            inflate(this.getContext(), R.layout.footer_layout, this);
            this.viewScope.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // Routes the registration to this view's viewScope, then restores the notifier that was
        // active before.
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
        // Each area gets a listener only if the layout contains it. An absent area is left without
        // a handler, and no error is raised.
        View view_menuLayout = finder.internalFindViewById(R.id.menuLayout);
        View view_helpLayout = finder.internalFindViewById(R.id.helpLayout);
        if (view_menuLayout!= null) {
            ViewListeners.setOnClickListener(view_menuLayout, new OnClickListener() {

                @Override
                public void onClick(View view) {
                    FooterView_.this.openShortcuts();
                }

            });
        }
        if (view_helpLayout!= null) {
            ViewListeners.setOnClickListener(view_helpLayout, new OnClickListener() {

                @Override
                public void onClick(View view) {
                    FooterView_.this.showHelpDialog();
                }

            });
        }
    }

}
