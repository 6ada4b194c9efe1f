/*
 * Animator listener that hands its CardDashboardExpandedView to that class's static access$8200
 * when an animation ends.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CardDashboardExpandedView$1 extends AnimatorListenerAdapter {
    final /* synthetic */ CardDashboardExpandedView this$0;

    CardDashboardExpandedView$1(CardDashboardExpandedView this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also reached after a cancel, since Animator calls onAnimationEnd then.
        CardDashboardExpandedView.access$8200(this.this$0);
    }
}
