/*
 * Routes clicks to one CardConfirmSmsActivity. The create factory binds the activity, and each
 * click calls the activity's static onViewClick with that activity and the clicked view.
 */
package o;

import android.view.View;

import br.com.daldadex.sdk.android.auth_ui_card.token.CardConfirmSmsActivity;

public final class CardConfirmSmsCloseClickListener implements View.OnClickListener {
  private final CardConfirmSmsActivity activity;

  private CardConfirmSmsCloseClickListener(CardConfirmSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    CardConfirmSmsActivity.onViewClick(activity, view);
  }

  public static View.OnClickListener create(CardConfirmSmsActivity activity) {
    return new CardConfirmSmsCloseClickListener(activity);
  }
}
