/*
 * Models a savings account lookup result that Gson fills from JSON keys and that Android can pass
 * between components as a Parcelable. writeToParcel flattens the id, the optional amount and the
 * two optional lists into one fixed sequence. CREATOR.createFromParcel reads that same sequence
 * back, so the two methods must change together.
 */
package br.com.daldadex.textvoice.features.cards.saving.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchSavingsAccount(
    @SerializedName("id_poupanca")
    val id: String?,
    @SerializedName("total_disponivel")
    val availableAmount: Double?,
    @SerializedName("detalhes")
    val details: List<SavingsAccountDetail>?,
    @SerializedName("aniversario_aplicacao")
    val acountBirth: List<SavingsAcountBirth>?
):Parcelable {

    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (availableAmount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(availableAmount)
        } else {
            parcel.writeInt(0)
        }
        if (details != null) {
            parcel.writeInt(1)
            // The size comes before the elements so the reader knows how many to read. For two
            // details the stream is 1, 2, detail, detail, while an empty list writes 1, 0 and
            // comes back empty rather than null.
            parcel.writeInt(details.size)
            for (detail in details) {
                // Each element writes into the same parcel right after the previous one, so its
                // format must match what its CREATOR reads.
                detail.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (acountBirth != null) {
            parcel.writeInt(1)
            parcel.writeInt(acountBirth.size)
            for (birth in acountBirth) {
                birth.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchSavingsAccount> {
        override fun createFromParcel(parcel: Parcel): SearchSavingsAccount {
            val id = parcel.readString()
            // Reads must follow the exact write order: string, amount flag, details block, then
            // birth block. Any shift misreads every later value.
            val availableAmount = if (parcel.readInt() != 0) parcel.readDouble() else null
            val details: ArrayList<SavingsAccountDetail>? = if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val list = ArrayList<SavingsAccountDetail>(count)
                // Counts down from the size read above. A size of 0 skips the loop and keeps the
                // empty list.
                while (count != 0) {
                    list.add(SavingsAccountDetail.CREATOR.createFromParcel(parcel))
                    count--
                }
                list
            } else {
                null
            }
            val acountBirth: ArrayList<SavingsAcountBirth>? = if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val list = ArrayList<SavingsAcountBirth>(count)
                while (count != 0) {
                    list.add(SavingsAcountBirth.CREATOR.createFromParcel(parcel))
                    count--
                }
                list
            } else {
                null
            }
            return SearchSavingsAccount(id, availableAmount, details, acountBirth)
        }

        override fun newArray(size: Int): Array<SearchSavingsAccount?> {
            return arrayOfNulls(size)
        }
    }
}
