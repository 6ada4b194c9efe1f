/*
 * Once its owner is no longer deferred, the listener unregisters itself and attaches the layout to
 * the owner, but only if the layout's view is attached to a window.
 */
package o;

import androidx.core.view.ViewCompat;

public class AttachListenerCallback implements LifecycleEventListener {
   final LayoutAttacher owner;
   final ButtonBarLayout layout;

   public AttachListenerCallback(LayoutAttacher owner, ButtonBarLayout layout) {
      this.owner = owner;
      this.layout = layout;
   }

   @Override
   public void onLifecycleEvent(LifecycleSource source, LifecycleTracker.Event event) {
      if (!this.owner.isDeferred()) {
         // The listener is removed before attaching, so later lifecycle events cannot attach the
         // layout again.
         source.getLifecycle().removeListener(this);
         if (ViewCompat.isAttachedToWindow(this.layout.GradientCard1())) {
            this.owner.attach(this.layout);
         }
      }
   }
}
