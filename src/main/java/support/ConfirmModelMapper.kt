/*
 * Turns a payment router response into a ConfirmModel. buildConfirmModel copies the bill fields
 * and attaches up to two categories. The first holds detail rows built from the bill, FGTS and
 * calculation data; each row builder returns null to drop its row. The second is an informational
 * category made of warnings from the response headers, plus two fixed notices when the payment
 * date is not today. Strings passed to DateFormatter, and the value compared against the payer's
 * person type, come from the table-based helpers decrypt and decode.
 */
package support

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.feature.barcode.payment.app.confirm.model.ConfirmCategoryModel
import br.com.daldadex.feature.barcode.payment.app.confirm.model.ConfirmItemModel
import br.com.daldadex.feature.barcode.payment.app.confirm.model.ConfirmModel
import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse
import br.com.daldadex.sdk.android.network.data.model.KeyValue

/**
 * The only instance state is the two constant notice texts, so repeated calls on one instance do
 * not affect each other.
 */
class ConfirmModelMapper {

    /**
     * First notice added by buildTextItems when the payment date is not today; it always comes
     * before footerText.
     */
    private val headerText: String = "Autorizo o d\u00e9bito de diferen\u00e7as relativas \u00e0s instru\u00e7\u00f5es ou encargos programados para a data agendada."
    /**
     * Second notice, always added directly after headerText and never without it.
     */
    private val footerText: String = "A data de pagamento escolhida no agendamento pode alterar o valor final do boleto. Verifique os valores antes de confirmar."

    companion object {
        private val table: CharArray = charArrayOf()
        /**
         * Subtracted from every table entry, so an entry yields the char 128 below it; for
         * example, an entry of 193 gives char code 65.
         */
        private const val base: Int = 128
        /**
         * Both flags are true, so decrypt always returns from the byte branch and never reads its
         * chars or ints arguments.
         */
        private val useBytes: Boolean = true
        private val useChars: Boolean = true

        // Decodes an obfuscated string by reading the lookup table in reverse order
        private fun decrypt(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            // Walks the input from last to first: output slot i reads bytes[length-1-i], so input
            // bytes [a, b, c] produce the chars for c, b, a.
            if (useBytes) {
                // bytes must not be null on this path; a null throws through the !! operator.
                val length = bytes!!.size
                val result = CharArray(length)
                var index = 0
                while (index < length) {
                    // Bytes are signed (-128..127), and offset moves them into index range; for
                    // example, byte -1 with offset 127 reads table[126].
                    result[index] = table[bytes[length - 1 - index] + offset] - base
                    index++
                }
                return String(result)
            }
            if (useChars) {
                val length = chars!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = table[chars[length - 1 - index].code - offset] - base
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = table[ints[length - 1 - index] - offset] - base
            }
            return String(result)
        }
    }

    /**
     * Produces the NAME and DOCUMENT_ID rows for a payer, choosing between a shortened and a full
     * document format by comparing personType with a decoded string.
     */
    object PayerItemsMapper : ItemsMapper() {
        /**
         * Mixed into every decoded char as index times key, so it must be set by loadTable before
         * decode runs.
         */
        private var decodeKey: Long = 0L
        private var decodeTable: CharArray = charArrayOf()

        /**
         * Runs once, when the object is first accessed, so decodeTable and decodeKey are loaded
         * before any toItems call reaches decode.
         */
        init {
            loadTable()
        }

