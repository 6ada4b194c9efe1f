/*
 * Immutable record of a saved contact's destination bank details: institution, nickname, account
 * fields, a key value and type, and a bank type.
 */
package o

/**
 * Equality, hashing, copy and component functions come from all eleven constructor properties;
 * only toString is replaced, printing the values in declaration order.
 */
data class SaveContactDestinyBankModel(
    val financialInstitutionCode: String,
    val financialInstitutionName: String,
    val nickname: String,
    val agency: String,
    val account: String,
    val accountDigit: String,
    val accountVerifier: String,
    val accountType: String,
    val keyValue: String,
    val keyType: String,
    val bankType: BankType,
) {
    // The labels before accountDigit and accountVerifier are empty.
    override fun toString(): String =
        "SaveContactDestinyBankModel(financialInstitutionCode=$financialInstitutionCode" +
            ", financialInstitutionName=$financialInstitutionName" +
            ", nickname=$nickname" +
            ", agency=$agency" +
            ", account=$account" +
            "$accountDigit" +
            "$accountVerifier" +
            ", accountType=$accountType" +
            ", keyValue=$keyValue" +
            ", keyType=$keyType" +
            ", bankType=$bankType)"
}
