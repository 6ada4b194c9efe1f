/*
 * Describes one bank entry and its partner list, keyed by bankId: equality and hashing look only
 * at that id, so two items with the same id but different names count as equal. The logo bitmap is
 * built lazily from bankLogo and is never written to the Parcel, so an item restored from one
 * decodes it again on first access.
 */
package br.com.daldadex.features.banksopenfinance.app.list.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.features.banksopenfinance.app.list.repository.response.PartnerItemResponseOpf

data class BankItemModelOpf(
    val bankId: String,
    val bankName: String,
    val bankLogo: String,
    val partnerBank: List<PartnerItemResponseOpf>,
) : Parcelable {

    // Logo is sent as Base64; decoded once on first access, null when blank or undecodable
    val bitmap by lazy {
        if (bankLogo.isNullOrBlank()) {
            null
        } else {
            try {
                val decodedString = android.util.Base64.decode(bankLogo, android.util.Base64.DEFAULT)
                android.graphics.BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a base instance,
        // even with the same id.
        if (other?.javaClass != javaClass) return false

        other as BankItemModelOpf

        if (bankId != other.bankId) return false

        return true
    }

    override fun hashCode(): Int {
        return bankId.hashCode()
    }

    /**
     * Reads fields in the order writeToParcel wrote them: three strings, then the partner count
     * and each partner. A null string here fails the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<PartnerItemResponseOpf>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(PartnerItemResponseOpf.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankId)
        parcel.writeString(bankName)
        parcel.writeString(bankLogo)
        parcel.writeInt(partnerBank.size)
        partnerBank.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankItemModelOpf> {
        override fun createFromParcel(parcel: Parcel): BankItemModelOpf {
            return BankItemModelOpf(parcel)
        }

        override fun newArray(size: Int): Array<BankItemModelOpf?> {
            return arrayOfNulls(size)
        }
    }
}
