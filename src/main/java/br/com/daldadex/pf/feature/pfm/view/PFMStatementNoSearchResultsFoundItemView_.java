/*
 * Concrete subclass that inflates the row's layout and wires its cancel button. Each constructor
 * registers this view with its own ViewChangeNotifier. Inflating the layout in onFinishInflate
 * makes that notifier call onViewChanged, which finds titleLeftActionButton and routes its clicks
 * to onCancelClick. build creates an instance in code and calls onFinishInflate itself to run the
 * same inflation.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;

import support.ViewChangeNotifier;
import o.ViewFinder;
import o.ViewChangeListener;
import support.ViewListeners;

public final class PFMStatementNoSearchResultsFoundItemView_ extends PFMStatementNoSearchResultsFoundItemView
    implements ViewFinder, ViewChangeListener {

    /**
     * Lets onFinishInflate inflate and notify at most once per instance, however often it is
     * called.
     */
    private boolean alreadyInflated = false;
    private final ViewChangeNotifier notifier = new ViewChangeNotifier();

    public PFMStatementNoSearchResultsFoundItemView_(Context context) {
        super(context);
        init();
    }

    public PFMStatementNoSearchResultsFoundItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PFMStatementNoSearchResultsFoundItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public static PFMStatementNoSearchResultsFoundItemView build(Context context) {
        PFMStatementNoSearchResultsFoundItemView_ instance = new PFMStatementNoSearchResultsFoundItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            // Inflates into this view itself, so the layout's views become children of this row.
            inflate(getContext(), R.layout.pfm_extract_search_not_found_item_view, this);
            // Must come after inflate, because onViewChanged looks up children that exist only
            // once the layout is attached.
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // Makes this instance's notifier the current one just long enough for the static register
        // call to attach this view to it, then puts back whichever notifier was current before.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(notifier);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        View view = viewFinder.internalFindViewById(R.id.titleLeftActionButton);
        // If the layout has no such button, no listener is set and onCancelClick is never reached.
        if (view != null) {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    onCancelClick();
                }
            });
        }
    }
}
