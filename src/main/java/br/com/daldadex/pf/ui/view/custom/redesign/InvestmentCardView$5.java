/*
 * Click handler that calls the card listener's onOptionClick for any click on the view it is
 * attached to.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.view.View;

class InvestmentCardView$5
  implements View.OnClickListener
{
  final InvestmentCardView this$0;
  
  InvestmentCardView$5(InvestmentCardView paramInvestmentCardView) {
    this.this$0 = paramInvestmentCardView;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.this$0.listener.onOptionClick();
  }
}
