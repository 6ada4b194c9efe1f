/*
 * Holds one parsed response entry. It has id and query-date strings, a nested OpBLimit, a name for
 * the additional limit, a due date, an interest-free days count kept as text, and nested OpBLisUse
 * and OpBRate objects. writeToParcel writes the strings directly and puts a presence flag before
 * each nested object, then writes the child's own fields into the same parcel. createFromParcel
 * repeats that sequence and hands each present child to its own CREATOR.
 */
package br.com.daldadex.opbtimeline.features.balance.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBLisInnerResponse(
    @SerializedName("id_lis")
    val idLis: String? = "",
    @SerializedName("data_consulta")
    val dateQuey: String? = "",
    @SerializedName("limite")
    val limit: OpBLimit? = null,
    @SerializedName("nome_limite_adicional")
    val nomeLimiteAdicional: String? = "",
    @SerializedName("data_vencimento")
    val dueDate: String? = "",
    @SerializedName("quantidade_dias_sem_juros")
    val daysWithoutInterest: String? = "",
    @SerializedName("utilizacao")
    val use: OpBLisUse? = null,
    @SerializedName("taxas")
    val rates: OpBRate? = null
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idLis)
        parcel.writeString(dateQuey)
        // Nested objects are preceded by a presence flag (0 = null, 1 = object follows)
        if (limit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The child writes its fields inline into this same parcel, so the child's own write
            // order also becomes part of this layout.
            limit.writeToParcel(parcel,flags)
        }
        parcel.writeString(nomeLimiteAdicional)
        parcel.writeString(dueDate)
        parcel.writeString(daysWithoutInterest)
        if (use == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            use.writeToParcel(parcel,flags)
        }
        if (rates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rates.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBLisInnerResponse> {
        override fun createFromParcel(parcel: Parcel): OpBLisInnerResponse {
            // The arguments follow the exact write order: two strings, the limit, three strings,
            // use, then rates.
            return OpBLisInnerResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OpBLimit.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OpBLisUse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OpBRate.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OpBLisInnerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
