/*
 * The default dashboard card: binding fills title and subtitle, gives backgroundLayout a gradient
 * with only its top corners rounded, renders the icon and value, starts the tilt animation and
 * then lets the parent colour the whole view.
 */
package br.com.daldadex.pf.ui.view.dashboard;

import android.content.Context;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.api.model.DashboardCardResponse;

public class DashboardDefaultItemView extends DashBoardItemView {
  RelativeLayout backgroundLayout;

  public DashboardDefaultItemView(Context context) {
    super(context);
  }

  @Override
  public void bind(Object card) {
    // Calls the overridden bindCard directly, bypassing the parent bind's counter steps.
    this.bindCard((DashboardCardResponse) card);
  }

  @Override
  public void bindCard(DashboardCardResponse card) {
    this.bindContent(card);
    super.bindCard(card);
  }

  private void bindContent(DashboardCardResponse card) {
    this.bindTexts(card, this.titleView, this.subtitleView);
    // false selects top-only rounding in cornerRadii.
    this.setGradientBackground(card.getBackgroundColor(), this.backgroundLayout, false);
    this.bindLayout(card.getIcon(), this.iconView, this.valueView, this.container);
    this.animateFlip(this.backgroundLayout);
  }
}
