/*
 * Adapts a SendInstallTokenSmsActivity to Runnable: run passes the held activity to the static
 * runPostedTask, so the activity's task can be queued anywhere a Runnable is accepted.
 */
package o;

import br.com.daldadex.sdk.android.auth_ui_card.token.SendInstallTokenSmsActivity;

public final class TimelineHeaderItemView_ implements Runnable {
  private final SendInstallTokenSmsActivity activity;

  private TimelineHeaderItemView_(SendInstallTokenSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    SendInstallTokenSmsActivity.runPostedTask(activity);
  }

  public static Runnable create(SendInstallTokenSmsActivity activity) {
    return new TimelineHeaderItemView_(activity);
  }
}
