/*
 * Adapts a ClickTarget into a View.OnClickListener. Each click passes the stored target and the
 * clicked view to ClickTarget.access$6200.
 */
package app;

import android.view.View;

final class ClickTargetListener implements View.OnClickListener {
   private final ClickTarget target;

   private ClickTargetListener(ClickTarget target) {
      this.target = target;
   }

   public static View.OnClickListener create(ClickTarget target) {
      return new ClickTargetListener(target);
   }

   @Override
   public void onClick(View view) {
      ClickTarget.access$6200(this.target, view);
   }
}
