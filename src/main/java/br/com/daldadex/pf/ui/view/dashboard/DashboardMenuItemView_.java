/*
 * Binds a dashboard menu item to the view_dash layout. Each constructor registers this view as a
 * listener on its own change notifier. The first onFinishInflate inflates the layout into this
 * view and fires that notifier, and onViewChanged then looks up the child views by id and stores
 * them in the inherited fields. Those fields stay unset until onFinishInflate has run, so a view
 * built in code should come from create.
 */
package br.com.daldadex.pf.ui.view.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.redesign.DashItemViewTextIcon;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class DashboardMenuItemView_
    extends DashboardMenuItemView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Set on the first onFinishInflate, so the layout is inflated and the children bound only
     * once, even if onFinishInflate runs again.
     */
    private boolean inflated = false;
    private final ViewChangeNotifier notifier = new ViewChangeNotifier();

    public DashboardMenuItemView_(Context context) {
        super(context);

        setupNotifier();
    }

    public DashboardMenuItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupNotifier();
    }

    public DashboardMenuItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setupNotifier();
    }

    /**
     * Android calls onFinishInflate by itself only for views inflated from XML. A view built in
     * code therefore calls it here, so view_dash is inflated and the fields are bound before the
     * instance is returned.
     */
    public static DashboardMenuItemView create(Context context) {
        DashboardMenuItemView_ instance = new DashboardMenuItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_dash, this);
            notifier.notifyViewChanged(this);
        }

        // Runs after the children are bound, so any onFinishInflate logic further up the hierarchy
        // already sees the assigned fields.
        super.onFinishInflate();
    }

    /**
     * Makes this instance's notifier the current one, registers this view on it, and then puts
     * back whichever notifier was current before. The registration lands on this view's notifier,
     * and other code keeps the previous one.
     */
    private void setupNotifier() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(notifier);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder view) {
        // Each lookup yields null when the id is absent from the inflated layout. A cast fails
        // with ClassCastException if the view found there has another type. hide runs only after
        // all fields are assigned.
        this.cardView = (CardView) view.internalFindViewById(R.id.card_view_2);
        this.containerLayout = (ConstraintLayout) view.internalFindViewById(R.id.root_layout);
        this.titleView = (TextView) view.internalFindViewById(R.id.label_text_2);
        this.subtitleView = (TextView) view.internalFindViewById(R.id.sub_label_text);
        this.badgeView = (ImageView) view.internalFindViewById(R.id.icon_image);
        this.dashItemView = (DashItemViewTextIcon) view.internalFindViewById(R.id.textIcon);
        this.footerView = (TextView) view.internalFindViewById(R.id.new_feature_label);
        hide();
        hide();
    }

}
