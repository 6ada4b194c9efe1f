/*
 * Wraps an ItokenUninstalledConfirmationActivity as a View.OnClickListener, built only through the
 * static create factory. Each click calls the activity's static handleClick with the stored
 * activity and the clicked view.
 */
package app;

import android.view.View;

import br.com.daldadex.sdk.android.auth_ui_card.token.ItokenUninstalledConfirmationActivity;

public final class ItokenUninstalledConfirmationClickListener implements View.OnClickListener {
   private final ItokenUninstalledConfirmationActivity activity;

   private ItokenUninstalledConfirmationClickListener(ItokenUninstalledConfirmationActivity activity) {
      this.activity = activity;
   }

   public static View.OnClickListener create(ItokenUninstalledConfirmationActivity activity) {
      return new ItokenUninstalledConfirmationClickListener(activity);
   }

   @Override
   public void onClick(View view) {
      ItokenUninstalledConfirmationActivity.handleClick(this.activity, view);
   }
}
