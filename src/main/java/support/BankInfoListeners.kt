/*
 * Turns user actions on BankInfoActivity into listeners and navigation calls, all written as
 * extension functions that hand work to BankInfoRouter. Most listeners first send a tracking call
 * through BankInfoRouter and only then act on the activity, so the event is recorded before the
 * screen changes or closes. The @JvmName annotations fix the names Java callers see, which for
 * createFactory differs from the Kotlin name.
 */
package support

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.banks.app.list.model.BankItemModel
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoClientItauModel
import br.com.daldadex.feature.wire.transfer.app.bank.view.BankInfoActivity
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

@JvmName("continueClickListener")
internal fun BankInfoActivity.continueClickListener() =
    View.OnClickListener {
        onContinueClick(this)
    }

private fun onContinueClick(activity: BankInfoActivity) {
    BankInfoRouter.trackContinueClick(activity)
    activity.continueFlow()
}

@JvmName("checkedChangeListener")
internal fun BankInfoActivity.checkedChangeListener() =
    CompoundButton.OnCheckedChangeListener { _, isChecked ->
        onCheckedChanged(this, isChecked)
    }

private fun onCheckedChanged(activity: BankInfoActivity, isChecked: Boolean) {
    BankInfoRouter.trackCheckChanged(activity)
    // When presenter() returns null the presenter update is skipped, yet the button state below is
    // still set.
    activity.presenter()?.onCheckChanged(isChecked)
    // The continue button stays disabled while the option is checked
    activity.continueButton().isEnabled = !isChecked
}

@JvmName("passwordRecoveryForm")
internal fun BankInfoActivity.passwordRecoveryForm() = object : FormActionListener {
    override fun onFormAction() {
        this@passwordRecoveryForm.submitForm()
    }
}

@JvmName("highlightListener")
internal fun BankInfoActivity.highlightListener(appCompatActivity: AppCompatActivity): TooltipListener =
    HighlightListener(appCompatActivity, this)

/**
 * Java callers see this as creator; each call builds a new ClientItauCallback bound to the given
 * user and bank.
 */
@JvmName("creator")
internal fun BankInfoActivity.createFactory(
    appCompatActivity: AppCompatActivity, userLogged: LoggedWireTransferUser, bank: BankInfoClientItauModel
): ClientItauListener =
    ClientItauCallback(appCompatActivity, this, userLogged, bank)

/**
 * Primary and secondary both finish the screen; only closing the dialog keeps the user here, by
 * restarting the flow.
 */
@JvmName("entryCountCallback")
internal fun BankInfoActivity.entryCountCallback(appCompatActivity: AppCompatActivity) = object : DialogActionListener {
    override fun onPrimaryClick() {
        BankInfoRouter.trackDialogPrimaryClick(appCompatActivity)
        finish()
    }

    override fun onSecondaryClick() {
        BankInfoRouter.trackDialogSecondaryClick(appCompatActivity)
        finish()
    }

    override fun onCloseClick() {
        BankInfoRouter.trackDialogCloseClick(appCompatActivity)
        restartFlow()
    }
}

/**
 * Unlike entryCountCallback, primary and secondary only record tracking and leave the screen open,
 * while closing continues the current flow instead of restarting it.
 */
@JvmName("entryCountCallbackAndLogout")
internal fun BankInfoActivity.entryCountCallbackAndLogout(appCompatActivity: AppCompatActivity) = object : DialogActionListener {
    override fun onPrimaryClick() {
        BankInfoRouter.trackDialogPrimaryClick(appCompatActivity)
    }

    override fun onSecondaryClick() {
        BankInfoRouter.trackDialogSecondaryClick(appCompatActivity)
    }

    override fun onCloseClick() {
        BankInfoRouter.trackDialogCloseClick(appCompatActivity)
        continueFlow()
    }
}

@JvmName("openWithUser")
internal fun BankInfoActivity.openWithUser(userLogged: LoggedWireTransferUser) {
    BankInfoRouter.openBankSearch(this, userLogged, flowExtras())
}

@JvmName("showBank")
internal fun BankInfoActivity.showBank(userLogged: LoggedWireTransferUser, bank: BankItemModel, subtitle: String) {
    BankInfoRouter.openBankDetail(this, userLogged, bank, subtitle)
}

@JvmName("setBankLoading")
internal fun BankInfoActivity.setBankLoading(isLoading: Boolean) {
    BankInfoRouter.setLoading(this, isLoading)
}

@JvmName("handleBack")
internal fun BankInfoActivity.handleBack() {
    BankInfoRouter.goBack(this)
}

@JvmName("openWithSubtitle")
internal fun BankInfoActivity.openWithSubtitle(subtitle: String, userLogged: LoggedWireTransferUser) {
    // BankInfoRouter packs the subtitle into a bundle, and that bundle is passed on when the flow
    // starts.
    BankInfoRouter.startFlow(this, userLogged, BankInfoRouter.buildBundle(this, subtitle))
}
