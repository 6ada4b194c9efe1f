package br.com.daldadex.pf.ui.view.dashboard;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;

import o.ViewChangeListener;
import o.ViewFinder;

public final class DashBoardItemView_ extends DashBoardItemView implements ViewChangeListener {
  protected DashBoardItemView_() {
    super(null);
  }

  @Override
  public void onViewChanged(ViewFinder hasViews) {
    // Fills the base-class view fields by id. This variant has no background layout field.
    this.titleView = (TextView) hasViews.internalFindViewById(2131439037);
    this.subtitleView = (TextView) hasViews.internalFindViewById(2131439029);
    this.iconView = (ImageView) hasViews.internalFindViewById(2131432308);
    this.valueView = (CustomItauFontTextView) hasViews.internalFindViewById(2131432307);
    this.container = (FrameLayout) hasViews.internalFindViewById(2131429987);
  }
}
