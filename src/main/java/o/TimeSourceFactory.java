/*
 * Static factories for two TimeSource implementations, NegativeAction and CustomDialogButtons,
 * each call creating a fresh instance.
 */
package o;

public abstract class TimeSourceFactory {

  static TimeSource createNegativeAction() {
    return new NegativeAction();
  }

  static TimeSource createCustomDialogButtons() {
    return new CustomDialogButtons();
  }

}
