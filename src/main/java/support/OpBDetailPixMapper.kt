/*
 * Turns a nullable Pix withdrawal-or-change response into the flat OpBDetailPixModel used by the
 * details feature. toModel reads paymentDetail and returnDetail once and passes them to small
 * private helpers for people, return items, amounts, dates and the withdraw-or-change summary.
 * Each helper accepts null and gives back null, an empty list or default values, so no field
 * lookup in the mapping throws on missing data. Only convertDate and the text-to-number step in
 * buildWithdrawOrChangeModel can throw on malformed input.
 */
package support

import android.text.TextUtils
import android.view.KeyEvent
import br.com.daldadex.opbtimeline.features.details.model.OpBDetailPixModel
import br.com.daldadex.opbtimeline.features.details.model.OpBWithdrawalOrChangePixModel
import br.com.daldadex.opbtimeline.features.details.repository.response.*
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat

class OpBDetailPixMapper {

    /**
     * Symbols and currencyFormat take the locale once, when the mapper is built. convertDate
     * instead reads LocaleProvider on each call.
     */
    private val symbols = DecimalFormatSymbols(LocaleProvider.instance.locale())
    private val pattern = "###,###,##0.00"
    private val currencyFormat = NumberFormat.getCurrencyInstance(LocaleProvider.instance.locale())

    /**
     * With a null response every plain field is null, returns is an empty list and originalData is
     * null. Both amount strings still format 0.0.
     */
    fun toModel(response: OpBWithdrawalChangePixDataResponse?, isPayment: Boolean): OpBDetailPixModel {
        val payment = response?.pixResponse?.paymentDetail
        val returnDetail = response?.pixResponse?.returnDetail
        return OpBDetailPixModel(
            id = response?.pixResponse?.id,
            reference = response?.pixResponse?.reference,
            code = payment?.code,
            person = personFor(payment, isPayment),
            phone = payment?.phones,
            description = convertDate(payment?.description),
            enabled = payment?.enabled,
            date = response?.pixResponse?.date,
            amount = formatAmount(payment?.amount ?: 0.0),
            amountFormattedAsCurrency = formatPlain(payment?.amount ?: 0.0),
            returns = returnItemsFrom(payment?.returns),
            detail = pickNonEmpty(returnDetail?.detail, returnDetail?.detail),
            label = returnDetail?.label,
            returnParty = personFor(returnDetail, isPayment),
            returnId = returnDetail?.returnId,
            typeCode = returnDetail?.typeCode,
            originalData = detailFrom(response?.pixResponse),
            withdrawalOrChangePixModel = buildWithdrawOrChangeModel(payment)
        )
    }

    /**
     * Sources are tried in a fixed order and the first non-null one wins: the document withdraw
     * entry, then the document change entry, then the two fallback amounts. isWithdraw is true for
     * the first and third sources. If all four are missing, the result is null.
     */
    private fun buildWithdrawOrChangeModel(payment: OpBWCPaymentDetailResponse?): OpBWithdrawalOrChangePixModel? {
        payment?.document?.value?.withdrawOrChange?.let { model ->
            return OpBWithdrawalOrChangePixModel(
                isWithdraw = true,
                value = model.amountText?.toDouble())
        }

        payment?.document?.value?.otherWithdrawOrChange?.let { model ->
            return OpBWithdrawalOrChangePixModel(
                isWithdraw = false,
                value = model.amountText?.toDouble())
        }

        payment?.fallbackValue?.primaryAmount?.let { value ->
            return OpBWithdrawalOrChangePixModel(
                isWithdraw = true,
                value = value)
        }

        payment?.fallbackValue?.secondaryAmount?.let { value ->
            return OpBWithdrawalOrChangePixModel(
                isWithdraw = false,
                value = value)
        }

        return null
    }

    /**
     * Accepting Any? lets both detail types share one entry point. In both branches a true
     * isPayment picks the receiver and a false one picks the sender. Null or any other type
     * returns null.
     */
    private fun personFor(detail: Any?, isPayment: Boolean): OpBPixAccountDetailPerson? {
        if (detail is OpBWCPaymentDetailResponse) {
            return if (isPayment) {
                personOf(detail.receiver)
            } else {
                personOf(detail.sender)
            }
        }
        if (detail is OpBWCReturnDetailResponse) {
            return if (!isPayment) {
                personOf(detail.sender)
            } else {
                personOf(detail.receiver)
            }
        }
        return null
    }

