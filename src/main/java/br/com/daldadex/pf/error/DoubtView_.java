/*
 * Inflates view_doubt into this view and binds expandableList through the same notifier pattern as
 * DoubtHeaderView_. The constructors register the view, onFinishInflate inflates once and
 * notifies, and onViewChanged looks up the list. There is no build method, so a view created in
 * code needs onFinishInflate called before setDoubts.
 */
package br.com.daldadex.pf.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class DoubtView_ extends DoubtView implements ViewFinder, ViewChangeListener {

    /**
     * Keeps the layout from being inflated twice if onFinishInflate runs again.
     */
    private boolean inflated = false;

    private final AdOverlayInfoParcel helper = new AdOverlayInfoParcel();

    public DoubtView_(Context context) {
        super(context);
        setupHelper();
    }

    public DoubtView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupHelper();
    }

    public DoubtView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupHelper();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_doubt, this);
            helper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setupHelper() {
        // Registers this view on its own helper, then restores whatever notifier was current
        // before.
        AdOverlayInfoParcel storedHelper = AdOverlayInfoParcel.replaceNotifier(helper);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(storedHelper);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // The cast assumes expandable_list in view_doubt is an ExpandableListView; any other view
        // type fails here.
        expandableList = (ExpandableListView) hasViews.internalFindViewById(R.id.expandable_list);
    }
}
