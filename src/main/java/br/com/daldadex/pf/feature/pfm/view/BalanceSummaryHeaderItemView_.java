/*
 * Builds the header item of a balance summary. Construction reads a header label and four item
 * labels from string resources and creates a service. onFinishInflate inflates the header layout
 * once and fires the view-change notification. onViewChanged stores the container, value text and
 * label text into inherited fields and wires no click handlers. Every constructor runs the same
 * binding, so instances created from XML and in code get identical setup.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import support.ViewChangeNotifier;
import com.cyvaren.mobile.sdk.providers.ServiceFactory;
import o.ViewFinder;
import o.ViewChangeListener;

public final class BalanceSummaryHeaderItemView_
        extends BalanceSummaryHeaderItemView
        implements ViewFinder, ViewChangeListener
{

    /**
     * Prevents a second inflation if onFinishInflate is reached more than once, for example
     * through build followed by another call.
     */
    private boolean inflated = false;
    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();

    public BalanceSummaryHeaderItemView_(Context context) {
        super(context);
        initBinding();
    }

    /**
     * Used when the view is inflated from XML; the framework then calls onFinishInflate itself, so
     * build is not involved.
     */
    public BalanceSummaryHeaderItemView_(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        initBinding();
    }

    public BalanceSummaryHeaderItemView_(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        initBinding();
    }

    /**
     * For instances created in code, which need the explicit onFinishInflate call to inflate and
     * bind their children.
     */
    public static BalanceSummaryHeaderItemView build(Context context) {
        BalanceSummaryHeaderItemView_ view_ = new BalanceSummaryHeaderItemView_(context);
        view_.onFinishInflate();
        return view_;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_balance_summary_header, this);
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initBinding() {
        // register this view for view-change notifications, then restore the previous binder
        ViewChangeNotifier previousBinder = ViewChangeNotifier.replaceNotifier(viewBinder);
        Resources resources = getContext().getResources();
        // Must run while viewBinder is the current notifier so onViewChanged is triggered by this
        // instance's own inflation.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // All five labels are read before inflation, so they are available to the superclass even
        // before the children are bound.
        headerLabel = resources.getString(R.string.balance_summary_header_item_view_header_label);
        firstItemLabel = resources.getString(R.string.balance_summary_header_item_view_first_item_label);
        secondItemLabel = resources.getString(R.string.balance_summary_header_item_view_second_item_label);
        thirdItemLabel = resources.getString(R.string.balance_summary_header_item_view_third_item_label);
        fourthItemLabel = resources.getString(R.string.balance_summary_header_item_view_fourth_item_label);
        service = ServiceFactory.create(getContext());
        ViewChangeNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return findViewById(i);
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        // The container is kept as a plain View because it is stored without a cast.
        container = viewFinder.internalFindViewById(R.id.container_3);
        valueText = (TextView) viewFinder.internalFindViewById(R.id.value_text_3);
        labelText = (TextView) viewFinder.internalFindViewById(R.id.label_text);
    }
}
