/*
 * Holds the fields for saving a transfer contact; all of them except destinyBank, relatedPerson,
 * xUser and idPerson default to an empty string or false.
 */
package o

/**
 * Generated equals, hashCode and copy cover all eleven properties; only toString is overridden.
 */
public data class SaveContactModel(
    public val destinyBank: BankCoordinates,
    public val relatedPerson: RelatedPerson,
    public val email: String = "",
    public val idContactTransfer: String = "",
    public val nickname: String = "",
    public val phone: String = "",
    public val ddd: String = "",
    public val phoneExtension: String = "",
    public val favorite: Boolean = false,
    public val xUser: String,
    public val idPerson: String
) {
    // phoneExtension is printed without a label, directly after ddd.
    override fun toString(): String =
        "SaveContactModel(destinyBank=$destinyBank, relatedPerson=$relatedPerson, email=$email, " +
            "idContactTransfer=$idContactTransfer, nickname=$nickname, phone=$phone, ddd=$ddd" + "" + phoneExtension +
            ", favorite=$favorite, xUser=$xUser, idPerson=$idPerson)"
}
