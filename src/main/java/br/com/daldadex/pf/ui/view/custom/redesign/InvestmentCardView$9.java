/*
 * Click handler that calls the card listener's onSecondaryActionClick on each click, the same call
 * that InvestmentCardView$10 makes.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.view.View;

class InvestmentCardView$9
  implements View.OnClickListener
{
  final InvestmentCardView this$0;
  
  InvestmentCardView$9(InvestmentCardView paramInvestmentCardView) {
    this.this$0 = paramInvestmentCardView;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.this$0.listener.onSecondaryActionClick();
  }
}
