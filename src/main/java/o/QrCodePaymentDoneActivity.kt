/*
 * Gathers a withdrawal-details object, a cashback-details object and a receipt into one text. init
 * links the withdrawal's GradientCard0 value into the cashback details and sets the receipt text.
 * Data() concatenates both details' output. It then hands the receipt the cashback's GradientCard0
 * and the running length, and appends the receipt's own output.
 */
package o

class QrCodePaymentDoneActivity : setCashback() {

    private val withdrawalDetails: QrCodeDynamicWithdrawalDetailsView =
        QrCodeDynamicWithdrawalDetailsView()
    private val cashbackDetails: QrCodeStaticCashbackDetailsView =
        QrCodeStaticCashbackDetailsView()
    private val receipt: QrCodeReceiptActivity = QrCodeReceiptActivity()

    init {
        cashbackDetails.CardSelected(withdrawalDetails.GradientCard0())
        cashbackDetails.GradientDnsDTO(0)
        setReceiptText(QrCodeDoneModel.GradientDnsDTO.CardSelected())
    }

    fun getCashbackWithdrawal(): QrCodePaymentConfirmWithdrawalActivity {
        return cashbackDetails.Data()
    }

    fun setCashbackWithdrawal(cashbackWithdrawal: QrCodePaymentConfirmWithdrawalActivity?) {
        // A null argument is ignored, so the previously linked value stays in place.
        cashbackWithdrawal?.let {
            cashbackDetails.CardSelected(it)
        }
    }

    fun setReceiptText(receiptText: String) {
        receipt.Data(receiptText)
    }

    override fun Data(): String {
        val result = StringBuilder()
        result.append(withdrawalDetails.GradientDnsDTO())
        result.append(cashbackDetails.GradientDnsDTO())

        // These two calls must follow the two appends, because the receipt is given the length of
        // the text built so far.
        receipt.CardSelected(cashbackDetails.GradientCard0())
        receipt.GradientCard1(result.length)
        result.append(receipt.Data())

        return result.toString()
    }
}
