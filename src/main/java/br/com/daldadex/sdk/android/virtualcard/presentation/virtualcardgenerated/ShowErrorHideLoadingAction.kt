/*
 * Callback for the no-connection error dialog; hides loading exactly as
 * ErrorDialogHideLoadingAction does.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated

internal class ShowErrorHideLoadingAction(
  private val observer: VirtualCardSdkGeneratedEventObserver
) : () -> Unit {

  override fun invoke() {
    invoke2()
  }

  fun invoke2() {
    observer.fragment.hideLoading()
  }
}
