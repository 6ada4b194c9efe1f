/*
 * A second click adapter for ClickTarget. Each click passes the stored target and the clicked view
 * to ClickTarget.access$8200.
 */
package app;

import android.view.View;

final class ClickTargetSecondaryListener implements View.OnClickListener {
   private final ClickTarget target;

   private ClickTargetSecondaryListener(ClickTarget target) {
      this.target = target;
   }

   public static View.OnClickListener create(ClickTarget target) {
      return new ClickTargetSecondaryListener(target);
   }

   @Override
   public void onClick(View view) {
      ClickTarget.access$8200(this.target, view);
   }
}
