/*
 * Adds layout inflation, view binding and presenter creation to DashView. Each constructor runs
 * init, which registers the instance for view-change callbacks and obtains a DashPresenter. The
 * first onFinishInflate inflates view_dash_2 and fires the notifier. onViewChanged then binds the
 * eight item slots and calls addItems to fix their positions. build is the entry point for code
 * and takes the MenuNavigationManager that items receive when shown.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import common.DashPresenter_;
import common.MenuNavigationManager;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class DashView_
        extends DashView
        implements ViewFinder, ViewChangeListener {

    /**
     * Guards inflation so that addItems, which appends, runs only once per instance.
     */
    private boolean alreadyInflated = false;
    private final ViewChangeNotifier viewChangeNotifier = new ViewChangeNotifier();

    public DashView_(Context context) {
        super(context);
        init();
    }

    public DashView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public DashView_(Context context, MenuNavigationManager drawerManager) {
        super(context, drawerManager);
        init();
    }

    /**
     * Calls onFinishInflate itself because no XML inflater will. Until then items is empty, and
     * showItem would throw.
     */
    public static DashView build(Context context, MenuNavigationManager drawerManager) {
        DashView_ instance = new DashView_(context, drawerManager);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.view_dash_2, this);
            viewChangeNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    // Registers this view with its own notifier while the presenter is created.
    private void init() {
        // The notifier swap also covers presenter creation, and the previous notifier is restored
        // so later views register elsewhere.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(viewChangeNotifier);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        presenter = DashPresenter_.getInstance_(getContext(), null);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return (T) findViewById(viewId);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        itemBase = hasViews.internalFindViewById(R.id.item_base);
        itemTextIcon = hasViews.internalFindViewById(R.id.item_text_icon);
        itemValues = hasViews.internalFindViewById(R.id.item_values);
        itemPasswordRecovery = hasViews.internalFindViewById(R.id.item_password_recovery);
        itemGradient = hasViews.internalFindViewById(R.id.item_gradient);
        itemCardList = hasViews.internalFindViewById(R.id.item_card_list);
        itemPhones = hasViews.internalFindViewById(R.id.item_phones);
        itemCardSelected = hasViews.internalFindViewById(R.id.item_card_selected);
        // Must come after all eight assignments, since addItems copies the current field values
        // into the list.
        addItems();
    }

}
