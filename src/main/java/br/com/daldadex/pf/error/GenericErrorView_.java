/*
 * Subclass that wires GenericErrorView to its layout: each constructor runs init_, which registers
 * this view with its own notifier and looks up app, and onFinishInflate inflates
 * view_generic_error into this view and notifies that notifier. onViewChanged reads the four child
 * views by id into the fields bind relies on, so bind should only be called once inflation has
 * finished.
 */
package br.com.daldadex.pf.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;

public final class GenericErrorView_ extends GenericErrorView
        implements ViewFinder, ViewChangeListener {

    /**
     * Guards against inflating the layout a second time if onFinishInflate runs again.
     */
    private boolean viewInjected_ = false;

    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();

    public GenericErrorView_(Context context) {
        super(context);
        init_();
    }

    public GenericErrorView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public GenericErrorView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!viewInjected_) {
            viewInjected_ = true;
            inflate(getContext(), R.layout.view_generic_error, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps this instance's notifier in only while registering, then puts back whatever
        // notifier was there before.
        AdOverlayInfoParcel onViewChangedNotifier_previousValue = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier_);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        // eventually replace the registered notifier, and restore
        app = CustomApplication_.getInstance();
        AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier_previousValue);
    }

    @Override
    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each id must exist in the inflated layout with the cast type, or these casts fail.
        titleView = (TypefacedTextView) hasViews.internalFindViewById(R.id.failure_screen_title);
        messageView = (TypefacedTextView) hasViews.internalFindViewById(R.id.failure_screen_message);
        actionButton = (TypefacedTextView) hasViews.internalFindViewById(R.id.generic_error_button);
        rootLayout = (ConstraintLayout) hasViews.internalFindViewById(R.id.parent);
    }

}
