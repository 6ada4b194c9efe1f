/*
 * Moves the wire-transfer flow between screens, feature modules and dialogs. Methods that open
 * screens put the logged user, and where needed the session and selected models, into an Intent
 * under "user.*" keys and start it through IntentLauncher. Others build modules through their
 * Builders, show dialog fragments on the host's supportFragmentManager, or send broadcast action
 * strings to other modules. Methods that cast the context to AppCompatActivity must be called with
 * an activity. FeatureToggle is read on each call to choose the flow and the password screen.
 */
package o

import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.view.BaseWireTransferActivity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.business.pf.receipt.details.commons.model.ReceiptDetailsUser
import br.com.daldadex.feature.banks.app.list.model.BankItemModel
import br.com.daldadex.feature.banks.commons.model.BanksUser
import br.com.daldadex.feature.banks.commons.model.FilterModel
import br.com.daldadex.feature.feature.list.countries.ddi.app.model.CountryDDIModel
import br.com.daldadex.feature.feature.list.countries.ddi.commons.model.LoggedCountryDDIUser
import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import br.com.daldadex.feature.grantee.commons.model.GranteeUser
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoAccountModel
import br.com.daldadex.feature.wire.transfer.app.bank.view.BankInfoActivity
import br.com.daldadex.feature.wire.transfer.app.confirm.model.ConfirmModel
import br.com.daldadex.feature.wire.transfer.app.confirm.view.ConfirmActivity
import br.com.daldadex.feature.wire.transfer.app.document.view.DocumentActivity
import br.com.daldadex.feature.wire.transfer.app.done.view.DoneActivity
import br.com.daldadex.feature.wire.transfer.app.key.view.InputKeyActivity
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.app.origin.view.OriginActivity
import br.com.daldadex.feature.wire.transfer.app.types.view.InputTypeActivity
import br.com.daldadex.feature.wire.transfer.app.value.view.ValueActivity
import br.com.daldadex.sdk.android.business.password.BusinessPasswordActivity
import br.com.daldadex.sdk.android.business.password.new_.NewBusinessPasswordActivity
import java.util.Date

internal object WireTransferNavigator {

    /**
     * Opens the wire transfer register screen
     *
     * @param activity The activity the register screen is opened from
     * @param sourceActivityName The activity's name that is calling this method
     * @param loggedWireTransferUser The logged user
     */
    @JvmStatic
    fun open(
        activity: BaseWireTransferActivity,
        sourceActivityName: String,
        loggedWireTransferUser: LoggedWireTransferUser
    ) {
        // The register parameters depend on the name of the calling activity, and they are
        // resolved before the register screen is opened with them.
        val wireTransferRegisterParameters =
            EntryPointsNavigatorImpl
                .getWireTransferRegisterParameters(activity, sourceActivityName)

        EntryPointsNavigatorImpl.openWireRegisterActivity(
            activity,
            loggedWireTransferUser,
            wireTransferRegisterParameters
        )
    }

    /**
     * Get the listener for clear user wire transfer cache that finishes the activity after each action
     *
     * @param activity The activity that user is from when asked to clear the cache
     */
    @JvmStatic
    fun listenerFor(activity: BaseWireTransferActivity) =
        object : ClearUserWireTransfersCacheListener {

            // Each callback first routes the user and then finishes the calling activity, so that
            // activity is removed from the back stack.
            override fun onTokenNotFound() {
                EntryPointsNavigatorImpl.openInitialAccessScreenActivity(activity)
                activity.finish()
            }

            override fun onTryAgain() {
                // After a try again, the user's wire-transfer cache is cleared before the activity
                // closes.
                EntryPointsNavigatorImpl.clearUserWireTransfersCache(activity)
                activity.finish()
            }

            override fun onTokenExpired() {
                EntryPointsNavigatorImpl.openLoginSdkActivity(activity)
                activity.finish()
            }

        }

    /**
     * Get the listener for clear user wire transfer cache that keeps the activity open
     *
     * @param activity The activity that user is from when asked to clear the cache
     */
    @JvmStatic
    fun listenerWithoutFinish(activity: BaseWireTransferActivity) =
        object : ClearUserWireTransfersCacheListener {

            // This listener routes the same way as listenerFor, but the activity stays open, so
            // the caller decides whether and when to finish it.
            override fun onTokenNotFound() {
                EntryPointsNavigatorImpl.openInitialAccessScreenActivity(activity)
            }

