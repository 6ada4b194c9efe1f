/*
 * A concrete form of MenuSecondLevelView that builds the navigator at construction and fills in
 * the header and list fields after its layout is inflated. Each constructor creates a per-view
 * notifier and registers the view with it. onFinishInflate inflates the layout once and fires that
 * notifier, whose callback onViewChanged looks up the two child views by id.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import support.ViewChangeNotifier;
import o.MenuNavigatorFactory;
import o.ViewFinder;
import o.ViewChangeListener;
import br.com.daldadex.pf.R;

public final class MenuSecondLevelView_ extends MenuSecondLevelView
        implements ViewFinder, ViewChangeListener {

    private boolean viewInflated = false;
    private final ViewChangeNotifier viewState;

    public MenuSecondLevelView_(Context context) {
        super(context);
        viewState = new ViewChangeNotifier();
        initBindings();
    }

    public MenuSecondLevelView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewState = new ViewChangeNotifier();
        initBindings();
    }

    public MenuSecondLevelView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewState = new ViewChangeNotifier();
        initBindings();
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated and bound twice if onFinishInflate is
        // called more than once; the super call still runs each time.
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.view_menu_second_level, this);
            viewState.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initBindings() {
        // The previously installed notifier is saved and put back at the end, so registration and
        // navigator creation happen while this view's own notifier is installed.
        ViewChangeNotifier parcel = ViewChangeNotifier.replaceNotifier(viewState);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        navigator = MenuNavigatorFactory.create(getContext(), null);
        ViewChangeNotifier.replaceNotifier(parcel);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Both casts throw ClassCastException if the inflated layout holds a different view type
        // at these ids.
        headerView = (DashMenuHeaderView) hasViews.internalFindViewById(R.id.header_view_2);
        recyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recycler_view_8);
    }

}
