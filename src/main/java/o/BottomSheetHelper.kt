/*
 * Extension helpers that pass a TransferDialog's host activity to the shared
 * TransferNavigation.navigator. Each helper casts the activity to AppCompatActivity and skips the
 * navigator call when the activity is null. listenerFor builds a listener whose buttons notify the
 * navigator first and then close or dismiss the dialog.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

fun TransferDialog.attach() {
    (activity as AppCompatActivity?)?.let(TransferNavigation.navigator::onAttached)
}

fun TransferDialog.detach() {
    (activity as AppCompatActivity?)?.let(TransferNavigation.navigator::onDetached)
}

fun TransferDialog.attachUser(user: LoggedWireTransferUser) {
    (activity as AppCompatActivity?)?.let {
        TransferNavigation.navigator.onUserAttached(it, user)
    }
}

fun TransferDialog.attachWithBundle(opFlow: String, user: LoggedWireTransferUser) {
    (activity as AppCompatActivity?)?.let {
        // Building the bundle needs the DefaultTransferNavigator type, so any other navigator
        // implementation fails this cast.
        val bundle = (TransferNavigation.navigator as DefaultTransferNavigator).createBundle(it, opFlow)
        TransferNavigation.navigator.onAttachedWithBundle(it, user, bundle)
    }
}

fun listenerFor(dialog: TransferDialog) =
    object : TransferDialogListener {
        override fun onCancel() {
            (dialog.activity as AppCompatActivity?)?.let(TransferNavigation.navigator::cancel)
            dialog.closeFlow()
        }

        override fun onSecondaryClick() {
            (dialog.activity as AppCompatActivity?)?.let(
                TransferNavigation.navigator::secondaryAction
            )
            // dismissAllowingStateLoss still dismisses after the host activity has saved its
            // state.
            dialog.dismissAllowingStateLoss()
        }

        override fun onPrimaryClick() {
            (dialog.activity as AppCompatActivity?)?.let(TransferNavigation.navigator::primaryAction)
            dialog.dismissAllowingStateLoss()
        }
    }
