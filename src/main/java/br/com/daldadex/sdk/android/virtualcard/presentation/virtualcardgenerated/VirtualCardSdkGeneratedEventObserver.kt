/*
 * Reacts to one-off view events by restoring buttons, showing error dialogs or storage feedback,
 * and hiding the loading indicator. Every branch ends with hideLoading, either just before
 * returning or through the call after the when.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated

import androidx.lifecycle.Observer

import br.com.daldadex.sdk.android.virtualcard.R

internal class VirtualCardSdkGeneratedEventObserver(val fragment: VirtualCardSdkGeneratedFragment) : Observer<VirtualCardSdkGeneratedViewEvent> {

  override fun onChanged(it: VirtualCardSdkGeneratedViewEvent) {
    when (it) {

      is VirtualCardSdkGeneratedViewEvent.ShowError -> {

        // Buttons are re-enabled for every error code before the code-specific handling runs.
        fragment.enableButtons()

        // Codes 709 and 702 fall through to the final hideLoading and do nothing more when context
        // is null because the fragment is detached.
        when (it.codeError) {

          709 -> {
            val context = fragment.context
            if (context != null) {
              fragment.builderErrorSaveImage(context)
            }
          }

          702 -> {
            val context = fragment.context
            if (context != null) {
              fragment.finalizeSession(context)
            }
          }

          703 -> {
            val error = fragment.getString(R.string.error_virtual_card_generic_lock_unlock)
            val context = fragment.context

            // Unlike 709 and 702, a null context here throws; the dialog action hides loading
            // again when it runs.
            fragment.builderDialogError(context!!, error, ErrorDialogHideLoadingAction(this))
            fragment.hideLoading()
            return
          }

          704 -> {
            val error = fragment.getString(R.string.msg_no_connection)
            val context = fragment.context

            fragment.builderDialogError(context!!, error, ShowErrorHideLoadingAction(this))
            fragment.hideLoading()
            return
          }

          else -> {
            // Codes not listed above only hide loading.
            fragment.hideLoading()
            return
          }
        }
      }

      is VirtualCardSdkGeneratedViewEvent.ShowErrorCancelToken -> fragment.enableButtons()

      is VirtualCardSdkGeneratedViewEvent.ShowExceptionSaveImage -> {
        fragment.showDialogFeedbackMessageStorage()
      }
    }
    fragment.hideLoading()
  }
}
