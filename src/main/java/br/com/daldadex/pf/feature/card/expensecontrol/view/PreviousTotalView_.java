/*
 * Inflates the previous-total layout into the base view and assigns its divider, value and
 * container fields. Each constructor registers the view on its own notifier. The first
 * onFinishInflate inflates the layout and fires that notifier, which calls onViewChanged to look
 * the fields up by id. build supplies the onFinishInflate call for instances created in code.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class PreviousTotalView_ extends PreviousTotalView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Ensures the layout is added only once, however many times onFinishInflate is called.
     */
    private boolean alreadyInflated_ = false;

    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

    public PreviousTotalView_(Context context) {
        super(context);
        init_();
    }

    public PreviousTotalView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PreviousTotalView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static PreviousTotalView build(Context context) {
        PreviousTotalView_ instance = new PreviousTotalView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_previous_total, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Briefly swaps in this instance's notifier so registration targets it, then restores the
        // earlier notifier.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; a wrong type for an id only fails at the assignment in
        // onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Until this runs, divider, valueText and container are null, so setData depends on
        // inflation having finished.
        divider = ((View) hasViews.internalFindViewById(R.id.divider_4));
        valueText = ((TypefacedTextView) hasViews.internalFindViewById(R.id.value_text));
        container = ((ConstraintLayout) hasViews.internalFindViewById(R.id.container_22));
    }

}
