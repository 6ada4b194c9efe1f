/*
 * Inflates the holder-name row layout and assigns the three child views used by
 * AccountNameItemView. The constructor registers this view with its private notifier. The first
 * onFinishInflate inflates the layout and fires the notifier, which runs onViewChanged to look up
 * the children. No click handlers are attached here, because setHolder installs its own on the
 * container.
 */
package br.com.daldadex.pf.ui.view.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.R;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class AccountNameItemView_
    extends AccountNameItemView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Makes sure the layout is inflated, and the views looked up, only on the first
     * onFinishInflate.
     */
    private boolean isInflated = false;

    private final ViewChangeNotifier viewScope = new ViewChangeNotifier();

    public AccountNameItemView_(Context context) {
        super(context);
        init();
    }

    public AccountNameItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccountNameItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void onFinishInflate() {
        if (!isInflated) {
            isInflated = true;
            inflate(this.getContext(), R.layout.account_name_layout, this);
            this.viewScope.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // Registration is redirected to viewScope for the duration of this call, and the earlier
        // notifier is put back afterwards.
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
        // The casts assume the layout's element types. A mismatched type throws
        // ClassCastException, and a missing id leaves the field null, so setHolder then fails.
        container = ((RelativeLayout) finder.internalFindViewById(R.id.nameLayout));
        nameView = ((TextView) finder.internalFindViewById(R.id.nameText));
        iconView = ((ImageView) finder.internalFindViewById(R.id.nameIcon));
    }

}
