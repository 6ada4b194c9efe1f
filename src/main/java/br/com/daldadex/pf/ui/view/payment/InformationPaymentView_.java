/*
 * Binds the payment field's child views after its layout is inflated and then applies the stored
 * attribute state. Each constructor registers the view as a change listener on its own binder.
 * onFinishInflate inflates the layout once and notifies that binder, which leads to onViewChanged
 * looking up the children, wiring the icon click and calling applyState.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;
import br.com.daldadex.widgets.material.MaterialEditText;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;

public final class InformationPaymentView_ extends InformationPaymentView implements ViewFinder, ViewChangeListener {

    private boolean inflated = false;
    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();

    public InformationPaymentView_(Context context) {
        super(context);
        bindResources();
    }

    public InformationPaymentView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindResources();
    }

    public InformationPaymentView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindResources();
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated twice if this callback runs again, while
        // super is still called every time.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_information_payment, this);
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    // Temporarily makes this view's binder current so the view registers itself with it
    private void bindResources() {
        ViewChangeNotifier viewBinder = ViewChangeNotifier.replaceNotifier(this.viewBinder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Restoring the notifier returned by the first call puts back whatever binder was current
        // before, so later registrations from other views do not go to this one.
        ViewChangeNotifier.replaceNotifier(viewBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a caller expecting the wrong type fails with ClassCastException when the
        // result is used.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        titleView = (TypefacedTextView) hasViews.internalFindViewById(R.id.information_payment_view_title);
        valueView = (TypefacedTextView) hasViews.internalFindViewById(R.id.information_payment_view_value);
        editText = (MaterialEditText) hasViews.internalFindViewById(R.id.information_payment_view_input);
        iconView = (TextIconView) hasViews.internalFindViewById(R.id.information_payment_view_icon);
        placeholder = (RelativeLayout) hasViews.internalFindViewById(R.id.information_payment_view_bg);
        container = hasViews.internalFindViewById(R.id.root);
        // If the layout has no icon view, no click listener is attached. Otherwise clicks call
        // onIconClicked, which shows the tooltip for iconUrl.
        if (iconView != null) {
            ViewListeners.setOnClickListener(iconView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InformationPaymentView_.this.onIconClicked();
                }
            });
        }
        applyState();
    }
}
