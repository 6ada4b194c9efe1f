/*
 * Holds the same eight card fields as `CardInformation` under different property names, mapped
 * from JSON through Gson field annotations and sent as a `Parcelable`. Every property is a
 * non-null `String` that defaults to the empty string, so the class can be built with any subset
 * of arguments. `writeToParcel` and `CREATOR` use the same eight-string order, which must stay in
 * step. `equals`, `hashCode` and `toString` cover all eight properties.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, a caller can pass named arguments for only some fields.
 * Each omitted field is set to the empty string rather than null.
 */
class CardInformationData(

    @field:SerializedName("conta_cartao")
    val cardAccount: String = "",

    @field:SerializedName("id_cartao")
    val idCard: String = "",

    @field:SerializedName("ultimos_quatro_digitos")
    val lastDigits: String = "",

    @field:SerializedName("titularidade")
    val owner: String = "",

    @field:SerializedName("cartao_virtual")
    val virtualCard: String = "",

    @field:SerializedName("nome_portador")
    val bearerName: String = "",

    @field:SerializedName("codigo_produto")
    val productCode: String = "",

    @field:SerializedName("nome_bandeira_cartao")
    val cardFlag: String = ""

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardInformationData) return false

        if (cardAccount != other.cardAccount) return false
        if (idCard != other.idCard) return false
        if (lastDigits != other.lastDigits) return false
        if (owner != other.owner) return false
        if (virtualCard != other.virtualCard) return false
        if (bearerName != other.bearerName) return false
        if (productCode != other.productCode) return false
        if (cardFlag != other.cardFlag) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next hash. For two fields with
     * hashes 1 and 2, this gives `31 * 1 + 2 = 33`.
     */
    override fun hashCode(): Int {
        var result = cardAccount.hashCode()
        result = 31 * result + idCard.hashCode()
        result = 31 * result + lastDigits.hashCode()
        result = 31 * result + owner.hashCode()
        result = 31 * result + virtualCard.hashCode()
        result = 31 * result + bearerName.hashCode()
        result = 31 * result + productCode.hashCode()
        // `cardFlag` is non-null here, so it is hashed directly without the null fallback that
        // `CardInformation` uses.
        result = 31 * result + cardFlag.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardInformationData(cardAccount=$cardAccount, idCard=$idCard, lastDigits=$lastDigits, owner=$owner, virtualCard=$virtualCard, bearerName=$bearerName, productCode=$productCode, cardFlag=$cardFlag)"
    }

    /**
     * The values are written in constructor order, and `createFromParcel` passes its reads
     * positionally in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(cardAccount)
            it.writeString(idCard)
            it.writeString(lastDigits)
            it.writeString(owner)
            it.writeString(virtualCard)
            it.writeString(bearerName)
            it.writeString(productCode)
            it.writeString(cardFlag)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardInformationData> = object: Parcelable.Creator<CardInformationData> {
            override fun createFromParcel(parcel: Parcel): CardInformationData {
                return parcel.let {
                    // All eight reads use `!!`, so a parcel holding a null string at any position
                    // throws `NullPointerException` instead of falling back to the empty default.
                    CardInformationData(
                        it.readString()!!,
                        it.readString()!!,
                        it.readString()!!,
                        it.readString()!!,
                        it.readString()!!,
                        it.readString()!!,
                        it.readString()!!,
                        it.readString()!!
                    )
                }
            }

            // The array starts with every slot null, as the nullable element type allows.
            override fun newArray(size: Int): Array<CardInformationData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
