/*
 * Turns home view events into fragment actions: opening the card list screen, showing a dialog
 * while the view model fetches the card list, or mapping an error code to ending the session or an
 * error dialog. Each error dialog gets a callback that holds this observer, and the callback
 * reaches the fragment through it to hide the loading indicator.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome

import androidx.lifecycle.Observer
import br.com.daldadex.sdk.android.virtualcard.R
import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.SelectRecurrentType

internal class ViewEventObserver<T : VirtualCardSdkHomeViewEvent> (internal val fragment: VirtualCardSdkHomeFragment) :
    Observer<VirtualCardSdkHomeViewEvent> {
    override fun onChanged(event: VirtualCardSdkHomeViewEvent) {
        when (event) {
            is VirtualCardSdkHomeViewEvent.OpenListCardActivity -> {
                fragment.openListCardActivity()
            }
            is VirtualCardSdkHomeViewEvent.ConsultListCardRecurrent -> {
                fragment.showDialog()
                fragment.virtualCardSdkHomeViewModel.getListCards()
            }
            is VirtualCardSdkHomeViewEvent.ShowError -> {
                // Only codes 702, 703 and 704 are handled; any other code does nothing.
                when (event.codeError) {
                    // The session is ended only while the fragment still has a context; without
                    // one the event is dropped.
                    702 -> {
                            fragment.context?.apply {
                                fragment.finalizeSession(this)
                            }
                    }
                    703 -> {
                        // The text depends on the selected recurrent type: CHECK gets the
                        // recurrent-consult message, and any other value, null included, gets the
                        // generic one.
                        var msgError: String =
                            if (fragment.virtualCardSdkHomeViewModel.selectRecurrentTypeSelect == SelectRecurrentType.CHECK.name) {
                                fragment.getString(R.string.error_virtual_card_generic_recurrent_consult)
                            } else {
                                fragment.getString(R.string.error_virtual_card_generic)
                            }
                        // context!! throws if the fragment is detached when code 703 or 704
                        // arrives.
                        fragment.builderDialogError(
                            fragment.context!!,
                            msgError,
                            ViewEventGenericCallback(this)
                        )
                    }
                    704 -> {
                        val msgError: String = fragment.getString(R.string.msg_no_connection)
                        fragment.builderDialogError(
                            fragment.context!!,
                            msgError,
                            ViewEventNoConnectionCallback(this)
                        )
                    }
                    else -> {}
                }
            }
        }
    }

}
