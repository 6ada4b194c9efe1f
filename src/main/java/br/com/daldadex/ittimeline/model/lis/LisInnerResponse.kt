/*
 * Holds a LIS response that Gson maps from JSON through the @SerializedName keys, and makes it
 * Parcelable so it can pass between Android components. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order. limit is written inline behind a presence flag, and
 * use and rates are written as nested parcelables.
 */
package br.com.daldadex.ittimeline.model.lis

import android.os.Parcel
import android.os.Parcelable

import br.com.daldadex.pf.api.model.Limit
import com.google.gson.annotations.SerializedName

data class LisInnerResponse(
    @SerializedName("id_lis") val idLis: String? = "",
    @SerializedName("data_consulta") val dateQuey: String? = "",
    @SerializedName("limite") val limit: Limit? = null,
    @SerializedName("nome_limite_adicional") val nomeLimiteAdicional: String? = "",
    @SerializedName("data_vencimento") val dueDate: String? = "",
    @SerializedName("quantidade_dias_sem_juros") val daysWithoutInterest: String? = "",
    @SerializedName("utilizacao") val use: LisUse? = null,
    @SerializedName("taxas") val rates: Rate? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "LisInnerResponse(idLis=" + idLis + ", dateQuey=" + dateQuey + ", limit=" + limit +
            ", nomeLimiteAdicional=" + nomeLimiteAdicional + "" + dueDate + ", daysWithoutInterest=" +
            daysWithoutInterest + ", use=" + use + ", rates=" + rates + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(idLis)
            writeString(dateQuey)
            // A leading 0 or 1 marks whether a Limit follows, because limit is written field by
            // field rather than through writeParcelable. createFromParcel reads this int before it
            // decides whether to call Limit.CREATOR.
            if (limit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                limit.writeToParcel(this, flags)
            }
            writeString(nomeLimiteAdicional)
            writeString(dueDate)
            writeString(daysWithoutInterest)
            // writeParcelable stores the class name with each object (or a null marker), so
            // readParcelable can rebuild use and rates, including null, given a class loader.
            writeParcelable(use, flags)
            writeParcelable(rates, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LisInnerResponse> {
        override fun createFromParcel(parcel: Parcel): LisInnerResponse {
            return LisInnerResponse (
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else Limit.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(LisInnerResponse::class.java.classLoader),
                parcel.readParcelable(LisInnerResponse::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<LisInnerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
