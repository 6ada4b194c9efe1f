/*
 * A dashboard menu entry built on DashItemView. Its three constructors pass straight to the
 * parent, initViews recolours the title from the theme attribute
 * dashboard_menu_item_view_text_color, and bind casts its argument to Menu before handing it to
 * bindMenu.
 */
package br.com.daldadex.pf.ui.view.dashboard;

import android.content.Context;
import android.util.AttributeSet;

import br.com.daldadex.pf.api.model.Menu;
import br.com.daldadex.pf.ui.view.custom.redesign.DashItemView;

import support.ThemeColors;
import o.ClickableViewHolder;
import br.com.daldadex.pf.R;

public class DashboardMenuItemView extends DashItemView implements ClickableViewHolder.Binder {
  public DashboardMenuItemView(Context context) {
    super(context);
  }

  public DashboardMenuItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DashboardMenuItemView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void bind(Object menu) {
    // A non-Menu argument throws ClassCastException.
    this.bindMenu((Menu) menu);
  }

  @Override
  public void initViews() {
    // The parent's setup runs first, then the title colour is replaced from the theme.
    super.initViews();
    this.getTitleView().setTextColor(ThemeColors.getColor(R.attr.dashboard_menu_item_view_text_color, this.getContext()));
  }

  public void bindMenu(Menu menu) {}
}
