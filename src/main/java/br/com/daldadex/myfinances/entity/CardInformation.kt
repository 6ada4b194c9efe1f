/*
 * Holds the details of one card, mapped from JSON keys through Gson field annotations and sent
 * between Android components as a `Parcelable`. `writeToParcel` writes the eight strings in
 * constructor order, and `CREATOR` reads them back in that same order. Adding, removing or
 * reordering a property therefore means changing both lists together. Only `cardFlag` may be null.
 * `equals` compares all eight properties, and `hashCode` mixes them with the multiplier 31, so
 * equal objects give equal hashes.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CardInformation(
    @field:SerializedName("conta_cartao")
    val cardAccount: String,

    @field:SerializedName("id_cartao")
    val cardId: String,

    @field:SerializedName("ultimos_quatro_digitos")
    val lastFourDigits: String,

    @field:SerializedName("titularidade")
    val ownership: String,

    @field:SerializedName("cartao_virtual")
    val virtualCard: String,

    @field:SerializedName("nome_portador")
    val carrierName: String,

    @field:SerializedName("codigo_produto")
    val productCode: String,

    @field:SerializedName("nome_bandeira_cartao")
    val cardFlag: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardInformation) return false

        // Kotlin's `!=` calls `equals` and treats two nulls as equal, so the nullable `cardFlag`
        // comparison below needs no special case.
        if (cardAccount != other.cardAccount) return false
        if (cardId != other.cardId) return false
        if (lastFourDigits != other.lastFourDigits) return false
        if (ownership != other.ownership) return false
        if (virtualCard != other.virtualCard) return false
        if (carrierName != other.carrierName) return false
        if (productCode != other.productCode) return false
        if (cardFlag != other.cardFlag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardAccount.hashCode()
        result = 31 * result + cardId.hashCode()
        result = 31 * result + lastFourDigits.hashCode()
        result = 31 * result + ownership.hashCode()
        result = 31 * result + virtualCard.hashCode()
        result = 31 * result + carrierName.hashCode()
        result = 31 * result + productCode.hashCode()
        // A null flag contributes 0, so the last step reduces to `31 * result`. For example, a
        // running result of 2 becomes 62.
        result = 31 * result + (cardFlag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CardInformation(cardAccount=$cardAccount, " +
                "cardId=$cardId, " +
                "lastFourDigits=$lastFourDigits, " +
                "ownership=$ownership, " +
                "virtualCard=$virtualCard, " +
                "carrierName=$carrierName, " +
                "productCode=$productCode, " +
                "cardFlag=$cardFlag)"
    }

    /**
     * This write order is the parcel layout; `createFromParcel` must read the same eight values in
     * the same sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(cardAccount)
            it.writeString(cardId)
            it.writeString(lastFourDigits)
            it.writeString(ownership)
            it.writeString(virtualCard)
            it.writeString(carrierName)
            it.writeString(productCode)
            // `writeString` accepts null here. This is why the matching read in `createFromParcel`
            // is the only one without a non-null assertion.
            it.writeString(cardFlag)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardInformation> = object: Parcelable.Creator<CardInformation> {
            override fun createFromParcel(parcel: Parcel): CardInformation {
                return parcel.let {
                    // Each of the first seven reads uses `!!`, so a null where a non-null string
                    // is expected throws `NullPointerException` while the object is being rebuilt.
                    CardInformation(
                        it.readString()!!,
                        it.readString()!!,
                        it.readString()!!,
                        it.readString()!!,
                        it.readString()!!,
                        it.readString()!!,
                        it.readString()!!,
                        it.readString()
                    )
                }
            }

            // The array starts with every slot null, as the nullable element type allows.
            override fun newArray(size: Int): Array<CardInformation?> {
                return arrayOfNulls(size)
            }
        }
    }

}
