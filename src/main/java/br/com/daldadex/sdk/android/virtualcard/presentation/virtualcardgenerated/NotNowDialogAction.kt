/*
 * Runs when the user picks "not now" in the delete-card dialog: records that choice in the view
 * model, then dismisses the dialog with the delete button.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated

import android.widget.Button

import br.com.daldadex.sdk.android.virtualcard.R

internal class NotNowDialogAction(
  private val fragment: VirtualCardSdkGeneratedFragment,
  private val title: String,
  private val description: String,
  private val question: String
) : () -> Unit {

  override fun invoke() {
    invoke2()
  }

  fun invoke2() {
    fragment.virtualCardSdkGeneratedViewModel.run {

      // Tracking happens before dismissal and passes the view model's recurrence flag and
      // recurrence type.
      trackActionDeleteCardNotNow(
        isRecurrent,
        selectTypeRecurrentType
      )
    }

    fragment.view!!.findViewById<Button>(R.id.btnDeleteCard).let {
      fragment.dismissDialog(it)
    }
  }
}
