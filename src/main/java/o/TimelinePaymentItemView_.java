/*
 * Adapts an AskYourCardNoCardsView_ and a ChequeStateView.TextIconView to the loading button's
 * Listener. When onComplete fires, both held objects are passed to
 * AskYourCardNoCardsView_.access$12900. The constructor is private, so instances come from create.
 */
package o;

final class TimelinePaymentItemView_ implements br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomStaticButtonLoading.Listener {

  private final AskYourCardNoCardsView_ view;

  private final ChequeStateView.TextIconView stateView;

  private TimelinePaymentItemView_(AskYourCardNoCardsView_ view,
      ChequeStateView.TextIconView stateView) {
    this.view = view;
    this.stateView = stateView;
  }

  @Override
  public void onComplete() {
    AskYourCardNoCardsView_.access$12900(view, stateView);
  }

  public static br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomStaticButtonLoading.Listener create(AskYourCardNoCardsView_ view,
      ChequeStateView.TextIconView stateView) {
    return new TimelinePaymentItemView_(view, stateView);
  }
}
