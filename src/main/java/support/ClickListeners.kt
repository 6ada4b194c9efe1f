/*
 * Turns user actions into calls on an ITCategorySearchConfig and sends navigation through the
 * shared ITCategoryNew.navigator. The click listeners forward straight to config callbacks. The
 * dialog callbacks and the helper functions first take config.activity and cast it to
 * AppCompatActivity before calling the navigator. When activity is null, the navigator call is
 * skipped, but any config call that follows still runs.
 */
package support

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

/**
 * The clicked view is passed along but not used, so every click triggers the same config action.
 */
fun eyesClickListener(config: ITCategorySearchConfig) = View.OnClickListener { onEyesClicked(config, it) }

private fun onEyesClicked(config: ITCategorySearchConfig, view: View) {
    config.onEyesClick()
}

fun continueClickListener(config: ITCategorySearchConfig) = View.OnClickListener { onContinueClicked(config, it) }

private fun onContinueClicked(config: ITCategorySearchConfig, view: View) {
    config.onContinueClick()
}

fun dismissClickListener(config: ITCategorySearchConfig) = View.OnClickListener { onDismissClicked(config, it) }

private fun onDismissClicked(config: ITCategorySearchConfig, view: View) {
    config.dismissAllowingStateLoss()
}

fun dialogCallbacks(config: ITCategorySearchConfig) = object : WireTransferDialogActions {
    override fun onConfirm() {
        // If the config has no activity, navigation is skipped, yet the dialog is still dismissed
        // on the next line.
        config.activity?.let {
            ITCategoryNew.navigator.goToConfirmation(it as AppCompatActivity)
        }
        config.dismissAllowingStateLoss()
    }

    override fun onSecondaryOption() {
        config.activity?.let {
            ITCategoryNew.navigator.goToSecondaryOption(it as AppCompatActivity)
        }
        config.dismissAllowingStateLoss()
    }

    // Unlike the other two callbacks, cancel ends by calling onContinueClick rather than
    // dismissAllowingStateLoss.
    override fun onCancel() {
        config.activity?.let {
            ITCategoryNew.navigator.cancel(it as AppCompatActivity)
        }
        config.onContinueClick()
    }
}

/**
 * flag defaults to false and is handed to startTransfer unchanged.
 */
fun showUser(config: ITCategorySearchConfig, user: LoggedWireTransferUser, flag: Boolean = false) {
    config.activity?.let {
        ITCategoryNew.navigator.startTransfer(it as AppCompatActivity, user, flag)
    }
}

fun openMainScreen(config: ITCategorySearchConfig) {
    config.activity?.let {
        ITCategoryNew.navigator.openMainScreen(it as AppCompatActivity)
    }
}

fun openWithBundle(config: ITCategorySearchConfig, key: String, user: LoggedWireTransferUser) {
    config.activity?.let { activity ->
        val screen = activity as AppCompatActivity
        // The bundle is built with the provider's default for its last argument
        val bundle = (ITCategoryNew.navigator as TransferBundleProvider).createBundle(screen, key)
        // This works only if navigator also implements TransferBundleProvider; the bundle built
        // for key travels with the user into the transfer screen.
        ITCategoryNew.navigator.openTransferWithBundle(screen, user, bundle)
    }
}

fun openWithText(config: ITCategorySearchConfig, text: String) {
    config.activity?.let {
        ITCategoryNew.navigator.openWithText(it as AppCompatActivity, text)
    }
}

fun closeAll(config: ITCategorySearchConfig) {
    config.activity?.let {
        ITCategoryNew.navigator.closeFlow(it as AppCompatActivity)
    }
}
