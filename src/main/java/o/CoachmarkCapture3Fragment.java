/*
 * Runnable that, each time it runs, calls CoachmarkCapture3Fragment_.access$8200 on the
 * CoachmarkCapture3Fragment_ instance captured by its create factory.
 */
package o;

final class CoachmarkCapture3Fragment implements Runnable {
  private final CoachmarkCapture3Fragment_ fragment;

  private CoachmarkCapture3Fragment(CoachmarkCapture3Fragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    CoachmarkCapture3Fragment_.access$8200(fragment);
  }

  public static Runnable create(CoachmarkCapture3Fragment_ fragment) {
    return new CoachmarkCapture3Fragment(fragment);
  }
}