        override fun toItems(fit: PayerData): List<InfoItemModel> {
            var kind: ConfirmItemKind
            var value: String
            val items: ArrayList<InfoItemModel> = ArrayList()

            // Name and document are required together: if either is null or empty the result is an
            // empty list, so a NAME row never appears without a DOCUMENT_ID row.
            if (!fit.name.isNullOrEmpty() && !fit.document.isNullOrEmpty()) {
                val seriesValue: String
                kind = ConfirmItemKind.NAME
                value = TextFormatter.format(fit.name)
                items.add(InfoItemModel(kind = kind, value = value))
                // Each decode argument is a constant shifted by a compareTo or bit-shift result on
                // a system value. Kotlin != on strings compares content, so intern() does not
                // change the outcome. A differing person type cuts the document with
                // StringTools.cut before formatting.
                if (fit.personType != decode((1 - Process.getElapsedCpuTime().compareTo(0L)).toChar(), (1 + (ViewConfiguration.getFadingEdgeLength() shr 16)), (8 + ExpandableListView.getPackedPositionForGroup(0).compareTo(0L))).intern()) {
                    seriesValue = DocumentFormatter.formatShortened(StringTools.cut(fit.document, 3))
                } else {
                    seriesValue = DocumentFormatter.format(fit.document)
                }
                kind = ConfirmItemKind.DOCUMENT_ID
                value = seriesValue
                items.add(InfoItemModel(kind = kind, value = value))
            }
            return items
        }

        // Decodes an obfuscated string by xor-ing table entries with the key and the seed
        private fun decode(seed: Char, length: Int, offset: Int): String {
            val charArray = CharArray(length)
            var index = 0
            while (index < length) {
                charArray[index] = (decodeTable[offset + index].code.toLong() xor (index * decodeKey) xor seed.code.toLong()).toInt().toChar()
                index++
            }
            return String(charArray)
        }

        /**
         * Resets both table and key together; init calls it, and being internal it can also be
         * called elsewhere in the module.
         */
        internal fun loadTable() {
            decodeTable = charArrayOf()
            decodeKey = 8590392165710394441L
        }
    }

    /**
     * Category order is fixed: the detail category first, then the informational one, which is
     * appended only when buildCategory returns non-null.
     */
    fun buildConfirmModel(response: RouterResponse<PaymentResponse>): ConfirmModel {
        val categories = buildCategories(response)
        val headers: List<KeyValue> = response.headers
        // Response headers and the bill's payment date feed only the informational category, not
        // the detail rows.
        val category = buildCategory(headers, response.data.bill.paymentDate)
        if (category != null) {
            categories.add(category)
        }
        return ConfirmModel(
            response.data.bill.transactionId,
            response.data.bill.digitableLine,
            response.data.bill.beneficiaryName,
            response.data.bill.beneficiaryDocument,
            response.data.bill.payerName,
            response.data.bill.payerDocument,
            response.data.bill.agency,
            response.data.bill.account,
            response.data.bill.channel,
            response.data.bill.status,
            response.data.bill.totalValue,
            categories
        )
    }

    /**
     * Wraps every detail row in a single category created without a label.
     */
    private fun buildCategories(response: RouterResponse<PaymentResponse>): MutableList<ConfirmCategoryModel> {
        val categories = ArrayList<ConfirmCategoryModel>()
        val items = buildItems(response)

        if (items.isNotEmpty()) {
            val MoneyViewModelFactory = ConfirmCategoryModel(items = items)
            categories.add(MoneyViewModelFactory)
        }
        return categories
    }

    /**
     * Row order in the list is the call order below. The barcode row is always first. Fee,
     * discount, fees, penalty and charge never return null, so those rows appear even when their
     * values are missing.
     */
    private fun buildItems(response: RouterResponse<PaymentResponse>): MutableList<ConfirmItemModel> {
        val items = ArrayList<ConfirmItemModel>()
        val barcodeItem = ConfirmItemModel(ConfirmItemKind.BARCODE, BarcodeFormatter.format(response.data.bill.barcode))

        items.add(barcodeItem)
        buildBankItem(response.data.bill)?.let { MoneyViewModelFactory ->
            items.add(MoneyViewModelFactory)
        }
        buildDocumentItem(response.data.bill)?.let { MoneyViewModelFactory ->
            items.add(MoneyViewModelFactory)
        }
        buildPaymentItem(response.data.fgts)?.let { MoneyViewModelFactory ->
            items.add(MoneyViewModelFactory)
        }
        buildFeeItem(response.data.bill)?.let { MoneyViewModelFactory ->
            items.add(MoneyViewModelFactory)
        }
        buildAmountItem(response.data.calculation)?.let { MoneyViewModelFactory ->
            items.add(MoneyViewModelFactory)
        }
        buildDiscountItem(response.data.bill)?.let { MoneyViewModelFactory ->
            items.add(MoneyViewModelFactory)
        }
        buildFeesValueItem(response.data.bill)?.let { MoneyViewModelFactory ->
            items.add(MoneyViewModelFactory)
        }
        buildPenaltyItem(response.data.calculation)?.let { MoneyViewModelFactory ->
            items.add(MoneyViewModelFactory)
        }
        buildChargeItem(response.data.calculation)?.let { MoneyViewModelFactory ->
            items.add(MoneyViewModelFactory)
        }
        buildListItem(response.data.bill)?.let { MoneyViewModelFactory ->
            items.add(MoneyViewModelFactory)
        }
        buildFineItem(response.data.bill)?.let { MoneyViewModelFactory ->
            items.add(MoneyViewModelFactory)
        }
        buildIdItem(response.data.bill)?.let { MoneyViewModelFactory ->
            items.add(MoneyViewModelFactory)
        }
        return items
    }