            override fun onTryAgain() {
                EntryPointsNavigatorImpl.clearUserWireTransfersCache(activity)
            }

            override fun onTokenExpired() {
                EntryPointsNavigatorImpl.openLoginSdkActivity(activity)
            }

        }

    // Key parts used by decrypt() for the encoded string constants
    private val firstKeyPart = '\u4808'
    private val secondKeyPart = '\u8681'
    private val thirdKeyPart = '\u6fe6'
    private val fourthKeyPart = '\ua8b6'

    fun openGranteeFlow(context: Context, userLogged: LoggedWireTransferUser) {

        // The grantee module gets only the customer id, channel, institution id and business flag
        // of the logged user.
        val granteeUser = GranteeUser(
            userLogged.customerId(),
            userLogged.channel(),
            userLogged.institutionId(),
            userLogged.isBusiness()
        )
        // The toggle is read on every call, so a change to it takes effect the next time the flow
        // opens.
        val newFlow = FeatureToggle.isNewFlowEnabled()

        // The cast throws ClassCastException if context is not an AppCompatActivity. Onboarding is
        // off, and contact, account, error and close events each go to their own wire-transfer
        // listener.
        GranteeModule.Builder(
            context as AppCompatActivity,
            granteeUser,
            WireTransferGranteeNavigator(context, userLogged)
        )
            .onboarding(false)
            .newFlow(newFlow)
            .contactSelectedListener(WireTransferContactSelectedListener())
            .accountSelectedListener(WireTransferAccountSelectedListener())
            .errorListener(WireTransferErrorListener())
            .closeListener(WireTransferCloseListener())
            .start()

        // The module event is logged after start() returns.
        sendModuleEvent()
    }

    fun openInputType(context: Context, userLogged: LoggedWireTransferUser) {
        val intent = Intent(context, InputTypeActivity::class.java)
        // The user travels as a Parcelable under "user.application", and every screen-opening
        // method here uses that key. The cast throws if the user object is not Parcelable.
        intent.putExtra("user.application", userLogged as Parcelable)
        IntentLauncher.startActivity(context, intent)
    }

    fun openBankFilter(
        context: Context,
        userLogged: LoggedWireTransferUser,
        ddi: String,
        callback: () -> BanksProvider
    ) {
        // In the new flow the bank filter has no key. In the old flow the filter is keyed by the
        // PIX transfer type's code.
        val key = if (FeatureToggle.isNewFlowEnabled()) {
            null
        } else {
            TransferType.PIX.code()
        }
        // The provider callback is called once, here, to build the module's data source.
        BanksModule.Builder(
            context,
            FilterModel(ddi, key, true, true),
            BanksUser(
                userLogged.institutionId(),
                userLogged.channel()
            ),
            callback()
        )
            .bankSelectedListener(WireTransferBankSelectedListener())
            .start()
    }

    fun finishBankList(context: Context) {
        // This starts no screen. It only sends the action string, so any effect depends on a
        // receiver registered for it.
        IntentLauncher.sendBroadcast(context, Intent("ModuleBankList_finish_activity"))
    }

    fun openContacts(context: Context, shouldRemoveGranteeListeners: Boolean = true) {
        // The broadcast uses the list-contacts finish action when shouldRemoveGranteeListeners is
        // true, the default, and the selected-contacts action otherwise.
        IntentLauncher.sendBroadcast(
            context,
            if (shouldRemoveGranteeListeners) Intent("ModuleGranteeListContacts_finish_activity")
            else Intent("ModuleGranteeSelectedContacts_finish_activity")
        )
    }

    fun updateContacts(context: Context, isUpdate: Boolean) {
        // When isUpdate is false, nothing is sent.
        if (isUpdate) {
            IntentLauncher.sendBroadcast(context, Intent("ModuleGranteeListContacts_update_contacts"))
        }
    }

    fun showValueDialog(
        context: Context,
        userLogged: LoggedWireTransferUser,
        origin: ValueOrigin,
        bank: CreditedBank,
        callback: BankValueCallback
    ) {
        val activity = context as AppCompatActivity
        // The institution id is set on the dialog before show(), so the fragment already has it
        // when it is displayed. Each dialog method here uses its own tag, so a lookup by tag finds
        // the right fragment.
        val dialog = BankValueDialog.newInstance(userLogged, origin, bank, callback)
        dialog.setInstitutionId(userLogged.institutionId())
        dialog.show(activity.supportFragmentManager, "dialogItau")
    }

