/*
 * Hands a scanned QR code payment on to the next screen, either a payment method dialog or a
 * confirmation activity. A Navigator is built with the values those screens need. Before it shows
 * anything, it writes them into static fields on this class's companion, on CaptureProcessActivity
 * and on SdkImageCapture, where they stay after the Navigator itself is gone. The confirmation
 * screen is then picked from the QR code type. Withdrawal and cashback types are gated by
 * RouterException.isToggleEnabled(). Each Navigator call overwrites the values an earlier one
 * published, so the statics hold only the most recent payment's data.
 */
package o

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeDebitAndCreditModel
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeModel
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.QrCodePaymentConfirmActivity
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.cashback.QrCodePaymentConfirmCashbackActivity
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.view.withdrawal.QrCodePaymentConfirmWithdrawalActivity

class LogoItauTemplateItem_ {

        /**
         * Shared state for the whole process. The setters are private, so only code inside this
         * class can write these fields, and in the shown code only Navigator.showDialogInternal
         * does.
         */
        companion object {
                /**
                 * Being lateinit, reading this before the first showDialog or showConfirm call
                 * throws UninitializedPropertyAccessException.
                 */
                lateinit var messageItem: MessageTemplateItem_
                        private set

                var voucherView: VoucherItemView? = null
                        private set

                var cropView: CropImageView? = null
                        private set

                var confirmActivity: TorteTixDecisionListener? = null
                        private set

                /**
                 * The getter turns null into an empty string, so readers always get a non-null
                 * String, even before any Navigator has run.
                 */
                var dataString: String? = null
                        get() = field ?: ""
                        private set
        }

