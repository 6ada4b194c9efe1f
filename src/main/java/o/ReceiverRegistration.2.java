/*
 * Registers a subclass-supplied broadcast receiver for one action through LocalReceivers, always
 * removing any earlier registration first.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

abstract class ReceiverRegistration {
   protected abstract String getFilterAction();

   protected abstract void handleEvent(Object event);

   protected abstract BroadcastReceiver getReceiver();

   protected void register() {
      // Skips registration while no application context is available.
      if (AppContextHolder.getInstance().getContext() != null) {
         this.registerReceiver(this.getReceiver(), new IntentFilter(this.getFilterAction()));
      }

   }

   protected void unregister() {
      try {
         // Failures such as unregistering a receiver that was never registered are logged rather
         // than thrown, so register can call this unconditionally.
         LocalReceivers.getInstance(AppContextHolder.getInstance().getContext()).unregisterReceiver(this.getReceiver());
      } catch (Exception e) {
         Logger2.logError(e.getMessage());
      }

   }

   // Drops any earlier registration before registering again.
   private void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
      this.unregister();
      LocalReceivers.getInstance(AppContextHolder.getInstance().getContext()).registerReceiver(receiver, filter);
   }
}
