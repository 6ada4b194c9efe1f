/*
 * Inflates view_warning_messages into this view on the first onFinishInflate, then binds the arrow
 * icon and list in onViewChanged and wires arrow clicks to toggleWarnings. Each constructor
 * registers the view with its own ViewChangeNotifier, which inflation then notifies.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.ViewChangeListener;
import support.ViewListeners;
import support.ViewChangeNotifier;
import o.ViewFinder;

public final class WarningMessagesView_ extends WarningMessagesView
        implements ViewFinder, ViewChangeListener {

    /**
     * Guards against inflating the layout a second time if onFinishInflate runs again.
     */
    private boolean viewInflated = false;

    private final ViewChangeNotifier helper = new ViewChangeNotifier();

    public WarningMessagesView_(final Context context) {
        super(context);
        init();
    }

    public WarningMessagesView_(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WarningMessagesView_(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.view_warning_messages, this);
            // Notified only after inflation, so onViewChanged can find the children just added.
            helper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // Swaps in this view's notifier just long enough to register the listener, then restores
        // the previous one.
        final ViewChangeNotifier contextSavedState = ViewChangeNotifier.replaceNotifier(helper);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(contextSavedState);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(final ViewFinder hasViews) {
        arrowIcon = hasViews.internalFindViewById(R.id.arrow_icon);
        warningsContainer = hasViews.internalFindViewById(R.id.warnings_container);
        // Without an arrow the list gets no click toggle; warningsContainer is not checked here.
        if (arrowIcon != null) {
            ViewListeners.setOnClickListener(arrowIcon, new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    WarningMessagesView_.this.toggleWarnings();
                }
            });
        }
    }

}
