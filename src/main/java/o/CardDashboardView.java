/*
 * Click listener that forwards each click and its view to a static accessor on the no-cards view
 * it was given; the constructor is private, so create is the way to obtain one.
 */
package o;

import android.view.View;

final class CardDashboardView implements View.OnClickListener {
    private final AskYourCardNoCardsView_ askYourCardNoCardsView_;

    private CardDashboardView(AskYourCardNoCardsView_ noCardsView) {
        this.askYourCardNoCardsView_ = noCardsView;
    }

    public static View.OnClickListener create(AskYourCardNoCardsView_ noCardsView) {
        return new CardDashboardView(noCardsView);
    }

    @Override
    public void onClick(View view) {
        AskYourCardNoCardsView_.access$13800(this.askYourCardNoCardsView_, view);
    }
}
