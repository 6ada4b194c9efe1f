/*
 * Loading-button callback that holds a view and an ErrorState. When the button reports onFinished,
 * it passes both to AskYourCardNoCardsView_.access$13100.
 */
package o;

import br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomStaticButtonLoading;

final class CardDashboardCollapsedView_ implements CustomStaticButtonLoading.Data {
    private final AskYourCardNoCardsView_ collapse;
    /**
     * The reference given to create, which the callback still holds when it fires later.
     */
    private final BaseChequeView$StateView.ErrorState errorState;

    private CardDashboardCollapsedView_(AskYourCardNoCardsView_ collapse, BaseChequeView$StateView.ErrorState errorState) {
        this.collapse = collapse;
        this.errorState = errorState;
    }

    public static CustomStaticButtonLoading.Data create(AskYourCardNoCardsView_ collapse, BaseChequeView$StateView.ErrorState errorState) {
        return new CardDashboardCollapsedView_(collapse, errorState);
    }

    @Override
    public void onFinished() {
        AskYourCardNoCardsView_.access$13100(collapse, errorState);
    }
}
