/*
 * Runnable that, when run, hands its stored DateInputFocusListener to that class's static
 * access$6200 method; instances come only from the static create factory.
 */
package o;

final class DateInputFocusRunnable
  implements Runnable {
  private final DateInputFocusListener handler;

  private DateInputFocusRunnable(DateInputFocusListener paramDateInputFocusListener) {
    this.handler = paramDateInputFocusListener;
  }

  public static Runnable create(DateInputFocusListener paramDateInputFocusListener) {
    return new DateInputFocusRunnable(paramDateInputFocusListener);
  }

  @Override
  public void run() {
    DateInputFocusListener.access$6200(this.handler);
  }
}
