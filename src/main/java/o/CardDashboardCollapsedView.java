/*
 * Loading-button callback that forwards onFinished to AskYourCardNoCardsView_.access$13300 with
 * the view captured by create, without adding any logic of its own.
 */
package o;

import br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomStaticButtonLoading;

final class CardDashboardCollapsedView implements CustomStaticButtonLoading.Data {
    private final AskYourCardNoCardsView_ collapse;

    private CardDashboardCollapsedView(AskYourCardNoCardsView_ collapse) {
        this.collapse = collapse;

    }

    public static CustomStaticButtonLoading.Data create(AskYourCardNoCardsView_ collapse) {
        return new CardDashboardCollapsedView(collapse);
    }

    @Override
    public void onFinished() {
        AskYourCardNoCardsView_.access$13300(collapse);
    }
}
