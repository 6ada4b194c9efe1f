/*
 * Holds one immutable set of payment request values, such as amounts, dates, account and party
 * details, and a scheduling flag, and gives it value semantics by hand. Equality compares every
 * constructor property, the hash folds the same properties in the same order, and the text form
 * lists them. Any property added to the constructor has to be added to all three methods, or equal
 * objects could hash or print differently.
 */
package o

/**
 * Not a data class, so there is no generated copy or componentN. The non-nullable properties
 * barcode, voucherIdentification, account, agency, document, dac and advanceScheduling must always
 * be supplied, and every other property may be null.
 */
class RequestEffectuateModel(
    val fineValue: Double?,
    val barcode: String,
    val chargesValue: Double?,
    val discountValue: Double?,
    val documentValue: Double?,
    val interestValue: Double?,
    val paymentDate: String?,
    val dueDate: String?,
    val channelDueDate: String?,
    val totalValue: Double?,
    val voucherIdentification: String,
    val account: String,
    val agency: String,
    val document: String,
    val guarantorDrawerDocument: String?,
    val payerDocument: String?,
    val beneficiaryDocument: String?,
    val dac: String,
    val guarantorDrawerName: String?,
    val guarantorDrawerType: String?,
    val payerName: String?,
    val payerType: String?,
    val clientType: String?,
    val beneficiaryCorporateName: String?,
    val beneficiaryFantasyName: String?,
    val beneficiaryType: String?,
    val paymentMethod : String?,
    val paymentOption : String?,
    val advanceScheduling : Boolean,
) {

    override fun equals(other: Any?): Boolean {
        // Returns at once when the same instance is passed, so no property comparisons run for it.
        if (this === other) return true
        // Kotlin classes are final by default, so this check admits only instances of this exact
        // class and rejects null.
        if (other !is RequestEffectuateModel) return false

        // All 29 comparisons are evaluated into the list before all runs, so there is no early
        // exit on the first mismatch. Nullable properties count as equal when both sides are null.
        return listOf(
            fineValue == other.fineValue,
            barcode == other.barcode,
            chargesValue == other.chargesValue,
            discountValue == other.discountValue,
            documentValue == other.documentValue,
            interestValue == other.interestValue,
            paymentDate == other.paymentDate,
            dueDate == other.dueDate,
            channelDueDate == other.channelDueDate,
            totalValue == other.totalValue,
            voucherIdentification == other.voucherIdentification,
            account == other.account,
            agency == other.agency,
            document == other.document,
            guarantorDrawerDocument == other.guarantorDrawerDocument,
            payerDocument == other.payerDocument,
            beneficiaryDocument == other.beneficiaryDocument,
            dac == other.dac,
            guarantorDrawerName == other.guarantorDrawerName,
            guarantorDrawerType == other.guarantorDrawerType,
            payerName == other.payerName,
            payerType == other.payerType,
            clientType == other.clientType,
            beneficiaryCorporateName == other.beneficiaryCorporateName,
            beneficiaryFantasyName == other.beneficiaryFantasyName,
            beneficiaryType == other.beneficiaryType,
            paymentMethod == other.paymentMethod,
            paymentOption == other.paymentOption,
            advanceScheduling == other.advanceScheduling
        ).all { it }
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next element's hash, with null
        // adding 0. For two elements with hashes 5 and 7 the result is (0*31+5)*31+7 = 162. A null
        // property still shifts later ones by the multiply, so order matters.
        return listOf(
            fineValue,
            barcode,
            chargesValue,
            discountValue,
            documentValue,
            interestValue,
            paymentDate,
            dueDate,
            channelDueDate,
            totalValue,
            voucherIdentification,
            account,
            agency,
            document,
            guarantorDrawerDocument,
            payerDocument,
            beneficiaryDocument,
            dac,
            guarantorDrawerName,
            guarantorDrawerType,
            payerName,
            payerType,
            clientType,
            beneficiaryCorporateName,
            beneficiaryFantasyName,
            beneficiaryType,
            paymentMethod,
            paymentOption,
            // the flag contributes 1 or 0, not Boolean.hashCode()
            if (advanceScheduling) 1 else 0
        ).fold(0) { acc, i -> acc * 31 + (i?.hashCode() ?: 0) }
    }

    override fun toString(): String {
        // String concatenation renders null properties as the text null, and Doubles use their
        // default Kotlin string form.
        return "RequestEffectuateModel(fineValue=" + fineValue + ", barcode=" + barcode +
            ", chargesValue=" + chargesValue + ", discountValue=" + discountValue + ", documentValue=" +
            documentValue + ", interestValue=" + interestValue + ", paymentDate=" + paymentDate + "" +
            dueDate + ", channelDueDate=" + channelDueDate + ", totalValue=" +
            totalValue + ", voucherIdentification=" + voucherIdentification + ", account=" +
            account + ", agency=" + agency + ", document=" + document +
            ", guarantorDrawerDocument=" + guarantorDrawerDocument + ", payerDocument=" + payerDocument +
            ", beneficiaryDocument=" + beneficiaryDocument + "" + dac + ", guarantorDrawerName=" + guarantorDrawerName +
            ", guarantorDrawerType=" + guarantorDrawerType + ", payerName=" +
            payerName + ", payerType=" + payerType + ", clientType=" +
            clientType + ", beneficiaryCorporateName=" + beneficiaryCorporateName + ", beneficiaryFantasyName=" +
            beneficiaryFantasyName + ", beneficiaryType=" + beneficiaryType + ", paymentMethod=" + paymentMethod +
            ", paymentOption=" + paymentOption + ", advanceScheduling=" + advanceScheduling + ")"
    }
}
