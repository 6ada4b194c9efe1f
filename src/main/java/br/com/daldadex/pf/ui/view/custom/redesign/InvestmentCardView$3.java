/*
 * Click handler that gathers four key/value strings from the enclosing card into a Bundle, sends
 * them to the screen tracker and then calls the listener's onShortcutClick. The track call reads
 * the four values back out of the bundle in a different key order than they were stored, and
 * passes the whole bundle as the last argument.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.os.Bundle;
import android.view.View;

import support.ScreenTracking;

class InvestmentCardView$3
  implements View.OnClickListener
{
  final InvestmentCardView this$0;
  
  InvestmentCardView$3(InvestmentCardView paramInvestmentCardView) {
    this.this$0 = paramInvestmentCardView;
  }
  
  @Override
  public void onClick(View paramView)
  {
    Bundle localBundle = new Bundle();
    localBundle.putString(InvestmentCardView.access$12300(this.this$0), InvestmentCardView.access$10600(this.this$0));
    localBundle.putString(InvestmentCardView.access$12800(this.this$0), InvestmentCardView.access$13200(this.this$0));
    localBundle.putString(InvestmentCardView.access$13100(this.this$0), InvestmentCardView.access$8200(this.this$0));
    localBundle.putString(InvestmentCardView.access$6200(this.this$0), InvestmentCardView.access$13000(this.this$0));
    // toString is called on each retrieved value, so all four values put above must be non-null.
    ScreenTracking.INSTANCE.getTracker().track(localBundle.get(InvestmentCardView.access$13100(this.this$0)).toString(), localBundle.get(InvestmentCardView.access$12300(this.this$0)).toString(), localBundle.get(InvestmentCardView.access$12800(this.this$0)).toString(), localBundle.get(InvestmentCardView.access$6200(this.this$0)).toString(), localBundle);
    this.this$0.listener.onShortcutClick();
  }
}
