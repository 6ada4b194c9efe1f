/*
 * Holds limit figures from a Gson-parsed response: total, available, used, lis and additional
 * amounts, a type string and a message. The class can be passed through an Android Parcel.
 * writeToParcel writes the five nullable numbers first, then the two strings. createFromParcel
 * reads them back in that exact order, so the field order must change in both places together.
 */
package br.com.daldadex.opbtimeline.features.balance.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBLimit(
    @SerializedName("total")
    val total: Double? = 0.0,
    @SerializedName("disponivel")
    val available: Double? = 0.0,
    @SerializedName("utilizado")
    var utilizado: Double? = 0.0,
    @SerializedName("lis")
    val lis: Double? = 0.0,
    @SerializedName("adicional")
    val additional: Double? = 0.0,
    @SerializedName("tipo_lis")
    val status: String? = "",
    @SerializedName("mensagem_uso_consciente")
    val mensagemUsoConsciente: String? = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number is preceded by a presence flag (0 = null, 1 = value follows)
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(total)
        }
        if (available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(available)
        }
        if (utilizado == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // utilizado is a var, so Kotlin cannot smart-cast it after the null check; `!!`
            // unwraps it instead.
            parcel.writeDouble(utilizado!!)
        }
        if (lis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lis)
        }
        if (additional == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(additional)
        }
        // Strings come last. writeString and readString keep nulls, so these need no presence
        // flag.
        parcel.writeString(status)
        parcel.writeString(mensagemUsoConsciente)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBLimit> {
        override fun createFromParcel(parcel: Parcel): OpBLimit {
            // Each number reads its flag and then, only when the flag is not 0, its double. For
            // example, total = null and available = 5.0 are written as 0, 1, 5.0 and read back as
            // null and 5.0. If the flags and values are read out of step, every later field is
            // misread.
            return OpBLimit(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpBLimit?> {
            return arrayOfNulls(size)
        }
    }
}
