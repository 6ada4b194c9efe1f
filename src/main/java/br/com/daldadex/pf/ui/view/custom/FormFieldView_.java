/*
 * Subclass of FormFieldView that builds its content from the view_form_field layout and fills the
 * inherited labelView, currencyView and valueView fields from it. Each constructor registers this
 * instance as a listener while its own ViewChangeNotifier is swapped in as the current notifier.
 * The first onFinishInflate inflates the layout and asks that notifier to report the change, which
 * leads to onViewChanged. onViewChanged looks up the three children and then calls loadFonts.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class FormFieldView_
    extends FormFieldView
    implements ViewFinder, ViewChangeListener {


    /**
     * Guards against inflating the layout twice if onFinishInflate runs more than once; later
     * calls only reach the parent.
     */
    private boolean mInjected = false;
    private final ViewChangeNotifier mInjector = new ViewChangeNotifier();

    public FormFieldView_(Context context) {
        super(context);
        init_();
    }

    public FormFieldView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public FormFieldView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!mInjected) {
            mInjected = true;
            // Inflation and lookup happen before super.onFinishInflate, so the parent's hook
            // already sees the child fields assigned.
            inflate(getContext(), R.layout.view_form_field, this);
            mInjector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is restored straight after registering, so the swap affects only
        // this registration.
        ViewChangeNotifier previousInjector = ViewChangeNotifier.replaceNotifier(mInjector);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        labelView = (TypefacedTextView) hasViews.internalFindViewById(R.id.label);
        currencyView = (CurrencyValueView) hasViews.internalFindViewById(R.id.value_view_6);
        valueView = (TypefacedTextView) hasViews.internalFindViewById(R.id.hint_view_3);

        // Called only after all three fields are assigned, so loadFonts can use them together.
        loadFonts();
    }

}
