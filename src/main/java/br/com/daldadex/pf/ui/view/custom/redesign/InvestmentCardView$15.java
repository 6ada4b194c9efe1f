/*
 * Click handler that first records CLICK_LANDING_PLR with the shared AnalyticsTracker, then
 * notifies the card listener through onLandingPlrClick, so tracking always precedes navigation.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.view.View;

import support.AnalyticsTracker;
import support.EventNames;

class InvestmentCardView$15
  implements View.OnClickListener
{
  final InvestmentCardView this$0;
  
  InvestmentCardView$15(InvestmentCardView paramInvestmentCardView) {
    this.this$0 = paramInvestmentCardView;
  }
  
  @Override
  public void onClick(View paramView)
  {
    AnalyticsTracker.tracker.track(EventNames.CLICK_LANDING_PLR);
    this.this$0.listener.onLandingPlrClick();
  }
}
