/*
 * Runnable bound to a CoachmarkCapture2Fragment_. Running it calls
 * CoachmarkCapture2Fragment_.access$10600 on the instance that create captured.
 */
package o;

final class ErrorCloseRunnable implements Runnable {
  private final CoachmarkCapture2Fragment_ fragment;

  private ErrorCloseRunnable(CoachmarkCapture2Fragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    CoachmarkCapture2Fragment_.access$10600(fragment);
  }

  public static Runnable create(CoachmarkCapture2Fragment_ fragment) {
    return new ErrorCloseRunnable(fragment);
  }
}
