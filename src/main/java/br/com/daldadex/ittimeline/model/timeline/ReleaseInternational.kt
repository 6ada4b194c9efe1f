/*
 * Holds Gson-mapped details of an international transaction and makes them Parcelable.
 * writeToParcel and Creator.createFromParcel must use the same field order: two strings, then
 * three doubles.
 */
package br.com.daldadex.ittimeline.model.timeline

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale

class ReleaseInternational(

        @SerializedName("transacao_internacional")
        var internationalTransactionIndicator: String = "",

        @SerializedName("moeda_origem")
        val currency: String = "",

        @SerializedName("valor_origem")
        val originalValue: Double = 0.toDouble(),

        @SerializedName("valor_dolar")
        val dolarValue: Double = 0.toDouble(),

        @SerializedName("cotacao_dolar")
        val dolarCotation: Double = 0.toDouble()

) : Parcelable {

    /**
     * True only when the indicator is "s" in either case, lowercased with the default locale;
     * empty or any other value gives false.
     */
    val transacaoInternacional: Boolean
        get() = internationalTransactionIndicator.lowercase(Locale.getDefault()) == "s"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(internationalTransactionIndicator)
        out.writeString(currency)
        out.writeDouble(originalValue)
        out.writeDouble(dolarValue)
        out.writeDouble(dolarCotation)
    }

    class Creator : Parcelable.Creator<ReleaseInternational> {
        override fun createFromParcel(parcel: Parcel): ReleaseInternational {
            // Reads the fields in the order writeToParcel wrote them; the !! assertions throw if a
            // null string is read.
            return ReleaseInternational(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ReleaseInternational?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReleaseInternational> = Creator()
    }

}