    private fun buildBankItem(extent: BillData): ConfirmItemModel? {
        val bankName: CharSequence? = extent.bankName
        // A null or empty bank name yields no row; otherwise the name goes through TextFormatter.
        val isEmpty = bankName.isNullOrEmpty()
        val value = if (isEmpty) {
            return null
        } else {
            ConfirmItemModel(ConfirmItemKind.BANK, TextFormatter.format(extent.bankName))
        }
        return value
    }

    private fun buildDocumentItem(extent: BillData): ConfirmItemModel? {
        val documentText: CharSequence? = extent.document
        val isEmpty = documentText.isNullOrEmpty()
        if (isEmpty) {
            return null
        }
        val value: ConfirmItemKind
        val document = ConfirmItemKind.DOCUMENT
        val to = ConfirmItemKind.TO
        val favored = ConfirmItemKind.FAVORED
        val minimum = BarcodeType.BARCODE_TYPE_9.code
        val maximum = BarcodeType.BARCODE_TYPE_14.code
        val type = extent.barcodeType
        // The range test runs first, so a barcode type that matched both the 9..14 range and
        // TYPE_8 would get DOCUMENT. Types outside every listed case get TO.
        value = when {
            type in minimum..maximum || type == BarcodeType.BARCODE_TYPE_6.code -> document
            type == BarcodeType.BARCODE_TYPE_8.code -> favored
            else -> to
        }
        return ConfirmItemModel(value, TextFormatter.format(extent.document))
    }

    private fun buildPaymentItem(range: FgtsData?): ConfirmItemModel? {
        if (range == null) return null
        // Needs both an FGTS block and a non-empty code; the code is shown as received, without
        // formatting.
        if (range.fgtsCode.isNullOrEmpty()) return null
        return ConfirmItemModel(ConfirmItemKind.FGTS, range.fgtsCode)
    }

    private fun buildFeeItem(extent: BillData): ConfirmItemModel? {
        // A missing document value is formatted as 0.0, so this row is always present.
        return ConfirmItemModel(ConfirmItemKind.DOCUMENT_VALUE, MoneyFormatter.format(extent.documentValue ?: 0.0))
    }

    private fun buildAmountItem(showsIncrementAndDecrementButtons: CalculationData?): ConfirmItemModel? {
        showsIncrementAndDecrementButtons ?: return null
        // Shown only when calculation data exists and is marked corrected; a corrected flag with
        // no value shows 0.0.
        if (!showsIncrementAndDecrementButtons.isCorrected) return null
        return ConfirmItemModel(ConfirmItemKind.CORRECT_VALUE, MoneyFormatter.format(showsIncrementAndDecrementButtons.correctedValue ?: 0.0))
    }

    private fun buildDiscountItem(extent: BillData): ConfirmItemModel? {
        return ConfirmItemModel(ConfirmItemKind.DISCOUNT, MoneyFormatter.format(extent.discountValue ?: 0.0))
    }

    private fun buildFeesValueItem(extent: BillData): ConfirmItemModel? {
        return ConfirmItemModel(ConfirmItemKind.FEES, MoneyFormatter.format(extent.feesValue ?: 0.0))
    }

