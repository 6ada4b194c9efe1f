/*
 * Builds a ContactPreview from the PaymentManualEditContactModel given at construction. toReady
 * copies the contact's fields and turns its numeric string flags into Ints. It also maps the
 * related person and each bank entry into preview objects and joins three transaction-code
 * segments. Each bank entry's icon code picks a MaskImageView through viewFor, whose labels come
 * from the companion's decode. Nothing is cached, so every toReady call builds new objects.
 */
package o

import android.graphics.Color
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.sdk.android.instant.payment.manual.features.contacts.model.TorteTixManualRelatedPerson
import br.com.daldadex.sdk.android.instant.payment.manual.features.contacts.model.PaymentManualEditContactModel
import br.com.daldadex.sdk.android.instant.payment.manual.features.who.model.PaymentManualBankDestinyModel

class CameraBarcodeOverlay(private val contact: PaymentManualEditContactModel) {

    fun toReady(): ContactPreview {
        val name = contact.name
        val phoneNumber = contact.phoneNumber
        val email = contact.email
        val customerName = contact.customerName
        val isUser = contact.isUser
        // Falls back to 55 when the value is missing or not a number
        val itauUser: Int
        if (isUser == null) {
            itauUser = 55
        } else {
            itauUser = StringNumbers.parseIntOrNull(isUser) ?: 55
        }

        val isTedAllowed = contact.isTedAllowed
        // Unlike itauUser, a TED flag that is missing or not a number stays null rather than
        // taking a default.
        val tedAllowed: Int?
        if (isTedAllowed != null) {
            tedAllowed = StringNumbers.parseIntOrNull(isTedAllowed)
        } else {
            tedAllowed = null
        }

        val isTariffBlockRequired = StringNumbers.parseIntOrNull(contact.isTariffBlockRequired)
        val canSendNotice = contact.canSendNotice
        val transactionCodes = combinedString()
        val hasPersonRelated = toCallback(contact.personRelated)
        val banks = previewList()
        return ContactPreview(name, phoneNumber, email, customerName, itauUser, tedAllowed, isTariffBlockRequired, canSendNotice, transactionCodes, hasPersonRelated, banks)
    }

    private fun toCallback(person: TorteTixManualRelatedPerson): RelatedPersonPreview {
        val name = person.name
        val region = person.region
        val relationship = person.relationship
        // The constructor takes relationship first and name last, the reverse of the order the
        // fields are read, so keep these positions when changing either side.
        val callback = RelatedPersonPreview(relationship, region, name)
        return callback
    }

    /**
     * Returns a new list on each call, in the same order as contact.banks; a contact with no banks
     * gives an empty list.
     */
    private fun previewList(): ArrayList<BankAccountPreview> {
        val banks = ArrayList<BankAccountPreview>()
        for (model in contact.banks) {
            val itemCallback = toCallbackItem(model)
            banks.add(itemCallback)
        }

        return banks
    }

    /**
     * Values from destinyBankAccount, customerPaymentService and bank are passed positionally, so
     * the constructor order decides which field each lands in.
     */
    private fun toCallbackItem(model: PaymentManualBankDestinyModel): BankAccountPreview {
        val accountNumber = model.destinyBankAccount.accountNumber
        val accountDigit = model.destinyBankAccount.accountDigit
        val maskView = viewFor(model.destinyBankAccount.iconCode)
        val paymentDigit = model.customerPaymentService.description
        val itemName = model.customerPaymentService.name
        val valueDate = model.customerPaymentService.valueDate
        val amount = model.customerPaymentService.value
        val currency = model.customerPaymentService.currency
        val bankAccountName = model.bank.longName
        val bankShortName = model.bank.shortName
        val itemCallback = BankAccountPreview(accountNumber, accountDigit, maskView, paymentDigit, itemName, valueDate, amount, currency, bankAccountName, bankShortName)
        return itemCallback
    }

    private fun viewFor(iconCode: String): MaskImageView {
        // Matching the hash first and then the full text means a different code that shares one of
        // these hashes still falls through to the default.
        var hash = iconCode.hashCode()
        when (hash) {
            1682283435 -> {
                // Color.green(0) is 0, so the expected text has length 9; a match gives type 2.
                if (iconCode == decode(intArrayOf(), Color.green(0) + 9).intern()) {
                    val loadMaskByCode = MaskImageView(2, decode(intArrayOf(), 9 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern())
                    return loadMaskByCode
                }
            }
            766851705 -> {
                // ExpandableListView.getPackedPositionType(0L) is 0, so the expected text here has
                // length 18.
                if (iconCode == decode(intArrayOf(), ExpandableListView.getPackedPositionType(0L) + 18).intern()) {
                    val loadMaskByCode2 = MaskImageView(1, decode(intArrayOf(), View.MeasureSpec.getSize(0) + 18).intern())
                    return loadMaskByCode2
                }
            }
        }

        // Any code not matched above, including a hash match whose text differs, gets type 1.
        val loadMaskByCode3 = MaskImageView(1, decode(intArrayOf(), 18 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern())
        return loadMaskByCode3
    }

    /**
     * Concatenates the segments in first, second, third order with no separator.
     */
    private fun combinedString() = EffectuationKeyResponseData.firstSegment() + EffectuationKeyResponseData.secondSegment() + EffectuationKeyResponseData.thirdSegment()

    companion object {
        private val keyTable = intArrayOf()

        // Each int holds two chars; blocks of four chars are run through the cipher with a copy of the key table
        private fun decode(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            val out = CharArray(encoded.size shl 1)
            // Each call works on its own copy of the key table, so whatever the cipher does to the
            // key does not carry over to later calls.
            val key = keyTable.clone()
            var index = 0
            // Reads two ints per pass, so encoded must have an even size, and length must not
            // exceed twice that size.
            while (index < encoded.size) {
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                val next = index + 1
                block[2] = (encoded[next] shr 16).toChar()
                block[3] = encoded[next].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                out[offset] = block[0]
                out[offset + 1] = block[1]
                out[offset + 2] = block[2]
                out[offset + 3] = block[3]
                index += 2
            }
            // Keeps only the first length chars: two ints give four chars, and a length of 3 drops
            // the last one.
            return String(out, 0, length)
        }
    }
}
