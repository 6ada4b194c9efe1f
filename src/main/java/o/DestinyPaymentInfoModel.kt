/*
 * Holds a destination account's payment id, agency, account number, account type and optional
 * institution name as immutable values. Equality, hashing and the text form cover all five fields,
 * though no getter exposes the payment id.
 */
package o

import br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.TypeAccountEnum

class DestinyPaymentInfoModel(
    private val brazilianPaymentId: String,
    agency: String,
    accountNumber: String,
    typeAccount: TypeAccountEnum,
    institutionalName: String?) {

    /**
     * Backing fields read by the getters and by equals, hashCode and toString.
     */
    private val agencyValue = agency
    private val accountNumberValue = accountNumber
    private val typeAccountValue = typeAccount
    private val institutionalNameValue = institutionalName

    val agency: String
        get() = agencyValue

    val accountNumber: String
        get() = accountNumberValue

    val typeAccount: TypeAccountEnum
        get() = typeAccountValue

    val institutionalName: String?
        get() = institutionalNameValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DestinyPaymentInfoModel) return false

        // Models that differ only in the hidden payment id are unequal.
        if (this.brazilianPaymentId != other.brazilianPaymentId){
            return false
        }
        if (this.agencyValue != other.agencyValue){
            return false
        }
        if (this.accountNumberValue != other.accountNumberValue) {
            return false
        }
        if (this.typeAccountValue != other.typeAccountValue) {
            return false
        }
        // Two null institution names compare equal.
        return this.institutionalNameValue == other.institutionalNameValue
    }

    override fun hashCode(): Int {
        // Fields fold in the same order equals checks them, multiplying the running value by 31
        // before each add.
        var result = brazilianPaymentId.hashCode()
        result = 31 * result + this.agencyValue.hashCode()
        result = 31 * result + this.accountNumberValue.hashCode()
        result = 31 * result + this.typeAccountValue.hashCode()
        // A null name adds 0, so this step yields just 31 times the prior result.
        result = 31 * result + (this.institutionalNameValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MapAccount(" +
                "brazilianPaymentId=$brazilianPaymentId, " +
                "agency=$agencyValue, " +
                "accountNumber=$accountNumberValue, " +
                "typeAccount=$typeAccountValue, " +
                "institutionalName=$institutionalNameValue" +
                ")"
    }
}
