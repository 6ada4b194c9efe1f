/*
 * Adapts a CallbackHost to CoachmarkCapture6Fragment.Listener, passing each onResult boolean
 * unchanged to CallbackHost.access$10600 together with the held host.
 */
package o;

final class TimelineLoadMoreItemView_ implements CoachmarkCapture6Fragment.Listener {

  private final CallbackHost listener;

  private TimelineLoadMoreItemView_(CallbackHost listener) {
    this.listener = listener;
  }

  @Override
  public void onResult(boolean result) {
    CallbackHost.access$10600(listener, result);
  }

  public static CoachmarkCapture6Fragment.Listener create(CallbackHost listener) {
    return new TimelineLoadMoreItemView_(listener);
  }
}
