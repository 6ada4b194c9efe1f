/*
 * Wraps a CallbackHost as a Runnable whose run passes the held host to CallbackHost.access$8200,
 * so that call can go anywhere a Runnable is accepted.
 */
package o;

final class TimelineHeaderItemView implements Runnable {

  private final CallbackHost listener;

  private TimelineHeaderItemView(CallbackHost listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    CallbackHost.access$8200(listener);
  }

  public static Runnable create(CallbackHost listener) {
    return new TimelineHeaderItemView(listener);
  }
}