    fun openBankInfo(context: Context, userLogged: LoggedWireTransferUser, bankSelected: BankItemModel) {
        val intent = Intent(context, BankInfoActivity::class.java)
        intent.putExtra("user.application", userLogged as Parcelable)
        intent.putExtra("user.bank", bankSelected as Parcelable)
        IntentLauncher.startActivity(context, intent)
    }

    fun openDocument(
        context: Context,
        userLogged: LoggedWireTransferUser,
        client: BankInfoAccountModel
    ) {
        val intent = Intent(context, DocumentActivity::class.java)
        intent.putExtra("user.application", userLogged as Parcelable)
        intent.putExtra("user.bank.client", client as Parcelable)
        IntentLauncher.startActivity(context, intent)
    }

    fun openInputKey(context: Context, userLogged: LoggedWireTransferUser, inputKey: InputKeyType) {
        val intent = Intent(context, InputKeyActivity::class.java)
        // The key type is sent as its enum name String, so renaming an enum constant changes the
        // value the receiving screen gets.
        intent.putExtra("user.inputKeys", inputKey.name)
        intent.putExtra("user.application", userLogged as Parcelable)
        IntentLauncher.startActivity(context, intent)
    }

    fun openCountryDDI(
        context: Context,
        userLogged: LoggedWireTransferUser,
        currentSelected: CountryDDIModel,
        callback: () -> CountryDDIProvider
    ) {
        // The country module gets the customer's name, document, phone and institution id. The
        // provider callback is called once per open, and currentSelected is passed through
        // unchanged.
        CountryDDIModule.Builder(
            context, LoggedCountryDDIUser(
                userLogged.customerName(),
                userLogged.customerDocument(),
                userLogged.customerPhone(),
                userLogged.institutionId()
            )
        ).provider(callback())
            .currentSelected(currentSelected)
            .start()
    }

    fun openOrigin(
        context: Context,
        userLogged: LoggedWireTransferUser,
        session: WireTransferSession? = null,
        account: SelectedAccountModel? = null
    ) {
        // session and account are optional. A null is still stored as a null extra under its key.
        val intent = Intent(context, OriginActivity::class.java)
        intent.putExtra("user.application", userLogged as Parcelable)
        intent.putExtra("user.session", session as Parcelable?)
        intent.putExtra("user.account.selected", account as Parcelable?)
        IntentLauncher.startActivity(context, intent)
    }

    fun openValue(
        context: Context,
        userLogged: LoggedWireTransferUser,
        session: WireTransferSession,
        modelSelected: OriginModel
    ) {
        val intent = Intent(context, ValueActivity::class.java)
        intent.putExtra("user.application", userLogged as Parcelable)
        intent.putExtra("user.session", session as Parcelable)
        intent.putExtra("user.origin.selected", modelSelected as Parcelable)
        IntentLauncher.startActivity(context, intent)
    }

    fun openConfirm(
        context: Context,
        userLogged: LoggedWireTransferUser,
        session: WireTransferSession
    ) {
        val intent = Intent(context, ConfirmActivity::class.java)
        intent.putExtra("user.application", userLogged as Parcelable)
        intent.putExtra("user.session", session as Parcelable)
        IntentLauncher.startActivity(context, intent)
    }

    fun createBusinessPasswordIntent(
        activity: AppCompatActivity,
        userLogged: LoggedWireTransferUser
    ): Intent =
        if (FeatureToggle.isNewBusinessPasswordEnabled())
            /**
             * The new password screen gets the institution id as it is. The older screen gets it
             * only when trackView.PasswordRecovery returns '4' for that id, and otherwise gets the
             * string that decrypt builds.
             */
            NewBusinessPasswordActivity.createIntent(
                activity,
                userLogged.institutionId(),
                userLogged.token(),
                userLogged.deviceId(),
                userLogged.deviceOsVersion()
            )
        else BusinessPasswordActivity.createIntent(
            activity,
            when (trackView.PasswordRecovery(userLogged.institutionId()) == '4') {
                true -> userLogged.institutionId()
                false -> decrypt(charArrayOf(), -TextUtils.indexOf("", '0', 0)).intern()
            },
            userLogged.token(),
            userLogged.deviceId(),
            userLogged.deviceOsVersion()
        )