        /**
         * Holds one payment's values and publishes them into the shared statics each time a dialog
         * or confirmation screen is opened.
         */
        class Navigator(
                context: Context,
                templateItem: MessageTemplateItem_,
                voucherView: VoucherItemView,
                cropView: CropImageView,
                decision: TorteTixDecisionDestinyResponse,
                debitOriginModel: TorteTixDebitOriginModel,
                dataString: String,
                confirmActivity: TorteTixDecisionListener?
        ) {
                private val context: Context
                private val messageItem: MessageTemplateItem_
                private val voucherView: VoucherItemView
                private val cropView: CropImageView
                private val decisionResponse: TorteTixDecisionDestinyResponse
                private val debitOriginModel: TorteTixDebitOriginModel
                private val dataString: String
                private val confirmActivity: TorteTixDecisionListener?

                init {
                        this.context = context
                        this.messageItem = templateItem
                        this.voucherView = voucherView
                        this.cropView = cropView
                        this.decisionResponse = decision
                        this.debitOriginModel = debitOriginModel
                        this.dataString = dataString
                        this.confirmActivity = confirmActivity
                }

                /**
                 * Publishes state and then shows PaymentMethodDialog through the given
                 * FragmentManager. The callbacks are passed through unchanged. onDismissClicked
                 * takes the same debit, credit and QrCodeModel triple that showConfirm accepts.
                 */
                fun showDialog(
                        itemTypeface: String,
                        infoDialog: FragmentManager,
                        backgroundDimCallback: Function1<String, Unit>,
                        onDismissClicked: Function3<QrCodeDebitAndCreditModel, QrCodeDebitAndCreditModel, QrCodeModel, Unit>
                ) {
                        // Publishing comes before show(), so the statics already hold this
                        // Navigator's values when the dialog is added.
                        showDialogInternal()
                        PaymentMethodDialog.newInstance(
                                itemTypeface,
                                backgroundDimCallback,
                                onDismissClicked
                        ).show(infoDialog, "")
                }

                fun showConfirm(
                        debit: QrCodeDebitAndCreditModel,
                        credit: QrCodeDebitAndCreditModel,
                        updateQrCodeModel: QrCodeModel
                ) {
                        // As in showDialog, state is published before the confirmation activity is
                        // started.
                        showDialogInternal()
                        dispatchConfirm(debit, credit, updateQrCodeModel)
                }

                /**
                 * Copies this Navigator's fields into the static holders, installs the
                 * voucher-opening callback and then copies the message item's account details. All
                 * three steps run on every call, so values from an earlier payment never survive
                 * partially.
                 */
                private fun showDialogInternal() {
                        CaptureProcessActivity.decisionResponse = this.decisionResponse
                        CaptureProcessActivity.debitOrigin = this.debitOriginModel
                        LogoItauTemplateItem_.voucherView = this.voucherView
                        // The lambda captures this Navigator's voucherView, so it opens that view
                        // until another Navigator replaces the callback.
                        CaptureProcessActivity.onOpenVoucher = { voucherView.open() }
                        LogoItauTemplateItem_.cropView = this.cropView
                        LogoItauTemplateItem_.confirmActivity = this.confirmActivity
                        LogoItauTemplateItem_.messageItem = this.messageItem
                        LogoItauTemplateItem_.dataString = this.dataString
                        dismissInternal()
                }

                /**
                 * Reads account info, customer info and bank code from the message item. The bank
                 * code goes to both CaptureProcessActivity and SdkImageCapture, so both see the
                 * same value.
                 */
                private fun dismissInternal() {
                        CaptureProcessActivity.accountInfo = this.messageItem.accountInfo
                        CaptureProcessActivity.customerInfo = this.messageItem.customerInfo
                        CaptureProcessActivity.bankCode = this.messageItem.bankCode
                        SdkImageCapture.bankCode = this.messageItem.bankCode
                }

                // Routes to the confirmation screen that matches the QR code type.
                private fun dispatchConfirm(
                        debit: QrCodeDebitAndCreditModel,
                        credit: QrCodeDebitAndCreditModel,
                        updateQrCodeModel: QrCodeModel
                ) {
                        // For example, a STATIC_WITHDRAWAL code with the toggle on starts the
                        // withdrawal activity. A DYNAMIC_CASHBACK code with the toggle off shows
                        // the toggle dialog and starts nothing. Any other type goes to the generic
                        // confirmation activity without checking the toggle.
                        when (updateQrCodeModel.type) {
                                QrCodeType.STATIC_WITHDRAWAL, QrCodeType.DYNAMIC_WITHDRAWAL -> {
                                        // The toggle is read at each dispatch rather than cached,
                                        // so a change takes effect on the next call.
                                        if (RouterException.isToggleEnabled()) {
                                                this.context.startActivity(
                                                        QrCodePaymentConfirmWithdrawalActivity.newIntent(
                                                                this.context,
                                                                updateQrCodeModel,
                                                                debit,
                                                                credit
                                                        )
                                                )
                                        } else {
                                                // No activity is started on this path; the user only
                                                // sees the dialog.
                                                showToggleDialog(this.context)
                                        }
                                }
                                QrCodeType.DYNAMIC_CASHBACK -> {
                                        if (RouterException.isToggleEnabled()) {
                                                this.context.startActivity(
                                                        QrCodePaymentConfirmCashbackActivity.newIntent(
                                                                this.context,
                                                                updateQrCodeModel,
                                                                debit,
                                                                credit
                                                        )
                                                )
                                        } else {
                                                showToggleDialog(this.context)
                                        }
                                }
                                else -> startConfirmActivity(debit, credit, updateQrCodeModel)
                        }
                }

                /**
                 * All three intents receive the model, debit and credit in the same order, so the
                 * target screens differ only by class.
                 */
                private fun startConfirmActivity(
                        debit: QrCodeDebitAndCreditModel,
                        credit: QrCodeDebitAndCreditModel,
                        updateQrCodeModel: QrCodeModel
                ) {
                        this.context.startActivity(
                                QrCodePaymentConfirmActivity.newIntent(
                                        this.context,
                                        updateQrCodeModel,
                                        debit,
                                        credit
                                )
                        )
                }

                // Informs the user that the flow is currently switched off.
                private fun showToggleDialog(context: Context) {
                        // If the bank code maps to no name, the name stored on
                        // BaseErrorDialogModel's fallback constant is shown instead.
                        val bankName =
                                ConversionException.getBankName(this.messageItem.bankCode)
                                        ?: BaseErrorDialogModel.ITAU.bankName
                        // The dialog carries information only, so confirm, cancel and dismiss all
                        // do nothing.
                        val listener: InfoDialogListener = NoOpDialogListener()
                        // The cast requires the Navigator's context to be an AppCompatActivity.
                        // Because the dialog is cancelable, the user can also close it with back
                        // or an outside tap.
                        InfoDialog.Builder(context as AppCompatActivity, bankName, listener)
                                .setDescription(context.getString(R.string.qr_code_toggle_dialog_description))
                                .setTitle(context.getString(R.string.qr_code_toggle_dialog_title))
                                .setButtonText(context.getString(R.string.qr_code_toggle_dialog_button))
                                .setCancelable(true)
                                .show()
                }
        }
}
