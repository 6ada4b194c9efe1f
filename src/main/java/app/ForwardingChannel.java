/*
 * Implements Channel by passing each call (plain handling, commands with or without payload,
 * listener registration and release) unchanged to the channel returned by delegate(). Subclasses
 * override single methods to intercept them and inherit forwarding for the rest. delegate() is
 * called again on every forwarded call, so it may return a different channel over time.
 */
package app;

abstract class ForwardingChannel implements Channel {
   @Override
   public void handle(KeyHolder holder) {
      this.delegate().handle(holder);
   }

   @Override
   public void handleCommand(CommandType command, KeyHolder holder) {
      this.delegate().handleCommand(command, holder);
   }

   @Override
   public void handleCommandPayload(CommandType command, Channel.Payload payload, KeyHolder holder) {
      this.delegate().handleCommandPayload(command, payload, holder);
   }

   @Override
   public void setListener(ChannelEvents.Listener listener) {
      this.delegate().setListener(listener);
   }

   @Override
   public void release() {
      this.delegate().release();
   }

   @Override
   public String toString() {
      // The debug text names the delegate, so the wrapped channel is visible when logging a
      // forwarder.
      return DebugStrings.describe(this).with("delegate", this.delegate()).toString();
   }

   /**
    * Every forwarding method dereferences this result directly, so it must not be null.
    */
   protected abstract Channel delegate();
}
