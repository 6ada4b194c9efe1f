/*
 * A subclass whose onViewChanged fills the inherited title, subtitle, icon, value and container
 * fields by id from a ViewFinder. It inflates nothing and creates no renderer, so the fields hold
 * whatever the finder returns for those ids.
 */
package br.com.daldadex.pf.ui.view.dashboard;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;

import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class DashBoardItemView_ extends DashBoardItemView implements ViewChangeListener {
  protected DashBoardItemView_() {
    super(null);
  }

  @Override
  public void onViewChanged(ViewFinder hasViews) {
    this.titleView = (TextView) hasViews.internalFindViewById(R.id.title_view_24);
    this.subtitleView = (TextView) hasViews.internalFindViewById(R.id.subtitle_view_11);
    this.iconView = (ImageView) hasViews.internalFindViewById(R.id.icon_view_2);
    this.valueView = (CustomItauFontTextView) hasViews.internalFindViewById(R.id.value_view_3);
    // There is no background layout here, because this class extends DashBoardItemView directly.
    this.container = (FrameLayout) hasViews.internalFindViewById(R.id.container_5);
  }
}
