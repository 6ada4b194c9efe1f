/*
 * Handles a delete-card click by disabling the delete button and then opening the delete-card
 * confirmation dialog.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated

import android.view.View
import android.widget.Button

import br.com.daldadex.sdk.android.virtualcard.R
import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.ModalType

internal class DeleteCardClickListener(private val fragment: VirtualCardSdkGeneratedFragment) : View.OnClickListener {

  override fun onClick(view: View?) {
    // The button is looked up in the fragment's view, not taken from the clicked view, and this
    // throws if the fragment has no view.
    fragment.view!!.findViewById<Button>(R.id.btnDeleteCard).let { btnDeleteCard ->
      btnDeleteCard.isEnabled = false
      fragment.showCustomDialog(ModalType.DELETE_CARD)
    }
  }
}
