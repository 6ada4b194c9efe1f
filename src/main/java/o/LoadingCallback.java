/*
 * Adapts the animator's Callback so that the end of a morph calls
 * CustomButtonPositiveLoading.onMorphFinished with the stored instance.
 */
package o;

import br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomButtonPositiveLoading;

public final class LoadingCallback implements ButtonMorphAnimator.Callback{
  private final CustomButtonPositiveLoading loading;

  private LoadingCallback(CustomButtonPositiveLoading loading) {
    this.loading = loading;
  }

  public static ButtonMorphAnimator.Callback create(CustomButtonPositiveLoading loading) {
    return new LoadingCallback(loading);
  }

  @Override
  public void onFinished() {
     CustomButtonPositiveLoading.onMorphFinished(loading);
  }
}