    fun showSchedulingDialog(
        context: Context,
        userLogged: LoggedWireTransferUser,
        selectedUserSession: WireTransferSession,
        currentSession: WireTransferSession,
        onConfirmClick: (Boolean, String, WireTransferSession) -> Unit
    ) {
        val activity = context as AppCompatActivity
        // The dialog gets two sessions. The scheduling date comes from currentSession, while
        // selectedUserSession is handed over whole, along with the confirm callback.
        val dialog = SchedulingDialog.newInstance(
            currentSession.transfer().schedulingDate(),
            selectedUserSession,
            userLogged,
            onConfirmClick
        )
        dialog.setInstitutionId(userLogged.institutionId())
        dialog.show(activity.supportFragmentManager, "dialogScheduling")
    }

    fun showPaymentsDialog(
        context: Context,
        userLogged: LoggedWireTransferUser,
        selectedUserSession: WireTransferSession,
        onConfirmClick: (WireTransferSession) -> Unit
    ) {
        val activity = context as AppCompatActivity
        // The payments, instruments and values dialogs follow the same cast, create, set
        // institution and show steps. They differ only in the dialog class and the tag.
        val dialog = PaymentsDialog.newInstance(selectedUserSession, userLogged, onConfirmClick)
        dialog.setInstitutionId(userLogged.institutionId())
        dialog.show(activity.supportFragmentManager, "dialogPayments")
    }

    fun showInstrumentsDialog(
        context: Context,
        userLogged: LoggedWireTransferUser,
        selectedUserSession: WireTransferSession,
        onConfirmClick: (WireTransferSession) -> Unit
    ) {
        val activity = context as AppCompatActivity
        val dialog = InstrumentsDialog.newInstance(selectedUserSession, userLogged, onConfirmClick)
        dialog.setInstitutionId(userLogged.institutionId())
        dialog.show(activity.supportFragmentManager, "dialogInstruments")
    }

    fun showValuesDialog(
        context: Context,
        userLogged: LoggedWireTransferUser,
        selectedUserSession: WireTransferSession,
        onConfirmClick: (WireTransferSession) -> Unit
    ) {
        val activity = context as AppCompatActivity
        val dialog = ValuesDialog.newInstance(selectedUserSession, userLogged, onConfirmClick)
        dialog.setInstitutionId(userLogged.institutionId())
        dialog.show(activity.supportFragmentManager, "dialogValues")
    }

    fun openDone(
        context: Context,
        userLogged: LoggedWireTransferUser,
        session: WireTransferSession,
        confirm: ConfirmModel
    ) {
        // Besides the user and the session, the done screen gets the confirmation model under
        // "user.done".
        val intent = Intent(context, DoneActivity::class.java)
        intent.putExtra("user.application", userLogged as Parcelable)
        intent.putExtra("user.session", session as Parcelable)
        intent.putExtra("user.done", confirm as Parcelable)
        IntentLauncher.startActivity(context, intent)
    }

    fun openReceiptDetails(context: Context, segment: String, receiptId: String, templateId: String) {
        // Only the segment goes into the receipt user. The receipt and template ids pass straight
        // to the module.
        val user = ReceiptDetailsUser(segment)
        ReceiptDetailsModule.Builder(context, user, receiptId, templateId)
            .start()
    }

    fun sendModuleEvent() {
        Date().let {
            // The log line is the module name followed by the current epoch milliseconds. Nothing
            // is logged when logger() returns null.
            ModuleLogProvider.logger()?.log("ModuleWireTransfer ${it.time}")
        }
    }

    // Decodes an encoded string constant two chars at a time
    private fun decrypt(encrypted: CharArray, length: Int): String {
        // The array is processed in pairs. An odd-length array throws when index + 1 runs past the
        // end. The result keeps only the first length chars, and a length larger than the array
        // throws.
        val decrypted = CharArray(encrypted.size)
        val block = CharArray(2)
        var index = 0
        while (index < encrypted.size) {
            block[0] = encrypted[index]
            block[1] = encrypted[index + 1]
            // block is reused on every pass, so decipher must write its output back into block,
            // because the next lines copy the pair from there.
            CharBlockCipher.decipher(block, firstKeyPart, secondKeyPart, thirdKeyPart, fourthKeyPart)
            decrypted[index] = block[0]
            decrypted[index + 1] = block[1]
            index += 2
        }
        return String(decrypted, 0, length)
    }
}
