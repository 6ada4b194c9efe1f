/*
 * Inflates the content-total layout into the base view and assigns its container and value fields.
 * Each constructor registers the view on a private notifier. The first onFinishInflate inflates
 * the layout and fires that notifier, which calls onViewChanged to look up the fields by id. build
 * is the entry point for code-created instances, because no inflater will call onFinishInflate for
 * them.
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

public final class PreviousContentTotalView_ extends PreviousContentTotalView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Guards the inflate step so repeated onFinishInflate calls still reach the superclass without
     * adding the layout twice.
     */
    private boolean alreadyInflated_ = false;

    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

    public PreviousContentTotalView_(Context context) {
        super(context);
        init_();
    }

    public PreviousContentTotalView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PreviousContentTotalView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static PreviousContentTotalView build(Context context) {
        PreviousContentTotalView_ instance = new PreviousContentTotalView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_previous_content_total, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily makes this instance's notifier the current one so the listener registration
        // binds to it, then puts the previous notifier back.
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
        // Unchecked cast to the caller's expected type; a wrong pairing shows up as a
        // ClassCastException in onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Both fields stay null until this runs, so setData must not be called before inflation
        // completes.
        container = ((ConstraintLayout) hasViews.internalFindViewById(R.id.container_23));
        valueText = ((TypefacedTextView) hasViews.internalFindViewById(R.id.value_text_6));
    }

}
