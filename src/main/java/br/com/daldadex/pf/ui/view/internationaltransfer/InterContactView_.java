/*
 * Inflates R.layout.item_contacts into InterContactView and assigns its name and avatar views.
 * Constructors register the view with its own ViewChangeNotifier. onFinishInflate inflates once
 * and then notifies, which calls onViewChanged to look up R.id.contact_name and R.id.avatar.
 * build() makes the view in code and runs onFinishInflate itself.
 */
package br.com.daldadex.pf.ui.view.internationaltransfer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class InterContactView_ extends InterContactView implements ViewFinder, ViewChangeListener {

    private boolean injected = false;
    private final ViewChangeNotifier injector = new ViewChangeNotifier();

    public InterContactView_(Context context) {
        super(context);
        setupInjector();
    }

    public InterContactView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupInjector();
    }

    public InterContactView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupInjector();
    }

    public static InterContactView build(Context context) {
        InterContactView_ view = new InterContactView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        // Only the first call inflates, and later calls go straight to super.
        if (!injected) {
            injected = true;
            inflate(getContext(), R.layout.item_contacts, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setupInjector() {
        // The current notifier is swapped out so that registration lands on injector, then
        // restored.
        ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(injector);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        nameView = (TypefacedTextView) hasViews.internalFindViewById(R.id.contact_name);
        // R.id.avatar must be an ImageView, or the cast throws ClassCastException. A missing id
        // leaves iconView null.
        iconView = (ImageView) hasViews.internalFindViewById(R.id.avatar);
    }

}
