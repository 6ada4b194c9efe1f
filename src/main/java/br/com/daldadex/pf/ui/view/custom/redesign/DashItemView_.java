/*
 * Adds layout inflation and view binding to DashItemView. init registers the instance with a
 * private notifier. The first onFinishInflate inflates view_dash and fires that notifier, and
 * onViewChanged casts seven child views into the parent's fields and then calls setupViews. There
 * is no build factory here, so an instance made in code needs onFinishInflate called before its
 * fields are set.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class DashItemView_
        extends DashItemView
        implements ViewFinder, ViewChangeListener {

    /**
     * Keeps a second onFinishInflate call from inflating view_dash again and adding duplicate
     * children.
     */
    private boolean alreadyInflated = false;
    private final ViewChangeNotifier viewChangeNotifier = new ViewChangeNotifier();

    public DashItemView_(Context context) {
        super(context);
        init();
    }

    public DashItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.view_dash, this);
            viewChangeNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // This view's notifier is swapped in only for the registration call and the old one is
        // restored, so the listener stays off any notifier used by other views.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(viewChangeNotifier);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return (T) findViewById(viewId);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each explicit cast throws ClassCastException if its id names a view of another type. The
        // field stays null when the id is absent from the layout.
        cardView = (CardView) hasViews.internalFindViewById(R.id.card_view_2);
        rootLayout = (ConstraintLayout) hasViews.internalFindViewById(R.id.root_layout);
        labelText = (TextView) hasViews.internalFindViewById(R.id.label_text_2);
        subLabelText = (TextView) hasViews.internalFindViewById(R.id.sub_label_text);
        iconImage = (ImageView) hasViews.internalFindViewById(R.id.icon_image);
        textIcon = (DashItemViewTextIcon) hasViews.internalFindViewById(R.id.textIcon);
        newFeatureLabel = (TextView) hasViews.internalFindViewById(R.id.new_feature_label);
        setupViews();
    }

}
