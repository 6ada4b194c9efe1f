/*
 * Wraps a click listener so that every click goes to CustomButtonPositiveLoading.onButtonClick.
 * That call receives the stored loading instance, the wrapped listener and the clicked view.
 */
package o;

import android.view.View;

import br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomButtonPositiveLoading;

public final class LoadingClickListener implements View.OnClickListener{
  private final CustomButtonPositiveLoading loading;
  private final View.OnClickListener listener;

  private LoadingClickListener(CustomButtonPositiveLoading loading,
      View.OnClickListener listener) {
    this.loading = loading;
    this.listener = listener;
  }

  public static View.OnClickListener create(CustomButtonPositiveLoading loading,
      View.OnClickListener listener) {
    return new LoadingClickListener(loading, listener);
  }

  @Override
  public void onClick(View v) {
     // Forwards the original listener instead of calling it, so onButtonClick decides whether and
     // when it runs.
     CustomButtonPositiveLoading.onButtonClick(loading, listener, v);
  }
}
