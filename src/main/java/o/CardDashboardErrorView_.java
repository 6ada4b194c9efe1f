/*
 * Loading-button callback that holds a view and a DigitalState. When onFinished fires, it forwards
 * both to AskYourCardNoCardsView_.access$13000.
 */
package o;

import br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomStaticButtonLoading;

final class CardDashboardErrorView_ implements CustomStaticButtonLoading.Data {
    private final AskYourCardNoCardsView_ collapse;
    /**
     * Kept from create until onFinished, so the callback acts on the state passed at creation.
     */
    private final BaseChequeView$StateView.DigitalState digital;

    private CardDashboardErrorView_(AskYourCardNoCardsView_ collapse, BaseChequeView$StateView.DigitalState digital) {
        this.collapse = collapse;
        this.digital = digital;
    }

    public static CustomStaticButtonLoading.Data create(AskYourCardNoCardsView_ collapse, BaseChequeView$StateView.DigitalState digital) {
        return new CardDashboardErrorView_(collapse, digital);
    }

    @Override
    public void onFinished() {
        AskYourCardNoCardsView_.access$13000(collapse, digital);
    }
}
