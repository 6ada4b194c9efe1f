/*
 * The footer dashboard card: it binds like the default card, but passes true so its background
 * gradient is mutated and rounded on all four corners before the tilt animation and parent
 * colouring run.
 */
package br.com.daldadex.pf.ui.view.dashboard;

import android.content.Context;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.api.model.DashboardCardResponse;

public class DashboardFooterItemView extends DashBoardItemView {
  RelativeLayout backgroundLayout;

  public DashboardFooterItemView(Context context) {
    super(context);
  }

  @Override
  public void bind(Object card) {
    // Goes straight to the overridden bindCard, without the parent bind's counter steps.
    this.bindCard((DashboardCardResponse) card);
  }

  @Override
  public void bindCard(DashboardCardResponse card) {
    this.bindContent(card);
    super.bindCard(card);
  }

  private void bindContent(DashboardCardResponse card) {
    this.bindTexts(card, this.titleView, this.subtitleView);
    // true makes cornerRadii round every corner.
    this.setGradientBackground(card.getBackgroundColor(), this.backgroundLayout, true);
    this.bindLayout(card.getIcon(), this.iconView, this.valueView, this.container);
    this.animateFlip(this.backgroundLayout);
  }
}
