/*
 * Dashboard grid of eight fixed DashItemView slots that a DashPresenter fills. setMenus hands the
 * menu list to bindMenus, passing this view as the presenter's MenuView. showItem and hideItem
 * then address slots by position in items, whose order is set once by addItems after the subclass
 * binds the views.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.api.model.Menu;

import java.util.ArrayList;
import java.util.List;

import common.DashPresenter;
import common.MenuNavigationManager;
import br.com.daldadex.pf.R;

public class DashView
        extends ConstraintLayout
        implements DashPresenter.MenuView {

    DashItemView itemBase;
    DashItemView itemTextIcon;
    DashItemView itemValues;
    DashItemView itemPasswordRecovery;
    DashItemView itemGradient;
    DashItemView itemCardList;
    DashItemView itemPhones;
    DashItemView itemCardSelected;

    /**
     * Set only through the four-argument constructor; otherwise showItem passes null on to each
     * item.
     */
    MenuNavigationManager manager;
    DashPresenter presenter;

    /**
     * Positions 0 to 7 map to itemBase through itemCardSelected, in the order addItems adds them.
     */
    final List<DashItemView> items = new ArrayList<>();

    public DashView(Context context) {
        super(context);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DashView(Context context, MenuNavigationManager manager) {
        super(context);
        this.manager = manager;
    }

    public void setMenus(List<Menu> menuItems) {
        presenter.bindMenus(menuItems, this);
    }

    /**
     * Appends rather than replaces, so a second call would double the list; DashView_ calls it
     * once, after binding.
     */
    void addItems() {
        items.add(itemBase);
        items.add(itemTextIcon);
        items.add(itemValues);
        items.add(itemPasswordRecovery);
        items.add(itemGradient);
        items.add(itemCardList);
        items.add(itemPhones);
        items.add(itemCardSelected);

        // Width is MATCH_PARENT and height WRAP_CONTENT, with a top margin in pixels read from
        // dash_view_top_margin.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        params.topMargin = getResources().getDimensionPixelSize(R.dimen.dash_view_top_margin);
        setLayoutParams(params);
    }

    @Override
    public void showItem(Menu menuItem, int position) {
        // A position outside 0 to 7 throws IndexOutOfBoundsException.
        items.get(position).setVisibility(VISIBLE);
        items.get(position).setMenuItem(menuItem, manager);
    }

    @Override
    public void hideItem(int position) {
        items.get(position).setVisibility(GONE);
    }
}
