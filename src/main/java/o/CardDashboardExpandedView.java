/*
 * Click listener that forwards each click, together with the clicked View, to
 * AskYourCardNoCardsView_.access$13900 for the view captured by create.
 */
package o;

import android.view.View;

final class CardDashboardExpandedView implements View.OnClickListener {
    private final AskYourCardNoCardsView_ expand;

    private CardDashboardExpandedView(AskYourCardNoCardsView_ expand) {
        this.expand = expand;

    }

    public static View.OnClickListener create(AskYourCardNoCardsView_ expand) {
        return new CardDashboardExpandedView(expand);
    }

    @Override
    public void onClick(View view) {
        AskYourCardNoCardsView_.access$13900(expand, view);
    }
}
