/*
 * Adapts a CustomButtonPositiveLoading into a Runnable that calls its static runScheduled method,
 * for example when posted to a handler.
 */
package o;

import br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomButtonPositiveLoading;

public final class LoadingRunnable implements Runnable{
  private final CustomButtonPositiveLoading loading;

  private LoadingRunnable(CustomButtonPositiveLoading loading) {
    this.loading = loading;
  }

  public static Runnable create(CustomButtonPositiveLoading loading) {
    return new LoadingRunnable(loading);
  }

  @Override
  public void run() {
     CustomButtonPositiveLoading.runScheduled(loading);
  }
}
