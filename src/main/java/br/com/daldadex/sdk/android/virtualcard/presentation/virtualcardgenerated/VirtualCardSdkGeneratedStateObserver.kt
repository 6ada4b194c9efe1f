/*
 * Applies lock, unlock and cancel results to the screen: it toggles the locked-card banner, swaps
 * the button label, opens a confirmation dialog or the excluded-card screen, then hides loading.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer

import br.com.daldadex.sdk.android.virtualcard.R
import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.ModalType

internal class VirtualCardSdkGeneratedStateObserver(val fragment: VirtualCardSdkGeneratedFragment) : Observer<VirtualCardSdkGeneratedViewState> {

  override fun onChanged(it: VirtualCardSdkGeneratedViewState) {

    // States arriving while the lifecycle is exactly STARTED are dropped, including the
    // hideLoading call; RESUMED and other states are handled.
    if (fragment.lifecycle.currentState == Lifecycle.State.STARTED) return

    when (it) {

      is VirtualCardSdkGeneratedViewState.ShowMessageBlockSuccessful -> {

        val layout = fragment.view!!.findViewById<ConstraintLayout>(R.id.linearLayoutLockCard)

        layout.visibility = View.VISIBLE

        val label = fragment.getString(R.string.unlock_card_sdk)

        // After blocking, the button offers unlocking, and the unblock branch switches it back to
        // blocking.
        fragment.configTextButton(label)
        fragment.showCustomDialog(ModalType.LOCK_CARD)
      }

      is VirtualCardSdkGeneratedViewState.ShowMessageUnblockSuccessful -> {

        val layout = fragment.view!!.findViewById<ConstraintLayout>(R.id.linearLayoutLockCard)

        layout.visibility = View.GONE

        fragment.getString(R.string.block_card_sdk).let { label ->
          fragment.configTextButton(label)
        }

        fragment.showCustomDialog(ModalType.UNLOCK_CARD)
      }

      is VirtualCardSdkGeneratedViewState.ShowMessageCancelSuccessful -> {

        // Cancel success moves to another activity instead of showing a dialog.
        fragment.openVirtualCardSdkExcludedActivity()
      }
    }
    fragment.hideLoading()
  }
}
