/*
 * Subclass of UsefulButtonView that inflates the useful_button_view layout into itself and then
 * fills its seven child-view fields before calling refresh. Each constructor registers this view
 * as a listener on its own binder. Later, onFinishInflate inflates the layout once and calls
 * binder.notifyViewChanged with this view as the ViewFinder. onViewChanged uses that finder to
 * look up each child by id, so the fields stay unassigned until onFinishInflate has run.
 */
package br.com.daldadex.components.ui.userreview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import support.ViewChangeNotifier;
import o.R;
import o.ViewChangeListener;
import o.ViewFinder;

public final class UsefulButtonView_
    extends UsefulButtonView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Guards against a second onFinishInflate call; without it the layout's children would be
     * attached to this view again.
     */
    private boolean inflated = false;
    private final ViewChangeNotifier binder = new ViewChangeNotifier();

    public UsefulButtonView_(Context context) {
        super(context);
        bindViews();
    }

    public UsefulButtonView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public UsefulButtonView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Passing this as the root attaches the layout's children directly to this view, so
            // findViewById can reach them.
            inflate(getContext(), R.layout.useful_button_view, this);
            binder.notifyViewChanged(this);
        }
        // Runs after the children are attached and the fields are assigned.
        super.onFinishInflate();
    }

    // Registers this view as a listener while the binder's notifier is active, then restores the previous one
    private void bindViews() {
        final ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(binder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong T only fails with a ClassCastException where the
        // caller assigns the result.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each cast throws ClassCastException if the layout holds another view type under that id.
        // refresh runs only after all seven fields are assigned.
        this.labelTextView = ((TextView) hasViews.internalFindViewById(R.id.useful_label));
        this.thumbUpView = hasViews.internalFindViewById(R.id.useful_up);
        this.thumbUpIcon = ((TextIconView) hasViews.internalFindViewById(R.id.useful_thumb_up_button));
        this.positiveTextView = ((TextView) hasViews.internalFindViewById(R.id.useful_up_text));
        this.thumbDownView = hasViews.internalFindViewById(R.id.useful_down);
        this.thumbDownIcon = ((TextIconView) hasViews.internalFindViewById(R.id.useful_thumb_down_button));
        this.negativeTextView = ((TextView) hasViews.internalFindViewById(R.id.useful_down_text));
        refresh();
    }

}