    /**
     * A null party gives null, and the callers swap that for a default person. A present party
     * maps each missing field to an empty string.
     */
    private fun personOf(d: OpBWCDebitedOrCredited?) = d?.let {
        OpBPixAccountDetailPerson(
            userName = it.name ?: "",
            userDocument = it.documentNumber ?: "",
            institutionCode = it.branch ?: "",
            bankName = it.account ?: "",
            agencyNumber = it.agency ?: "",
            accountType = it.accountType ?: "",
            accountNumber = it.accountNumber ?: "",
            userPhone = it.phone ?: "")
    }

    /**
     * Missing payment or return sections are replaced with default-constructed objects. So
     * originalData is non-null whenever pixResponse is present.
     */
    private fun detailFrom(d: OpBWithdrawalChangePixResponse?) = d?.let { detail ->
        OpBPixAccountDetail(
            reference = detail.reference ?: "",
            date = detail.date ?: "",
            payment = paymentFrom(detail.paymentDetail) ?: OpBPixAccountDetailPayment(),
            `return` = returnFrom(detail.returnDetail) ?: OpBPixAccountDetailReturn())
    }

    private fun paymentFrom(d: OpBWCPaymentDetailResponse?) = d?.let {
        OpBPixAccountDetailPayment(
            phone = it.phones ?: "",
            description = it.description ?: "",
            amount = it.amount ?: 0.0,
            enabled = it.enabled ?: false,
            returns = returnItemsFrom(it.returns),
            code = it.code ?: "",
            receiver = personOf(it.receiver) ?: OpBPixAccountDetailPerson(),
            sender = personOf(it.sender) ?: OpBPixAccountDetailPerson())
    }

    /**
     * Unlike the other fields, reason and detail stay nullable and get no default.
     */
    private fun returnFrom(d: OpBWCReturnDetailResponse?) = d?.let {
        OpBPixAccountDetailReturn(
            returnId = it.returnId ?: "",
            label = it.label ?: "",
            reason = it.reason,
            detail = it.detail,
            typeCode = it.typeCode ?: "",
            receiver = personOf(it.receiver) ?: OpBPixAccountDetailPerson(),
            sender = personOf(it.sender) ?: OpBPixAccountDetailPerson())
    }

    /**
     * A null list gives an empty list. A null element still adds an item built entirely from
     * defaults, so the output has the same size and order as the input.
     */
    private fun returnItemsFrom(r: List<OpBWCPDReturns>?): List<OpBPixAccountDetailReturnItem> {
        val list = mutableListOf<OpBPixAccountDetailReturnItem>()
        r?.forEach {
            list.add(OpBPixAccountDetailReturnItem(
                code = it?.returnCode ?: "",
                label = it?.returnLabel ?: "",
                amount = it?.returnAmount ?: 0.0,
                detail = it?.returnDescription ?: "",
                returnParty = personOf(it?.returnParty) ?: OpBPixAccountDetailPerson(),
                returnCredited = personOf(it?.returnCredited) ?: OpBPixAccountDetailPerson()
            ))
        }

        return list
    }

    /**
     * The pattern forces two decimals and groups by thousands, using the locale's own signs. For
     * example, 1234.5 becomes "1,234.50", with the locale's grouping and decimal marks standing
     * where the comma and dot are.
     */
    private fun formatAmount(amount: Double): String {
        return DecimalFormat(pattern, symbols).format(amount)
    }

    private fun formatPlain(amount: Double): String {
        return currencyFormat.format(amount)
    }

    /**
     * A null or empty input returns null. Otherwise the text is parsed with one pattern and
     * printed with another, and both formatters are built fresh on each call. Text that does not
     * match the source pattern makes parse throw ParseException.
     */
    private fun convertDate(date: String?): String? {
        if(date.isNullOrEmpty())
            return null
        val from = SimpleDateFormat(
            decode(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 21211).intern(),
            LocaleProvider.instance.locale())
        val to = SimpleDateFormat(
            decode(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 38639).intern(),
            LocaleProvider.instance.locale())
        return to.format(from.parse(date))
    }

    // Prefers the second value, falls back to the first; empty values count as missing
    private fun pickNonEmpty(first: String?, second: String?): String? {
        return if (second.isNullOrEmpty()) {
            if (first.isNullOrEmpty())
                null
            else
                first
        } else {
            second
        }
    }

    private companion object {
        const val DECODE_KEY = 7868843700322982694L

        // Restores an embedded string by XOR-ing each char with its index times the key and a fixed key
        fun decode(chars: CharArray, key: Int): String {
            val out = CharArray(chars.size)
            for (index in chars.indices) {
                // The index times key product is Int arithmetic and wraps on overflow. After the
                // Long XOR, toInt keeps the low 32 bits and toChar keeps the low 16.
                out[index] = ((chars[index].code xor (index * key)).toLong() xor DECODE_KEY).toInt().toChar()
            }
            return String(out)
        }
    }
}