    /**
     * Unlike buildAmountItem, a null calculation still yields a FINES row, formatted as 0.0.
     */
    private fun buildPenaltyItem(position: CalculationData?): ConfirmItemModel? {
        return ConfirmItemModel(ConfirmItemKind.FINES, MoneyFormatter.format(position?.finesValue ?: 0.0))
    }

    private fun buildChargeItem(position: CalculationData?): ConfirmItemModel? {
        return ConfirmItemModel(ConfirmItemKind.CHARGES, MoneyFormatter.format(position?.chargesValue ?: 0.0))
    }

    private fun buildListItem(extent: BillData): ConfirmItemModel? {
        // No payment date means no row. Each decrypt offset is 127 minus a -1/0/1 sign, taken from
        // a fraction or from Color.green(0).
        val paymentDate = extent.paymentDate ?: return null
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        return ConfirmItemModel(ConfirmItemKind.PAYMENT_DATE, DateFormatter.convert(paymentDate,
                decrypt(byteArrayOf(), null, null, 127 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).intern(),
                decrypt(byteArrayOf(), null, null, 127 - Color.green(0)).intern()))
    }

    private fun buildFineItem(extent: BillData): ConfirmItemModel? {
        val dueDate = extent.dueDate ?: return null
        // No due-date row for barcode types TYPE_6 and TYPE_10, even when a due date is present.
        if (extent.barcodeType == BarcodeType.BARCODE_TYPE_6.code) return null
        if (extent.barcodeType == BarcodeType.BARCODE_TYPE_10.code) return null
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // Offset is 127 plus the sign of the fraction (-1, 0 or 1).
        val fromPattern = decrypt(byteArrayOf(), null, null, (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 127).intern()
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // Offset is 126 plus the sign of the global action key timeout.
        val toPattern = decrypt(byteArrayOf(), null, null, (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 126).intern()
        return ConfirmItemModel(ConfirmItemKind.PAYMENT_DUE_DATE, DateFormatter.convert(dueDate, fromPattern, toPattern))
    }

    private fun buildIdItem(extent: BillData): ConfirmItemModel? {
        // The receipt identifier is passed through unformatted; a null identifier drops the row.
        val identifier = extent.receiptIdentifier ?: return null
        return ConfirmItemModel(ConfirmItemKind.IDENTIFIER_RECEIPT, identifier)
    }

    private fun buildCategory(list: List<KeyValue>, s: String?): ConfirmCategoryModel? {
        val keyValueItems = buildKeyValueItems(list = list)
        val textItems = buildTextItems(text = s)
        // The payment-date notices come before header warnings, and the category exists only if at
        // least one of them is present.
        return if (!textItems.isEmpty() || !keyValueItems.isEmpty()) {
            ConfirmCategoryModel(ConfirmItemKind.INFORMATION.label, textItems + keyValueItems)
        } else {
            null
        }
    }

    private fun buildKeyValueItems(list: List<KeyValue>): MutableList<ConfirmItemModel> {
        val items = ArrayList<ConfirmItemModel>()
        // One WARNING row per header, built from the header's value only, with StringTools.cut at
        // 4 and then trimmed; an empty header list adds nothing.
        list.forEach { MoneyViewModelFactory ->
            items += ConfirmItemModel(ConfirmItemKind.WARNING, StringTools.trimmed(StringTools.cut(MoneyViewModelFactory.value, 4)).toString())
        }
        return items
    }

    private fun buildTextItems(text: String?): MutableList<ConfirmItemModel> {
        val items: MutableList<ConfirmItemModel> = mutableListOf()

        if (text != null) {
            val distance = PointF.length(0.0f, 0.0f)
            val pattern = decrypt(byteArrayOf(), null, null, (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 127).intern()
            // If the parsed date is today no notices are added; otherwise both texts are added in
            // header-then-footer order.
            return if (DateChecks.isToday(DateFormatter.parse(text, pattern))) {
                items
            } else {
                items += ConfirmItemModel(ConfirmItemKind.WARNING, headerText)

                items += ConfirmItemModel(ConfirmItemKind.WARNING, footerText)
                items
            }
        }
        // A null payment date reaches this point and returns the empty list.
        return items
    }
}
